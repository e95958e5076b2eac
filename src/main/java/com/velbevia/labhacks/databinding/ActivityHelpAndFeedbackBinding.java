/*
 * Holds direct, typed references to the views of the activity_help_and_feedback layout, so callers
 * need not look each one up by ID. An instance comes from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a view tree that
 * already exists. bind resolves every required child by ID in a fixed order and only then calls
 * the private constructor, so an instance never exists with a view missing; if any lookup fails,
 * bind throws instead. The root must be a LinearLayout, since bind casts it to one.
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
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing this concrete type.
 */
public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; it is private and reached only through getRoot, which
   * narrows its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor; because bind calls the
   * constructor only after all lookups returned non-null, none of them is ever null.
   */
  @NonNull
  public final AdView adView;

  /**
   * The MaterialCardView fields, btnAbout through btnTos, come from IDs of the form btn_*; each
   * field name is its ID in camel case, e.g. btn_intro_ads_disclaimer becomes
   * btnIntroAdsDisclaimer.
   */
  @NonNull
  public final MaterialCardView btnAbout;

  @NonNull
  public final MaterialCardView btnAcknoledgements;

  @NonNull
  public final MaterialCardView btnContact;

  @NonNull
  public final MaterialCardView btnDonate;

  @NonNull
  public final MaterialCardView btnFollow;

  @NonNull
  public final MaterialCardView btnIntro;

  @NonNull
  public final MaterialCardView btnIntroAdsDisclaimer;

  @NonNull
  public final MaterialCardView btnPrivacy;

  @NonNull
  public final MaterialCardView btnRate;

  @NonNull
  public final MaterialCardView btnShare;

  @NonNull
  public final MaterialCardView btnSources;

  @NonNull
  public final MaterialCardView btnTos;

  /**
   * imageView, textView and textView2 come from IDs with no suffix; the suffixed ImageView and
   * TextView fields reuse the card suffixes, e.g. imageView_tos and textView_tos alongside
   * btn_tos, except that btn_contact has no imageView_ or textView_ counterpart.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewAbout;

  @NonNull
  public final ImageView imageViewAcknoledgements;

  @NonNull
  public final ImageView imageViewDonate;

  @NonNull
  public final ImageView imageViewFollow;

  @NonNull
  public final ImageView imageViewIntro;

  @NonNull
  public final ImageView imageViewIntroAdsDisclaimer;

  @NonNull
  public final ImageView imageViewPrivacy;

  @NonNull
  public final ImageView imageViewRate;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewSources;

  @NonNull
  public final ImageView imageViewTos;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  /**
   * rootHelpAndFeedback is looked up by its own ID like any other child, so it is held apart from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootHelpAndFeedback;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2About;

  @NonNull
  public final TextView textView2Acknoledgements;

  @NonNull
  public final TextView textView2Donate;

  @NonNull
  public final TextView textView2Follow;

  @NonNull
  public final TextView textView2Intro;

  @NonNull
  public final TextView textView2IntroAdsDisclaimer;

  @NonNull
  public final TextView textView2Privacy;

  @NonNull
  public final TextView textView2Rate;

  @NonNull
  public final TextView textView2Share;

  @NonNull
  public final TextView textView2Sources;

  @NonNull
  public final TextView textView2Tos;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewAcknoledgements;

  @NonNull
  public final TextView textViewDonate;

  @NonNull
  public final TextView textViewFollow;

  @NonNull
  public final TextView textViewIntro;

  @NonNull
  public final TextView textViewIntroAdsDisclaimer;

  @NonNull
  public final TextView textViewPrivacy;

  @NonNull
  public final TextView textViewRate;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewSources;

  @NonNull
  public final TextView textViewTos;

  /**
   * Private so that bind is the only way to build an instance; the argument order must match the
   * call in bind exactly, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityHelpAndFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull MaterialCardView btnAbout, @NonNull MaterialCardView btnAcknoledgements,
      @NonNull MaterialCardView btnContact, @NonNull MaterialCardView btnDonate,
      @NonNull MaterialCardView btnFollow, @NonNull MaterialCardView btnIntro,
      @NonNull MaterialCardView btnIntroAdsDisclaimer, @NonNull MaterialCardView btnPrivacy,
      @NonNull MaterialCardView btnRate, @NonNull MaterialCardView btnShare,
      @NonNull MaterialCardView btnSources, @NonNull MaterialCardView btnTos,
      @NonNull ImageView imageView, @NonNull ImageView imageViewAbout,
      @NonNull ImageView imageViewAcknoledgements, @NonNull ImageView imageViewDonate,
      @NonNull ImageView imageViewFollow, @NonNull ImageView imageViewIntro,
      @NonNull ImageView imageViewIntroAdsDisclaimer, @NonNull ImageView imageViewPrivacy,
      @NonNull ImageView imageViewRate, @NonNull ImageView imageViewShare,
      @NonNull ImageView imageViewSources, @NonNull ImageView imageViewTos, @NonNull ImageView ivFb,
      @NonNull ImageView ivInsta, @NonNull LinearLayout rootHelpAndFeedback,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView2About,
      @NonNull TextView textView2Acknoledgements, @NonNull TextView textView2Donate,
      @NonNull TextView textView2Follow, @NonNull TextView textView2Intro,
      @NonNull TextView textView2IntroAdsDisclaimer, @NonNull TextView textView2Privacy,
      @NonNull TextView textView2Rate, @NonNull TextView textView2Share,
      @NonNull TextView textView2Sources, @NonNull TextView textView2Tos,
      @NonNull TextView textViewAbout, @NonNull TextView textViewAcknoledgements,
      @NonNull TextView textViewDonate, @NonNull TextView textViewFollow,
      @NonNull TextView textViewIntro, @NonNull TextView textViewIntroAdsDisclaimer,
      @NonNull TextView textViewPrivacy, @NonNull TextView textViewRate,
      @NonNull TextView textViewShare, @NonNull TextView textViewSources,
      @NonNull TextView textViewTos) {
    // Plain assignment with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.adView = adView;
    this.btnAbout = btnAbout;
    this.btnAcknoledgements = btnAcknoledgements;
    this.btnContact = btnContact;
    this.btnDonate = btnDonate;
    this.btnFollow = btnFollow;
    this.btnIntro = btnIntro;
    this.btnIntroAdsDisclaimer = btnIntroAdsDisclaimer;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSources = btnSources;
    this.btnTos = btnTos;
    this.imageView = imageView;
    this.imageViewAbout = imageViewAbout;
    this.imageViewAcknoledgements = imageViewAcknoledgements;
    this.imageViewDonate = imageViewDonate;
    this.imageViewFollow = imageViewFollow;
    this.imageViewIntro = imageViewIntro;
    this.imageViewIntroAdsDisclaimer = imageViewIntroAdsDisclaimer;
    this.imageViewPrivacy = imageViewPrivacy;
    this.imageViewRate = imageViewRate;
    this.imageViewShare = imageViewShare;
    this.imageViewSources = imageViewSources;
    this.imageViewTos = imageViewTos;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.rootHelpAndFeedback = rootHelpAndFeedback;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView2About = textView2About;
    this.textView2Acknoledgements = textView2Acknoledgements;
    this.textView2Donate = textView2Donate;
    this.textView2Follow = textView2Follow;
    this.textView2Intro = textView2Intro;
    this.textView2IntroAdsDisclaimer = textView2IntroAdsDisclaimer;
    this.textView2Privacy = textView2Privacy;
    this.textView2Rate = textView2Rate;
    this.textView2Share = textView2Share;
    this.textView2Sources = textView2Sources;
    this.textView2Tos = textView2Tos;
    this.textViewAbout = textViewAbout;
    this.textViewAcknoledgements = textViewAcknoledgements;
    this.textViewDonate = textViewDonate;
    this.textViewFollow = textViewFollow;
    this.textViewIntro = textViewIntro;
    this.textViewIntroAdsDisclaimer = textViewIntroAdsDisclaimer;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewRate = textViewRate;
    this.textViewShare = textViewShare;
    this.textViewSources = textViewSources;
    this.textViewTos = textViewTos;
  }

  /**
   * Returns the same view that was passed to bind; ViewBinding only requires a View, so the
   * LinearLayout return type is a narrower override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add getRoot() to
   * a window or view group itself.
   */
  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // always false here; attaching by hand below means bind receives the layout's own root,
    // whereas inflate would return the parent if it attached.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; with a
    // null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a lookup in bind fails, the exception is thrown
    // while the view is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate; the tree must contain every ID
   * looked up below, and rootView must be a LinearLayout.
   */
  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw at the end, with id still
    // holding the ID that failed; the block cannot end normally, because its last statement is a
    // return.
    missingId: {
      // id is assigned before each lookup rather than after, so that when a break fires it names
      // this view; e.g. if btn_contact is absent, adView, btnAbout and btnAcknoledgements are
      // found, id is set to btn_contact, that lookup returns null, and the exception names
      // btn_contact.
      id = R.id.adView;
      // findChildViewById searches beneath rootView and returns the match through a generic type,
      // so a view with the right ID but a different class fails here with ClassCastException
      // rather than with the missing-view message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_about;
      MaterialCardView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_acknoledgements;
      MaterialCardView btnAcknoledgements = ViewBindings.findChildViewById(rootView, id);
      if (btnAcknoledgements == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      MaterialCardView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_donate;
      MaterialCardView btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MaterialCardView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_intro;
      MaterialCardView btnIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnIntro == null) {
        break missingId;
      }

      id = R.id.btn_intro_ads_disclaimer;
      MaterialCardView btnIntroAdsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroAdsDisclaimer == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      MaterialCardView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      MaterialCardView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialCardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sources;
      MaterialCardView btnSources = ViewBindings.findChildViewById(rootView, id);
      if (btnSources == null) {
        break missingId;
      }

      id = R.id.btn_tos;
      MaterialCardView btnTos = ViewBindings.findChildViewById(rootView, id);
      if (btnTos == null) {
        break missingId;
      }

      // The order of lookups matters only when several views are missing, since just the first one
      // in this sequence is reported; it has no effect on a successful bind.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_about;
      ImageView imageViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAbout == null) {
        break missingId;
      }

      id = R.id.imageView_acknoledgements;
      ImageView imageViewAcknoledgements = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAcknoledgements == null) {
        break missingId;
      }

      id = R.id.imageView_donate;
      ImageView imageViewDonate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDonate == null) {
        break missingId;
      }

      id = R.id.imageView_follow;
      ImageView imageViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFollow == null) {
        break missingId;
      }

      id = R.id.imageView_intro;
      ImageView imageViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntro == null) {
        break missingId;
      }

      id = R.id.imageView_intro_ads_disclaimer;
      ImageView imageViewIntroAdsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntroAdsDisclaimer == null) {
        break missingId;
      }

      id = R.id.imageView_privacy;
      ImageView imageViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivacy == null) {
        break missingId;
      }

      id = R.id.imageView_rate;
      ImageView imageViewRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRate == null) {
        break missingId;
      }

      id = R.id.imageView_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.imageView_sources;
      ImageView imageViewSources = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSources == null) {
        break missingId;
      }

      id = R.id.imageView_tos;
      ImageView imageViewTos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTos == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      // Requires a LinearLayout with this ID in addition to the root LinearLayout; both references
      // end up in the instance.
      id = R.id.root_helpAndFeedback;
      LinearLayout rootHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rootHelpAndFeedback == null) {
        break missingId;
      }

      // The text lookups come in three groups: the unsuffixed textView and textView2, then
      // textView2_* and then textView_*, each with the same eleven suffixes.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2_about;
      TextView textView2About = ViewBindings.findChildViewById(rootView, id);
      if (textView2About == null) {
        break missingId;
      }

      id = R.id.textView2_acknoledgements;
      TextView textView2Acknoledgements = ViewBindings.findChildViewById(rootView, id);
      if (textView2Acknoledgements == null) {
        break missingId;
      }

      id = R.id.textView2_donate;
      TextView textView2Donate = ViewBindings.findChildViewById(rootView, id);
      if (textView2Donate == null) {
        break missingId;
      }

      id = R.id.textView2_follow;
      TextView textView2Follow = ViewBindings.findChildViewById(rootView, id);
      if (textView2Follow == null) {
        break missingId;
      }

      id = R.id.textView2_intro;
      TextView textView2Intro = ViewBindings.findChildViewById(rootView, id);
      if (textView2Intro == null) {
        break missingId;
      }

      id = R.id.textView2_intro_ads_disclaimer;
      TextView textView2IntroAdsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textView2IntroAdsDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView2_privacy;
      TextView textView2Privacy = ViewBindings.findChildViewById(rootView, id);
      if (textView2Privacy == null) {
        break missingId;
      }

      id = R.id.textView2_rate;
      TextView textView2Rate = ViewBindings.findChildViewById(rootView, id);
      if (textView2Rate == null) {
        break missingId;
      }

      id = R.id.textView2_share;
      TextView textView2Share = ViewBindings.findChildViewById(rootView, id);
      if (textView2Share == null) {
        break missingId;
      }

      id = R.id.textView2_sources;
      TextView textView2Sources = ViewBindings.findChildViewById(rootView, id);
      if (textView2Sources == null) {
        break missingId;
      }

      id = R.id.textView2_tos;
      TextView textView2Tos = ViewBindings.findChildViewById(rootView, id);
      if (textView2Tos == null) {
        break missingId;
      }

      id = R.id.textView_about;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.textView_acknoledgements;
      TextView textViewAcknoledgements = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcknoledgements == null) {
        break missingId;
      }

      id = R.id.textView_donate;
      TextView textViewDonate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonate == null) {
        break missingId;
      }

      id = R.id.textView_follow;
      TextView textViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollow == null) {
        break missingId;
      }

      id = R.id.textView_intro;
      TextView textViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntro == null) {
        break missingId;
      }

      id = R.id.textView_intro_ads_disclaimer;
      TextView textViewIntroAdsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroAdsDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_privacy;
      TextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      id = R.id.textView_rate;
      TextView textViewRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      id = R.id.textView_share;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textView_sources;
      TextView textViewSources = ViewBindings.findChildViewById(rootView, id);
      if (textViewSources == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local is non-null and nothing below can report a
      // missing view.
      id = R.id.textView_tos;
      TextView textViewTos = ViewBindings.findChildViewById(rootView, id);
      if (textViewTos == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root throws ClassCastException
      // here, after all children have already been found.
      return new ActivityHelpAndFeedbackBinding((LinearLayout) rootView, adView, btnAbout,
          btnAcknoledgements, btnContact, btnDonate, btnFollow, btnIntro, btnIntroAdsDisclaimer,
          btnPrivacy, btnRate, btnShare, btnSources, btnTos, imageView, imageViewAbout,
          imageViewAcknoledgements, imageViewDonate, imageViewFollow, imageViewIntro,
          imageViewIntroAdsDisclaimer, imageViewPrivacy, imageViewRate, imageViewShare,
          imageViewSources, imageViewTos, ivFb, ivInsta, rootHelpAndFeedback, textView, textView2,
          textView2About, textView2Acknoledgements, textView2Donate, textView2Follow, textView2Intro,
          textView2IntroAdsDisclaimer, textView2Privacy, textView2Rate, textView2Share,
          textView2Sources, textView2Tos, textViewAbout, textViewAcknoledgements, textViewDonate,
          textViewFollow, textViewIntro, textViewIntroAdsDisclaimer, textViewPrivacy, textViewRate,
          textViewShare, textViewSources, textViewTos);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so the message identifies the view, e.g. a name ending in id/btn_contact.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partial binding; the
    // message is a fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
