/*
 * Holds typed references to the views of the item_gv_chemical_element layout: a MaterialCardView
 * root with three TextViews for atomic number, name and weight. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also wrap a view that is already inflated. It looks
 * up every required child, and it either returns a fully filled, immutable holder or throws, so
 * the public fields are never null.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemGvChemicalElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root itself, not by
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView cvItemChemicalElement;

  @NonNull
  public final TextView tvChemicalElementAtomicNumber;

  @NonNull
  public final TextView tvChemicalElementName;

  @NonNull
  public final TextView tvChemicalElementWeight;

  private ItemGvChemicalElementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItemChemicalElement,
      @NonNull TextView tvChemicalElementAtomicNumber, @NonNull TextView tvChemicalElementName,
      @NonNull TextView tvChemicalElementWeight) {
    this.rootView = rootView;
    this.cvItemChemicalElement = cvItemChemicalElement;
    this.tvChemicalElementAtomicNumber = tvChemicalElementAtomicNumber;
    this.tvChemicalElementName = tvChemicalElementName;
    this.tvChemicalElementWeight = tvChemicalElementWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvChemicalElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters and inflate returns the card itself. Attaching is left to the addView call below.
   * That call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemGvChemicalElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gv_chemical_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvChemicalElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    MaterialCardView cvItemChemicalElement = (MaterialCardView) rootView;

    // id always holds the resource of the latest lookup, so after a break it names the first child
    // that was not found. For example, if tv_chemical_element_name is absent, that id stays here
    // and the weight lookup never runs.
    int id;
    missingId: {
      id = R.id.tv_chemical_element_atomic_number;
      TextView tvChemicalElementAtomicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChemicalElementAtomicNumber == null) {
        break missingId;
      }

      id = R.id.tv_chemical_element_name;
      TextView tvChemicalElementName = ViewBindings.findChildViewById(rootView, id);
      if (tvChemicalElementName == null) {
        break missingId;
      }

      id = R.id.tv_chemical_element_weight;
      TextView tvChemicalElementWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvChemicalElementWeight == null) {
        break missingId;
      }

      return new ItemGvChemicalElementBinding((MaterialCardView) rootView, cvItemChemicalElement,
          tvChemicalElementAtomicNumber, tvChemicalElementName, tvChemicalElementWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
