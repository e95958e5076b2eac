/*
 * Binds the activity_tables_detail layout: inflate builds the tree, and bind checks for the ad
 * view and the inner rootTableDetail container, returning a binding only when both exist.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;

public final class ActivityTablesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * A LinearLayout found by id beneath the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout rootTableDetail;

  private ActivityTablesDetailBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout rootTableDetail) {
    this.rootView = rootView;
    this.adView = adView;
    this.rootTableDetail = rootTableDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTablesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attaching is asked for, the next lines do it
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tables_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks adView first, so if both views are absent the error names adView.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.root_table_detail;
      LinearLayout rootTableDetail = ViewBindings.findChildViewById(rootView, id);
      if (rootTableDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityTablesDetailBinding((LinearLayout) rootView, adView, rootTableDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
