/*
 * Binds the confirm_fragment layout, a ConstraintLayout holding one Guideline and three
 * ImageViews, to typed fields. inflate creates the view tree and passes the root to bind. bind
 * looks up the four children by id and builds the binding only if every lookup succeeds; otherwise
 * it throws, naming the first id it could not find.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class ConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivUpload;

  private ConfirmFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline12, @NonNull ImageView ivCancel, @NonNull ImageView ivPicture,
      @NonNull ImageView ivUpload) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.ivCancel = ivCancel;
    this.ivPicture = ivPicture;
    this.ivUpload = ivUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root itself, which bind then searches.
    View root = inflater.inflate(R.layout.confirm_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting. If iv_cancel is missing, guideline12 has already been
      // found, id is left at R.id.iv_cancel, and the exception names that id.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout.
      return new ConfirmFragmentBinding((ConstraintLayout) rootView, guideline12, ivCancel,
          ivPicture, ivUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
