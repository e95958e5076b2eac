/*
 * Binds the activity_video_detail layout, exposing its ExoPlayer PlayerView, its title, text and
 * hashtag fields, a scroll container and two buttons. Callers get an instance either from inflate,
 * which creates the tree and passes its root on, or by calling bind on a root they already hold.
 * bind requires all seven child views and throws for the first absent one, so a returned binding
 * never has a null field.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * A child container found by id; the root is the ConstraintLayout rootView, not this scroll
   * view.
   */
  @NonNull
  public final NestedScrollView scrollviewVideoDetail;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoHashtags;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as an ExoPlayer PlayerView; this binding only finds it and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRating, @NonNull MaterialButton btnShare,
      @NonNull NestedScrollView scrollviewVideoDetail, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoHashtags, @NonNull TextView tvVideoTitle,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnShare = btnShare;
    this.scrollviewVideoDetail = scrollviewVideoDetail;
    this.tvVideo = tvVideo;
    this.tvVideoHashtags = tvVideoHashtags;
    this.tvVideoTitle = tvVideoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from btn_rating to video_view. If, say, btn_share and video_view
    // are both absent, id is btn_share when the block is left, so only that one is reported.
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

      id = R.id.scrollview_video_detail;
      NestedScrollView scrollviewVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewVideoDetail == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_hashtags;
      TextView tvVideoHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHashtags == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, btnRating, btnShare,
          scrollviewVideoDetail, tvVideo, tvVideoHashtags, tvVideoTitle, videoView);
    }
    // Turns the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
