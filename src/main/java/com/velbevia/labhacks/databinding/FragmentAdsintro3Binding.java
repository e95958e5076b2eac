/*
 * Holds direct references to the five views of the fragment_adsintro3 layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an already inflated tree to bind directly. bind finds every child by id and only then
 * builds the instance, so every final field is non-null, and getRoot returns the outer
 * LinearLayout.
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

public final class FragmentAdsintro3Binding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the outer layout is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdfree;

  @NonNull
  public final TextView subsDescription;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAdfree;

  private FragmentAdsintro3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdfree,
      @NonNull TextView subsDescription, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvAdfree) {
    this.rootView = rootView;
    this.ivAdfree = ivAdfree;
    this.subsDescription = subsDescription;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAdfree = tvAdfree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsintro3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree stays detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsintro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; attaching is left to
    // the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adsintro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsintro3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that was just tried.
    missingId: {
      id = R.id.iv_adfree;
      ImageView ivAdfree = ViewBindings.findChildViewById(rootView, id);
      if (ivAdfree == null) {
        break missingId;
      }

      id = R.id.subsDescription;
      TextView subsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subsDescription == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_adfree;
      TextView tvAdfree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdfree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it runs only after every
      // child has been found.
      return new FragmentAdsintro3Binding((LinearLayout) rootView, ivAdfree, subsDescription,
          textView3, textView4, tvAdfree);
    }
    // If subsDescription is missing, id is R.id.subsDescription here, and because getResourceName
    // returns package:type/entry, the message reads Missing required view with ID:
    // com.velbevia.labhacks:id/subsDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
