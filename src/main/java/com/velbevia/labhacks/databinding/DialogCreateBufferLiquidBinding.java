/*
 * Binds a LinearLayout-rooted form built from three TextInputEditTexts, two TextInputLayouts, two
 * Spinners and an inner LinearLayout. The constructor is private, so bind is the only builder,
 * reached directly or through either inflate overload. bind checks all eight children before
 * constructing anything. A missing child aborts with NullPointerException naming that id, and the
 * lookups after it never run.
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

public final class DialogCreateBufferLiquidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etComponentDesiredConcDilution;

  @NonNull
  public final TextInputEditText etComponentName;

  @NonNull
  public final TextInputEditText etComponentStockConc;

  /**
   * Bound as a whole view; bind only checks that it exists somewhere below the root, not which
   * children it contains.
   */
  @NonNull
  public final LinearLayout llComponentStockConc;

  @NonNull
  public final Spinner spinnerComponentDesiredConcDilution;

  /**
   * Has the same type as spinnerComponentDesiredConcDilution and sits beside it in the
   * constructor, so the order of the two must stay aligned between the new call and the parameter
   * list.
   */
  @NonNull
  public final Spinner spinnerComponentStockConc;

  @NonNull
  public final TextInputLayout tilComponentDesiredConcDilution;

  @NonNull
  public final TextInputLayout tilComponentStockConc;

  /**
   * All parameters arrive already null-checked by bind, except rootView, which bind casts without
   * a lookup.
   */
  private DialogCreateBufferLiquidBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etComponentDesiredConcDilution,
      @NonNull TextInputEditText etComponentName, @NonNull TextInputEditText etComponentStockConc,
      @NonNull LinearLayout llComponentStockConc,
      @NonNull Spinner spinnerComponentDesiredConcDilution,
      @NonNull Spinner spinnerComponentStockConc,
      @NonNull TextInputLayout tilComponentDesiredConcDilution,
      @NonNull TextInputLayout tilComponentStockConc) {
    this.rootView = rootView;
    this.etComponentDesiredConcDilution = etComponentDesiredConcDilution;
    this.etComponentName = etComponentName;
    this.etComponentStockConc = etComponentStockConc;
    this.llComponentStockConc = llComponentStockConc;
    this.spinnerComponentDesiredConcDilution = spinnerComponentDesiredConcDilution;
    this.spinnerComponentStockConc = spinnerComponentStockConc;
    this.tilComponentDesiredConcDilution = tilComponentDesiredConcDilution;
    this.tilComponentStockConc = tilComponentStockConc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBufferLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBufferLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind and getRoot() expect.
    View root = inflater.inflate(R.layout.dialog_create_buffer_liquid, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBufferLiquidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so the throw after this block always reports the view that was
    // just not found.
    missingId: {
      id = R.id.et_component_desired_conc_dilution;
      // The lookup searches below the root at any depth, so moving this field into a nested group
      // in the layout does not break binding.
      TextInputEditText etComponentDesiredConcDilution = ViewBindings.findChildViewById(rootView, id);
      if (etComponentDesiredConcDilution == null) {
        break missingId;
      }

      id = R.id.et_component_name;
      TextInputEditText etComponentName = ViewBindings.findChildViewById(rootView, id);
      if (etComponentName == null) {
        break missingId;
      }

      id = R.id.et_component_stock_conc;
      TextInputEditText etComponentStockConc = ViewBindings.findChildViewById(rootView, id);
      if (etComponentStockConc == null) {
        break missingId;
      }

      id = R.id.ll_component_stock_conc;
      LinearLayout llComponentStockConc = ViewBindings.findChildViewById(rootView, id);
      if (llComponentStockConc == null) {
        break missingId;
      }

      id = R.id.spinner_component_desired_conc_dilution;
      Spinner spinnerComponentDesiredConcDilution = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComponentDesiredConcDilution == null) {
        break missingId;
      }

      id = R.id.spinner_component_stock_conc;
      Spinner spinnerComponentStockConc = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComponentStockConc == null) {
        break missingId;
      }

      id = R.id.til_component_desired_conc_dilution;
      TextInputLayout tilComponentDesiredConcDilution = ViewBindings.findChildViewById(rootView, id);
      if (tilComponentDesiredConcDilution == null) {
        break missingId;
      }

      id = R.id.til_component_stock_conc;
      TextInputLayout tilComponentStockConc = ViewBindings.findChildViewById(rootView, id);
      if (tilComponentStockConc == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a LinearLayout
      // fails the cast here instead.
      return new DialogCreateBufferLiquidBinding((LinearLayout) rootView,
          etComponentDesiredConcDilution, etComponentName, etComponentStockConc,
          llComponentStockConc, spinnerComponentDesiredConcDilution, spinnerComponentStockConc,
          tilComponentDesiredConcDilution, tilComponentStockConc);
    }
    // Example: if et_component_name is missing, the preceding dilution field is found, the break
    // leaves id at R.id.et_component_name, and the message ends in id/et_component_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
