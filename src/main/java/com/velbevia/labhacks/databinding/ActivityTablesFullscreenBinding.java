/*
 * Binds the activity_tables_fullscreen layout, whose zoomable PhotoView and ad view are found by
 * id under a ConstraintLayout root. inflate creates the tree and forwards the root to bind, which
 * either returns a complete binding or throws for the first absent view.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

public final class ActivityTablesFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final PhotoView pvTableFullscreen;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootTablesFullscreen;

  private ActivityTablesFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull PhotoView pvTableFullscreen,
      @NonNull ConstraintLayout rootTablesFullscreen) {
    this.rootView = rootView;
    this.adView = adView;
    this.pvTableFullscreen = pvTableFullscreen;
    this.rootTablesFullscreen = rootTablesFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTablesFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablesFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tables_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablesFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two ids are checked; the root needs no lookup because it is the view passed in.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.pv_table_fullscreen;
      PhotoView pvTableFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (pvTableFullscreen == null) {
        break missingId;
      }

      // This cast runs only after both lookups pass and throws ClassCastException when the root is
      // not a ConstraintLayout, so a wrong root type is reported only after missing children are.
      ConstraintLayout rootTablesFullscreen = (ConstraintLayout) rootView;

      return new ActivityTablesFullscreenBinding((ConstraintLayout) rootView, adView,
          pvTableFullscreen, rootTablesFullscreen);
    }
    // Reached only through break, with id holding adView or pv_table_fullscreen, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
