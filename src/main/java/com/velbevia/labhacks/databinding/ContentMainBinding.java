/*
 * Binds the content_main layout to typed, final references so callers can reach each of its 52
 * child views without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.content_main and hands its root to bind. bind resolves every required child by resource
 * ID in a fixed order and passes them all to the private constructor. It fails fast: the first ID
 * that cannot be found stops the search and is reported by resource name in a
 * NullPointerException. As a result, a returned binding always holds a non-null value in every
 * field. The root must be a LinearLayout, which getRoot then returns.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one public final reference per bound view. None is ever reassigned, so a binding stays
 * tied to the single view tree given to bind, and a new tree needs a new binding.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view looked up in bind, so a layout without adView fails before any other ID is checked.
   */
  @NonNull
  public final AdView adView;

  /**
   * The eighteen card fields below are filled from the matching btn_ resource IDs, in the same
   * order bind checks them; each is non-null once a binding exists.
   */
  @NonNull
  public final MaterialCardView btnBuffers;

  @NonNull
  public final MaterialCardView btnBuffersCustom;

  @NonNull
  public final MaterialCardView btnBuffersLibrary;

  @NonNull
  public final MaterialCardView btnCalc;

  @NonNull
  public final MaterialCardView btnCatCellBio;

  @NonNull
  public final MaterialCardView btnCatGenetics;

  @NonNull
  public final MaterialCardView btnCatHacks;

  @NonNull
  public final MaterialCardView btnCatHowTo;

  @NonNull
  public final MaterialCardView btnCatLabLol;

  @NonNull
  public final MaterialCardView btnCatLabtube;

  @NonNull
  public final MaterialCardView btnCatProteomx;

  @NonNull
  public final MaterialCardView btnCatSmarticles;

  @NonNull
  public final MaterialCardView btnHacks;

  @NonNull
  public final MaterialCardView btnMonitorCounter;

  @NonNull
  public final MaterialCardView btnMonitorTimer;

  @NonNull
  public final MaterialCardView btnMusic;

  @NonNull
  public final MaterialCardView btnTables;

  @NonNull
  public final MaterialCardView btnUnicorn;

  /**
   * Dividers are bound as plain View, so any view class in the layout satisfies them; callers get
   * no subtype methods without a cast.
   */
  @NonNull
  public final View dividerCatHacks;

  @NonNull
  public final View dividerCatInfo;

  @NonNull
  public final View dividerCatLabHelper;

  /**
   * The eighteen image fields pair by name with the card fields above, one iv_ ID for each btn_
   * ID, and are checked in the same order.
   */
  @NonNull
  public final ImageView ivBuffers;

  @NonNull
  public final ImageView ivBuffersCustom;

  @NonNull
  public final ImageView ivBuffersLibrary;

  @NonNull
  public final ImageView ivCalc;

  @NonNull
  public final ImageView ivCatCellBio;

  @NonNull
  public final ImageView ivCatGenetics;

  @NonNull
  public final ImageView ivCatHacks;

  @NonNull
  public final ImageView ivCatHowTo;

  @NonNull
  public final ImageView ivCatLabLol;

  @NonNull
  public final ImageView ivCatLabtube;

  @NonNull
  public final ImageView ivCatProteomx;

  @NonNull
  public final ImageView ivCatSmarticles;

  @NonNull
  public final ImageView ivHacks;

  @NonNull
  public final ImageView ivMonitorCounter;

  @NonNull
  public final ImageView ivMonitorTimer;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivTables;

  @NonNull
  public final ImageView ivUnicorn;

  /**
   * Bound as HorizontalScrollView. A layout element of a different class under this ID makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView scrollviewCategories;

  /**
   * Typed as the androidx appcompat Toolbar, not android.widget.Toolbar, so the element under
   * R.id.toolbar must be that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The ten text fields are resolved last in bind, after the scroll view and toolbar, so a missing
   * text view is only reported once every earlier view was found.
   */
  @NonNull
  public final TextView tvBuffersTitle;

  @NonNull
  public final TextView tvCalcDescr;

  @NonNull
  public final TextView tvCalcTitle;

  @NonNull
  public final TextView tvCatHacks;

  @NonNull
  public final TextView tvCatInfo;

  @NonNull
  public final TextView tvCatLabHelper;

  @NonNull
  public final TextView tvHacksDescription;

  @NonNull
  public final TextView tvHacksTitle;

  @NonNull
  public final TextView tvTablesDescr;

  @NonNull
  public final TextView tvTablesTitle;

  /**
   * Private, so bind is the only way to create a binding. The parameter order must match the
   * argument order in bind's final return exactly. Many neighbouring parameters share a type, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialCardView btnBuffers, @NonNull MaterialCardView btnBuffersCustom,
      @NonNull MaterialCardView btnBuffersLibrary, @NonNull MaterialCardView btnCalc,
      @NonNull MaterialCardView btnCatCellBio, @NonNull MaterialCardView btnCatGenetics,
      @NonNull MaterialCardView btnCatHacks, @NonNull MaterialCardView btnCatHowTo,
      @NonNull MaterialCardView btnCatLabLol, @NonNull MaterialCardView btnCatLabtube,
      @NonNull MaterialCardView btnCatProteomx, @NonNull MaterialCardView btnCatSmarticles,
      @NonNull MaterialCardView btnHacks, @NonNull MaterialCardView btnMonitorCounter,
      @NonNull MaterialCardView btnMonitorTimer, @NonNull MaterialCardView btnMusic,
      @NonNull MaterialCardView btnTables, @NonNull MaterialCardView btnUnicorn,
      @NonNull View dividerCatHacks, @NonNull View dividerCatInfo,
      @NonNull View dividerCatLabHelper, @NonNull ImageView ivBuffers,
      @NonNull ImageView ivBuffersCustom, @NonNull ImageView ivBuffersLibrary,
      @NonNull ImageView ivCalc, @NonNull ImageView ivCatCellBio, @NonNull ImageView ivCatGenetics,
      @NonNull ImageView ivCatHacks, @NonNull ImageView ivCatHowTo, @NonNull ImageView ivCatLabLol,
      @NonNull ImageView ivCatLabtube, @NonNull ImageView ivCatProteomx,
      @NonNull ImageView ivCatSmarticles, @NonNull ImageView ivHacks,
      @NonNull ImageView ivMonitorCounter, @NonNull ImageView ivMonitorTimer,
      @NonNull ImageView ivMusic, @NonNull ImageView ivTables, @NonNull ImageView ivUnicorn,
      @NonNull HorizontalScrollView scrollviewCategories, @NonNull Toolbar toolbar,
      @NonNull TextView tvBuffersTitle, @NonNull TextView tvCalcDescr, @NonNull TextView tvCalcTitle,
      @NonNull TextView tvCatHacks, @NonNull TextView tvCatInfo, @NonNull TextView tvCatLabHelper,
      @NonNull TextView tvHacksDescription, @NonNull TextView tvHacksTitle,
      @NonNull TextView tvTablesDescr, @NonNull TextView tvTablesTitle) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // tested each value before calling here.
    this.rootView = rootView;
    this.adView = adView;
    this.btnBuffers = btnBuffers;
    this.btnBuffersCustom = btnBuffersCustom;
    this.btnBuffersLibrary = btnBuffersLibrary;
    this.btnCalc = btnCalc;
    this.btnCatCellBio = btnCatCellBio;
    this.btnCatGenetics = btnCatGenetics;
    this.btnCatHacks = btnCatHacks;
    this.btnCatHowTo = btnCatHowTo;
    this.btnCatLabLol = btnCatLabLol;
    this.btnCatLabtube = btnCatLabtube;
    this.btnCatProteomx = btnCatProteomx;
    this.btnCatSmarticles = btnCatSmarticles;
    this.btnHacks = btnHacks;
    this.btnMonitorCounter = btnMonitorCounter;
    this.btnMonitorTimer = btnMonitorTimer;
    this.btnMusic = btnMusic;
    this.btnTables = btnTables;
    this.btnUnicorn = btnUnicorn;
    this.dividerCatHacks = dividerCatHacks;
    this.dividerCatInfo = dividerCatInfo;
    this.dividerCatLabHelper = dividerCatLabHelper;
    this.ivBuffers = ivBuffers;
    this.ivBuffersCustom = ivBuffersCustom;
    this.ivBuffersLibrary = ivBuffersLibrary;
    this.ivCalc = ivCalc;
    this.ivCatCellBio = ivCatCellBio;
    this.ivCatGenetics = ivCatGenetics;
    this.ivCatHacks = ivCatHacks;
    this.ivCatHowTo = ivCatHowTo;
    this.ivCatLabLol = ivCatLabLol;
    this.ivCatLabtube = ivCatLabtube;
    this.ivCatProteomx = ivCatProteomx;
    this.ivCatSmarticles = ivCatSmarticles;
    this.ivHacks = ivHacks;
    this.ivMonitorCounter = ivMonitorCounter;
    this.ivMonitorTimer = ivMonitorTimer;
    this.ivMusic = ivMusic;
    this.ivTables = ivTables;
    this.ivUnicorn = ivUnicorn;
    this.scrollviewCategories = scrollviewCategories;
    this.toolbar = toolbar;
    this.tvBuffersTitle = tvBuffersTitle;
    this.tvCalcDescr = tvCalcDescr;
    this.tvCalcTitle = tvCalcTitle;
    this.tvCatHacks = tvCatHacks;
    this.tvCatInfo = tvCatInfo;
    this.tvCatLabHelper = tvCatLabHelper;
    this.tvHacksDescription = tvHacksDescription;
    this.tvHacksTitle = tvHacksTitle;
    this.tvTablesDescr = tvTablesDescr;
    this.tvTablesTitle = tvTablesTitle;
  }

  /**
   * Returns the same LinearLayout on every call; nothing here creates, copies or detaches views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
   * from, so layout attributes on the root that need a parent are not applied.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout's own root rather than parent. A non-null parent still supplies the
    // layout params. Attaching is done separately below, so bind can search the new tree from its
    // own root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so a
    // missing-view exception leaves it attached there.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block. Every failed lookup breaks out of it, skipping the return, and falls through
    // to the error code after the block; only a run in which all lookups succeed returns from
    // inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.adView;
      // The result is cast to the declared local type on assignment. A view of the wrong class
      // throws ClassCastException here, while an absent view yields null and triggers the break.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Cards are checked in field order. If both btn_buffers and btn_calc were missing, only
      // btn_buffers would be reported, because the first break ends the search.
      id = R.id.btn_buffers;
      MaterialCardView btnBuffers = ViewBindings.findChildViewById(rootView, id);
      if (btnBuffers == null) {
        break missingId;
      }

      id = R.id.btn_buffers_custom;
      MaterialCardView btnBuffersCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnBuffersCustom == null) {
        break missingId;
      }

      id = R.id.btn_buffers_library;
      MaterialCardView btnBuffersLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnBuffersLibrary == null) {
        break missingId;
      }

      id = R.id.btn_calc;
      MaterialCardView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btn_cat_cell_bio;
      MaterialCardView btnCatCellBio = ViewBindings.findChildViewById(rootView, id);
      if (btnCatCellBio == null) {
        break missingId;
      }

      id = R.id.btn_cat_genetics;
      MaterialCardView btnCatGenetics = ViewBindings.findChildViewById(rootView, id);
      if (btnCatGenetics == null) {
        break missingId;
      }

      id = R.id.btn_cat_hacks;
      MaterialCardView btnCatHacks = ViewBindings.findChildViewById(rootView, id);
      if (btnCatHacks == null) {
        break missingId;
      }

      id = R.id.btn_cat_how_to;
      MaterialCardView btnCatHowTo = ViewBindings.findChildViewById(rootView, id);
      if (btnCatHowTo == null) {
        break missingId;
      }

      id = R.id.btn_cat_lab_lol;
      MaterialCardView btnCatLabLol = ViewBindings.findChildViewById(rootView, id);
      if (btnCatLabLol == null) {
        break missingId;
      }

      id = R.id.btn_cat_labtube;
      MaterialCardView btnCatLabtube = ViewBindings.findChildViewById(rootView, id);
      if (btnCatLabtube == null) {
        break missingId;
      }

      id = R.id.btn_cat_proteomx;
      MaterialCardView btnCatProteomx = ViewBindings.findChildViewById(rootView, id);
      if (btnCatProteomx == null) {
        break missingId;
      }

      id = R.id.btn_cat_smarticles;
      MaterialCardView btnCatSmarticles = ViewBindings.findChildViewById(rootView, id);
      if (btnCatSmarticles == null) {
        break missingId;
      }

      id = R.id.btn_hacks;
      MaterialCardView btnHacks = ViewBindings.findChildViewById(rootView, id);
      if (btnHacks == null) {
        break missingId;
      }

      id = R.id.btn_monitor_counter;
      MaterialCardView btnMonitorCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorCounter == null) {
        break missingId;
      }

      id = R.id.btn_monitor_timer;
      MaterialCardView btnMonitorTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorTimer == null) {
        break missingId;
      }

      id = R.id.btn_music;
      MaterialCardView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_tables;
      MaterialCardView btnTables = ViewBindings.findChildViewById(rootView, id);
      if (btnTables == null) {
        break missingId;
      }

      id = R.id.btn_unicorn;
      MaterialCardView btnUnicorn = ViewBindings.findChildViewById(rootView, id);
      if (btnUnicorn == null) {
        break missingId;
      }

      // Each divider lookup asks only for View, so no cast can fail here; only absence stops bind
      // at these three.
      id = R.id.divider_cat_hacks;
      View dividerCatHacks = ViewBindings.findChildViewById(rootView, id);
      if (dividerCatHacks == null) {
        break missingId;
      }

      id = R.id.divider_cat_info;
      View dividerCatInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerCatInfo == null) {
        break missingId;
      }

      id = R.id.divider_cat_lab_helper;
      View dividerCatLabHelper = ViewBindings.findChildViewById(rootView, id);
      if (dividerCatLabHelper == null) {
        break missingId;
      }

      id = R.id.iv_buffers;
      ImageView ivBuffers = ViewBindings.findChildViewById(rootView, id);
      if (ivBuffers == null) {
        break missingId;
      }

      id = R.id.iv_buffers_custom;
      ImageView ivBuffersCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivBuffersCustom == null) {
        break missingId;
      }

      id = R.id.iv_buffers_library;
      ImageView ivBuffersLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivBuffersLibrary == null) {
        break missingId;
      }

      // For example, a layout that has every card and the first three images but lacks iv_calc
      // breaks here with id equal to R.id.iv_calc.
      id = R.id.iv_calc;
      ImageView ivCalc = ViewBindings.findChildViewById(rootView, id);
      if (ivCalc == null) {
        break missingId;
      }

      id = R.id.iv_cat_cell_bio;
      ImageView ivCatCellBio = ViewBindings.findChildViewById(rootView, id);
      if (ivCatCellBio == null) {
        break missingId;
      }

      id = R.id.iv_cat_genetics;
      ImageView ivCatGenetics = ViewBindings.findChildViewById(rootView, id);
      if (ivCatGenetics == null) {
        break missingId;
      }

      id = R.id.iv_cat_hacks;
      ImageView ivCatHacks = ViewBindings.findChildViewById(rootView, id);
      if (ivCatHacks == null) {
        break missingId;
      }

      id = R.id.iv_cat_how_to;
      ImageView ivCatHowTo = ViewBindings.findChildViewById(rootView, id);
      if (ivCatHowTo == null) {
        break missingId;
      }

      id = R.id.iv_cat_lab_lol;
      ImageView ivCatLabLol = ViewBindings.findChildViewById(rootView, id);
      if (ivCatLabLol == null) {
        break missingId;
      }

      id = R.id.iv_cat_labtube;
      ImageView ivCatLabtube = ViewBindings.findChildViewById(rootView, id);
      if (ivCatLabtube == null) {
        break missingId;
      }

      id = R.id.iv_cat_proteomx;
      ImageView ivCatProteomx = ViewBindings.findChildViewById(rootView, id);
      if (ivCatProteomx == null) {
        break missingId;
      }

      id = R.id.iv_cat_smarticles;
      ImageView ivCatSmarticles = ViewBindings.findChildViewById(rootView, id);
      if (ivCatSmarticles == null) {
        break missingId;
      }

      id = R.id.iv_hacks;
      ImageView ivHacks = ViewBindings.findChildViewById(rootView, id);
      if (ivHacks == null) {
        break missingId;
      }

      id = R.id.iv_monitor_counter;
      ImageView ivMonitorCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorCounter == null) {
        break missingId;
      }

      id = R.id.iv_monitor_timer;
      ImageView ivMonitorTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorTimer == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_tables;
      ImageView ivTables = ViewBindings.findChildViewById(rootView, id);
      if (ivTables == null) {
        break missingId;
      }

      id = R.id.iv_unicorn;
      ImageView ivUnicorn = ViewBindings.findChildViewById(rootView, id);
      if (ivUnicorn == null) {
        break missingId;
      }

      // Checked after all 18 images; a wrong widget class under this ID fails on the cast instead
      // of the null test.
      id = R.id.scrollview_categories;
      HorizontalScrollView scrollviewCategories = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewCategories == null) {
        break missingId;
      }

      // R.id.toolbar is looked up like any other child; any element of a class that is not this
      // Toolbar or a subclass fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The text views follow the same null-check-and-break pattern, using the tv_ IDs in field
      // order.
      id = R.id.tv_buffers_title;
      TextView tvBuffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffersTitle == null) {
        break missingId;
      }

      id = R.id.tv_calc_descr;
      TextView tvCalcDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDescr == null) {
        break missingId;
      }

      id = R.id.tv_calc_title;
      TextView tvCalcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcTitle == null) {
        break missingId;
      }

      id = R.id.tv_cat_hacks;
      TextView tvCatHacks = ViewBindings.findChildViewById(rootView, id);
      if (tvCatHacks == null) {
        break missingId;
      }

      id = R.id.tv_cat_info;
      TextView tvCatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCatInfo == null) {
        break missingId;
      }

      id = R.id.tv_cat_lab_helper;
      TextView tvCatLabHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvCatLabHelper == null) {
        break missingId;
      }

      id = R.id.tv_hacks_description;
      TextView tvHacksDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHacksDescription == null) {
        break missingId;
      }

      id = R.id.tv_hacks_title;
      TextView tvHacksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHacksTitle == null) {
        break missingId;
      }

      id = R.id.tv_tables_descr;
      TextView tvTablesDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesDescr == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 52 children were found and the block returns
      // instead of falling through.
      id = R.id.tv_tables_title;
      TextView tvTablesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTablesTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every child was found, so a root of another
      // class throws ClassCastException rather than the missing-view error. The argument list must
      // line up one-to-one with the constructor's parameters.
      return new ContentMainBinding((LinearLayout) rootView, adView, btnBuffers, btnBuffersCustom,
          btnBuffersLibrary, btnCalc, btnCatCellBio, btnCatGenetics, btnCatHacks, btnCatHowTo,
          btnCatLabLol, btnCatLabtube, btnCatProteomx, btnCatSmarticles, btnHacks,
          btnMonitorCounter, btnMonitorTimer, btnMusic, btnTables, btnUnicorn, dividerCatHacks,
          dividerCatInfo, dividerCatLabHelper, ivBuffers, ivBuffersCustom, ivBuffersLibrary, ivCalc,
          ivCatCellBio, ivCatGenetics, ivCatHacks, ivCatHowTo, ivCatLabLol, ivCatLabtube,
          ivCatProteomx, ivCatSmarticles, ivHacks, ivMonitorCounter, ivMonitorTimer, ivMusic,
          ivTables, ivUnicorn, scrollviewCategories, toolbar, tvBuffersTitle, tvCalcDescr,
          tvCalcTitle, tvCatHacks, tvCatInfo, tvCatLabHelper, tvHacksDescription, tvHacksTitle,
          tvTablesDescr, tvTablesTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so when tv_hacks_title was the first view absent, the message ends
    // in id/tv_hacks_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partial binding. Nothing here
    // catches the exception, so it propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
