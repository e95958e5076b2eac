/*
 * Binds a LinearLayout-rooted form with three TextInputEditTexts, two TextInputLayouts, one
 * Spinner and an inner LinearLayout. It is laid out like the liquid-component binding, but has no
 * Spinner among its stock fields. inflate creates the tree and bind resolves the seven children by
 * id before constructing anything. The first missing child stops binding with NullPointerException
 * naming its id.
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

public final class DialogCreateBufferPowderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etComponentDesiredConcDilutionPowder;

  @NonNull
  public final TextInputEditText etComponentNamePowder;

  @NonNull
  public final TextInputEditText etComponentStockConcPowder;

  /**
   * bind only verifies that this group exists under the root; what it holds is not checked, so
   * code expecting particular children inside it relies on the layout.
   */
  @NonNull
  public final LinearLayout llComponentStockConcPowder;

  /**
   * The binding's only Spinner; unlike the liquid form, there is no second Spinner tied to the
   * stock field.
   */
  @NonNull
  public final Spinner spinnerComponentDesiredConcDilutionPowder;

  @NonNull
  public final TextInputLayout tilComponentDesiredConcDilutionPowder;

  @NonNull
  public final TextInputLayout tilComponentStockConcPowder;

  /**
   * Private, so every instance has passed bind's checks and all fields are non-null.
   */
  private DialogCreateBufferPowderBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etComponentDesiredConcDilutionPowder,
      @NonNull TextInputEditText etComponentNamePowder,
      @NonNull TextInputEditText etComponentStockConcPowder,
      @NonNull LinearLayout llComponentStockConcPowder,
      @NonNull Spinner spinnerComponentDesiredConcDilutionPowder,
      @NonNull TextInputLayout tilComponentDesiredConcDilutionPowder,
      @NonNull TextInputLayout tilComponentStockConcPowder) {
    this.rootView = rootView;
    this.etComponentDesiredConcDilutionPowder = etComponentDesiredConcDilutionPowder;
    this.etComponentNamePowder = etComponentNamePowder;
    this.etComponentStockConcPowder = etComponentStockConcPowder;
    this.llComponentStockConcPowder = llComponentStockConcPowder;
    this.spinnerComponentDesiredConcDilutionPowder = spinnerComponentDesiredConcDilutionPowder;
    this.tilComponentDesiredConcDilutionPowder = tilComponentDesiredConcDilutionPowder;
    this.tilComponentStockConcPowder = tilComponentStockConcPowder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBufferPowderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBufferPowderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because that would return the parent; bind must receive the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_create_buffer_powder, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBufferPowderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and a null result breaks out of the block with id still naming
    // that view; the code after the block turns it into the error.
    missingId: {
      id = R.id.et_component_desired_conc_dilution_powder;
      // The search covers the whole subtree below the root, so the nesting of this field in the
      // layout does not matter.
      TextInputEditText etComponentDesiredConcDilutionPowder = ViewBindings.findChildViewById(rootView, id);
      if (etComponentDesiredConcDilutionPowder == null) {
        break missingId;
      }

      id = R.id.et_component_name_powder;
      TextInputEditText etComponentNamePowder = ViewBindings.findChildViewById(rootView, id);
      if (etComponentNamePowder == null) {
        break missingId;
      }

      id = R.id.et_component_stock_conc_powder;
      TextInputEditText etComponentStockConcPowder = ViewBindings.findChildViewById(rootView, id);
      if (etComponentStockConcPowder == null) {
        break missingId;
      }

      id = R.id.ll_component_stock_conc_powder;
      LinearLayout llComponentStockConcPowder = ViewBindings.findChildViewById(rootView, id);
      if (llComponentStockConcPowder == null) {
        break missingId;
      }

      id = R.id.spinner_component_desired_conc_dilution_powder;
      Spinner spinnerComponentDesiredConcDilutionPowder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComponentDesiredConcDilutionPowder == null) {
        break missingId;
      }

      id = R.id.til_component_desired_conc_dilution_powder;
      TextInputLayout tilComponentDesiredConcDilutionPowder = ViewBindings.findChildViewById(rootView, id);
      if (tilComponentDesiredConcDilutionPowder == null) {
        break missingId;
      }

      id = R.id.til_component_stock_conc_powder;
      TextInputLayout tilComponentStockConcPowder = ViewBindings.findChildViewById(rootView, id);
      if (tilComponentStockConcPowder == null) {
        break missingId;
      }

      // Positional arguments: the three TextInputEditTexts and two TextInputLayouts share types,
      // so reordering them would still compile.
      return new DialogCreateBufferPowderBinding((LinearLayout) rootView,
          etComponentDesiredConcDilutionPowder, etComponentNamePowder, etComponentStockConcPowder,
          llComponentStockConcPowder, spinnerComponentDesiredConcDilutionPowder,
          tilComponentDesiredConcDilutionPowder, tilComponentStockConcPowder);
    }
    // Example: if til_component_stock_conc_powder is the only missing view, all six earlier
    // lookups succeed and the message ends in id/til_component_stock_conc_powder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
