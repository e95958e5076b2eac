/*
 * Holds typed references to the views of the activity_tables layout, so callers can reach them
 * without their own id lookups. A caller either calls inflate, which creates the layout and hands
 * its root to bind, or passes an already inflated root straight to bind. bind looks up every
 * required view by id and stops at the first one that is absent, reporting it. Otherwise it builds
 * one immutable instance whose fields all point into the same view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTablesBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialCardView btnTablesDna;

  @NonNull
  public final MaterialCardView btnTablesExtras;

  @NonNull
  public final MaterialCardView btnTablesProtein;

  @NonNull
  public final MaterialCardView btnTablesRna;

  @NonNull
  public final MaterialCardView btnTablesTech;

  @NonNull
  public final ImageView ivTablesDna;

  @NonNull
  public final ImageView ivTablesExtras;

  @NonNull
  public final ImageView ivTablesProtein;

  @NonNull
  public final ImageView ivTablesRna;

  @NonNull
  public final ImageView ivTablesTech;

  /**
   * A child found by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final NestedScrollView rootTables;

  @NonNull
  public final TextView tvTablesDna;

  @NonNull
  public final TextView tvTablesExtras;

  @NonNull
  public final TextView tvTablesProtein;

  @NonNull
  public final TextView tvTablesRna;

  @NonNull
  public final TextView tvTablesTech;

  /**
   * Private so that every instance comes out of bind, which has already checked each argument for
   * null; the fields therefore never hold null.
   */
  private ActivityTablesBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialCardView btnTablesDna, @NonNull MaterialCardView btnTablesExtras,
      @NonNull MaterialCardView btnTablesProtein, @NonNull MaterialCardView btnTablesRna,
      @NonNull MaterialCardView btnTablesTech, @NonNull ImageView ivTablesDna,
      @NonNull ImageView ivTablesExtras, @NonNull ImageView ivTablesProtein,
      @NonNull ImageView ivTablesRna, @NonNull ImageView ivTablesTech,
      @NonNull NestedScrollView rootTables, @NonNull TextView tvTablesDna,
      @NonNull TextView tvTablesExtras, @NonNull TextView tvTablesProtein,
      @NonNull TextView tvTablesRna, @NonNull TextView tvTablesTech) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnTablesDna = btnTablesDna;
    this.btnTablesExtras = btnTablesExtras;
    this.btnTablesProtein = btnTablesProtein;
    this.btnTablesRna = btnTablesRna;
    this.btnTablesTech = btnTablesTech;
    this.ivTablesDna = ivTablesDna;
    this.ivTablesExtras = ivTablesExtras;
    this.ivTablesProtein = ivTablesProtein;
    this.ivTablesRna = ivTablesRna;
    this.ivTablesTech = ivTablesTech;
    this.rootTables = rootTables;
    this.tvTablesDna = tvTablesDna;
    this.tvTablesExtras = tvTablesExtras;
    this.tvTablesProtein = tvTablesProtein;
    this.tvTablesRna = tvTablesRna;
    this.tvTablesTech = tvTablesTech;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the inflater can build layout
   * params for the root; attaching is done here with addView, not by the inflater. When
   * attachToParent is true, parent must be non-null, since calling addView on null throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static ActivityTablesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so that on exit from the block it names the view that
      // failed. The order of lookups decides which id is reported when several are missing: with
      // both adView and tv_tables_tech absent, only adView is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_tables_dna;
      MaterialCardView btnTablesDna = ViewBindings.findChildViewById(rootView, id);
      if (btnTablesDna == null) {
        break missingId;
      }

      id = R.id.btn_tables_extras;
      MaterialCardView btnTablesExtras = ViewBindings.findChildViewById(rootView, id);
      if (btnTablesExtras == null) {
        break missingId;
      }

      id = R.id.btn_tables_protein;
      MaterialCardView btnTablesProtein = ViewBindings.findChildViewById(rootView, id);
      if (btnTablesProtein == null) {
        break missingId;
      }

      id = R.id.btn_tables_rna;
      MaterialCardView btnTablesRna = ViewBindings.findChildViewById(rootView, id);
      if (btnTablesRna == null) {
        break missingId;
      }

      id = R.id.btn_tables_tech;
      MaterialCardView btnTablesTech = ViewBindings.findChildViewById(rootView, id);
      if (btnTablesTech == null) {
        break missingId;
      }

      id = R.id.iv_tables_dna;
      ImageView ivTablesDna = ViewBindings.findChildViewById(rootView, id);
      if (ivTablesDna == null) {
        break missingId;
      }

      id = R.id.iv_tables_extras;
      ImageView ivTablesExtras = ViewBindings.findChildViewById(rootView, id);
      if (ivTablesExtras == null) {
        break missingId;
      }

      id = R.id.iv_tables_protein;
      ImageView ivTablesProtein = ViewBindings.findChildViewById(rootView, id);
      if (ivTablesProtein == null) {
        break missingId;
      }

      id = R.id.iv_tables_rna;
      ImageView ivTablesRna = ViewBindings.findChildViewById(rootView, id);
      if (ivTablesRna == null) {
        break missingId;
      }

      id = R.id.iv_tables_tech;
      ImageView ivTablesTech = ViewBindings.findChildViewById(rootView, id);
      if (ivTablesTech == null) {
        break missingId;
      }

      id = R.id.root_tables;
      NestedScrollView rootTables = ViewBindings.findChildViewById(rootView, id);
      if (rootTables == null) {
        break missingId;
      }

      id = R.id.tv_tables_dna;
      TextView tvTablesDna = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesDna == null) {
        break missingId;
      }

      id = R.id.tv_tables_extras;
      TextView tvTablesExtras = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesExtras == null) {
        break missingId;
      }

      id = R.id.tv_tables_protein;
      TextView tvTablesProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesProtein == null) {
        break missingId;
      }

      id = R.id.tv_tables_rna;
      TextView tvTablesRna = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesRna == null) {
        break missingId;
      }

      id = R.id.tv_tables_tech;
      TextView tvTablesTech = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesTech == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the given root is another view type.
      return new ActivityTablesBinding((LinearLayout) rootView, adView, btnTablesDna,
          btnTablesExtras, btnTablesProtein, btnTablesRna, btnTablesTech, ivTablesDna,
          ivTablesExtras, ivTablesProtein, ivTablesRna, ivTablesTech, rootTables, tvTablesDna,
          tvTablesExtras, tvTablesProtein, tvTablesRna, tvTablesTech);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, the same type the other bind methods raise,
    // naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
