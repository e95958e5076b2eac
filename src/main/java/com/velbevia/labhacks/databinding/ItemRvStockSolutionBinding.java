/*
 * Binds the item_rv_stock_solution layout: a MaterialCardView root holding a name text view and a
 * description text view. inflate creates the tree and delegates to bind. bind finds both text
 * views by id and throws a NullPointerException with the missing id's resource name if either is
 * absent.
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

public final class ItemRvStockSolutionBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * Not looked up: bind casts the root card and stores it both here and in rootView.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvItemStockSol;

  @NonNull
  public final TextView tvItemStockSolDescription;

  @NonNull
  public final TextView tvItemStockSolName;

  private ItemRvStockSolutionBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.google.android.material.card.MaterialCardView cvItemStockSol,
      @NonNull TextView tvItemStockSolDescription, @NonNull TextView tvItemStockSolName) {
    this.rootView = rootView;
    this.cvItemStockSol = cvItemStockSol;
    this.tvItemStockSolDescription = tvItemStockSolDescription;
    this.tvItemStockSolName = tvItemStockSolName;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvStockSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvStockSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the card rather than parent. It is
    // added to parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_stock_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvStockSolutionBinding bind(@NonNull View rootView) {
    int id;
    // The description is checked before the name. A break leaves id at the lookup that failed, and
    // the throw below reports that id.
    missingId: {
      id = R.id.tv_item_stock_sol_description;
      TextView tvItemStockSolDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStockSolDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_stock_sol_name;
      TextView tvItemStockSolName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStockSolName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView.
      return new ItemRvStockSolutionBinding((com.google.android.material.card.MaterialCardView) rootView,
          (com.google.android.material.card.MaterialCardView) rootView, tvItemStockSolDescription, tvItemStockSolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
