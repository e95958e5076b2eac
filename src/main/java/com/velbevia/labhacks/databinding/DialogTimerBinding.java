/*
 * Builds a typed handle over the dialog_timer layout: two buttons, a name field inside its input
 * layout, a time label and a LinearLayout, all under a ConstraintLayout root. Callers use inflate,
 * which passes the new root to bind. bind looks up six children in field order and hands them to
 * the private constructor. The root is exposed twice, through getRoot and through
 * rootFragmentStopwatch, because the root itself carries that id. If a child is absent, bind
 * throws a NullPointerException naming its id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTimerReset;

  @NonNull
  public final MaterialButton btnTimerStartPause;

  @NonNull
  public final TextInputEditText etTimerName;

  @NonNull
  public final LinearLayout llTimeDescriptionTimer;

  /**
   * This field is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootFragmentStopwatch;

  @NonNull
  public final TextInputLayout tilTimerName;

  @NonNull
  public final TextView tvTimerDialogTime;

  /**
   * The constructor is private, so every instance has passed bind's checks. It stores references
   * only.
   */
  private DialogTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTimerReset, @NonNull MaterialButton btnTimerStartPause,
      @NonNull TextInputEditText etTimerName, @NonNull LinearLayout llTimeDescriptionTimer,
      @NonNull ConstraintLayout rootFragmentStopwatch, @NonNull TextInputLayout tilTimerName,
      @NonNull TextView tvTimerDialogTime) {
    this.rootView = rootView;
    this.btnTimerReset = btnTimerReset;
    this.btnTimerStartPause = btnTimerStartPause;
    this.etTimerName = etTimerName;
    this.llTimeDescriptionTimer = llTimeDescriptionTimer;
    this.rootFragmentStopwatch = rootFragmentStopwatch;
    this.tilTimerName = tilTimerName;
    this.tvTimerDialogTime = tvTimerDialogTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that it can be handed to bind. It is added to the parent
    // afterwards only when asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last lookup, so the error path below can report exactly which view stopped the
    // binding.
    missingId: {
      id = R.id.btn_timer_reset;
      MaterialButton btnTimerReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerReset == null) {
        break missingId;
      }

      id = R.id.btn_timer_start_pause;
      MaterialButton btnTimerStartPause = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerStartPause == null) {
        break missingId;
      }

      id = R.id.et_timer_name;
      TextInputEditText etTimerName = ViewBindings.findChildViewById(rootView, id);
      if (etTimerName == null) {
        break missingId;
      }

      id = R.id.ll_time_description_timer;
      LinearLayout llTimeDescriptionTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDescriptionTimer == null) {
        break missingId;
      }

      // The root view itself carries this id.
      ConstraintLayout rootFragmentStopwatch = (ConstraintLayout) rootView;

      // The lookups resume after the root assignment. The root needed no null check because it is
      // the argument itself.
      id = R.id.til_timer_name;
      TextInputLayout tilTimerName = ViewBindings.findChildViewById(rootView, id);
      if (tilTimerName == null) {
        break missingId;
      }

      id = R.id.tv_timer_dialog_time;
      TextView tvTimerDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDialogTime == null) {
        break missingId;
      }

      // rootView and rootFragmentStopwatch are the same ConstraintLayout, cast twice. A different
      // root type throws ClassCastException at the earlier cast, before this line.
      return new DialogTimerBinding((ConstraintLayout) rootView, btnTimerReset, btnTimerStartPause,
          etTimerName, llTimeDescriptionTimer, rootFragmentStopwatch, tilTimerName, tvTimerDialogTime);
    }
    // getResourceName turns the failing id into a readable name, so the exception text names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
