/*
 * Wraps the views of the fragment_counter layout, whose root is a ConstraintLayout, in one object
 * with a final field per view. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, optionally adds the root to the parent and then calls bind. bind resolves all
 * nine children by id before anything is built. An instance therefore either has every field set
 * or is never created.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCounterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that class; getRoot hands it
   * out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAverageCalculate;

  @NonNull
  public final MaterialButton btnCounterReset;

  @NonNull
  public final MaterialButton btnCounterSave;

  @NonNull
  public final MaterialButton flBtnCounter;

  @NonNull
  public final LinearLayout llAverageCount;

  @NonNull
  public final LinearLayout llCounterValues;

  @NonNull
  public final NestedScrollView svCounterValues;

  @NonNull
  public final SwitchCompat switchCounter;

  @NonNull
  public final TextView tvAverageCount;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAverageCalculate, @NonNull MaterialButton btnCounterReset,
      @NonNull MaterialButton btnCounterSave, @NonNull MaterialButton flBtnCounter,
      @NonNull LinearLayout llAverageCount, @NonNull LinearLayout llCounterValues,
      @NonNull NestedScrollView svCounterValues, @NonNull SwitchCompat switchCounter,
      @NonNull TextView tvAverageCount) {
    this.rootView = rootView;
    this.btnAverageCalculate = btnAverageCalculate;
    this.btnCounterReset = btnCounterReset;
    this.btnCounterSave = btnCounterSave;
    this.flBtnCounter = flBtnCounter;
    this.llAverageCount = llAverageCount;
    this.llCounterValues = llCounterValues;
    this.svCounterValues = svCounterValues;
    this.switchCounter = switchCounter;
    this.tvAverageCount = tvAverageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the returned root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_counter, parent, false);
    // Attaching here rather than passing true to inflater.inflate keeps the return value the
    // inflated root instead of the parent. With a true flag, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Nine lookups run in field-name order. Each one overwrites id before it searches, so a break
    // leaves id on the view that failed.
    missingId: {
      id = R.id.btn_average_calculate;
      // findChildViewById is generic, so if the view under this id has another class, the
      // assignment throws a ClassCastException instead of giving null.
      MaterialButton btnAverageCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnAverageCalculate == null) {
        break missingId;
      }

      id = R.id.btn_counter_reset;
      MaterialButton btnCounterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnCounterReset == null) {
        break missingId;
      }

      id = R.id.btn_counter_save;
      MaterialButton btnCounterSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCounterSave == null) {
        break missingId;
      }

      id = R.id.fl_btn_counter;
      MaterialButton flBtnCounter = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCounter == null) {
        break missingId;
      }

      id = R.id.ll_average_count;
      LinearLayout llAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (llAverageCount == null) {
        break missingId;
      }

      id = R.id.ll_counter_values;
      LinearLayout llCounterValues = ViewBindings.findChildViewById(rootView, id);
      if (llCounterValues == null) {
        break missingId;
      }

      id = R.id.sv_counter_values;
      NestedScrollView svCounterValues = ViewBindings.findChildViewById(rootView, id);
      if (svCounterValues == null) {
        break missingId;
      }

      id = R.id.switch_counter;
      SwitchCompat switchCounter = ViewBindings.findChildViewById(rootView, id);
      if (switchCounter == null) {
        break missingId;
      }

      id = R.id.tv_average_count;
      TextView tvAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four are MaterialButtons and two
      // are LinearLayouts, so swapping two of the same type would still compile but fill the wrong
      // fields.
      return new FragmentCounterBinding((ConstraintLayout) rootView, btnAverageCalculate,
          btnCounterReset, btnCounterSave, flBtnCounter, llAverageCount, llCounterValues,
          svCounterValues, switchCounter, tvAverageCount);
    }
    // Example: if btn_counter_save is absent but the two earlier buttons exist, id is
    // R.id.btn_counter_save here, and the NullPointerException names
    // com.velbevia.labhacks:id/btn_counter_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
