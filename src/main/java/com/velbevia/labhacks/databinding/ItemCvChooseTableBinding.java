/*
 * Binds the item_cv_choose_table layout, whose root is a MaterialCardView holding an image, a
 * title and a description. inflate builds the tree and passes it to bind; bind looks up the three
 * children and casts the root, throwing NullPointerException with the id's resource name when a
 * child is missing. Each instance is final and holds one card's views.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemCvChooseTableBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCvChooseTable;

  @NonNull
  public final TextView tvCvChooseTableDescription;

  @NonNull
  public final TextView tvCvChooseTableTitle;

  private ItemCvChooseTableBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCvChooseTable, @NonNull TextView tvCvChooseTableDescription,
      @NonNull TextView tvCvChooseTableTitle) {
    this.rootView = rootView;
    this.ivCvChooseTable = ivCvChooseTable;
    this.tvCvChooseTableDescription = tvCvChooseTableDescription;
    this.tvCvChooseTableTitle = tvCvChooseTableTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvChooseTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_width and layout_height set on the card root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvChooseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the card's layout attributes become layout params, while false leaves
    // attaching to the addView below or to the caller.
    View root = inflater.inflate(R.layout.item_cv_choose_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvChooseTableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_cv_choose_table;
      ImageView ivCvChooseTable = ViewBindings.findChildViewById(rootView, id);
      if (ivCvChooseTable == null) {
        break missingId;
      }

      id = R.id.tv_cv_choose_table_description;
      TextView tvCvChooseTableDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCvChooseTableDescription == null) {
        break missingId;
      }

      id = R.id.tv_cv_choose_table_title;
      TextView tvCvChooseTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvChooseTableTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another class throws
      // ClassCastException here.
      return new ItemCvChooseTableBinding((MaterialCardView) rootView, ivCvChooseTable,
          tvCvChooseTableDescription, tvCvChooseTableTitle);
    }
    // Example: if tv_cv_choose_table_title is absent, the image and description lookups pass, and
    // the message ends in com.velbevia.labhacks:id/tv_cv_choose_table_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
