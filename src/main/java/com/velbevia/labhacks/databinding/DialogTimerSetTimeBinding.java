/*
 * Builds a typed handle over the dialog_timer_set_time layout, which has hours and minutes text
 * fields, each inside its own input layout. Callers inflate the layout or pass an existing root to
 * bind. bind looks up the four children in the order the fields are declared and calls the private
 * constructor only when all of them were found. Any absent child ends in a NullPointerException
 * naming its id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogTimerSetTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etTimerHours;

  @NonNull
  public final TextInputEditText etTimerMinutes;

  @NonNull
  public final TextInputLayout tilTimerHours;

  @NonNull
  public final TextInputLayout tilTimerMinutes;

  private DialogTimerSetTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etTimerHours, @NonNull TextInputEditText etTimerMinutes,
      @NonNull TextInputLayout tilTimerHours, @NonNull TextInputLayout tilTimerMinutes) {
    this.rootView = rootView;
    this.etTimerHours = etTimerHours;
    this.etTimerMinutes = etTimerMinutes;
    this.tilTimerHours = tilTimerHours;
    this.tilTimerMinutes = tilTimerMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the dialog root itself, which bind
    // needs. Attaching to parent is then a separate addView, and it fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_timer_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerSetTimeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block. For example, a layout missing
    // til_timer_hours passes the two text field lookups, breaks at the third with id set to
    // til_timer_hours, and never tries til_timer_minutes.
    missingId: {
      id = R.id.et_timer_hours;
      TextInputEditText etTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (etTimerHours == null) {
        break missingId;
      }

      id = R.id.et_timer_minutes;
      TextInputEditText etTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (etTimerMinutes == null) {
        break missingId;
      }

      id = R.id.til_timer_hours;
      TextInputLayout tilTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (tilTimerHours == null) {
        break missingId;
      }

      id = R.id.til_timer_minutes;
      TextInputLayout tilTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tilTimerMinutes == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. The cast requires a LinearLayout
      // root.
      return new DialogTimerSetTimeBinding((LinearLayout) rootView, etTimerHours, etTimerMinutes,
          tilTimerHours, tilTimerMinutes);
    }
    // Converts the failing id to its resource name for the exception message. If getResourceName
    // cannot resolve the id, it throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
