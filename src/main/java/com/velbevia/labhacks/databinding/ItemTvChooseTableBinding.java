/*
 * Binds the item_tv_choose_table layout, whose only view is a MaterialButton root. There are no
 * children to find, so bind checks for null and casts.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbevia.labhacks.R;

public final class ItemTvChooseTableBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.button.MaterialButton rootView;

  private ItemTvChooseTableBinding(
      @NonNull com.google.android.material.button.MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.google.android.material.button.MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChooseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChooseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated against parent to get its layout parameters but returned detached. It
    // is added by hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tv_choose_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChooseTableBinding bind(@NonNull View rootView) {
    // Needed because, with no id lookups, nothing else in bind rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemTvChooseTableBinding((com.google.android.material.button.MaterialButton) rootView);
  }
}
