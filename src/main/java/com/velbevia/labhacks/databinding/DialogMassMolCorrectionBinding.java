/*
 * Builds a typed handle over the dialog_mass_mol_correction layout: a text field, its surrounding
 * input layout and a spinner. The inflate overloads create the root view and pass it to bind. bind
 * looks up the three children in a fixed order and calls the private constructor only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogMassMolCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etMassCorrection;

  @NonNull
  public final Spinner spinnerMassCorrection;

  @NonNull
  public final TextInputLayout tilMassCorrection;

  private DialogMassMolCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etMassCorrection, @NonNull Spinner spinnerMassCorrection,
      @NonNull TextInputLayout tilMassCorrection) {
    this.rootView = rootView;
    this.etMassCorrection = etMassCorrection;
    this.spinnerMassCorrection = spinnerMassCorrection;
    this.tilMassCorrection = tilMassCorrection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMassMolCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMassMolCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root. Attaching, when asked
    // for, happens afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mass_mol_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMassMolCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, with id still
    // naming the view that was missing. For example, if et_mass_correction exists but
    // spinner_mass_correction does not, the break leaves id at spinner_mass_correction, and
    // til_mass_correction is never looked up.
    missingId: {
      id = R.id.et_mass_correction;
      TextInputEditText etMassCorrection = ViewBindings.findChildViewById(rootView, id);
      if (etMassCorrection == null) {
        break missingId;
      }

      id = R.id.spinner_mass_correction;
      Spinner spinnerMassCorrection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMassCorrection == null) {
        break missingId;
      }

      id = R.id.til_mass_correction;
      TextInputLayout tilMassCorrection = ViewBindings.findChildViewById(rootView, id);
      if (tilMassCorrection == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the three
      // lookups have already passed.
      return new DialogMassMolCorrectionBinding((LinearLayout) rootView, etMassCorrection,
          spinnerMassCorrection, tilMassCorrection);
    }
    // The numeric id is converted to its resource name so that the exception text names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
