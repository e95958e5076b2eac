/*
 * Binds the activity_stopwatch layout: an AdView, a BottomNavigationView, a FloatingActionButton
 * and a ViewPager, all under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind fetches the four children by id and fails at the first one that is absent. The root
 * itself is exposed twice, as getRoot and as rootStopwatchActivity.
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
import androidx.viewpager.widget.ViewPager;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityStopwatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton fabWatch;

  /**
   * Always the same object that getRoot returns, because bind fills it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rootStopwatchActivity;

  @NonNull
  public final ViewPager viewpagerWatch;

  private ActivityStopwatchBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FloatingActionButton fabWatch,
      @NonNull ConstraintLayout rootStopwatchActivity, @NonNull ViewPager viewpagerWatch) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNavigation = bottomNavigation;
    this.fabWatch = fabWatch;
    this.rootStopwatchActivity = rootStopwatchActivity;
    this.viewpagerWatch = viewpagerWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The flag below decides it, and the parent
    // only informs LayoutParams.
    View root = inflater.inflate(R.layout.activity_stopwatch, parent, false);
    // With this flag true, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopwatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from a failed lookup leaves id on that view's resource, and the code after this
    // block reports it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fab_watch;
      FloatingActionButton fabWatch = ViewBindings.findChildViewById(rootView, id);
      if (fabWatch == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because this field is the root itself. id is not
      // updated at this step, so it cannot be the one reported.
      ConstraintLayout rootStopwatchActivity = (ConstraintLayout) rootView;

      // This is the last check, so a missing viewpager_watch is reported only when the three views
      // before it were all found.
      id = R.id.viewpager_watch;
      ViewPager viewpagerWatch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWatch == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are the same root cast. A non-ConstraintLayout root
      // throws ClassCastException at the earlier cast above.
      return new ActivityStopwatchBinding((ConstraintLayout) rootView, adView, bottomNavigation,
          fabWatch, rootStopwatchActivity, viewpagerWatch);
    }
    // Only the first absent id is named. For example, if fab_watch and viewpager_watch are both
    // missing, the message names fab_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
