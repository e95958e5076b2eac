/*
 * Exposes the views of the activity_slide_show_detail layout as typed fields, including a
 * slider-library SliderLayout and its PagerIndicator. Both inflate overloads end in bind, which
 * looks up eight views under the root in a fixed order. bind returns a holder only if every lookup
 * succeeds, and otherwise throws with the name of the first id that was absent. getRoot returns
 * the ConstraintLayout the layout starts with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.google.android.material.button.MaterialButton;

public final class ActivitySlideShowDetailBinding implements ViewBinding {
  /**
   * The inflated top view. It is private, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * The indicator and the slider are found by separate lookups, and this binding does not link
   * them to each other.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final NestedScrollView scrollviewSlideshowDetail;

  @NonNull
  public final TextView tvSlider;

  @NonNull
  public final TextView tvSliderHashtags;

  @NonNull
  public final TextView tvSliderTitle;

  /**
   * findChildViewById is generic, so a view of another class under vp_slider throws
   * ClassCastException at its assignment in bind rather than returning null.
   */
  @NonNull
  public final SliderLayout vpSlider;

  private ActivitySlideShowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRating, @NonNull MaterialButton btnShare,
      @NonNull PagerIndicator customIndicator, @NonNull NestedScrollView scrollviewSlideshowDetail,
      @NonNull TextView tvSlider, @NonNull TextView tvSliderHashtags,
      @NonNull TextView tvSliderTitle, @NonNull SliderLayout vpSlider) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnShare = btnShare;
    this.customIndicator = customIndicator;
    this.scrollviewSlideshowDetail = scrollviewSlideshowDetail;
    this.tvSlider = tvSlider;
    this.tvSliderHashtags = tvSliderHashtags;
    this.tvSliderTitle = tvSliderTitle;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root comes back detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only supplies LayoutParams here, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_slide_show_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideShowDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the view that
    // was not found, and the code after the block turns that id into a readable name.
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

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.scrollview_slideshow_detail;
      NestedScrollView scrollviewSlideshowDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewSlideshowDetail == null) {
        break missingId;
      }

      id = R.id.tv_slider;
      TextView tvSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvSlider == null) {
        break missingId;
      }

      id = R.id.tv_slider_hashtags;
      TextView tvSliderHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderHashtags == null) {
        break missingId;
      }

      id = R.id.tv_slider_title;
      TextView tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      // This is the last of the eight checks. Only after vp_slider is found can the constructor
      // below run.
      id = R.id.vp_slider;
      SliderLayout vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, because this cast throws ClassCastException
      // for any other type.
      return new ActivitySlideShowDetailBinding((ConstraintLayout) rootView, btnRating, btnShare,
          customIndicator, scrollviewSlideshowDetail, tvSlider, tvSliderHashtags, tvSliderTitle,
          vpSlider);
    }
    // Turns the integer id into its resource name so the exception says which view was absent. For
    // example, if tv_slider is missing while the three views before it exist, the message names
    // tv_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
