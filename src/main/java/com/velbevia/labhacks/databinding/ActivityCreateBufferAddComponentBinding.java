/*
 * Binds the activity_create_buffer_add_component layout's views into one object with final,
 * non-null fields. inflate() creates the view tree and passes its root to bind(), which looks up
 * ten child views by id in a fixed order and stops at the first one that is absent. The root is
 * cast to ConstraintLayout and serves twice: as the value getRoot() returns and as the
 * rootCreateBuffer field, so those two always refer to the same object.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;

/**
 * Generated Java class for the layout provided in the file: res/layout/activity_create_buffer_add_component.xml.
 *
 * This class holds references to Views of the layout, allowing for easy access and manipulation.
 */
public final class ActivityCreateBufferAddComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot(); holds the same object as rootCreateBuffer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivLiquid;

  @NonNull
  public final ImageView ivPowder;

  /**
   * Not looked up by id. bind() fills it with the root view itself, so it has no null check and
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout rootCreateBuffer;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvLiquid;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPowder;

  /**
   * Reached only from bind(), after each looked-up view has passed its null check.
   */
  private ActivityCreateBufferAddComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull Button btnContinue, @NonNull Button btnCreate,
      @NonNull ImageView ivCreate, @NonNull ImageView ivLiquid, @NonNull ImageView ivPowder,
      @NonNull ConstraintLayout rootCreateBuffer, @NonNull TextView tvCreate,
      @NonNull TextView tvLiquid, @NonNull TextView tvOr, @NonNull TextView tvPowder) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnContinue = btnContinue;
    this.btnCreate = btnCreate;
    this.ivCreate = ivCreate;
    this.ivLiquid = ivLiquid;
    this.ivPowder = ivPowder;
    this.rootCreateBuffer = rootCreateBuffer;
    this.tvCreate = tvCreate;
    this.tvLiquid = tvLiquid;
    this.tvOr = tvOr;
    this.tvPowder = tvPowder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBufferAddComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the new root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBufferAddComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, and the parent is used only
    // for layout params. Attaching is then done below, and only on request.
    View root = inflater.inflate(R.layout.activity_create_buffer_add_component, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBufferAddComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the exception below. Finishing every
    // lookup returns the binding from inside the block.
    missingId: {
      id = R.id.adView;
      // id is assigned before each lookup, so after a break it names the view that was not found.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_liquid;
      ImageView ivLiquid = ViewBindings.findChildViewById(rootView, id);
      if (ivLiquid == null) {
        break missingId;
      }

      id = R.id.iv_powder;
      ImageView ivPowder = ViewBindings.findChildViewById(rootView, id);
      if (ivPowder == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups here look under rootView
      // for children. If the root is not a ConstraintLayout, this throws ClassCastException before
      // any later lookups run.
      ConstraintLayout rootCreateBuffer = (ConstraintLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_liquid;
      TextView tvLiquid = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquid == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_powder;
      TextView tvPowder = ViewBindings.findChildViewById(rootView, id);
      if (tvPowder == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootCreateBuffer, both cast to
      // ConstraintLayout.
      return new ActivityCreateBufferAddComponentBinding((ConstraintLayout) rootView, adView,
          btnContinue, btnCreate, ivCreate, ivLiquid, ivPowder, rootCreateBuffer, tvCreate,
          tvLiquid, tvOr, tvPowder);
    }
    // Example: if iv_powder is absent, the break leaves id at R.id.iv_powder. getResourceName
    // turns it into a name such as <package>:id/iv_powder for the message, and tv_create through
    // tv_powder are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported as NullPointerException, so a caller that guards bind() must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
