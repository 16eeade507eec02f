/*
 * Holds direct references to the views of one inflated signature_layout tree, so callers read
 * fields instead of repeating view lookups. Both inflate overloads build the tree and hand it to
 * bind. bind checks each required id in a fixed order and only then calls the private constructor.
 * bind can also be called on its own for a view inflated elsewhere. All references are final and
 * set once, so an instance exists only when every required view was found.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class SignatureLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object again as signatureLay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView3;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides that whole set together.
   */
  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPreview2;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView signatureComplete;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout signatureLay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  private SignatureLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView3,
      @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline21, @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull ImageView ivPlus, @NonNull ImageView ivPreview2, @NonNull ImageView ivReset,
      @NonNull ImageView signatureComplete, @NonNull ConstraintLayout signatureLay,
      @NonNull TextView tvName, @NonNull ImageView warning, @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.clickView3 = clickView3;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline21 = guideline21;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.ivPlus = ivPlus;
    this.ivPreview2 = ivPreview2;
    this.ivReset = ivReset;
    this.signatureComplete = signatureComplete;
    this.signatureLay = signatureLay;
    this.tvName = tvName;
    this.warning = warning;
    this.warningRed = warningRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching happens below, before bind runs.
    View root = inflater.inflate(R.layout.signature_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks to the error path after this block and skips construction; only
    // passing every check reaches the return. Checks run top to bottom, so when several views are
    // absent the first one in this order is reported.
    missingId: {
      id = R.id.clickView3;
      View clickView3 = ViewBindings.findChildViewById(rootView, id);
      if (clickView3 == null) {
        break missingId;
      }

      id = R.id.collapsableGroup;
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsableGroup == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_preview2;
      ImageView ivPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview2 == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.signature_complete;
      ImageView signatureComplete = ViewBindings.findChildViewById(rootView, id);
      if (signatureComplete == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout signatureLay = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_red;
      ImageView warningRed = ViewBindings.findChildViewById(rootView, id);
      if (warningRed == null) {
        break missingId;
      }

      return new SignatureLayoutBinding((ConstraintLayout) rootView, clickView3, collapsableGroup,
          guideline13, guideline21, ivCollapse, ivExpand, ivPlus, ivPreview2, ivReset,
          signatureComplete, signatureLay, tvName, warning, warningRed);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing tv_name
    // is reported by a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
