/*
 * Builds a typed handle over the dialog_rating_bar layout, a LinearLayout whose single required
 * child is a rating bar. inflate creates the root and bind checks for that child. bind then
 * returns a binding holding both views, or throws a NullPointerException naming the id if the
 * child is absent.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

public final class DialogRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar dialogRatingBar;

  private DialogRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar dialogRatingBar) {
    this.rootView = rootView;
    this.dialogRatingBar = dialogRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, is passed to bind. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup runs, so a failure here is the only way to reach the error path.
      id = R.id.dialog_rating_bar;
      AppCompatRatingBar dialogRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogRatingBarBinding((LinearLayout) rootView, dialogRatingBar);
    }
    // This runs only after the rating bar lookup fails. The name comes from the resource table, so
    // an id unknown to the app's resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
