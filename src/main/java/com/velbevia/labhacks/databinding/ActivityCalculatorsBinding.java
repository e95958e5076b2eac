/*
 * Binds the views of the activity_calculators layout to typed fields, so callers reach them
 * without repeated findViewById calls. inflate builds the layout from XML and hands its root to
 * bind. bind looks up every required child id in turn and either constructs the binding or throws,
 * naming the first id it could not find. The binding holds the root, a NestedScrollView, plus
 * twenty-four children: four card buttons with their icons and labels, and the parts of a native
 * ad. All fields are final and set once in the private constructor, so a binding never points at a
 * different view tree after it is created.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private; each one refers to the single
 * tree it was bound from.
 */
public final class ActivityCalculatorsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with the concrete
     * NestedScrollView type rather than plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton adCallToAction;

    @NonNull
    public final MaterialCardView btnConverter;

    @NonNull
    public final MaterialCardView btnDilutionCalc;

    @NonNull
    public final MaterialCardView btnMassMolCalc;

    @NonNull
    public final MaterialCardView btnSolutionCalc2;

    @NonNull
    public final ImageView imageView;

    /**
     * bind assigns the view found under imageView_ad_view to this field, so that view must be a
     * MediaView or the assignment's cast fails.
     */
    @NonNull
    public final MediaView imageViewAdView;

    @NonNull
    public final ImageView imageViewCalc;

    @NonNull
    public final ImageView imageViewConverter;

    @NonNull
    public final ImageView imageViewMass;

    /**
     * The ad views (nativeAdView, its container card, the call-to-action button, the media view
     * and the ad text views) are looked up like any other child, so a layout without them fails to
     * bind.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final MaterialCardView nativeAdViewContainer;

    /**
     * A LinearLayout inside the scroll root, separate from rootView; getRoot never returns it.
     */
    @NonNull
    public final LinearLayout rootCalc;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView2AdView;

    @NonNull
    public final TextView textView2Calc;

    @NonNull
    public final TextView textView2Converter;

    @NonNull
    public final TextView textView2Mass;

    @NonNull
    public final TextView textViewAdView;

    @NonNull
    public final TextView textViewCalc;

    @NonNull
    public final TextView textViewConverter;

    @NonNull
    public final TextView textViewMass;

    @NonNull
    public final TextView tvAdDisclaimer;

    /**
     * Receives views that bind has already checked for null. The argument order in bind's call
     * must match this parameter list, because many parameters share a type and a swap would
     * compile but put the wrong view in a field.
     */
    private ActivityCalculatorsBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton adCallToAction, @NonNull MaterialCardView btnConverter,
            @NonNull MaterialCardView btnDilutionCalc, @NonNull MaterialCardView btnMassMolCalc,
            @NonNull MaterialCardView btnSolutionCalc2, @NonNull ImageView imageView,
            @NonNull MediaView imageViewAdView, @NonNull ImageView imageViewCalc,
            @NonNull ImageView imageViewConverter, @NonNull ImageView imageViewMass,
            @NonNull NativeAdView nativeAdView, @NonNull MaterialCardView nativeAdViewContainer,
            @NonNull LinearLayout rootCalc, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView2AdView, @NonNull TextView textView2Calc,
            @NonNull TextView textView2Converter, @NonNull TextView textView2Mass,
            @NonNull TextView textViewAdView, @NonNull TextView textViewCalc,
            @NonNull TextView textViewConverter, @NonNull TextView textViewMass,
            @NonNull TextView tvAdDisclaimer) {
        this.rootView = rootView;
        this.adCallToAction = adCallToAction;
        this.btnConverter = btnConverter;
        this.btnDilutionCalc = btnDilutionCalc;
        this.btnMassMolCalc = btnMassMolCalc;
        this.btnSolutionCalc2 = btnSolutionCalc2;
        this.imageView = imageView;
        this.imageViewAdView = imageViewAdView;
        this.imageViewCalc = imageViewCalc;
        this.imageViewConverter = imageViewConverter;
        this.imageViewMass = imageViewMass;
        this.nativeAdView = nativeAdView;
        this.nativeAdViewContainer = nativeAdViewContainer;
        this.rootCalc = rootCalc;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView2AdView = textView2AdView;
        this.textView2Calc = textView2Calc;
        this.textView2Converter = textView2Converter;
        this.textView2Mass = textView2Mass;
        this.textViewAdView = textViewAdView;
        this.textViewCalc = textViewCalc;
        this.textViewConverter = textViewConverter;
        this.textViewMass = textViewMass;
        this.tvAdDisclaimer = tvAdDisclaimer;
    }

    /**
     * Narrows ViewBinding.getRoot to NestedScrollView, so callers can use scroll methods without a
     * cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root's XML layout attributes and attaches nothing.
     */
    @NonNull
    public static ActivityCalculatorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalculatorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned View is the layout root itself; with
        // true the inflater would return parent instead. Passing parent still lets it build the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_calculators, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as a tree bound directly.
        return bind(root);
    }

    /**
     * Accepts a tree inflated from activity_calculators by any means. rootView must be a
     * NestedScrollView, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityCalculatorsBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Success returns from inside this labeled block, so the code after the block runs only
        // after a break, with id still holding the id that failed.
        missingId: {
            // Lookups run in alphabetical order of resource name, so only the first missing view
            // is reported; for example, with btn_converter and textView both absent, the message
            // names btn_converter.
            id = R.id.ad_call_to_action;
            // The result is cast to the declared type on assignment, so a view with this id but a
            // different class throws ClassCastException here instead of taking the missing-view
            // path.
            MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.btn_converter;
            MaterialCardView btnConverter = ViewBindings.findChildViewById(rootView, id);
            if (btnConverter == null) {
                break missingId;
            }

            id = R.id.btn_dilution_calc;
            MaterialCardView btnDilutionCalc = ViewBindings.findChildViewById(rootView, id);
            if (btnDilutionCalc == null) {
                break missingId;
            }

            id = R.id.btn_mass_mol_calc;
            MaterialCardView btnMassMolCalc = ViewBindings.findChildViewById(rootView, id);
            if (btnMassMolCalc == null) {
                break missingId;
            }

            id = R.id.btn_solution_calc2;
            MaterialCardView btnSolutionCalc2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSolutionCalc2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_ad_view;
            MediaView imageViewAdView = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAdView == null) {
                break missingId;
            }

            id = R.id.imageView_calc;
            ImageView imageViewCalc = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalc == null) {
                break missingId;
            }

            id = R.id.imageView_converter;
            ImageView imageViewConverter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewConverter == null) {
                break missingId;
            }

            id = R.id.imageView_mass;
            ImageView imageViewMass = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMass == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.native_ad_view_container;
            MaterialCardView nativeAdViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewContainer == null) {
                break missingId;
            }

            id = R.id.root_calc;
            LinearLayout rootCalc = ViewBindings.findChildViewById(rootView, id);
            if (rootCalc == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView2_ad_view;
            TextView textView2AdView = ViewBindings.findChildViewById(rootView, id);
            if (textView2AdView == null) {
                break missingId;
            }

            id = R.id.textView2_calc;
            TextView textView2Calc = ViewBindings.findChildViewById(rootView, id);
            if (textView2Calc == null) {
                break missingId;
            }

            id = R.id.textView2_converter;
            TextView textView2Converter = ViewBindings.findChildViewById(rootView, id);
            if (textView2Converter == null) {
                break missingId;
            }

            id = R.id.textView2_mass;
            TextView textView2Mass = ViewBindings.findChildViewById(rootView, id);
            if (textView2Mass == null) {
                break missingId;
            }

            id = R.id.textView_ad_view;
            TextView textViewAdView = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdView == null) {
                break missingId;
            }

            id = R.id.textView_calc;
            TextView textViewCalc = ViewBindings.findChildViewById(rootView, id);
            if (textViewCalc == null) {
                break missingId;
            }

            id = R.id.textView_converter;
            TextView textViewConverter = ViewBindings.findChildViewById(rootView, id);
            if (textViewConverter == null) {
                break missingId;
            }

            id = R.id.textView_mass;
            TextView textViewMass = ViewBindings.findChildViewById(rootView, id);
            if (textViewMass == null) {
                break missingId;
            }

            id = R.id.tv_ad_disclaimer;
            TextView tvAdDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvAdDisclaimer == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded, so every constructor argument
            // is non-null; the root cast is the one step not checked.
            return new ActivityCalculatorsBinding((NestedScrollView) rootView, adCallToAction,
                    btnConverter, btnDilutionCalc, btnMassMolCalc, btnSolutionCalc2, imageView,
                    imageViewAdView, imageViewCalc, imageViewConverter, imageViewMass, nativeAdView,
                    nativeAdViewContainer, rootCalc, textView, textView2, textView2AdView,
                    textView2Calc, textView2Converter, textView2Mass, textViewAdView, textViewCalc,
                    textViewConverter, textViewMass, tvAdDisclaimer);
        }
        // getResourceName gives the package:type/entry form, for example
        // <package>:id/tv_ad_disclaimer, so the message shows a name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that resource name; no
        // binding exists because the constructor never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
