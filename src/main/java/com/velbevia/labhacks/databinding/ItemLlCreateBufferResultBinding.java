/*
 * Binds the item_ll_create_buffer_result layout: a LinearLayout root containing a
 * MaterialCardView, a CheckBox and four TextViews for component, number, stock and volume. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves each child by id
 * in declaration order and either returns a complete, immutable holder or throws with the resource
 * name of the first missing view.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLlCreateBufferResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This card is a descendant found by id, not the root. It is a separate view from the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final MaterialCardView cvCreateBufferResult;

  /**
   * The field name matches the item_creat_buffer_result_check id that bind looks up, so both
   * change together.
   */
  @NonNull
  public final CheckBox itemCreatBufferResultCheck;

  @NonNull
  public final TextView itemCreateBufferResultComponent;

  @NonNull
  public final TextView itemCreateBufferResultNumber;

  @NonNull
  public final TextView itemCreateBufferResultStock;

  @NonNull
  public final TextView itemCreateBufferResultVolume;

  /**
   * The constructor is private, so instances come only from bind. That is how the non-null
   * guarantee on every field holds.
   */
  private ItemLlCreateBufferResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvCreateBufferResult, @NonNull CheckBox itemCreatBufferResultCheck,
      @NonNull TextView itemCreateBufferResultComponent,
      @NonNull TextView itemCreateBufferResultNumber,
      @NonNull TextView itemCreateBufferResultStock,
      @NonNull TextView itemCreateBufferResultVolume) {
    this.rootView = rootView;
    this.cvCreateBufferResult = cvCreateBufferResult;
    this.itemCreatBufferResultCheck = itemCreatBufferResultCheck;
    this.itemCreateBufferResultComponent = itemCreateBufferResultComponent;
    this.itemCreateBufferResultNumber = itemCreateBufferResultNumber;
    this.itemCreateBufferResultStock = itemCreateBufferResultStock;
    this.itemCreateBufferResultVolume = itemCreateBufferResultVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlCreateBufferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root gets no parent LayoutParams and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlCreateBufferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the LinearLayout itself, which bind
    // needs as its root. The optional attach happens afterwards through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ll_create_buffer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlCreateBufferResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. When a lookup returns null, the break leaves id pointing
    // at that view for the error path.
    missingId: {
      id = R.id.cv_create_buffer_result;
      MaterialCardView cvCreateBufferResult = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateBufferResult == null) {
        break missingId;
      }

      // The CheckBox is checked second. If both the card and the CheckBox were missing, only
      // cv_create_buffer_result would be reported.
      id = R.id.item_creat_buffer_result_check;
      CheckBox itemCreatBufferResultCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatBufferResultCheck == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_result_component;
      TextView itemCreateBufferResultComponent = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferResultComponent == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_result_number;
      TextView itemCreateBufferResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferResultNumber == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_result_stock;
      TextView itemCreateBufferResultStock = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferResultStock == null) {
        break missingId;
      }

      id = R.id.item_create_buffer_result_volume;
      TextView itemCreateBufferResultVolume = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateBufferResultVolume == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // after all six children were found.
      return new ItemLlCreateBufferResultBinding((LinearLayout) rootView, cvCreateBufferResult,
          itemCreatBufferResultCheck, itemCreateBufferResultComponent, itemCreateBufferResultNumber,
          itemCreateBufferResultStock, itemCreateBufferResultVolume);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the
    // NullPointerException message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
