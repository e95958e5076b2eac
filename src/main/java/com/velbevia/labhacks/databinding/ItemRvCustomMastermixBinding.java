/*
 * Holds typed references to the views of the item_rv_custom_mastermix layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate the layout and hand the resulting root to bind.
 * bind looks up the three text views by id and throws a NullPointerException naming the first id
 * it cannot find. Callers then read the public fields and getRoot instead of searching the view
 * tree themselves.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;

/**
 * A view binding class for the {@code R.layout.item_rv_custom_mastermix} layout file.
 * This class provides direct access to the UI components defined in the XML layout,
 * eliminating the need for {@code findViewById()} calls.
 */
public final class ItemRvCustomMastermixBinding implements ViewBinding {
  /** The root view of the layout, which is an Android Material CardView. */
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both arguments,
   * because the card is the layout's top element rather than a child looked up by id.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvItemCustomBuffer;

  /** A TextView to display the components of the custom mastermix mix. */
  @NonNull
  public final TextView tvItemCustomBufferComponents;

  /** A TextView to display the name of the custom mastermix mix. */
  @NonNull
  public final TextView tvItemCustomBufferName;

  /** A TextView to display the timestamp when the custom mastermix mix was created. */
  @NonNull
  public final TextView tvItemCustomBufferTimestamp;

  /**
   * Private constructor to ensure instances are created only through the static inflate and bind methods.
   *
   * @param rootView The root view of the layout.
   * @param cvItemCustomBuffer The MaterialCardView that acts as the main container.
   * @param tvItemCustomBufferComponents The TextView for displaying mastermix mix components.
   * @param tvItemCustomBufferName The TextView for displaying the mastermix mix name.
   * @param tvItemCustomBufferTimestamp The TextView for displaying the creation timestamp.
   */
  private ItemRvCustomMastermixBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.google.android.material.card.MaterialCardView cvItemCustomBuffer,
      @NonNull TextView tvItemCustomBufferComponents, @NonNull TextView tvItemCustomBufferName,
      @NonNull TextView tvItemCustomBufferTimestamp) {
    this.rootView = rootView;
    this.cvItemCustomBuffer = cvItemCustomBuffer;
    this.tvItemCustomBufferComponents = tvItemCustomBufferComponents;
    this.tvItemCustomBufferName = tvItemCustomBufferName;
    this.tvItemCustomBufferTimestamp = tvItemCustomBufferTimestamp;
  }

  /**
   * Returns the very view that was passed to bind, which is also the object held in
   * cvItemCustomBuffer.
   */
  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for this binding class.
   *
   * @param inflater The LayoutInflater to be used for inflation.
   * @return A new instance of ItemRvCustomMastermixBinding.
   */
  @NonNull
  public static ItemRvCustomMastermixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent, and attachToParent has
    // to be false because there is nothing to add the view to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for this binding class.
   *
   * @param inflater The LayoutInflater to be used for inflation.
   * @param parent The parent ViewGroup to attach the new view to.
   * @param attachToParent Whether the new view should be attached to the parent.
   * @return A new instance of ItemRvCustomMastermixBinding.
   */
  @NonNull
  public static ItemRvCustomMastermixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build the root's layout
    // parameters from parent while still returning the item root itself. Inflating with true would
    // return parent instead, which bind could not cast to a card, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_rv_custom_mastermix, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to this binding class.
   *
   * @param rootView The root View of the layout.
   * @return A new instance of ItemRvCustomMastermixBinding.
   */
  @NonNull
  public static ItemRvCustomMastermixBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and the return
    // inside runs only when all three views are found. For example, if the name view is missing,
    // id stays at tv_item_custom_buffer_name and the components view found just before is
    // discarded.
    missingId: {
      id = R.id.tv_item_custom_buffer_components;
      TextView tvItemCustomBufferComponents = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomBufferComponents == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_buffer_name;
      TextView tvItemCustomBufferName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomBufferName == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_buffer_timestamp;
      TextView tvItemCustomBufferTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomBufferTimestamp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemRvCustomMastermixBinding((com.google.android.material.card.MaterialCardView) rootView,
          (com.google.android.material.card.MaterialCardView) rootView, tvItemCustomBufferComponents, tvItemCustomBufferName,
          tvItemCustomBufferTimestamp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
