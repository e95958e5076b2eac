/*
 * Gives typed access to the fragment_timer layout, a NestedScrollView holding four timer cards,
 * each with a delete button and name and time text views, plus two LinearLayouts. The one-argument
 * inflate delegates to the three-argument inflate, which inflates without attaching, adds the root
 * to the parent only when asked, then calls bind. bind checks all eighteen children before the
 * root is used to build the instance, so a layout lacking any one of them throws and no partly
 * filled binding exists. The instance never changes after construction.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view, so the layout's root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four delete buttons, four cards and eight name and time text views come in sets named One
   * to Four; bind fills them all or throws.
   */
  @NonNull
  public final MaterialButton btnTimerFourDelete;

  @NonNull
  public final MaterialButton btnTimerOneDelete;

  @NonNull
  public final MaterialButton btnTimerThreeDelete;

  @NonNull
  public final MaterialButton btnTimerTwoDelete;

  @NonNull
  public final MaterialCardView cvTimerFour;

  @NonNull
  public final MaterialCardView cvTimerOne;

  @NonNull
  public final MaterialCardView cvTimerThree;

  @NonNull
  public final MaterialCardView cvTimerTwo;

  /**
   * Both LinearLayouts are required, so a layout without either id fails bind like any other
   * missing view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup, which would not
   * find the root itself.
   */
  @NonNull
  public final NestedScrollView rootTimer;

  @NonNull
  public final TextView tvTimerFourName;

  @NonNull
  public final TextView tvTimerFourTime;

  @NonNull
  public final TextView tvTimerOneName;

  @NonNull
  public final TextView tvTimerOneTime;

  @NonNull
  public final TextView tvTimerThreeName;

  @NonNull
  public final TextView tvTimerThreeTime;

  @NonNull
  public final TextView tvTimerTwoName;

  @NonNull
  public final TextView tvTimerTwoTime;

  /**
   * Nineteen views plus the root, many of one type (four MaterialButtons, four MaterialCardViews,
   * eight TextViews), so each argument's position, not its type, decides which field it fills.
   */
  private FragmentTimerBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnTimerFourDelete, @NonNull MaterialButton btnTimerOneDelete,
      @NonNull MaterialButton btnTimerThreeDelete, @NonNull MaterialButton btnTimerTwoDelete,
      @NonNull MaterialCardView cvTimerFour, @NonNull MaterialCardView cvTimerOne,
      @NonNull MaterialCardView cvTimerThree, @NonNull MaterialCardView cvTimerTwo,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull NestedScrollView rootTimer, @NonNull TextView tvTimerFourName,
      @NonNull TextView tvTimerFourTime, @NonNull TextView tvTimerOneName,
      @NonNull TextView tvTimerOneTime, @NonNull TextView tvTimerThreeName,
      @NonNull TextView tvTimerThreeTime, @NonNull TextView tvTimerTwoName,
      @NonNull TextView tvTimerTwoTime) {
    this.rootView = rootView;
    this.btnTimerFourDelete = btnTimerFourDelete;
    this.btnTimerOneDelete = btnTimerOneDelete;
    this.btnTimerThreeDelete = btnTimerThreeDelete;
    this.btnTimerTwoDelete = btnTimerTwoDelete;
    this.cvTimerFour = cvTimerFour;
    this.cvTimerOne = cvTimerOne;
    this.cvTimerThree = cvTimerThree;
    this.cvTimerTwo = cvTimerTwo;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.rootTimer = rootTimer;
    this.tvTimerFourName = tvTimerFourName;
    this.tvTimerFourTime = tvTimerFourTime;
    this.tvTimerOneName = tvTimerOneName;
    this.tvTimerOneTime = tvTimerOneTime;
    this.tvTimerThreeName = tvTimerThreeName;
    this.tvTimerThreeTime = tvTimerThreeTime;
    this.tvTimerTwoName = tvTimerTwoName;
    this.tvTimerTwoTime = tvTimerTwoTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated NestedScrollView rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of field name, not by timer number: Four, One, Three, Two.
    // If cv_timer_one and tv_timer_two_time are both missing, the block breaks at cv_timer_one and
    // only that id is reported.
    missingId: {
      id = R.id.btn_timer_four_delete;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      MaterialButton btnTimerFourDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerFourDelete == null) {
        break missingId;
      }

      id = R.id.btn_timer_one_delete;
      MaterialButton btnTimerOneDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerOneDelete == null) {
        break missingId;
      }

      id = R.id.btn_timer_three_delete;
      MaterialButton btnTimerThreeDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerThreeDelete == null) {
        break missingId;
      }

      id = R.id.btn_timer_two_delete;
      MaterialButton btnTimerTwoDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerTwoDelete == null) {
        break missingId;
      }

      id = R.id.cv_timer_four;
      MaterialCardView cvTimerFour = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerFour == null) {
        break missingId;
      }

      id = R.id.cv_timer_one;
      MaterialCardView cvTimerOne = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerOne == null) {
        break missingId;
      }

      id = R.id.cv_timer_three;
      MaterialCardView cvTimerThree = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerThree == null) {
        break missingId;
      }

      id = R.id.cv_timer_two;
      MaterialCardView cvTimerTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is cast in its alphabetical slot between linearLayout2 and the text views; a root
      // that is not a NestedScrollView throws here even if later text views are missing.
      NestedScrollView rootTimer = (NestedScrollView) rootView;

      id = R.id.tv_timer_four_name;
      TextView tvTimerFourName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerFourName == null) {
        break missingId;
      }

      id = R.id.tv_timer_four_time;
      TextView tvTimerFourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerFourTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_one_name;
      TextView tvTimerOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOneName == null) {
        break missingId;
      }

      id = R.id.tv_timer_one_time;
      TextView tvTimerOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOneTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_three_name;
      TextView tvTimerThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerThreeName == null) {
        break missingId;
      }

      id = R.id.tv_timer_three_time;
      TextView tvTimerThreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerThreeTime == null) {
        break missingId;
      }

      id = R.id.tv_timer_two_name;
      TextView tvTimerTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTwoName == null) {
        break missingId;
      }

      id = R.id.tv_timer_two_time;
      TextView tvTimerTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTwoTime == null) {
        break missingId;
      }

      // The cast root and rootTimer are the same object, so getRoot and rootTimer return one view.
      // Swapping two same-type arguments here would compile and mix up timers without any error.
      return new FragmentTimerBinding((NestedScrollView) rootView, btnTimerFourDelete,
          btnTimerOneDelete, btnTimerThreeDelete, btnTimerTwoDelete, cvTimerFour, cvTimerOne,
          cvTimerThree, cvTimerTwo, linearLayout, linearLayout2, rootTimer, tvTimerFourName,
          tvTimerFourTime, tvTimerOneName, tvTimerOneTime, tvTimerThreeName, tvTimerThreeTime,
          tvTimerTwoName, tvTimerTwoTime);
    }
    // Example: with only tv_timer_three_time absent, every lookup before it succeeds, id ends as
    // R.id.tv_timer_three_time, and the message names
    // com.velbevia.labhacks:id/tv_timer_three_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
