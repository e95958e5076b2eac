/*
 * Binds the item_rv_custom_buffer layout: a MaterialCardView root with TextViews for components,
 * name and a timestamp. Both inflate overloads inflate the layout and call bind. bind casts the
 * root first, then looks up the three TextViews in that order, and throws with the resource name
 * of the first one that is missing.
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

public final class ItemRvCustomBufferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView; bind obtains it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final MaterialCardView cvItemCustomBuffer;

  @NonNull
  public final TextView tvItemCustomBufferComponents;

  @NonNull
  public final TextView tvItemCustomBufferName;

  @NonNull
  public final TextView tvItemCustomBufferTimestamp;

  private ItemRvCustomBufferBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItemCustomBuffer,
      @NonNull TextView tvItemCustomBufferComponents, @NonNull TextView tvItemCustomBufferName,
      @NonNull TextView tvItemCustomBufferTimestamp) {
    this.rootView = rootView;
    this.cvItemCustomBuffer = cvItemCustomBuffer;
    this.tvItemCustomBufferComponents = tvItemCustomBufferComponents;
    this.tvItemCustomBufferName = tvItemCustomBufferName;
    this.tvItemCustomBufferTimestamp = tvItemCustomBufferTimestamp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvCustomBufferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is neither given a parent nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvCustomBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself, which bind needs. Attaching, when
    // asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_custom_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvCustomBufferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before the lookups, so a non-card root throws ClassCastException instead
      // of the missing-view exception.
      MaterialCardView cvItemCustomBuffer = (MaterialCardView) rootView;

      // Lookups run components, name, timestamp. For example, if only the timestamp view is
      // absent, id holds tv_item_custom_buffer_timestamp at the break.
      id = R.id.tv_item_custom_buffer_components;
      TextView tvItemCustomBufferComponents = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomBufferComponents == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_buffer_name;
      TextView tvItemCustomBufferName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomBufferName == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_buffer_timestamp;
      TextView tvItemCustomBufferTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomBufferTimestamp == null) {
        break missingId;
      }

      return new ItemRvCustomBufferBinding((MaterialCardView) rootView, cvItemCustomBuffer,
          tvItemCustomBufferComponents, tvItemCustomBufferName, tvItemCustomBufferTimestamp);
    }
    // The resolved resource name, not the raw integer, is appended to the message. This lets the
    // failing view be identified directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
