/*
 * Connects the prominent_disclosure_dialog layout to typed view references. inflate builds the
 * view tree and passes its root to bind. bind resolves five required child views by id and stores
 * them, with the root, in one immutable holder. Callers then read the public final fields instead
 * of searching the tree, and use getRoot as the view to display. If any of the five ids is absent
 * from the tree, binding fails with a NullPointerException that names that id.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class ProminentDisclosureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTextProminentDisclosure;

  private ProminentDisclosureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull Button bCancel, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTextProminentDisclosure) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.bCancel = bCancel;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTextProminentDisclosure = tvTextProminentDisclosure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProminentDisclosureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params to the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProminentDisclosureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so the root's layout params suit that container; attaching
    // is left to addView below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.prominent_disclosure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProminentDisclosureDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // Lookups run in field order, and the first null ends the block.
    missingId: {
      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.b_cancel;
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text_prominent_disclosure;
      TextView tvTextProminentDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (tvTextProminentDisclosure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of rootView is not a ConstraintLayout, for
      // example when bind receives a view from a different layout.
      return new ProminentDisclosureDialogBinding((ConstraintLayout) rootView, bAccept, bCancel,
          ivIcon, tvContent, tvTextProminentDisclosure);
    }
    // Reached only through a break. For example, if b_accept is found but b_cancel is not, id is
    // still R.id.b_cancel, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
