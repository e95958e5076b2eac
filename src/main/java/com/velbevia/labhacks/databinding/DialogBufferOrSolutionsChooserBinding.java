/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and exposes two MaterialCardView
 * choices, each with an ImageView and a TextView, as final fields. Both inflate overloads end in
 * bind, which resolves every child by id and builds the object only after all six are found. If
 * any child is absent, bind throws and names the first missing id. The references never change
 * after construction, so they stay valid for as long as the binding is held.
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

public final class DialogBufferOrSolutionsChooserBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DialogBufferOrSolutionsChooserBinding(@NonNull LinearLayout rootView,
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
  public static DialogBufferOrSolutionsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBufferOrSolutionsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested. LayoutInflater returns the
    // parent when it attaches, so attaching is done separately below and bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_buffer_or_solutions_chooser, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBufferOrSolutionsChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id. Lookups run in field order and stop at the first miss.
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

      // The LinearLayout cast happens only after all lookups succeed; a root of another type fails
      // here with ClassCastException.
      return new DialogBufferOrSolutionsChooserBinding((LinearLayout) rootView,
          cvMastermixChoosePlain, cvMastermixChooseTemplate, ivMastermixChoosePlain,
          ivMastermixChooseTemplate, tvMastermixChoosePlain, tvMastermixChooseTemplate);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name;
    // for example, a missing plain text view yields a message ending in
    // id/tv_mastermix_choose_plain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
