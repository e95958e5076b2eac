/*
 * Holds typed references to the views of the activity_mass_mol_calc layout so callers need not
 * look each one up again. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by resource id in a fixed order and hands them
 * all to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that resource, so any instance it returns has every field set. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound from; a new tree needs a new instance.
 */
public final class ActivityMassMolCalcBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a LinearLayout rather than the plain
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnAddedTooMuch;

  @NonNull
  public final Button btnMolMassCalc;

  @NonNull
  public final MaterialCardView cvCorrectionResult;

  @NonNull
  public final MaterialCardView cvResult;

  /**
   * Each text field and its TextInputLayout wrapper (etMolMass with tilMolMass, and the
   * DesiredConc and DesiredVol pairs) are separate views with their own ids, so bind looks up both
   * and fails if either is absent.
   */
  @NonNull
  public final TextInputEditText etDesiredConcMolMass;

  @NonNull
  public final TextInputEditText etDesiredVolMolMass;

  @NonNull
  public final TextInputEditText etMolMass;

  @NonNull
  public final Spinner spinnerDesiredConcMolMass;

  @NonNull
  public final Spinner spinnerDesiredVolMolMass;

  @NonNull
  public final TextInputLayout tilDesiredConcMolMass;

  @NonNull
  public final TextInputLayout tilDesiredVolMolMass;

  @NonNull
  public final TextInputLayout tilMolMass;

  @NonNull
  public final TextView tvCorrectionResult;

  @NonNull
  public final TextView tvMolMassFormula;

  @NonNull
  public final TextView tvResultMolMass;

  /**
   * Only bind calls this, and only after all sixteen child lookups have succeeded, so no argument
   * is ever null here.
   */
  private ActivityMassMolCalcBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialButton btnAddedTooMuch, @NonNull Button btnMolMassCalc,
      @NonNull MaterialCardView cvCorrectionResult, @NonNull MaterialCardView cvResult,
      @NonNull TextInputEditText etDesiredConcMolMass,
      @NonNull TextInputEditText etDesiredVolMolMass, @NonNull TextInputEditText etMolMass,
      @NonNull Spinner spinnerDesiredConcMolMass, @NonNull Spinner spinnerDesiredVolMolMass,
      @NonNull TextInputLayout tilDesiredConcMolMass, @NonNull TextInputLayout tilDesiredVolMolMass,
      @NonNull TextInputLayout tilMolMass, @NonNull TextView tvCorrectionResult,
      @NonNull TextView tvMolMassFormula, @NonNull TextView tvResultMolMass) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddedTooMuch = btnAddedTooMuch;
    this.btnMolMassCalc = btnMolMassCalc;
    this.cvCorrectionResult = cvCorrectionResult;
    this.cvResult = cvResult;
    this.etDesiredConcMolMass = etDesiredConcMolMass;
    this.etDesiredVolMolMass = etDesiredVolMolMass;
    this.etMolMass = etMolMass;
    this.spinnerDesiredConcMolMass = spinnerDesiredConcMolMass;
    this.spinnerDesiredVolMolMass = spinnerDesiredVolMolMass;
    this.tilDesiredConcMolMass = tilDesiredConcMolMass;
    this.tilDesiredVolMolMass = tilDesiredVolMolMass;
    this.tilMolMass = tilMolMass;
    this.tvCorrectionResult = tvCorrectionResult;
    this.tvMolMassFormula = tvMolMassFormula;
    this.tvResultMolMass = tvResultMolMass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to take layout params from and is
   * attached nowhere; the caller must place getRoot itself, for example by passing it to
   * setContentView.
   */
  @NonNull
  public static ActivityMassMolCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassMolCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false and the root is added by hand afterwards, so
    // parent still supplies layout params while bind gets the layout's own root instead of parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mass_mol_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one built by inflate. The
   * order of the checks decides what the error reports: if adView and tv_result_mol_mass are both
   * missing, only adView is named, because it is checked first.
   */
  @NonNull
  public static ActivityMassMolCalcBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // Each failed check breaks out of this labeled block, which skips the return, so control falls
    // through to the throw with id still naming the view that failed.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_added_too_much;
      MaterialButton btnAddedTooMuch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddedTooMuch == null) {
        break missingId;
      }

      id = R.id.btn_mol_mass_calc;
      Button btnMolMassCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnMolMassCalc == null) {
        break missingId;
      }

      id = R.id.cv_correction_result;
      MaterialCardView cvCorrectionResult = ViewBindings.findChildViewById(rootView, id);
      if (cvCorrectionResult == null) {
        break missingId;
      }

      id = R.id.cv_result;
      MaterialCardView cvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.et_desired_conc_mol_mass;
      TextInputEditText etDesiredConcMolMass = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredConcMolMass == null) {
        break missingId;
      }

      id = R.id.et_desired_vol_mol_mass;
      TextInputEditText etDesiredVolMolMass = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredVolMolMass == null) {
        break missingId;
      }

      id = R.id.et_mol_mass;
      TextInputEditText etMolMass = ViewBindings.findChildViewById(rootView, id);
      if (etMolMass == null) {
        break missingId;
      }

      id = R.id.spinner_desired_conc_mol_mass;
      Spinner spinnerDesiredConcMolMass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesiredConcMolMass == null) {
        break missingId;
      }

      id = R.id.spinner_desired_vol_mol_mass;
      Spinner spinnerDesiredVolMolMass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesiredVolMolMass == null) {
        break missingId;
      }

      id = R.id.til_desired_conc_mol_mass;
      TextInputLayout tilDesiredConcMolMass = ViewBindings.findChildViewById(rootView, id);
      if (tilDesiredConcMolMass == null) {
        break missingId;
      }

      id = R.id.til_desired_vol_mol_mass;
      TextInputLayout tilDesiredVolMolMass = ViewBindings.findChildViewById(rootView, id);
      if (tilDesiredVolMolMass == null) {
        break missingId;
      }

      id = R.id.til_mol_mass;
      TextInputLayout tilMolMass = ViewBindings.findChildViewById(rootView, id);
      if (tilMolMass == null) {
        break missingId;
      }

      id = R.id.tv_correction_result;
      TextView tvCorrectionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionResult == null) {
        break missingId;
      }

      id = R.id.tv_mol_mass_formula;
      TextView tvMolMassFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvMolMassFormula == null) {
        break missingId;
      }

      id = R.id.tv_result_mol_mass;
      TextView tvResultMolMass = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMolMass == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityMassMolCalcBinding((LinearLayout) rootView, adView, btnAddedTooMuch,
          btnMolMassCalc, cvCorrectionResult, cvResult, etDesiredConcMolMass, etDesiredVolMolMass,
          etMolMass, spinnerDesiredConcMolMass, spinnerDesiredVolMolMass, tilDesiredConcMolMass,
          tilDesiredVolMolMass, tilMolMass, tvCorrectionResult, tvMolMassFormula, tvResultMolMass);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id was
    // absent rather than just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
