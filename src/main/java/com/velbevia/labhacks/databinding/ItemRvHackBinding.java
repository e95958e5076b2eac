/*
 * Wraps the item_rv_hack layout, whose root is a LinearLayout, and exposes its nine child views as
 * final fields. inflate builds the view tree and passes its root to bind. bind resolves every
 * child by id in a fixed order and throws a NullPointerException naming the first id that is
 * absent from the tree. Unlike the card-rooted item layouts, the card here is an ordinary child
 * and is found by id like the buttons and text views.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.button.MaterialButton;

public final class ItemRvHackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Found by id beneath the root, so this is a different view from rootView.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvItemHack;

  @NonNull
  public final ImageView ivHackItem;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvHackCategory;

  @NonNull
  public final TextView tvHackDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTags;

  private ItemRvHackBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRating,
      @NonNull MaterialButton btnShare,
      @NonNull com.google.android.material.card.MaterialCardView cvItemHack,
      @NonNull ImageView ivHackItem, @NonNull ImageView ivType, @NonNull TextView tvHackCategory,
      @NonNull TextView tvHackDate, @NonNull TextView tvName, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnShare = btnShare;
    this.cvItemHack = cvItemHack;
    this.ivHackItem = ivHackItem;
    this.ivType = ivType;
    this.tvHackCategory = tvHackCategory;
    this.tvHackDate = tvHackDate;
    this.tvName = tvName;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters from parent
    // while returning the root itself, which bind needs. The view is attached by hand only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rv_hack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null jumps past the return to the throw with id
    // still holding that lookup's id. If btn_share were missing, the btn_rating lookup would
    // succeed, id would become btn_share, and the error would name btn_share even if later views
    // were also absent.
    missingId: {
      id = R.id.btn_rating;
      MaterialButton btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cv_item_hack;
      com.google.android.material.card.MaterialCardView cvItemHack = ViewBindings.findChildViewById(rootView, id);
      if (cvItemHack == null) {
        break missingId;
      }

      id = R.id.iv_hack_item;
      ImageView ivHackItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHackItem == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_hack_category;
      TextView tvHackCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHackCategory == null) {
        break missingId;
      }

      id = R.id.tv_hack_date;
      TextView tvHackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHackDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemRvHackBinding((LinearLayout) rootView, btnRating, btnShare, cvItemHack,
          ivHackItem, ivType, tvHackCategory, tvHackDate, tvName, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
