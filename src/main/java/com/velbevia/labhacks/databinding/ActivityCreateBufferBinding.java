/*
 * Binds the thirteen required child views of the activity_create_buffer layout, plus its root,
 * into one object with final, non-null fields. inflate() builds the tree and hands the root to
 * bind(). bind() checks each child in a fixed order, aborts with a NullPointerException that names
 * the first absent id, and otherwise calls the private constructor. The root must be a
 * ConstraintLayout. It fills both the private rootView returned by getRoot() and the public
 * rootCreateBuffer, so the two are always the same object.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generated Java class for the layout provided in the file: res/layout/activity_create_buffer.xml.
 *
 * This class holds references to Views of the layout, allowing for easy access and manipulation.
 */
public final class ActivityCreateBufferBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), which returns it typed as ConstraintLayout; it is the same object
   * as rootCreateBuffer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Typed as FloatingActionButton, so the view with this id must be one, or bind() fails with
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnAddComponent;

  @NonNull
  public final MaterialButton btnCalculateBuffer;

  /**
   * Declared only as Button, unlike the MaterialButton fields around it, so any Button subclass
   * with this id passes bind().
   */
  @NonNull
  public final Button btnCreateNotes;

  @NonNull
  public final MaterialButton btnResetBuffer;

  @NonNull
  public final MaterialButton btnSaveBuffer;

  @NonNull
  public final TextInputEditText etNameBuffer;

  @NonNull
  public final TextInputEditText etSolventBuffer;

  /**
   * Looked up as a child by id and separate from the root; its LinearLayout type lets callers use
   * LinearLayout methods on it without a cast.
   */
  @NonNull
  public final LinearLayout llAddComponent;

  /**
   * Filled with the root view itself, not looked up, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootCreateBuffer;

  @NonNull
  public final TextInputLayout tilNameBuffer;

  @NonNull
  public final TextInputLayout tilSolventBuffer;

  @NonNull
  public final TextView tvAddComponent;

  /**
   * Private: every argument has passed a null check in bind(), except rootCreateBuffer, which is
   * the root itself.
   */
  private ActivityCreateBufferBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull FloatingActionButton btnAddComponent, @NonNull MaterialButton btnCalculateBuffer,
      @NonNull Button btnCreateNotes, @NonNull MaterialButton btnResetBuffer,
      @NonNull MaterialButton btnSaveBuffer, @NonNull TextInputEditText etNameBuffer,
      @NonNull TextInputEditText etSolventBuffer, @NonNull LinearLayout llAddComponent,
      @NonNull ConstraintLayout rootCreateBuffer, @NonNull TextInputLayout tilNameBuffer,
      @NonNull TextInputLayout tilSolventBuffer, @NonNull TextView tvAddComponent) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddComponent = btnAddComponent;
    this.btnCalculateBuffer = btnCalculateBuffer;
    this.btnCreateNotes = btnCreateNotes;
    this.btnResetBuffer = btnResetBuffer;
    this.btnSaveBuffer = btnSaveBuffer;
    this.etNameBuffer = etNameBuffer;
    this.etSolventBuffer = etSolventBuffer;
    this.llAddComponent = llAddComponent;
    this.rootCreateBuffer = rootCreateBuffer;
    this.tilNameBuffer = tilNameBuffer;
    this.tilSolventBuffer = tilSolventBuffer;
    this.tvAddComponent = tvAddComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBufferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no container layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate() return the layout root, which bind() needs, rather than the
    // parent. The parent, when given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_create_buffer, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBufferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the first absent
    // view for the message below.
    int id;
    // Each failed null check breaks out of this labeled block. Only the full run of lookups
    // reaches the return inside it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add_component;
      // The type is inferred from the variable, so a view with this id but another class fails
      // with ClassCastException here, not with the NullPointerException at the end.
      FloatingActionButton btnAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComponent == null) {
        break missingId;
      }

      id = R.id.btn_calculate_buffer;
      MaterialButton btnCalculateBuffer = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateBuffer == null) {
        break missingId;
      }

      id = R.id.btn_create_notes;
      Button btnCreateNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNotes == null) {
        break missingId;
      }

      id = R.id.btn_reset_buffer;
      MaterialButton btnResetBuffer = ViewBindings.findChildViewById(rootView, id);
      if (btnResetBuffer == null) {
        break missingId;
      }

      id = R.id.btn_save_buffer;
      MaterialButton btnSaveBuffer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBuffer == null) {
        break missingId;
      }

      id = R.id.et_name_buffer;
      TextInputEditText etNameBuffer = ViewBindings.findChildViewById(rootView, id);
      if (etNameBuffer == null) {
        break missingId;
      }

      id = R.id.et_solvent_buffer;
      TextInputEditText etSolventBuffer = ViewBindings.findChildViewById(rootView, id);
      if (etSolventBuffer == null) {
        break missingId;
      }

      id = R.id.ll_add_component;
      LinearLayout llAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (llAddComponent == null) {
        break missingId;
      }

      // The root is cast directly, because the lookups here look under rootView for children
      // rather than at the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout rootCreateBuffer = (ConstraintLayout) rootView;

      id = R.id.til_name_buffer;
      TextInputLayout tilNameBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tilNameBuffer == null) {
        break missingId;
      }

      id = R.id.til_solvent_buffer;
      TextInputLayout tilSolventBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tilSolventBuffer == null) {
        break missingId;
      }

      id = R.id.tv_add_component;
      TextView tvAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComponent == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootCreateBuffer.
      return new ActivityCreateBufferBinding((ConstraintLayout) rootView, adView, btnAddComponent,
          btnCalculateBuffer, btnCreateNotes, btnResetBuffer, btnSaveBuffer, etNameBuffer,
          etSolventBuffer, llAddComponent, rootCreateBuffer, tilNameBuffer, tilSolventBuffer,
          tvAddComponent);
    }
    // Example: if et_solvent_buffer is absent, id still equals R.id.et_solvent_buffer. The message
    // names it in the form <package>:id/et_solvent_buffer, and the lookups from ll_add_component
    // onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching around bind() or inflate()
    // must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
