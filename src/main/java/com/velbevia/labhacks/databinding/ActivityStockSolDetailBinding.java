/*
 * Binds the activity_stock_sol_detail layout, which has a LinearLayout root and seventeen views:
 * an AdView, a card, an input field with its TextInputLayout, a Spinner, CheckBoxes, TextViews and
 * nested LinearLayouts. The inflate overloads turn the layout into a view tree and pass its root
 * to bind. bind fetches each id in the order the fields are declared and builds the holder only
 * when none is missing. If one is missing, bind throws an exception naming the first missing id,
 * and no partial binding is returned. getRoot hands back the LinearLayout root.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityStockSolDetailBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated layout. It is distinct from rootLlStep, which bind finds
   * through its own lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The adView lookup comes first, so an absent ad view is reported before any other missing view.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialCardView cvStockSol;

  /**
   * The input field and its TextInputLayout wrapper are bound as separate fields from separate
   * lookups.
   */
  @NonNull
  public final TextInputEditText etDesiredVolStockSolDetail;

  @NonNull
  public final CheckBox itemCreateStockSolCheck;

  @NonNull
  public final TextView itemStockSolConc;

  @NonNull
  public final TextView itemStockSolMass;

  @NonNull
  public final TextView itemStockSolMw;

  @NonNull
  public final TextView itemStockSolName;

  /**
   * Declared as a TextView, so bind succeeds only if the view under iv_stock_sol_hazard is a
   * TextView or a subclass. Any other view class throws ClassCastException during the lookup.
   */
  @NonNull
  public final TextView ivStockSolHazard;

  @NonNull
  public final LinearLayout llStockSolInfo;

  @NonNull
  public final LinearLayout llStockSolSteps;

  /**
   * This view is found through the lookup for root_ll_step, not taken from the root view.
   */
  @NonNull
  public final LinearLayout rootLlStep;

  @NonNull
  public final Spinner spinnerDesiredVolStockSolDetail;

  /**
   * Each of step_cb and step_tv is looked up once, so this field holds a single view.
   */
  @NonNull
  public final CheckBox stepCb;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextInputLayout tilDesiredVolStockSolDetail;

  @NonNull
  public final TextView tvStockSolInformation;

  /**
   * Private, so instances exist only after bind has confirmed all seventeen views plus the root.
   */
  private ActivityStockSolDetailBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialCardView cvStockSol, @NonNull TextInputEditText etDesiredVolStockSolDetail,
      @NonNull CheckBox itemCreateStockSolCheck, @NonNull TextView itemStockSolConc,
      @NonNull TextView itemStockSolMass, @NonNull TextView itemStockSolMw,
      @NonNull TextView itemStockSolName, @NonNull TextView ivStockSolHazard,
      @NonNull LinearLayout llStockSolInfo, @NonNull LinearLayout llStockSolSteps,
      @NonNull LinearLayout rootLlStep, @NonNull Spinner spinnerDesiredVolStockSolDetail,
      @NonNull CheckBox stepCb, @NonNull TextView stepTv,
      @NonNull TextInputLayout tilDesiredVolStockSolDetail,
      @NonNull TextView tvStockSolInformation) {
    this.rootView = rootView;
    this.adView = adView;
    this.cvStockSol = cvStockSol;
    this.etDesiredVolStockSolDetail = etDesiredVolStockSolDetail;
    this.itemCreateStockSolCheck = itemCreateStockSolCheck;
    this.itemStockSolConc = itemStockSolConc;
    this.itemStockSolMass = itemStockSolMass;
    this.itemStockSolMw = itemStockSolMw;
    this.itemStockSolName = itemStockSolName;
    this.ivStockSolHazard = ivStockSolHazard;
    this.llStockSolInfo = llStockSolInfo;
    this.llStockSolSteps = llStockSolSteps;
    this.rootLlStep = rootLlStep;
    this.spinnerDesiredVolStockSolDetail = spinnerDesiredVolStockSolDetail;
    this.stepCb = stepCb;
    this.stepTv = stepTv;
    this.tilDesiredVolStockSolDetail = tilDesiredVolStockSolDetail;
    this.tvStockSolInformation = tvStockSolInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockSolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockSolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams, because attaching is always false at this
    // point.
    View root = inflater.inflate(R.layout.activity_stock_sol_detail, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockSolDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step writes the id it is about to search for, so a break leaves id on the first missing
    // view. Because the block ends in a return, the code after it runs only on failure.
    missingId: {
      // The lookups follow the field declaration order, from adView through
      // tv_stock_sol_information.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cv_stock_sol;
      MaterialCardView cvStockSol = ViewBindings.findChildViewById(rootView, id);
      if (cvStockSol == null) {
        break missingId;
      }

      id = R.id.et_desired_vol_stock_sol_detail;
      TextInputEditText etDesiredVolStockSolDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredVolStockSolDetail == null) {
        break missingId;
      }

      id = R.id.item_create_stock_sol_check;
      CheckBox itemCreateStockSolCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateStockSolCheck == null) {
        break missingId;
      }

      id = R.id.item_stock_sol_conc;
      TextView itemStockSolConc = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSolConc == null) {
        break missingId;
      }

      id = R.id.item_stock_sol_mass;
      TextView itemStockSolMass = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSolMass == null) {
        break missingId;
      }

      id = R.id.item_stock_sol_mw;
      TextView itemStockSolMw = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSolMw == null) {
        break missingId;
      }

      id = R.id.item_stock_sol_name;
      TextView itemStockSolName = ViewBindings.findChildViewById(rootView, id);
      if (itemStockSolName == null) {
        break missingId;
      }

      id = R.id.iv_stock_sol_hazard;
      TextView ivStockSolHazard = ViewBindings.findChildViewById(rootView, id);
      if (ivStockSolHazard == null) {
        break missingId;
      }

      id = R.id.ll_stock_sol_info;
      LinearLayout llStockSolInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStockSolInfo == null) {
        break missingId;
      }

      id = R.id.ll_stock_sol_steps;
      LinearLayout llStockSolSteps = ViewBindings.findChildViewById(rootView, id);
      if (llStockSolSteps == null) {
        break missingId;
      }

      id = R.id.root_ll_step;
      LinearLayout rootLlStep = ViewBindings.findChildViewById(rootView, id);
      if (rootLlStep == null) {
        break missingId;
      }

      id = R.id.spinner_desired_vol_stock_sol_detail;
      Spinner spinnerDesiredVolStockSolDetail = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesiredVolStockSolDetail == null) {
        break missingId;
      }

      id = R.id.step_cb;
      CheckBox stepCb = ViewBindings.findChildViewById(rootView, id);
      if (stepCb == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.til_desired_vol_stock_sol_detail;
      TextInputLayout tilDesiredVolStockSolDetail = ViewBindings.findChildViewById(rootView, id);
      if (tilDesiredVolStockSolDetail == null) {
        break missingId;
      }

      id = R.id.tv_stock_sol_information;
      TextView tvStockSolInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSolInformation == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException.
      return new ActivityStockSolDetailBinding((LinearLayout) rootView, adView, cvStockSol,
          etDesiredVolStockSolDetail, itemCreateStockSolCheck, itemStockSolConc, itemStockSolMass,
          itemStockSolMw, itemStockSolName, ivStockSolHazard, llStockSolInfo, llStockSolSteps,
          rootLlStep, spinnerDesiredVolStockSolDetail, stepCb, stepTv, tilDesiredVolStockSolDetail,
          tvStockSolInformation);
    }
    // Turns the stored int id into its resource name for the message. For example, if
    // spinner_desired_vol_stock_sol_detail and step_tv are both missing, only the spinner is
    // named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
