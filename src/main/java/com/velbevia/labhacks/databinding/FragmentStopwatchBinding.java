/*
 * Collects the views of the fragment_stopwatch layout under a ConstraintLayout root: two buttons,
 * a LinearLayout and a text view found by id, plus the root under a second name. Callers go
 * through inflate, which inflates detached, optionally attaches, then calls bind; bind also
 * accepts a tree inflated elsewhere. Any required child that is missing stops construction with a
 * NullPointerException naming that id.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentStopwatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStopwatchReset;

  @NonNull
  public final MaterialButton btnStopwatchStartPause;

  @NonNull
  public final LinearLayout llTimeDescriptionStopwatch;

  /**
   * Same object as rootView; bind sets it by casting the root, not through a lookup.
   */
  @NonNull
  public final ConstraintLayout rootFragmentStopwatch;

  @NonNull
  public final TextView tvStopwatchTime;

  private FragmentStopwatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStopwatchReset, @NonNull MaterialButton btnStopwatchStartPause,
      @NonNull LinearLayout llTimeDescriptionStopwatch,
      @NonNull ConstraintLayout rootFragmentStopwatch, @NonNull TextView tvStopwatchTime) {
    this.rootView = rootView;
    this.btnStopwatchReset = btnStopwatchReset;
    this.btnStopwatchStartPause = btnStopwatchStartPause;
    this.llTimeDescriptionStopwatch = llTimeDescriptionStopwatch;
    this.rootFragmentStopwatch = rootFragmentStopwatch;
    this.tvStopwatchTime = tvStopwatchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the inflated root; the parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopwatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from any check skips the constructor and lands on the exception code, with id left
    // on the id that failed.
    missingId: {
      id = R.id.btn_stopwatch_reset;
      MaterialButton btnStopwatchReset = ViewBindings.findChildViewById(rootView, id);
      if (btnStopwatchReset == null) {
        break missingId;
      }

      id = R.id.btn_stopwatch_start_pause;
      MaterialButton btnStopwatchStartPause = ViewBindings.findChildViewById(rootView, id);
      if (btnStopwatchStartPause == null) {
        break missingId;
      }

      id = R.id.ll_time_description_stopwatch;
      LinearLayout llTimeDescriptionStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDescriptionStopwatch == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById looks only at descendants. The cast
      // sits between the lookups, so a root of the wrong class is reported here before
      // tv_stopwatch_time is checked.
      ConstraintLayout rootFragmentStopwatch = (ConstraintLayout) rootView;

      id = R.id.tv_stopwatch_time;
      TextView tvStopwatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopwatchTime == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as rootFragmentStopwatch, so both fields
      // point to one view.
      return new FragmentStopwatchBinding((ConstraintLayout) rootView, btnStopwatchReset,
          btnStopwatchStartPause, llTimeDescriptionStopwatch, rootFragmentStopwatch,
          tvStopwatchTime);
    }
    // Example: with btn_stopwatch_start_pause absent, the reset button lookup succeeds, the second
    // check breaks, and the message names com.velbevia.labhacks:id/btn_stopwatch_start_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
