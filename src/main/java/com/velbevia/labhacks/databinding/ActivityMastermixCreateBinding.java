/*
 * Holds typed references to the views of the activity_mastermix_create layout, built either by
 * inflating that layout or by binding a tree that already exists. inflate creates the tree and
 * hands its root to bind. bind looks up each required child by id and stops at the first null with
 * a NullPointerException naming that id; otherwise it passes everything to the private
 * constructor. The root must be a ConstraintLayout. It is stored twice, as rootView behind getRoot
 * and as the public field rootCreateMastermix, and both hold the same object.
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

public final class ActivityMastermixCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Each field's declared type must match the view under its id (a FloatingActionButton here,
   * MaterialButton or plain Button for the others), or the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FloatingActionButton btnAddComponent;

  @NonNull
  public final MaterialButton btnCalculateMastermix;

  @NonNull
  public final Button btnCreateNotes;

  @NonNull
  public final MaterialButton btnResetMastermix;

  @NonNull
  public final MaterialButton btnSaveMastermix;

  @NonNull
  public final TextInputEditText etNameMastermix;

  @NonNull
  public final TextInputEditText etSolventMastermix;

  /**
   * Required like every other child, so bind fails if the layout lacks ll_add_component, whether
   * or not the container holds any children.
   */
  @NonNull
  public final LinearLayout llAddComponent;

  /**
   * This field is never looked up by id; bind assigns the root itself to it, so this field and
   * getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCreateMastermix;

  @NonNull
  public final TextInputLayout tilNameMastermix;

  @NonNull
  public final TextInputLayout tilSolventMastermix;

  @NonNull
  public final TextView tvAddComponent;

  /**
   * Only bind calls this, after all twelve id lookups have succeeded; rootView and
   * rootCreateMastermix arrive as the same object.
   */
  private ActivityMastermixCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull FloatingActionButton btnAddComponent,
      @NonNull MaterialButton btnCalculateMastermix, @NonNull Button btnCreateNotes,
      @NonNull MaterialButton btnResetMastermix, @NonNull MaterialButton btnSaveMastermix,
      @NonNull TextInputEditText etNameMastermix, @NonNull TextInputEditText etSolventMastermix,
      @NonNull LinearLayout llAddComponent, @NonNull ConstraintLayout rootCreateMastermix,
      @NonNull TextInputLayout tilNameMastermix, @NonNull TextInputLayout tilSolventMastermix,
      @NonNull TextView tvAddComponent) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddComponent = btnAddComponent;
    this.btnCalculateMastermix = btnCalculateMastermix;
    this.btnCreateNotes = btnCreateNotes;
    this.btnResetMastermix = btnResetMastermix;
    this.btnSaveMastermix = btnSaveMastermix;
    this.etNameMastermix = etNameMastermix;
    this.etSolventMastermix = etSolventMastermix;
    this.llAddComponent = llAddComponent;
    this.rootCreateMastermix = rootCreateMastermix;
    this.tilNameMastermix = tilNameMastermix;
    this.tilSolventMastermix = tilSolventMastermix;
    this.tvAddComponent = tvAddComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMastermixCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and takes no layout params from a
    // parent; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMastermixCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the root is added by hand, so bind receives the layout's own root
    // rather than parent. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_mastermix_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView. The first missing id in this order is the
   * one the exception reports, even when several are absent.
   */
  @NonNull
  public static ActivityMastermixCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // A failed check breaks out of this block past the return, leaving id set for the throw below.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add_component;
      FloatingActionButton btnAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComponent == null) {
        break missingId;
      }

      id = R.id.btn_calculate_mastermix;
      MaterialButton btnCalculateMastermix = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateMastermix == null) {
        break missingId;
      }

      id = R.id.btn_create_notes;
      Button btnCreateNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNotes == null) {
        break missingId;
      }

      id = R.id.btn_reset_mastermix;
      MaterialButton btnResetMastermix = ViewBindings.findChildViewById(rootView, id);
      if (btnResetMastermix == null) {
        break missingId;
      }

      id = R.id.btn_save_mastermix;
      MaterialButton btnSaveMastermix = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMastermix == null) {
        break missingId;
      }

      id = R.id.et_name_mastermix;
      TextInputEditText etNameMastermix = ViewBindings.findChildViewById(rootView, id);
      if (etNameMastermix == null) {
        break missingId;
      }

      id = R.id.et_solvent_mastermix;
      TextInputEditText etSolventMastermix = ViewBindings.findChildViewById(rootView, id);
      if (etSolventMastermix == null) {
        break missingId;
      }

      id = R.id.ll_add_component;
      LinearLayout llAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (llAddComponent == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before til_name_mastermix and the later ids are even checked.
      ConstraintLayout rootCreateMastermix = (ConstraintLayout) rootView;

      id = R.id.til_name_mastermix;
      TextInputLayout tilNameMastermix = ViewBindings.findChildViewById(rootView, id);
      if (tilNameMastermix == null) {
        break missingId;
      }

      id = R.id.til_solvent_mastermix;
      TextInputLayout tilSolventMastermix = ViewBindings.findChildViewById(rootView, id);
      if (tilSolventMastermix == null) {
        break missingId;
      }

      id = R.id.tv_add_component;
      TextView tvAddComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComponent == null) {
        break missingId;
      }

      // Reached only when every lookup has passed. This cast repeats the earlier one on the same
      // object, so it cannot fail once that one has succeeded.
      return new ActivityMastermixCreateBinding((ConstraintLayout) rootView, adView,
          btnAddComponent, btnCalculateMastermix, btnCreateNotes, btnResetMastermix,
          btnSaveMastermix, etNameMastermix, etSolventMastermix, llAddComponent,
          rootCreateMastermix, tilNameMastermix, tilSolventMastermix, tvAddComponent);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
