/*
 * Holds the views of the item_ll_create_buffer layout. Unlike the card items, its root is a
 * LinearLayout, and the MaterialCardView is a separate child found by id. The card holds four
 * TextViews for number, component, stock and desired values. Both inflate overloads delegate to
 * bind, which looks up all five children in order and throws on the first one it cannot find.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLlCreateBufferBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, which is a different view from cvItemComponent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind searches for this card only below the root. Moving the card id onto the root element
   * would make the lookup fail.
   */
  @NonNull
  public final MaterialCardView cvItemComponent;

  @NonNull
  public final TextView itemCreateBufferComponent;

  @NonNull
  public final TextView itemCreateBufferDesired;

  @NonNull
  public final TextView itemCreateBufferNumber;

  @NonNull
  public final TextView itemCreateBufferStock;

  private ItemLlCreateBufferBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvItemComponent, @NonNull TextView itemCreateBufferComponent,
      @NonNull TextView itemCreateBufferDesired, @NonNull TextView itemCreateBufferNumber,
      @NonNull TextView itemCreateBufferStock) {
    this.rootView = rootView;
    this.cvItemComponent = cvItemComponent;
    this.itemCreateBufferComponent = itemCreateBufferComponent;
    this.itemCreateBufferDesired = itemCreateBufferDesired;
    this.itemCreateBufferNumber = itemCreateBufferNumber;
    this.itemCreateBufferStock = itemCreateBufferStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlCreateBufferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlCreateBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the LinearLayout itself; attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.item_ll_create_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlCreateBufferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run card, component, desired, number, stock. The first one that returns
    // null ends the block, and later lookups are skipped.
    missingId: {
      id = R.id.cv_item_component;
      MaterialCardView cvItemComponent = ViewBindings.findChildViewById(rootView, id);
      if (cvItemComponent == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_component;
      TextView itemCreateBufferComponent = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferComponent == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_desired;
      TextView itemCreateBufferDesired = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferDesired == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_number;
      TextView itemCreateBufferNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferNumber == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_stock;
      TextView itemCreateBufferStock = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferStock == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A missing child is
      // therefore reported before a root type mismatch.
      return new ItemLlCreateBufferBinding((LinearLayout) rootView, cvItemComponent,
          itemCreateBufferComponent, itemCreateBufferDesired, itemCreateBufferNumber,
          itemCreateBufferStock);
    }
    // The message carries the entry name of the failed id rather than its number. For example, a
    // missing card yields a name ending in id/cv_item_component.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
