/*
 * Binds the views of the activity_converter layout: a LinearLayout root, an AdView, thirteen
 * MaterialCardView buttons and an inner LinearLayout. inflate creates the tree and passes its root
 * to bind. bind looks up each child id in alphabetical order and either constructs the binding or
 * throws a NullPointerException naming the first id not found. Fields are final and assigned once,
 * so each binding is tied to one tree.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * Created only through bind; the private constructor keeps callers from assembling a binding out
 * of views that were never checked.
 */
public final class ActivityConverterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The banner ad is a required child like the buttons, so a layout without adView fails to
     * bind.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final MaterialCardView btnArea;

    @NonNull
    public final MaterialCardView btnCentrifugeSpeed;

    @NonNull
    public final MaterialCardView btnConcentration;

    @NonNull
    public final MaterialCardView btnEnergy;

    @NonNull
    public final MaterialCardView btnFrequency;

    @NonNull
    public final MaterialCardView btnLength;

    @NonNull
    public final MaterialCardView btnMass;

    @NonNull
    public final MaterialCardView btnOd;

    @NonNull
    public final MaterialCardView btnPressure;

    @NonNull
    public final MaterialCardView btnSpeed;

    @NonNull
    public final MaterialCardView btnTemperature;

    @NonNull
    public final MaterialCardView btnTime;

    @NonNull
    public final MaterialCardView btnVolume;

    /**
     * An inner LinearLayout distinct from rootView, though both share the LinearLayout type;
     * getRoot returns rootView, not this one.
     */
    @NonNull
    public final LinearLayout rootConverterActivity;

    /**
     * Thirteen of the parameters are MaterialCardView, so the order in bind's call is the only
     * thing keeping each card on its own field; a swap compiles without error.
     */
    private ActivityConverterBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull MaterialCardView btnArea, @NonNull MaterialCardView btnCentrifugeSpeed,
            @NonNull MaterialCardView btnConcentration, @NonNull MaterialCardView btnEnergy,
            @NonNull MaterialCardView btnFrequency, @NonNull MaterialCardView btnLength,
            @NonNull MaterialCardView btnMass, @NonNull MaterialCardView btnOd,
            @NonNull MaterialCardView btnPressure, @NonNull MaterialCardView btnSpeed,
            @NonNull MaterialCardView btnTemperature, @NonNull MaterialCardView btnTime,
            @NonNull MaterialCardView btnVolume,
            @NonNull LinearLayout rootConverterActivity) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnArea = btnArea;
        this.btnCentrifugeSpeed = btnCentrifugeSpeed;
        this.btnConcentration = btnConcentration;
        this.btnEnergy = btnEnergy;
        this.btnFrequency = btnFrequency;
        this.btnLength = btnLength;
        this.btnMass = btnMass;
        this.btnOd = btnOd;
        this.btnPressure = btnPressure;
        this.btnSpeed = btnSpeed;
        this.btnTemperature = btnTemperature;
        this.btnTime = btnTime;
        this.btnVolume = btnVolume;
        this.rootConverterActivity = rootConverterActivity;
    }

    /**
     * Narrows the return type to LinearLayout, so the root can be used as one without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root rather than parent.
        // parent is passed only so the root gets its layout params, and the root is joined to it
        // afterward.
        View root = inflater.inflate(R.layout.activity_converter, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; otherwise the cast in the return throws ClassCastException
     * after all lookups pass.
     */
    @NonNull
    public static ActivityConverterBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Only a break leaves this block early, and id then holds the resource id that was not
        // found, which the code after the block turns into a name.
        missingId: {
            // Order follows resource names alphabetically; for example, with btn_od and btn_time
            // both missing, the error reports btn_od.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btn_area;
            MaterialCardView btnArea = ViewBindings.findChildViewById(rootView, id);
            if (btnArea == null) {
                break missingId;
            }

            id = R.id.btn_centrifuge_speed;
            MaterialCardView btnCentrifugeSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnCentrifugeSpeed == null) {
                break missingId;
            }

            id = R.id.btn_concentration;
            MaterialCardView btnConcentration = ViewBindings.findChildViewById(rootView, id);
            if (btnConcentration == null) {
                break missingId;
            }

            id = R.id.btn_energy;
            MaterialCardView btnEnergy = ViewBindings.findChildViewById(rootView, id);
            if (btnEnergy == null) {
                break missingId;
            }

            id = R.id.btn_frequency;
            MaterialCardView btnFrequency = ViewBindings.findChildViewById(rootView, id);
            if (btnFrequency == null) {
                break missingId;
            }

            id = R.id.btn_length;
            MaterialCardView btnLength = ViewBindings.findChildViewById(rootView, id);
            if (btnLength == null) {
                break missingId;
            }

            id = R.id.btn_mass;
            MaterialCardView btnMass = ViewBindings.findChildViewById(rootView, id);
            if (btnMass == null) {
                break missingId;
            }

            id = R.id.btn_od;
            MaterialCardView btnOd = ViewBindings.findChildViewById(rootView, id);
            if (btnOd == null) {
                break missingId;
            }

            id = R.id.btn_pressure;
            MaterialCardView btnPressure = ViewBindings.findChildViewById(rootView, id);
            if (btnPressure == null) {
                break missingId;
            }

            id = R.id.btn_speed;
            MaterialCardView btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }

            id = R.id.btn_temperature;
            MaterialCardView btnTemperature = ViewBindings.findChildViewById(rootView, id);
            if (btnTemperature == null) {
                break missingId;
            }

            id = R.id.btn_time;
            MaterialCardView btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.btn_volume;
            MaterialCardView btnVolume = ViewBindings.findChildViewById(rootView, id);
            if (btnVolume == null) {
                break missingId;
            }

            id = R.id.root_converterActivity;
            LinearLayout rootConverterActivity = ViewBindings.findChildViewById(rootView, id);
            if (rootConverterActivity == null) {
                break missingId;
            }

            return new ActivityConverterBinding((LinearLayout) rootView, adView, btnArea,
                    btnCentrifugeSpeed, btnConcentration, btnEnergy, btnFrequency, btnLength,
                    btnMass, btnOd, btnPressure, btnSpeed, btnTemperature, btnTime, btnVolume,
                    rootConverterActivity);
        }
        // Resolves the number back to its package:id/name string, so the message reads, for
        // example, <package>:id/btn_volume.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned in this case, so a caller that catches the exception gets no
        // partial set of views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
