/*
 * Builds a typed handle over the dialog_create_mastermix_chooser layout, which holds two cards,
 * two images and two labels. Callers then use six final fields instead of looking up each id
 * again. Both inflate overloads end in bind. bind looks up every required child before it calls
 * the private constructor, so a built instance never holds a null view. If any of the six ids is
 * absent, bind throws a NullPointerException that names the first missing one, and no binding is
 * returned.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogCreateMastermixChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvMastermixChoosePlain;

  @NonNull
  public final MaterialCardView cvMastermixChooseTemplate;

  @NonNull
  public final ImageView ivMastermixChoosePlain;

  @NonNull
  public final ImageView ivMastermixChooseTemplate;

  @NonNull
  public final TextView tvMastermixChoosePlain;

  @NonNull
  public final TextView tvMastermixChooseTemplate;

  /**
   * The constructor is private, so instances only come from bind after all six views were found.
   * It only stores the references and checks nothing itself.
   */
  private DialogCreateMastermixChooserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvMastermixChoosePlain,
      @NonNull MaterialCardView cvMastermixChooseTemplate,
      @NonNull ImageView ivMastermixChoosePlain, @NonNull ImageView ivMastermixChooseTemplate,
      @NonNull TextView tvMastermixChoosePlain, @NonNull TextView tvMastermixChooseTemplate) {
    this.rootView = rootView;
    this.cvMastermixChoosePlain = cvMastermixChoosePlain;
    this.cvMastermixChooseTemplate = cvMastermixChooseTemplate;
    this.ivMastermixChoosePlain = ivMastermixChoosePlain;
    this.ivMastermixChooseTemplate = ivMastermixChooseTemplate;
    this.tvMastermixChoosePlain = tvMastermixChoosePlain;
    this.tvMastermixChooseTemplate = tvMastermixChooseTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateMastermixChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built without a parent's layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMastermixChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return the parent instead
    // of the new root, and bind needs the root. The parent here only supplies layout parameters.
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_create_mastermix_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateMastermixChooserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first view not found.
    // Lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.cv_mastermix_choose_plain;
      MaterialCardView cvMastermixChoosePlain = ViewBindings.findChildViewById(rootView, id);
      if (cvMastermixChoosePlain == null) {
        break missingId;
      }

      id = R.id.cv_mastermix_choose_template;
      MaterialCardView cvMastermixChooseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cvMastermixChooseTemplate == null) {
        break missingId;
      }

      id = R.id.iv_mastermix_choose_plain;
      ImageView ivMastermixChoosePlain = ViewBindings.findChildViewById(rootView, id);
      if (ivMastermixChoosePlain == null) {
        break missingId;
      }

      id = R.id.iv_mastermix_choose_template;
      ImageView ivMastermixChooseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivMastermixChooseTemplate == null) {
        break missingId;
      }

      id = R.id.tv_mastermix_choose_plain;
      TextView tvMastermixChoosePlain = ViewBindings.findChildViewById(rootView, id);
      if (tvMastermixChoosePlain == null) {
        break missingId;
      }

      id = R.id.tv_mastermix_choose_template;
      TextView tvMastermixChooseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvMastermixChooseTemplate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root throws
      // ClassCastException here, even when all six children exist.
      return new DialogCreateMastermixChooserBinding((LinearLayout) rootView, cvMastermixChoosePlain,
          cvMastermixChooseTemplate, ivMastermixChoosePlain, ivMastermixChooseTemplate,
          tvMastermixChoosePlain, tvMastermixChooseTemplate);
    }
    // This line is reached only by a break. getResourceName turns the number back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
