/*
 * Binds the views of the activity_buffer_detail layout to typed fields, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up fourteen views by id below the root and, if all are found, hands them and
 * the root to the private constructor. A binding is never returned partly filled, because one
 * missing view ends bind with an exception that names that view's resource. Once built, every
 * field keeps its view for the life of the binding and is never reassigned.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBufferDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; unlike the public fields it is not
   * looked up by id but is the very view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnCustomizeBuffer;

  @NonNull
  public final TextInputEditText etDesiredVolBufferDetail;

  @NonNull
  public final TextView ivBufferHazard;

  @NonNull
  public final LinearLayout llBufferComponents;

  @NonNull
  public final LinearLayout llBufferInfo;

  @NonNull
  public final LinearLayout llBufferSteps;

  @NonNull
  public final LinearLayout rootLlStep;

  @NonNull
  public final Spinner spinnerDesiredVolBufferDetail;

  @NonNull
  public final CheckBox stepCbBuffer;

  @NonNull
  public final TextView stepTvBuffer;

  @NonNull
  public final TextInputLayout tilDesiredVolBufferDetail;

  @NonNull
  public final TextView tvBufferImage;

  @NonNull
  public final TextView tvBufferInformation;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private ActivityBufferDetailBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialButton btnCustomizeBuffer,
      @NonNull TextInputEditText etDesiredVolBufferDetail, @NonNull TextView ivBufferHazard,
      @NonNull LinearLayout llBufferComponents, @NonNull LinearLayout llBufferInfo,
      @NonNull LinearLayout llBufferSteps, @NonNull LinearLayout rootLlStep,
      @NonNull Spinner spinnerDesiredVolBufferDetail, @NonNull CheckBox stepCbBuffer,
      @NonNull TextView stepTvBuffer, @NonNull TextInputLayout tilDesiredVolBufferDetail,
      @NonNull TextView tvBufferImage, @NonNull TextView tvBufferInformation) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCustomizeBuffer = btnCustomizeBuffer;
    this.etDesiredVolBufferDetail = etDesiredVolBufferDetail;
    this.ivBufferHazard = ivBufferHazard;
    this.llBufferComponents = llBufferComponents;
    this.llBufferInfo = llBufferInfo;
    this.llBufferSteps = llBufferSteps;
    this.rootLlStep = rootLlStep;
    this.spinnerDesiredVolBufferDetail = spinnerDesiredVolBufferDetail;
    this.stepCbBuffer = stepCbBuffer;
    this.stepTvBuffer = stepTvBuffer;
    this.tilDesiredVolBufferDetail = tilDesiredVolBufferDetail;
    this.tvBufferImage = tvBufferImage;
    this.tvBufferInformation = tvBufferInformation;
  }

  /**
   * Returns the same root on every call, the one bind received, typed as LinearLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; with a null parent the inflater has no container to
   * build the root's layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityBufferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBufferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_buffer_detail, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root, not only one from inflate, provided it is a LinearLayout that contains
   * every id looked up below.
   */
  @NonNull
  public static ActivityBufferDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the root's descendants, not the root itself, and the order of
      // these lookups decides which id is reported when several are missing.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_customize_buffer;
      MaterialButton btnCustomizeBuffer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomizeBuffer == null) {
        break missingId;
      }

      id = R.id.et_desired_vol_buffer_detail;
      TextInputEditText etDesiredVolBufferDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredVolBufferDetail == null) {
        break missingId;
      }

      id = R.id.iv_buffer_hazard;
      TextView ivBufferHazard = ViewBindings.findChildViewById(rootView, id);
      if (ivBufferHazard == null) {
        break missingId;
      }

      id = R.id.ll_buffer_components;
      LinearLayout llBufferComponents = ViewBindings.findChildViewById(rootView, id);
      if (llBufferComponents == null) {
        break missingId;
      }

      id = R.id.ll_buffer_info;
      LinearLayout llBufferInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBufferInfo == null) {
        break missingId;
      }

      id = R.id.ll_buffer_steps;
      LinearLayout llBufferSteps = ViewBindings.findChildViewById(rootView, id);
      if (llBufferSteps == null) {
        break missingId;
      }

      id = R.id.root_ll_step;
      LinearLayout rootLlStep = ViewBindings.findChildViewById(rootView, id);
      if (rootLlStep == null) {
        break missingId;
      }

      id = R.id.spinner_desired_vol_buffer_detail;
      Spinner spinnerDesiredVolBufferDetail = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDesiredVolBufferDetail == null) {
        break missingId;
      }

      id = R.id.step_cb_buffer;
      CheckBox stepCbBuffer = ViewBindings.findChildViewById(rootView, id);
      if (stepCbBuffer == null) {
        break missingId;
      }

      id = R.id.step_tv_buffer;
      TextView stepTvBuffer = ViewBindings.findChildViewById(rootView, id);
      if (stepTvBuffer == null) {
        break missingId;
      }

      id = R.id.til_desired_vol_buffer_detail;
      TextInputLayout tilDesiredVolBufferDetail = ViewBindings.findChildViewById(rootView, id);
      if (tilDesiredVolBufferDetail == null) {
        break missingId;
      }

      id = R.id.tv_buffer_image;
      TextView tvBufferImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferImage == null) {
        break missingId;
      }

      id = R.id.tv_buffer_information;
      TextView tvBufferInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBufferInformation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBufferDetailBinding((LinearLayout) rootView, adView, btnCustomizeBuffer,
          etDesiredVolBufferDetail, ivBufferHazard, llBufferComponents, llBufferInfo, llBufferSteps,
          rootLlStep, spinnerDesiredVolBufferDetail, stepCbBuffer, stepTvBuffer,
          tilDesiredVolBufferDetail, tvBufferImage, tvBufferInformation);
    }
    // getResourceName turns the remembered integer id into its full package:type/entry name, so
    // the message shows a readable name, such as the entry tv_buffer_information, instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field could be read as null, and no binding
    // object is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
