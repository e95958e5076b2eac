/*
 * Binds a LinearLayout-rooted layout whose only required child is the LinearLayout llComponent.
 * inflate builds the tree, and bind checks that child before wrapping it together with the root.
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

public final class DialogCreateBufferResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComponent;

  private DialogCreateBufferResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComponent) {
    this.rootView = rootView;
    this.llComponent = llComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBufferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBufferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_buffer_result, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBufferResultBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The id is written out separately in the
    // lookup and in getResourceName, so changing one without the other would report the wrong
    // name.
    LinearLayout llComponent = ViewBindings.findChildViewById(rootView, R.id.ll_component);
    if (llComponent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_component);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the child is found; a root that is not a LinearLayout throws
    // ClassCastException.
    return new DialogCreateBufferResultBinding((LinearLayout) rootView, llComponent);
  }
}
