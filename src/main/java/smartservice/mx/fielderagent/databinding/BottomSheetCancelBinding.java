/*
 * Wraps the inflated bottom_sheet_cancel layout and exposes six required views as public final
 * fields: a button, an EditText, a warning icon, a ScrollView and two TextViews. Both inflate
 * methods inflate the layout and pass it to bind. bind looks up each ID in turn and throws a
 * NullPointerException naming the first one absent; otherwise it passes all six views to the
 * private constructor, and the fields stay fixed from then on.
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

public final class BottomSheetCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancelTask;

  /**
   * The ID et_reason is also used in bottom_sheet_cancel_group. That causes no clash, because each
   * bind searches only under the root it is given.
   */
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
   * Called only from bind, after all six lookups have succeeded.
   */
  private BottomSheetCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCancelTask, @NonNull EditText etReason, @NonNull ImageView ivWarning,
      @NonNull ScrollView scrollView2, @NonNull TextView tvCancel,
      @NonNull TextView tvTextReason) {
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
  public static BottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the sheet's own root, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelBinding bind(@NonNull View rootView) {
    int missingId;
    // A lookup that returns null stores its ID and breaks out of this block, skipping the rest.
    // Because b_cancel_task is checked first, it is the one reported if, say, it and tv_cancel are
    // both absent.
    missingId: {
      Button bCancelTask = ViewBindings.findChildViewById(rootView, R.id.b_cancel_task);
      if (bCancelTask == null) {
        missingId = R.id.b_cancel_task;
        break missingId;
      }
      EditText etReason = ViewBindings.findChildViewById(rootView, R.id.et_reason);
      if (etReason == null) {
        missingId = R.id.et_reason;
        break missingId;
      }
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, R.id.ivWarning);
      if (ivWarning == null) {
        missingId = R.id.ivWarning;
        break missingId;
      }
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);
      if (scrollView2 == null) {
        missingId = R.id.scrollView2;
        break missingId;
      }
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = R.id.tv_cancel;
        break missingId;
      }
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, R.id.tv_text_reason);
      if (tvTextReason == null) {
        missingId = R.id.tv_text_reason;
        break missingId;
      }
      // Reached only with all six views found. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetCancelBinding((ConstraintLayout) rootView, bCancelTask, etReason,
          ivWarning, scrollView2, tvCancel, tvTextReason);
    }
    // Converts the integer ID into its resource name, so the exception message reads as text such
    // as id/et_reason.
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
