/*
 * Binds the item_ll_buffer_component layout: a MaterialCardView root holding a CheckBox and five
 * TextViews for name, stock concentration, end concentration, volume and a stock link. Both
 * inflate overloads end in bind. bind resolves each required child by id in a fixed order and
 * returns an immutable holder. If any child is absent, it throws with the resource name of the
 * first missing one, so callers never receive a partly bound instance.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLlBufferComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbBufferComponentItem;

  /**
   * This is the same object as rootView; bind derives it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView cvBufferComponentItem;

  @NonNull
  public final TextView tvBufferComponentItemEndConc;

  @NonNull
  public final TextView tvBufferComponentItemName;

  @NonNull
  public final TextView tvBufferComponentItemStockConc;

  @NonNull
  public final TextView tvBufferComponentItemVolume;

  @NonNull
  public final TextView tvBufferComponentStockLink;

  private ItemLlBufferComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbBufferComponentItem, @NonNull MaterialCardView cvBufferComponentItem,
      @NonNull TextView tvBufferComponentItemEndConc,
      @NonNull TextView tvBufferComponentItemName,
      @NonNull TextView tvBufferComponentItemStockConc,
      @NonNull TextView tvBufferComponentItemVolume,
      @NonNull TextView tvBufferComponentStockLink) {
    this.rootView = rootView;
    this.cbBufferComponentItem = cbBufferComponentItem;
    this.cvBufferComponentItem = cvBufferComponentItem;
    this.tvBufferComponentItemEndConc = tvBufferComponentItemEndConc;
    this.tvBufferComponentItemName = tvBufferComponentItemName;
    this.tvBufferComponentItemStockConc = tvBufferComponentItemStockConc;
    this.tvBufferComponentItemVolume = tvBufferComponentItemVolume;
    this.tvBufferComponentStockLink = tvBufferComponentStockLink;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from its XML attributes until
   * a container it is later added to assigns some.
   */
  @NonNull
  public static ItemLlBufferComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlBufferComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated card rather than the parent.
    // When attaching is requested, the addView below does it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_ll_buffer_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlBufferComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. Control then
    // reaches the single error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.cb_buffer_component_item;
      CheckBox cbBufferComponentItem = ViewBindings.findChildViewById(rootView, id);
      if (cbBufferComponentItem == null) {
        break missingId;
      }

      // The cast comes after the CheckBox lookup. A missing CheckBox is therefore reported before
      // a root of the wrong type could raise ClassCastException.
      MaterialCardView cvBufferComponentItem = (MaterialCardView) rootView;

      id = R.id.tv_buffer_component_item_end_conc;
      TextView tvBufferComponentItemEndConc = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferComponentItemEndConc == null) {
        break missingId;
      }

      id = R.id.tv_buffer_component_item_name;
      TextView tvBufferComponentItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferComponentItemName == null) {
        break missingId;
      }

      id = R.id.tv_buffer_component_item_stock_conc;
      TextView tvBufferComponentItemStockConc = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferComponentItemStockConc == null) {
        break missingId;
      }

      id = R.id.tv_buffer_component_item_volume;
      TextView tvBufferComponentItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferComponentItemVolume == null) {
        break missingId;
      }

      id = R.id.tv_buffer_component_stock_link;
      TextView tvBufferComponentStockLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferComponentStockLink == null) {
        break missingId;
      }

      return new ItemLlBufferComponentBinding((MaterialCardView) rootView, cbBufferComponentItem,
          cvBufferComponentItem, tvBufferComponentItemEndConc, tvBufferComponentItemName,
          tvBufferComponentItemStockConc, tvBufferComponentItemVolume, tvBufferComponentStockLink);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If only the last
    // lookup failed, the message therefore ends with id/tv_buffer_component_stock_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
