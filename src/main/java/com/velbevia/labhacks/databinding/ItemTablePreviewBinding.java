/*
 * Gives typed access to the item_table_preview layout: a MaterialCardView root holding an image
 * view plus title and description text views. inflate produces the tree and passes its root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

public final class ItemTablePreviewBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * Holds the same object as rootView, since bind casts the root card for both arguments instead
   * of searching for it.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvItemTablePreview;

  @NonNull
  public final ImageView ivItemTablePreview;

  @NonNull
  public final TextView tvItemTablePreviewDescription;

  @NonNull
  public final TextView tvItemTablePreviewTitle;

  private ItemTablePreviewBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.google.android.material.card.MaterialCardView cvItemTablePreview,
      @NonNull ImageView ivItemTablePreview, @NonNull TextView tvItemTablePreviewDescription,
      @NonNull TextView tvItemTablePreviewTitle) {
    this.rootView = rootView;
    this.cvItemTablePreview = cvItemTablePreview;
    this.ivItemTablePreview = ivItemTablePreview;
    this.tvItemTablePreviewDescription = tvItemTablePreviewDescription;
    this.tvItemTablePreviewTitle = tvItemTablePreviewTitle;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply the root's layout parameters
    // while still returning the card. Attachment is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, description, title. id keeps the last attempted value, so the throw
    // after this block reports which of them was missing.
    missingId: {
      id = R.id.iv_item_table_preview;
      ImageView ivItemTablePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTablePreview == null) {
        break missingId;
      }

      id = R.id.tv_item_table_preview_description;
      TextView tvItemTablePreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTablePreviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_table_preview_title;
      TextView tvItemTablePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTablePreviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a MaterialCardView.
      return new ItemTablePreviewBinding((com.google.android.material.card.MaterialCardView) rootView,
          (com.google.android.material.card.MaterialCardView) rootView, ivItemTablePreview,
          tvItemTablePreviewDescription, tvItemTablePreviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
