/*
 * Binds the views of the activity_converter_detail layout: a text input and a TextInputLayout, two
 * Spinners, an ImageView and an output TextView, a MaterialCardView, and an AdView, all under a
 * LinearLayout root. inflate builds the tree, and bind looks up all eight children by id. bind
 * constructs the binding only when each child is present, and otherwise throws with the name of
 * the first missing id.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityConverterDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    /**
     * The edit text and the TextInputLayout are bound as two separate fields, each looked up by
     * its own id.
     */
    @NonNull
    public final TextInputEditText etInput;

    @NonNull
    public final ImageView ivConverter;

    /**
     * Despite its name, this is a MaterialCardView inside the tree, not the root; getRoot returns
     * the LinearLayout rootView.
     */
    @NonNull
    public final MaterialCardView rootConverterDetail;

    /**
     * The two Spinners share a type, so the constructor's argument order is what keeps input and
     * output apart.
     */
    @NonNull
    public final Spinner spinnerInput;

    @NonNull
    public final Spinner spinnerOutput;

    @NonNull
    public final TextInputLayout tilInput;

    @NonNull
    public final TextView tvConverterOutput;

    private ActivityConverterDetailBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull TextInputEditText etInput, @NonNull ImageView ivConverter,
            @NonNull MaterialCardView rootConverterDetail, @NonNull Spinner spinnerInput,
            @NonNull Spinner spinnerOutput, @NonNull TextInputLayout tilInput,
            @NonNull TextView tvConverterOutput) {
        this.rootView = rootView;
        this.adView = adView;
        this.etInput = etInput;
        this.ivConverter = ivConverter;
        this.rootConverterDetail = rootConverterDetail;
        this.spinnerInput = spinnerInput;
        this.spinnerOutput = spinnerOutput;
        this.tilInput = tilInput;
        this.tvConverterOutput = tvConverterOutput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConverterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConverterDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the layout root; when attachToParent
        // is true, parent must be non-null and receives the root below.
        View root = inflater.inflate(R.layout.activity_converter_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return throws ClassCastException once
     * all lookups pass.
     */
    @NonNull
    public static ActivityConverterDetailBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Lookups stop at the first null; for example, with til_input and tv_converter_output both
        // absent, only til_input is named.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // The view found must be a TextInputEditText, or this assignment throws
            // ClassCastException instead of taking the missing-view path.
            id = R.id.et_input;
            TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_converter;
            ImageView ivConverter = ViewBindings.findChildViewById(rootView, id);
            if (ivConverter == null) {
                break missingId;
            }

            id = R.id.root_converter_detail;
            MaterialCardView rootConverterDetail = ViewBindings.findChildViewById(rootView, id);
            if (rootConverterDetail == null) {
                break missingId;
            }

            id = R.id.spinner_input;
            Spinner spinnerInput = ViewBindings.findChildViewById(rootView, id);
            if (spinnerInput == null) {
                break missingId;
            }

            id = R.id.spinner_output;
            Spinner spinnerOutput = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOutput == null) {
                break missingId;
            }

            id = R.id.til_input;
            TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
            if (tilInput == null) {
                break missingId;
            }

            id = R.id.tv_converter_output;
            TextView tvConverterOutput = ViewBindings.findChildViewById(rootView, id);
            if (tvConverterOutput == null) {
                break missingId;
            }

            return new ActivityConverterDetailBinding((LinearLayout) rootView, adView, etInput,
                    ivConverter, rootConverterDetail, spinnerInput, spinnerOutput, tilInput,
                    tvConverterOutput);
        }
        // Turns the numeric id into a package:id/name string, for example
        // <package>:id/spinner_output, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
