/*
 * Binds the views of the reset_dialog_fragment layout to typed final fields, so a dialog can use
 * them without its own lookups. Both inflate overloads end in bind. bind finds six child IDs in a
 * fixed order and throws an exception naming the first missing one instead of returning a partial
 * binding.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class ResetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancelTask;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextReason;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already found.
   */
  private ResetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCancelTask, @NonNull EditText etReason, @NonNull ImageView ivWarning,
      @NonNull ScrollView scrollView2, @NonNull TextView tvCancel, @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bCancelTask = bCancelTask;
    this.etReason = etReason;
    this.ivWarning = ivWarning;
    this.scrollView2 = scrollView2;
    this.tvCancel = tvCancel;
    this.tvTextReason = tvTextReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view's ID. For example, with
    // et_reason absent, the block exits there, and iv_warning and the later IDs are never looked
    // up.
    missingId: {
      id = R.id.b_cancel_task;
      Button bCancelTask = ViewBindings.findChildViewById(rootView, id);
      if (bCancelTask == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text_reason;
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReason == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six views were found, so a root
      // of another type throws ClassCastException at this point.
      return new ResetDialogFragmentBinding((ConstraintLayout) rootView, bCancelTask, etReason,
          ivWarning, scrollView2, tvCancel, tvTextReason);
    }
    // The resource entry name replaces the failing integer ID in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
