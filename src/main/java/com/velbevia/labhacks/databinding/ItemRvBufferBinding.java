/*
 * Binds the item_rv_buffer layout: a MaterialCardView root with TextViews for a buffer name and a
 * short name. Both inflate overloads delegate to bind. bind casts the root, looks up the two
 * TextViews, and either returns an immutable holder or throws naming the first missing id.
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

public final class ItemRvBufferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, since bind casts the root to obtain it.
   */
  @NonNull
  public final MaterialCardView cvItemBuffer;

  @NonNull
  public final TextView tvItemBufferName;

  @NonNull
  public final TextView tvItemBufferNameShort;

  private ItemRvBufferBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItemBuffer, @NonNull TextView tvItemBufferName,
      @NonNull TextView tvItemBufferNameShort) {
    this.rootView = rootView;
    this.cvItemBuffer = cvItemBuffer;
    this.tvItemBufferName = tvItemBufferName;
    this.tvItemBufferNameShort = tvItemBufferNameShort;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvBufferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself; attaching, if requested,
    // happens through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvBufferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException before
      // any child is checked.
      MaterialCardView cvItemBuffer = (MaterialCardView) rootView;

      id = R.id.tv_item_buffer_name;
      TextView tvItemBufferName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBufferName == null) {
        break missingId;
      }

      // This lookup is reached only if tv_item_buffer_name was found. With both TextViews missing,
      // the message names tv_item_buffer_name.
      id = R.id.tv_item_buffer_name_short;
      TextView tvItemBufferNameShort = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBufferNameShort == null) {
        break missingId;
      }

      return new ItemRvBufferBinding((MaterialCardView) rootView, cvItemBuffer, tvItemBufferName,
          tvItemBufferNameShort);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
