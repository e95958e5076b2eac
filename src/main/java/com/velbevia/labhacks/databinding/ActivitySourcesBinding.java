/*
 * Binds the activity_sources layout, whose root is a NestedScrollView holding a LinearLayout and
 * six TextViews. inflate builds the view tree and passes it to bind. bind finds each view by id in
 * declaration order and fails at the first one that is absent. getRoot returns the
 * NestedScrollView.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

public final class ActivitySourcesBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, not a ConstraintLayout, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llSources;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvColdSpring;

  private ActivitySourcesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llSources, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvColdSpring) {
    this.rootView = rootView;
    this.llSources = llSources;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvColdSpring = tvColdSpring;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the root is added to the parent only by the explicit
    // addView call when requested.
    View root = inflater.inflate(R.layout.activity_sources, parent, false);
    // attachToParent set to true requires a non-null parent. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that comes back null jumps past the return at the end of this block. id is left
    // on the failing resource, and the code after the block reports it.
    missingId: {
      id = R.id.ll_sources;
      LinearLayout llSources = ViewBindings.findChildViewById(rootView, id);
      if (llSources == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_cold_spring;
      TextView tvColdSpring = ViewBindings.findChildViewById(rootView, id);
      if (tvColdSpring == null) {
        break missingId;
      }

      // bind fails with ClassCastException unless the root is a NestedScrollView.
      return new ActivitySourcesBinding((NestedScrollView) rootView, llSources, tv1, tv2, tv3, tv4,
          tv5, tvColdSpring);
    }
    // Only the first missing id is reported. For example, if tv3 and tv5 are both absent, the
    // search stops at tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
