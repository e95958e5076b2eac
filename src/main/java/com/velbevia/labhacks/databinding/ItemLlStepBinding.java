/*
 * Binds the item_ll_step layout: a ConstraintLayout root with a CheckBox, an ImageView and a
 * TextView. Both inflate overloads inflate the layout and call bind. bind looks up the three
 * children, then exposes the root under two fields, and throws with the name of the first child it
 * cannot find.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

public final class ItemLlStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemStepCb;

  @NonNull
  public final ImageView itemStepIv;

  @NonNull
  public final TextView itemStepTv;

  /**
   * This is the same ConstraintLayout as rootView; bind fills both fields from one cast of the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootItemLlStep;

  private ItemLlStepBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox itemStepCb,
      @NonNull ImageView itemStepIv, @NonNull TextView itemStepTv,
      @NonNull ConstraintLayout rootItemLlStep) {
    this.rootView = rootView;
    this.itemStepCb = itemStepCb;
    this.itemStepIv = itemStepIv;
    this.itemStepTv = itemStepTv;
    this.rootItemLlStep = rootItemLlStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the returned view is the ConstraintLayout, not the parent.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ll_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order CheckBox, ImageView, TextView. The first missing one stops the
    // block, with id naming it.
    missingId: {
      id = R.id.item_step_cb;
      CheckBox itemStepCb = ViewBindings.findChildViewById(rootView, id);
      if (itemStepCb == null) {
        break missingId;
      }

      id = R.id.item_step_iv;
      ImageView itemStepIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStepIv == null) {
        break missingId;
      }

      id = R.id.item_step_tv;
      TextView itemStepTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStepTv == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A missing child is therefore reported
      // before any ClassCastException from a root of another type.
      ConstraintLayout rootItemLlStep = (ConstraintLayout) rootView;

      return new ItemLlStepBinding((ConstraintLayout) rootView, itemStepCb, itemStepIv, itemStepTv,
          rootItemLlStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
