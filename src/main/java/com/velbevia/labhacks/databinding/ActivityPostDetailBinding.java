/*
 * Exposes the views of the activity_post_detail layout as typed fields. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up two MaterialButtons, an ImageView, a
 * ScrollView and three TextViews by id, and builds a holder only when all seven are found. The
 * holder keeps the root as a ConstraintLayout and returns it from getRoot.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView ivHack;

  @NonNull
  public final ScrollView scrollviewPostDetail;

  @NonNull
  public final TextView tvHack;

  @NonNull
  public final TextView tvHackHashtags;

  @NonNull
  public final TextView tvHackTitle;

  /**
   * The constructor is private, so every instance comes from bind after all seven lookups have
   * returned non-null views.
   */
  private ActivityPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRating, @NonNull MaterialButton btnShare,
      @NonNull ImageView ivHack, @NonNull ScrollView scrollviewPostDetail,
      @NonNull TextView tvHack, @NonNull TextView tvHackHashtags, @NonNull TextView tvHackTitle) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnShare = btnShare;
    this.ivHack = ivHack;
    this.scrollviewPostDetail = scrollviewPostDetail;
    this.tvHack = tvHack;
    this.tvHackHashtags = tvHackHashtags;
    this.tvHackTitle = tvHackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching always
    // happens by hand below, and the same root is bound either way.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the resource id that failed.
    // The block can only end normally through its return, so reaching the code after it means a
    // view is missing.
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

      id = R.id.iv_hack;
      ImageView ivHack = ViewBindings.findChildViewById(rootView, id);
      if (ivHack == null) {
        break missingId;
      }

      id = R.id.scrollview_post_detail;
      ScrollView scrollviewPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewPostDetail == null) {
        break missingId;
      }

      id = R.id.tv_hack;
      TextView tvHack = ViewBindings.findChildViewById(rootView, id);
      if (tvHack == null) {
        break missingId;
      }

      id = R.id.tv_hack_hashtags;
      TextView tvHackHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvHackHashtags == null) {
        break missingId;
      }

      id = R.id.tv_hack_title;
      TextView tvHackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHackTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityPostDetailBinding((ConstraintLayout) rootView, btnRating, btnShare, ivHack,
          scrollviewPostDetail, tvHack, tvHackHashtags, tvHackTitle);
    }
    // The lookups run in a fixed order, so the message names only the first missing view. For
    // example, if btn_share and tv_hack are both absent, only btn_share is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
