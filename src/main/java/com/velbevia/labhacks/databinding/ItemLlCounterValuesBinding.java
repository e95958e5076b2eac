/*
 * Wraps the item_ll_counter_values layout: a MaterialCardView root with two TextViews, one for a
 * count and one for an id. Both inflate overloads pass their result to bind, which requires both
 * children and throws if either is missing.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLlCounterValuesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvItemCounterValuesCount;

  @NonNull
  public final TextView tvItemCounterValuesId;

  private ItemLlCounterValuesBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvItemCounterValuesCount, @NonNull TextView tvItemCounterValuesId) {
    this.rootView = rootView;
    this.tvItemCounterValuesCount = tvItemCounterValuesCount;
    this.tvItemCounterValuesId = tvItemCounterValuesId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The card is neither given a parent nor attached
   * to one.
   */
  @NonNull
  public static ItemLlCounterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlCounterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ll_counter_values, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlCounterValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run count first, then id. If both are missing, the message names only
    // tv_item_counter_values_count, because the block is left at the first failure.
    missingId: {
      id = R.id.tv_item_counter_values_count;
      TextView tvItemCounterValuesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCounterValuesCount == null) {
        break missingId;
      }

      id = R.id.tv_item_counter_values_id;
      TextView tvItemCounterValuesId = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCounterValuesId == null) {
        break missingId;
      }

      // rootView is cast without a check. A root that is not a MaterialCardView throws
      // ClassCastException even when both children exist.
      return new ItemLlCounterValuesBinding((MaterialCardView) rootView, tvItemCounterValuesCount,
          tvItemCounterValuesId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
