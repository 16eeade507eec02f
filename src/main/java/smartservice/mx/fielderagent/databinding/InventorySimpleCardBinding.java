/*
 * Holds typed references to the inventory_simple_card layout: two image views and a name text view
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up the
 * three children by id and fails with the name of the first one that is missing.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class InventorySimpleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final TextView tvName;

  private InventorySimpleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreInfo, @NonNull ImageView ivSeparator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMoreInfo = ivMoreInfo;
    this.ivSeparator = ivSeparator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventorySimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventorySimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached by the check below and
    // not by the inflater.
    View root = inflater.inflate(R.layout.inventory_simple_card, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it; with
    // false, the caller adds getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventorySimpleCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each of the three lookups, so a break reports the one that failed. A
    // card lacking both ivSeparator and tv_name fails naming ivSeparator, because it is checked
    // first.
    missingId: {
      id = R.id.iv_more_info;
      ImageView ivMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the card's top view is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new InventorySimpleCardBinding((ConstraintLayout) rootView, ivMoreInfo, ivSeparator,
          tvName);
    }
    // Turns the failed numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
