/*
 * Binds the catalog_question layout: a ConstraintLayout root holding a Material Chip, two
 * AppCompatEditText fields for amount and comment, and two TextViews. bind checks the five
 * children in a fixed order and either returns a fully populated binding or throws, so holders of
 * an instance can use every field without null checks.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import smartservice.mx.fielderagent.R;

public final class CatalogQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material Components widgets such as Chip need a MaterialComponents-based theme to inflate.
   */
  @NonNull
  public final Chip chipCancel;

  /**
   * Typed as AppCompatEditText, so the layout must declare that class or a subclass at this ID for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etCatalogAmount;

  @NonNull
  public final AppCompatEditText etCatalogComment;

  @NonNull
  public final TextView tvCatalogQuestion;

  @NonNull
  public final TextView tvQuantity;

  private CatalogQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipCancel,
      @NonNull AppCompatEditText etCatalogAmount, @NonNull AppCompatEditText etCatalogComment,
      @NonNull TextView tvCatalogQuestion, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.chipCancel = chipCancel;
    this.etCatalogAmount = etCatalogAmount;
    this.etCatalogComment = etCatalogComment;
    this.tvCatalogQuestion = tvCatalogQuestion;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout params. Attaching is done manually below so the returned view
    // stays the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.catalog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chip_cancel;
      Chip chipCancel = ViewBindings.findChildViewById(rootView, id);
      if (chipCancel == null) {
        break missingId;
      }

      id = R.id.etCatalogAmount;
      AppCompatEditText etCatalogAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCatalogAmount == null) {
        break missingId;
      }

      id = R.id.etCatalogComment;
      AppCompatEditText etCatalogComment = ViewBindings.findChildViewById(rootView, id);
      if (etCatalogComment == null) {
        break missingId;
      }

      id = R.id.tvCatalogQuestion;
      TextView tvCatalogQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new CatalogQuestionBinding((ConstraintLayout) rootView, chipCancel, etCatalogAmount,
          etCatalogComment, tvCatalogQuestion, tvQuantity);
    }
    // Example: if tvQuantity is absent, the first four lookups pass, id ends on tvQuantity, and
    // the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
