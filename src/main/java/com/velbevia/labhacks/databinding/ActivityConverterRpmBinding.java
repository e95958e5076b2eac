/*
 * Binds the views of the activity_converter_rpm layout into one object. inflate() builds the view
 * tree and hands its root to bind(), which looks up ten required child views by id and passes
 * them, with the root, to the private constructor. Every field is final and non-null, so a caller
 * either gets a binding with all views present or an exception naming the first view that was not
 * found. The root must be a LinearLayout, since bind() casts it, and getRoot() returns that same
 * root object.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generated Java class for the layout provided in the file: res/layout/activity_converter_rpm.xml.
 *
 * This class holds references to Views of the layout, allowing for easy access and manipulation.
 */
public final class ActivityConverterRpmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputEditText etRadius;

  @NonNull
  public final ImageView ivConverterRpm;

  /**
   * Despite its name this is not rootView: bind() looks it up as a child by id, and its type is
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootConverterRpm;

  @NonNull
  public final Spinner spinnerInput;

  /**
   * Declared as a TextView, so callers can set text on it but have none of Spinner's selection
   * methods, unlike spinnerInput.
   */
  @NonNull
  public final TextView spinnerOutput;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final TextInputLayout tilRadius;

  @NonNull
  public final TextView tvConverterOutput;

  private ActivityConverterRpmBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextInputEditText etInput, @NonNull TextInputEditText etRadius,
      @NonNull ImageView ivConverterRpm, @NonNull MaterialCardView rootConverterRpm,
      @NonNull Spinner spinnerInput, @NonNull TextView spinnerOutput,
      @NonNull TextInputLayout tilInput, @NonNull TextInputLayout tilRadius,
      @NonNull TextView tvConverterOutput) {
    this.rootView = rootView;
    this.adView = adView;
    this.etInput = etInput;
    this.etRadius = etRadius;
    this.ivConverterRpm = ivConverterRpm;
    this.rootConverterRpm = rootConverterRpm;
    this.spinnerInput = spinnerInput;
    this.spinnerOutput = spinnerOutput;
    this.tilInput = tilInput;
    this.tilRadius = tilRadius;
    this.tvConverterOutput = tvConverterOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConverterRpmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConverterRpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below. A given parent still
    // supplies the root's layout params, and false makes inflate() return the layout root itself
    // rather than the parent, which is the view bind() needs.
    View root = inflater.inflate(R.layout.activity_converter_rpm, parent, false);
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConverterRpmBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the block is left early it still holds the id of
    // the view that was not found.
    int id;
    // Any break in this labeled block skips the constructor and falls through to the exception
    // after the block. Only when all ten lookups succeed does the method return from inside it.
    missingId: {
      id = R.id.adView;
      // The return type of findChildViewById is inferred from the variable. A view that has this
      // id but belongs to another class therefore fails with ClassCastException at the assignment,
      // not with the exception at the end.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_radius;
      TextInputEditText etRadius = ViewBindings.findChildViewById(rootView, id);
      if (etRadius == null) {
        break missingId;
      }

      id = R.id.iv_converter_rpm;
      ImageView ivConverterRpm = ViewBindings.findChildViewById(rootView, id);
      if (ivConverterRpm == null) {
        break missingId;
      }

      id = R.id.root_converter_rpm;
      MaterialCardView rootConverterRpm = ViewBindings.findChildViewById(rootView, id);
      if (rootConverterRpm == null) {
        break missingId;
      }

      id = R.id.spinner_input;
      Spinner spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.spinner_output;
      TextView spinnerOutput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutput == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.til_radius;
      TextInputLayout tilRadius = ViewBindings.findChildViewById(rootView, id);
      if (tilRadius == null) {
        break missingId;
      }

      id = R.id.tv_converter_output;
      TextView tvConverterOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvConverterOutput == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConverterRpmBinding((LinearLayout) rootView, adView, etInput, etRadius,
          ivConverterRpm, rootConverterRpm, spinnerInput, spinnerOutput, tilInput, tilRadius,
          tvConverterOutput);
    }
    // Example: if et_radius is absent, id still equals R.id.et_radius. getResourceName turns it
    // into a name of the form <package>:id/et_radius, and the message reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, and the lookups after it are never tried,
    // so only the first absent view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
