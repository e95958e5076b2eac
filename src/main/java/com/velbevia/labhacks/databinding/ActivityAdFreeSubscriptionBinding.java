/*
 * Binds the activity_ad_free_subscription layout: a ScrollView with the monthly and annual plan
 * cards in button_layout, their price texts, the manage button and the disclaimer. bind finds each
 * view by id and fails at the first one that is absent.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * An instance exists only after bind has found all eight views, so each public field is non-null
 * for its whole life.
 */
public final class ActivityAdFreeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnAnnual;

  @NonNull
  public final MaterialButton btnManageSubs;

  @NonNull
  public final MaterialCardView btnMonthly;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView tvAnnualDiscount;

  @NonNull
  public final TextView tvAnnualPrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvSubDisclaimer;

  /**
   * Private: bind is the only way to build one.
   */
  private ActivityAdFreeSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView btnAnnual, @NonNull MaterialButton btnManageSubs,
      @NonNull MaterialCardView btnMonthly, @NonNull LinearLayout buttonLayout,
      @NonNull TextView tvAnnualDiscount, @NonNull TextView tvAnnualPrice,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvSubDisclaimer) {
    this.rootView = rootView;
    this.btnAnnual = btnAnnual;
    this.btnManageSubs = btnManageSubs;
    this.btnMonthly = btnMonthly;
    this.buttonLayout = buttonLayout;
    this.tvAnnualDiscount = tvAnnualDiscount;
    this.tvAnnualPrice = tvAnnualPrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvSubDisclaimer = tvSubDisclaimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdFreeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFreeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand. The binding's root is therefore the
    // layout's own root, never the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_ad_free_subscription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFreeSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves the labeled block, skipping the constructor and going straight to the
    // throw.
    missingId: {
      id = R.id.btn_annual;
      // The lookup order is fixed: if btn_annual and tv_sub_disclaimer were both absent, the error
      // would name btn_annual.
      MaterialCardView btnAnnual = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnual == null) {
        break missingId;
      }

      id = R.id.btn_manage_subs;
      MaterialButton btnManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubs == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      MaterialCardView btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tv_annual_discount;
      TextView tvAnnualDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualDiscount == null) {
        break missingId;
      }

      id = R.id.tv_annual_price;
      TextView tvAnnualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_disclaimer;
      TextView tvSubDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDisclaimer == null) {
        break missingId;
      }

      // The root must really be a ScrollView; any other type fails this cast.
      return new ActivityAdFreeSubscriptionBinding((ScrollView) rootView, btnAnnual, btnManageSubs,
          btnMonthly, buttonLayout, tvAnnualDiscount, tvAnnualPrice, tvMonthlyPrice,
          tvSubDisclaimer);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
