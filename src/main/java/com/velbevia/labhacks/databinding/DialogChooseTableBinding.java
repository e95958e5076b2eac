/*
 * Binds a dialog layout whose root is a FrameLayout holding a background ImageView and a
 * LinearLayout container. inflate defers to bind, which looks up the two children by id and throws
 * naming the first one that is missing. The root is exposed twice, through getRoot() and
 * rootDialogChooseTable, as the same object.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

public final class DialogChooseTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChooseTableBackground;

  @NonNull
  public final LinearLayout llChooseTable;

  /**
   * Same instance as rootView; bind casts it from the root rather than searching for it, so this
   * field never triggers the missing-id error.
   */
  @NonNull
  public final FrameLayout rootDialogChooseTable;

  private DialogChooseTableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivChooseTableBackground, @NonNull LinearLayout llChooseTable,
      @NonNull FrameLayout rootDialogChooseTable) {
    this.rootView = rootView;
    this.ivChooseTableBackground = ivChooseTableBackground;
    this.llChooseTable = llChooseTable;
    this.rootDialogChooseTable = rootDialogChooseTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding wraps the layout's own root; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_choose_table, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_choose_table_background;
      ImageView ivChooseTableBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTableBackground == null) {
        break missingId;
      }

      id = R.id.ll_choose_table;
      LinearLayout llChooseTable = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTable == null) {
        break missingId;
      }

      // Needs no null check because it is the root passed in; only a non-FrameLayout root fails
      // here, with ClassCastException.
      FrameLayout rootDialogChooseTable = (FrameLayout) rootView;

      return new DialogChooseTableBinding((FrameLayout) rootView, ivChooseTableBackground,
          llChooseTable, rootDialogChooseTable);
    }
    // If ll_choose_table is missing, id still holds R.id.ll_choose_table from the assignment
    // before that lookup, so its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
