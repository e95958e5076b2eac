/*
 * Binds the activity_dilution_calc layout's views into one object. The layout has three input
 * groups, each holding a text field, its enclosing TextInputLayout and a Spinner, plus a result
 * card, a result TextView, an ad view and an inner container. inflate() builds the tree and calls
 * bind(), which looks up these thirteen children by id in a fixed order and hands them, with the
 * root cast to LinearLayout, to the private constructor. Any absent view stops bind() with a
 * NullPointerException naming it, so a binding that is returned always has every field set.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Generated Java class for the layout provided in the file: res/layout/activity_dilution_calc.xml.
 *
 * This class holds references to Views of the layout, allowing for easy access and manipulation.
 */
public final class ActivityDilutionCalcBinding implements ViewBinding {
  /**
   * Private and returned by getRoot() as a LinearLayout; bind() requires the layout's root to be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * A child found by id, separate from tvResultDilution; each is looked up on its own, and bind()
   * checks both.
   */
  @NonNull
  public final MaterialCardView cvResult;

  @NonNull
  public final TextInputEditText etDesiredConcDilution;

  @NonNull
  public final TextInputEditText etDesiredVolDilution;

  @NonNull
  public final TextInputEditText etStockConc;

  /**
   * A LinearLayout child found by id. It is a separate object from rootView, although both have
   * the same type.
   */
  @NonNull
  public final LinearLayout llDilCalcContainer;

  /**
   * Each Spinner is looked up separately from its TextInputEditText and TextInputLayout, so the
   * three fields of a group are independent references.
   */
  @NonNull
  public final Spinner spinnerDesiredConcDilution;

  @NonNull
  public final Spinner spinnerDesiredVolDilution;

  @NonNull
  public final Spinner spinnerStockConc;

  @NonNull
  public final TextInputLayout tilDesiredConcDilution;

  @NonNull
  public final TextInputLayout tilDesiredVolDilution;

  @NonNull
  public final TextInputLayout tilStockConc;

  @NonNull
  public final TextView tvResultDilution;

  private ActivityDilutionCalcBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialCardView cvResult, @NonNull TextInputEditText etDesiredConcDilution,
      @NonNull TextInputEditText etDesiredVolDilution, @NonNull TextInputEditText etStockConc,
      @NonNull LinearLayout llDilCalcContainer, @NonNull Spinner spinnerDesiredConcDilution,
      @NonNull Spinner spinnerDesiredVolDilution, @NonNull Spinner spinnerStockConc,
      @NonNull TextInputLayout tilDesiredConcDilution,
      @NonNull TextInputLayout tilDesiredVolDilution, @NonNull TextInputLayout tilStockConc,
      @NonNull TextView tvResultDilution) {
    this.rootView = rootView;
    this.adView = adView;
    this.cvResult = cvResult;
    this.etDesiredConcDilution = etDesiredConcDilution;
    this.etDesiredVolDilution = etDesiredVolDilution;
    this.etStockConc = etStockConc;
    this.llDilCalcContainer = llDilCalcContainer;
    this.spinnerDesiredConcDilution = spinnerDesiredConcDilution;
    this.spinnerDesiredVolDilution = spinnerDesiredVolDilution;
    this.spinnerStockConc = spinnerStockConc;
    this.tilDesiredConcDilution = tilDesiredConcDilution;
    this.tilDesiredVolDilution = tilDesiredVolDilution;
    this.tilStockConc = tilStockConc;
    this.tvResultDilution = tvResultDilution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDilutionCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDilutionCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate() return the layout root itself, which bind() expects, rather than the
    // parent. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_dilution_calc, parent, false);
    if (attachToParent) {
      // Attaching here calls addView on parent, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDilutionCalcBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once the block is left by a break, it holds the id that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    // Only when all thirteen lookups succeed does the return inside the block run.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cv_result;
      // The lookup's return type follows the variable, so a view with this id but another class
      // fails with ClassCastException at this assignment instead of reaching the null check.
      MaterialCardView cvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.et_desired_conc_dilution;
      TextInputEditText etDesiredConcDilution = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredConcDilution == null) {
        break missingId;
      }

      id = R.id.et_desired_vol_dilution;
      TextInputEditText etDesiredVolDilution = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredVolDilution == null) {
        break missingId;
      }

      id = R.id.et_stock_conc;
      TextInputEditText etStockConc = ViewBindings.findChildViewById(rootView, id);
      if (etStockConc == null) {
        break missingId;
      }

      id = R.id.ll_dil_calc_container;
      LinearLayout llDilCalcContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDilCalcContainer == null) {
        break missingId;
      }

      id = R.id.spinner_desired_conc_dilution;
      Spinner spinnerDesiredConcDilution = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesiredConcDilution == null) {
        break missingId;
      }

      id = R.id.spinner_desired_vol_dilution;
      Spinner spinnerDesiredVolDilution = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesiredVolDilution == null) {
        break missingId;
      }

      id = R.id.spinner_stock_conc;
      // Example: if spinner_stock_conc is absent, the break leaves id at R.id.spinner_stock_conc.
      // The three til_ lookups and the tv_result_dilution lookup are then never run.
      Spinner spinnerStockConc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStockConc == null) {
        break missingId;
      }

      id = R.id.til_desired_conc_dilution;
      TextInputLayout tilDesiredConcDilution = ViewBindings.findChildViewById(rootView, id);
      if (tilDesiredConcDilution == null) {
        break missingId;
      }

      id = R.id.til_desired_vol_dilution;
      TextInputLayout tilDesiredVolDilution = ViewBindings.findChildViewById(rootView, id);
      if (tilDesiredVolDilution == null) {
        break missingId;
      }

      id = R.id.til_stock_conc;
      TextInputLayout tilStockConc = ViewBindings.findChildViewById(rootView, id);
      if (tilStockConc == null) {
        break missingId;
      }

      id = R.id.tv_result_dilution;
      TextView tvResultDilution = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDilution == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDilutionCalcBinding((LinearLayout) rootView, adView, cvResult,
          etDesiredConcDilution, etDesiredVolDilution, etStockConc, llDilCalcContainer,
          spinnerDesiredConcDilution, spinnerDesiredVolDilution, spinnerStockConc,
          tilDesiredConcDilution, tilDesiredVolDilution, tilStockConc, tvResultDilution);
    }
    // getResourceName turns the stored id into a name of the form <package>:id/<entry>, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, so fixing one missing id can reveal the next one on the
    // following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
