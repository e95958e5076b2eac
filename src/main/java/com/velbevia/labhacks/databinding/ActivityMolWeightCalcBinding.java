/*
 * Holds typed references to the views of the activity_mol_weight_calc layout: two buttons, a
 * result TextView, the container llPeriodicTable and eighteen LinearLayouts named gv1 to gv18.
 * inflate builds the tree and passes the root to bind. bind either hands every child it finds to
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The root must be a LinearLayout, because bind casts it to one. Fields, constructor parameters
 * and lookups all follow one order, which sorts the gv names as text rather than by number.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

public final class ActivityMolWeightCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMolWeightDelete;

  @NonNull
  public final Button btnMolWeightResult;

  /**
   * The gv fields run gv1, then gv10 to gv18, then gv2 to gv9, the same order bind checks them in.
   * Adding or removing one means changing the field, the constructor parameter and the constructor
   * call in bind together.
   */
  @NonNull
  public final LinearLayout gv1;

  @NonNull
  public final LinearLayout gv10;

  @NonNull
  public final LinearLayout gv11;

  @NonNull
  public final LinearLayout gv12;

  @NonNull
  public final LinearLayout gv13;

  @NonNull
  public final LinearLayout gv14;

  @NonNull
  public final LinearLayout gv15;

  @NonNull
  public final LinearLayout gv16;

  @NonNull
  public final LinearLayout gv17;

  @NonNull
  public final LinearLayout gv18;

  @NonNull
  public final LinearLayout gv2;

  @NonNull
  public final LinearLayout gv3;

  @NonNull
  public final LinearLayout gv4;

  @NonNull
  public final LinearLayout gv5;

  @NonNull
  public final LinearLayout gv6;

  @NonNull
  public final LinearLayout gv7;

  @NonNull
  public final LinearLayout gv8;

  @NonNull
  public final LinearLayout gv9;

  /**
   * Looked up on its own id like any other child. bind searches the whole tree under rootView and
   * never checks that the gv views sit inside this container.
   */
  @NonNull
  public final LinearLayout llPeriodicTable;

  @NonNull
  public final TextView tvMolWeightResult;

  /**
   * Apart from the two Buttons and the TextView, every parameter is a LinearLayout. A swapped pair
   * of gv arguments would still compile and bind views to the wrong fields. Only bind calls this,
   * with no argument null.
   */
  private ActivityMolWeightCalcBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMolWeightDelete, @NonNull Button btnMolWeightResult,
      @NonNull LinearLayout gv1, @NonNull LinearLayout gv10, @NonNull LinearLayout gv11,
      @NonNull LinearLayout gv12, @NonNull LinearLayout gv13, @NonNull LinearLayout gv14,
      @NonNull LinearLayout gv15, @NonNull LinearLayout gv16, @NonNull LinearLayout gv17,
      @NonNull LinearLayout gv18, @NonNull LinearLayout gv2, @NonNull LinearLayout gv3,
      @NonNull LinearLayout gv4, @NonNull LinearLayout gv5, @NonNull LinearLayout gv6,
      @NonNull LinearLayout gv7, @NonNull LinearLayout gv8, @NonNull LinearLayout gv9,
      @NonNull LinearLayout llPeriodicTable, @NonNull TextView tvMolWeightResult) {
    this.rootView = rootView;
    this.btnMolWeightDelete = btnMolWeightDelete;
    this.btnMolWeightResult = btnMolWeightResult;
    this.gv1 = gv1;
    this.gv10 = gv10;
    this.gv11 = gv11;
    this.gv12 = gv12;
    this.gv13 = gv13;
    this.gv14 = gv14;
    this.gv15 = gv15;
    this.gv16 = gv16;
    this.gv17 = gv17;
    this.gv18 = gv18;
    this.gv2 = gv2;
    this.gv3 = gv3;
    this.gv4 = gv4;
    this.gv5 = gv5;
    this.gv6 = gv6;
    this.gv7 = gv7;
    this.gv8 = gv8;
    this.gv9 = gv9;
    this.llPeriodicTable = llPeriodicTable;
    this.tvMolWeightResult = tvMolWeightResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached nowhere and the caller must place getRoot
   * itself.
   */
  @NonNull
  public static ActivityMolWeightCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMolWeightCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the root is added by hand, so bind gets the layout's own root
    // instead of parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mol_weight_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-one required ids. A missing view or a wrongly
   * typed one stops binding before any instance exists.
   */
  @NonNull
  public static ActivityMolWeightCalcBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // Every failed check breaks out here to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.btn_molWeight_delete;
      Button btnMolWeightDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnMolWeightDelete == null) {
        break missingId;
      }

      id = R.id.btn_molWeight_result;
      Button btnMolWeightResult = ViewBindings.findChildViewById(rootView, id);
      if (btnMolWeightResult == null) {
        break missingId;
      }

      // The gv ids are checked in text order, so gv_10 to gv_18 come before gv_2. If gv_2 and
      // gv_10 are both missing, the exception names gv_10.
      id = R.id.gv_1;
      LinearLayout gv1 = ViewBindings.findChildViewById(rootView, id);
      if (gv1 == null) {
        break missingId;
      }

      id = R.id.gv_10;
      LinearLayout gv10 = ViewBindings.findChildViewById(rootView, id);
      if (gv10 == null) {
        break missingId;
      }

      id = R.id.gv_11;
      LinearLayout gv11 = ViewBindings.findChildViewById(rootView, id);
      if (gv11 == null) {
        break missingId;
      }

      id = R.id.gv_12;
      LinearLayout gv12 = ViewBindings.findChildViewById(rootView, id);
      if (gv12 == null) {
        break missingId;
      }

      id = R.id.gv_13;
      LinearLayout gv13 = ViewBindings.findChildViewById(rootView, id);
      if (gv13 == null) {
        break missingId;
      }

      id = R.id.gv_14;
      LinearLayout gv14 = ViewBindings.findChildViewById(rootView, id);
      if (gv14 == null) {
        break missingId;
      }

      id = R.id.gv_15;
      LinearLayout gv15 = ViewBindings.findChildViewById(rootView, id);
      if (gv15 == null) {
        break missingId;
      }

      id = R.id.gv_16;
      LinearLayout gv16 = ViewBindings.findChildViewById(rootView, id);
      if (gv16 == null) {
        break missingId;
      }

      id = R.id.gv_17;
      LinearLayout gv17 = ViewBindings.findChildViewById(rootView, id);
      if (gv17 == null) {
        break missingId;
      }

      id = R.id.gv_18;
      LinearLayout gv18 = ViewBindings.findChildViewById(rootView, id);
      if (gv18 == null) {
        break missingId;
      }

      id = R.id.gv_2;
      LinearLayout gv2 = ViewBindings.findChildViewById(rootView, id);
      if (gv2 == null) {
        break missingId;
      }

      id = R.id.gv_3;
      LinearLayout gv3 = ViewBindings.findChildViewById(rootView, id);
      if (gv3 == null) {
        break missingId;
      }

      id = R.id.gv_4;
      LinearLayout gv4 = ViewBindings.findChildViewById(rootView, id);
      if (gv4 == null) {
        break missingId;
      }

      id = R.id.gv_5;
      LinearLayout gv5 = ViewBindings.findChildViewById(rootView, id);
      if (gv5 == null) {
        break missingId;
      }

      id = R.id.gv_6;
      LinearLayout gv6 = ViewBindings.findChildViewById(rootView, id);
      if (gv6 == null) {
        break missingId;
      }

      id = R.id.gv_7;
      LinearLayout gv7 = ViewBindings.findChildViewById(rootView, id);
      if (gv7 == null) {
        break missingId;
      }

      id = R.id.gv_8;
      LinearLayout gv8 = ViewBindings.findChildViewById(rootView, id);
      if (gv8 == null) {
        break missingId;
      }

      id = R.id.gv_9;
      LinearLayout gv9 = ViewBindings.findChildViewById(rootView, id);
      if (gv9 == null) {
        break missingId;
      }

      // Checked only after all eighteen gv ids have been found, so a layout missing both a gv view
      // and ll_periodic_table reports the gv view.
      id = R.id.ll_periodic_table;
      LinearLayout llPeriodicTable = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodicTable == null) {
        break missingId;
      }

      id = R.id.tv_molWeight_result;
      TextView tvMolWeightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMolWeightResult == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, including the
      // gv1, gv10 to gv18, gv2 to gv9 run, since all of these share one type. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityMolWeightCalcBinding((LinearLayout) rootView, btnMolWeightDelete,
          btnMolWeightResult, gv1, gv10, gv11, gv12, gv13, gv14, gv15, gv16, gv17, gv18, gv2, gv3,
          gv4, gv5, gv6, gv7, gv8, gv9, llPeriodicTable, tvMolWeightResult);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
