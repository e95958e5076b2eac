/*
 * Binds the fragment_intro layout. bind finds an image and two text views under a LinearLayout
 * root and exposes them, plus the root itself, as final fields. The inflate overloads inflate
 * detached, optionally add the root to a parent, then delegate to bind.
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

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Holds the same object as rootView; bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootIntro;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescription;

  private FragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout rootIntro, @NonNull TextView tv1, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rootIntro = rootIntro;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id cannot be found that
      // way; casting the root reuses it. Because this cast runs before the text-view lookups, a
      // root that is not a LinearLayout throws ClassCastException even when tv_1 is also missing.
      LinearLayout rootIntro = (LinearLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and rootIntro return one view.
      return new FragmentIntroBinding((LinearLayout) rootView, iv1, rootIntro, tv1, tvDescription);
    }
    // Reached only through a break. For a missing tv_description, the message ends in
    // com.velbevia.labhacks:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
