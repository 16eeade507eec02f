/*
 * Binds the landscape signature layout. Each inflate overload creates the tree from
 * signature_layout_landscape and passes it to bind. bind resolves nine child views by id, takes
 * the root itself as the layout field, and hands all of them to the private constructor. The
 * fields are final, so a binding stays tied to the one tree it was built from; a new tree needs a
 * new bind call.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class SignatureLayoutLandscapeBinding implements ViewBinding {
  /**
   * Also passed in as signatureLay, so both fields point to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSaveSignature;

  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSignaturePrev;

  /**
   * Holds references only; nothing in this class adds content to this container.
   */
  @NonNull
  public final FrameLayout signatureContainer;

  @NonNull
  public final ConstraintLayout signatureLay;

  @NonNull
  public final TextView tvCancelSignature;

  @NonNull
  public final TextView tvName;

  private SignatureLayoutLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bSaveSignature, @NonNull Group collapsableGroup,
      @NonNull Guideline guideline13, @NonNull Guideline guideline21, @NonNull ImageView ivReset,
      @NonNull ImageView ivSignaturePrev, @NonNull FrameLayout signatureContainer,
      @NonNull ConstraintLayout signatureLay, @NonNull TextView tvCancelSignature,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bSaveSignature = bSaveSignature;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline21 = guideline21;
    this.ivReset = ivReset;
    this.ivSignaturePrev = ivSignaturePrev;
    this.signatureContainer = signatureContainer;
    this.signatureLay = signatureLay;
    this.tvCancelSignature = tvCancelSignature;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureLayoutLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from its XML until the caller adds it to a
    // container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureLayoutLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.signature_layout_landscape, parent, false);
    // attachToParent true with a null parent fails on addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureLayoutLandscapeBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so the error path can report exactly which view
    // was absent.
    int id;
    // A failed lookup breaks out of this labeled block, so the constructor is reached only when
    // all nine lookups return views. bSaveSignature is checked first, so it is the one named when
    // it and any later view are both missing.
    missingId: {
      id = R.id.bSaveSignature;
      Button bSaveSignature = ViewBindings.findChildViewById(rootView, id);
      if (bSaveSignature == null) {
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

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_signature_prev;
      ImageView ivSignaturePrev = ViewBindings.findChildViewById(rootView, id);
      if (ivSignaturePrev == null) {
        break missingId;
      }

      id = R.id.signatureContainer;
      FrameLayout signatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other type ends in
      // ClassCastException, not the missing-view message.
      ConstraintLayout signatureLay = (ConstraintLayout) rootView;

      id = R.id.tv_cancel_signature;
      TextView tvCancelSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSignature == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SignatureLayoutLandscapeBinding((ConstraintLayout) rootView, bSaveSignature,
          collapsableGroup, guideline13, guideline21, ivReset, ivSignaturePrev, signatureContainer,
          signatureLay, tvCancelSignature, tvName);
    }
    // getResourceName gives a readable name in the package:type/entry form, for example one ending
    // in id/tv_cancel_signature when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
