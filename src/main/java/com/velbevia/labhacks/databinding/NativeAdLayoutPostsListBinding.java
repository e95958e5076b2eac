/*
 * Holds the views of the native_ad_layout_posts_list layout, rooted in a Google Mobile Ads
 * NativeAdView. inflate builds the tree and passes it to bind. bind finds the headline, body,
 * call-to-action button, media view, star-rating text, card and tags text by id, throwing a
 * NullPointerException that names the first missing id. Callers get the root as a NativeAdView
 * through getRoot and reach the children through the public fields.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeAdLayoutPostsListBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adStarRating;

  /**
   * Found by id under the NativeAdView root; in this layout the card is a child, not the root.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvNativeAd;

  @NonNull
  public final TextView tvTags;

  private NativeAdLayoutPostsListBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adStarRating,
      @NonNull com.google.android.material.card.MaterialCardView cvNativeAd,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStarRating = adStarRating;
    this.cvNativeAd = cvNativeAd;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but returned unattached, so bind receives the
    // NativeAdView rather than parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_layout_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutPostsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so whichever view breaks out of the block is the
    // one the throw reports. For example, a layout lacking ad_media fails at the fourth lookup
    // with that id, even though the first three views were found.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_starRating;
      TextView adStarRating = ViewBindings.findChildViewById(rootView, id);
      if (adStarRating == null) {
        break missingId;
      }

      id = R.id.cv_native_ad;
      com.google.android.material.card.MaterialCardView cvNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeAd == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NativeAdView.
      return new NativeAdLayoutPostsListBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, adStarRating, cvNativeAd, tvTags);
    }
    // The numeric id is turned into its full resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
