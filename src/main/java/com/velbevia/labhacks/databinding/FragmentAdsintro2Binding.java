/*
 * Builds a typed handle over the fragment_adsintro2 layout, a LinearLayout with two image views
 * and three text views. Its root is also exposed as rootIntro. inflate creates the root and bind
 * checks the five children in field order. bind then builds the binding through the private
 * constructor or throws a NullPointerException naming the first absent id. The ids iv_1 and tv_1
 * are also looked up by FragmentAdsintro1Binding, but each binding searches only under its own
 * root, so each gets its own views.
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

public final class FragmentAdsintro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBulb;

  /**
   * rootIntro is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootIntro;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv1;

  private FragmentAdsintro2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivBulb, @NonNull LinearLayout rootIntro, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivBulb = ivBulb;
    this.rootIntro = rootIntro;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsintro2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsintro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. Any attaching happens
    // afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adsintro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsintro2Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view. For example, if
    // iv_bulb is absent, iv_1 passes and the break leaves id at iv_bulb, and textView6 is never
    // searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bulb;
      ImageView ivBulb = ViewBindings.findChildViewById(rootView, id);
      if (ivBulb == null) {
        break missingId;
      }

      // The root view itself carries this id.
      LinearLayout rootIntro = (LinearLayout) rootView;

      // The lookups resume after the root was taken by a cast, which needs no null check.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This is reached only when all five lookups passed. rootView and rootIntro go in as the
      // same LinearLayout.
      return new FragmentAdsintro2Binding((LinearLayout) rootView, iv1, ivBulb, rootIntro,
          textView6, textView7, tv1);
    }
    // The failing id is turned into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
