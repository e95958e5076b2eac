/*
 * Binds the activity_donate layout: a ScrollView whose LinearLayout root_donate holds the six
 * donation cards, each with its image and its price text. bind finds each view by id and fails at
 * the first one that is absent.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one inflated activity_donate tree. Every field is final and set once by the
 * private constructor, so a binding can only be made through inflate or bind, and both pass
 * through bind's checks.
 */
public final class ActivityDonateBinding implements ViewBinding {
  /**
   * The layout's top view, private and returned by getRoot; bind casts the view it receives to
   * ScrollView to fill it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The LinearLayout with id root_donate; bind looks it up first and rejects the layout without
   * it.
   */
  @NonNull
  public final LinearLayout rootDonate;

  /**
   * One card per amount; bind fills these from donate_1dollar up to donate_100dollar, in ascending
   * order.
   */
  @NonNull
  public final MaterialCardView donate1dollar;

  @NonNull
  public final MaterialCardView donate5dollar;

  @NonNull
  public final MaterialCardView donate10dollar;

  @NonNull
  public final MaterialCardView donate20dollar;

  @NonNull
  public final MaterialCardView donate50dollar;

  @NonNull
  public final MaterialCardView donate100dollar;

  /**
   * The cards' images, looked up only after all six cards have been found.
   */
  @NonNull
  public final ImageView imageView1dollar;

  @NonNull
  public final ImageView imageView5dollar;

  @NonNull
  public final ImageView imageView10dollar;

  @NonNull
  public final ImageView imageView20dollar;

  @NonNull
  public final ImageView imageView50dollar;

  @NonNull
  public final ImageView imageView100dollar;

  /**
   * The cards' text views, looked up last; BillingScreensTest expects all six to be empty when no
   * product details load.
   */
  @NonNull
  public final TextView textView1dollar;

  @NonNull
  public final TextView textView5dollar;

  @NonNull
  public final TextView textView10dollar;

  @NonNull
  public final TextView textView20dollar;

  @NonNull
  public final TextView textView50dollar;

  @NonNull
  public final TextView textView100dollar;

  /**
   * Only bind calls this, after finding all nineteen child views; the arguments follow the field
   * order, with the root first.
   */
  private ActivityDonateBinding(@NonNull ScrollView rootView, @NonNull LinearLayout rootDonate,
      @NonNull MaterialCardView donate1dollar, @NonNull MaterialCardView donate5dollar,
      @NonNull MaterialCardView donate10dollar, @NonNull MaterialCardView donate20dollar,
      @NonNull MaterialCardView donate50dollar, @NonNull MaterialCardView donate100dollar,
      @NonNull ImageView imageView1dollar, @NonNull ImageView imageView5dollar,
      @NonNull ImageView imageView10dollar, @NonNull ImageView imageView20dollar,
      @NonNull ImageView imageView50dollar, @NonNull ImageView imageView100dollar,
      @NonNull TextView textView1dollar, @NonNull TextView textView5dollar,
      @NonNull TextView textView10dollar, @NonNull TextView textView20dollar,
      @NonNull TextView textView50dollar, @NonNull TextView textView100dollar) {
    this.rootView = rootView;
    this.rootDonate = rootDonate;
    this.donate1dollar = donate1dollar;
    this.donate5dollar = donate5dollar;
    this.donate10dollar = donate10dollar;
    this.donate20dollar = donate20dollar;
    this.donate50dollar = donate50dollar;
    this.donate100dollar = donate100dollar;
    this.imageView1dollar = imageView1dollar;
    this.imageView5dollar = imageView5dollar;
    this.imageView10dollar = imageView10dollar;
    this.imageView20dollar = imageView20dollar;
    this.imageView50dollar = imageView50dollar;
    this.imageView100dollar = imageView100dollar;
    this.textView1dollar = textView1dollar;
    this.textView5dollar = textView5dollar;
    this.textView10dollar = textView10dollar;
    this.textView20dollar = textView20dollar;
    this.textView50dollar = textView50dollar;
    this.textView100dollar = textView100dollar;
  }

  /**
   * Returns the same view that bind received, not the parent passed to inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and LayoutInflater ignores the root element's
   * layout parameters.
   */
  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, LayoutInflater would return the parent
    // instead of the inflated ScrollView, and bind would then search and cast the wrong view.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_donate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order: root_donate, then the six cards, the six images
   * and the six text views, each running from 1 to 100 dollars. The first null breaks out of the
   * labelled block, so only that id is reported. If all are found, rootView is cast to ScrollView,
   * which throws ClassCastException for any other root.
   */
  @NonNull
  public static ActivityDonateBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // The labelled block is the single exit for every missing view; the block ends in a return, so
    // it is left only through a break.
    missingId: {
      id = R.id.root_donate;
      // Searches the views beneath rootView and yields null when none of them has this id.
      LinearLayout rootDonate = ViewBindings.findChildViewById(rootView, id);
      if (rootDonate == null) {
        break missingId;
      }

      id = R.id.donate_1dollar;
      MaterialCardView donate1dollar = ViewBindings.findChildViewById(rootView, id);
      if (donate1dollar == null) {
        break missingId;
      }

      id = R.id.donate_5dollar;
      MaterialCardView donate5dollar = ViewBindings.findChildViewById(rootView, id);
      if (donate5dollar == null) {
        break missingId;
      }

      id = R.id.donate_10dollar;
      MaterialCardView donate10dollar = ViewBindings.findChildViewById(rootView, id);
      if (donate10dollar == null) {
        break missingId;
      }

      id = R.id.donate_20dollar;
      MaterialCardView donate20dollar = ViewBindings.findChildViewById(rootView, id);
      if (donate20dollar == null) {
        break missingId;
      }

      id = R.id.donate_50dollar;
      MaterialCardView donate50dollar = ViewBindings.findChildViewById(rootView, id);
      if (donate50dollar == null) {
        break missingId;
      }

      id = R.id.donate_100dollar;
      MaterialCardView donate100dollar = ViewBindings.findChildViewById(rootView, id);
      if (donate100dollar == null) {
        break missingId;
      }

      // Images are checked only once all six cards have been found, so a layout missing both a
      // card and an image reports the card.
      id = R.id.imageView_1dollar;
      ImageView imageView1dollar = ViewBindings.findChildViewById(rootView, id);
      if (imageView1dollar == null) {
        break missingId;
      }

      id = R.id.imageView_5dollar;
      ImageView imageView5dollar = ViewBindings.findChildViewById(rootView, id);
      if (imageView5dollar == null) {
        break missingId;
      }

      id = R.id.imageView_10dollar;
      ImageView imageView10dollar = ViewBindings.findChildViewById(rootView, id);
      if (imageView10dollar == null) {
        break missingId;
      }

      id = R.id.imageView_20dollar;
      ImageView imageView20dollar = ViewBindings.findChildViewById(rootView, id);
      if (imageView20dollar == null) {
        break missingId;
      }

      id = R.id.imageView_50dollar;
      ImageView imageView50dollar = ViewBindings.findChildViewById(rootView, id);
      if (imageView50dollar == null) {
        break missingId;
      }

      id = R.id.imageView_100dollar;
      ImageView imageView100dollar = ViewBindings.findChildViewById(rootView, id);
      if (imageView100dollar == null) {
        break missingId;
      }

      // Text views come last. If textView_50dollar were absent, the seventeen earlier lookups
      // would already have succeeded, and the message would name that id.
      id = R.id.textView_1dollar;
      TextView textView1dollar = ViewBindings.findChildViewById(rootView, id);
      if (textView1dollar == null) {
        break missingId;
      }

      id = R.id.textView_5dollar;
      TextView textView5dollar = ViewBindings.findChildViewById(rootView, id);
      if (textView5dollar == null) {
        break missingId;
      }

      id = R.id.textView_10dollar;
      TextView textView10dollar = ViewBindings.findChildViewById(rootView, id);
      if (textView10dollar == null) {
        break missingId;
      }

      id = R.id.textView_20dollar;
      TextView textView20dollar = ViewBindings.findChildViewById(rootView, id);
      if (textView20dollar == null) {
        break missingId;
      }

      id = R.id.textView_50dollar;
      TextView textView50dollar = ViewBindings.findChildViewById(rootView, id);
      if (textView50dollar == null) {
        break missingId;
      }

      id = R.id.textView_100dollar;
      TextView textView100dollar = ViewBindings.findChildViewById(rootView, id);
      if (textView100dollar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned views.
      return new ActivityDonateBinding((ScrollView) rootView, rootDonate, donate1dollar,
          donate5dollar, donate10dollar, donate20dollar, donate50dollar, donate100dollar,
          imageView1dollar, imageView5dollar, imageView10dollar, imageView20dollar,
          imageView50dollar, imageView100dollar, textView1dollar, textView5dollar, textView10dollar,
          textView20dollar, textView50dollar, textView100dollar);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
