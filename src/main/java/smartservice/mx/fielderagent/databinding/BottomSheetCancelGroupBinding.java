/*
 * Wraps the inflated bottom_sheet_cancel_group layout and exposes six required views as public
 * final fields. The views are a button, an EditText, a warning icon, a ScrollView and two
 * TextViews. Its lookups mirror BottomSheetCancelBinding, except that it looks for b_cancel_group
 * and tv_do_not_cancel_group. The inflate methods pass the new tree to bind. bind checks each ID
 * in order and throws a NullPointerException naming the first one missing; otherwise it builds the
 * binding, whose fields never change afterwards.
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

public final class BottomSheetCancelGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancelGroup;

  /**
   * Shares the ID et_reason, and also ivWarning, scrollView2 and tv_text_reason, with
   * bottom_sheet_cancel. Each bind searches only below its own root, so the two sheets do not pick
   * up each other's views.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvDoNotCancelGroup;

  @NonNull
  public final TextView tvTextReason;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private BottomSheetCancelGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCancelGroup, @NonNull EditText etReason, @NonNull ImageView ivWarning,
      @NonNull ScrollView scrollView2, @NonNull TextView tvDoNotCancelGroup,
      @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bCancelGroup = bCancelGroup;
    this.etReason = etReason;
    this.ivWarning = ivWarning;
    this.scrollView2 = scrollView2;
    this.tvDoNotCancelGroup = tvDoNotCancelGroup;
    this.tvTextReason = tvTextReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's root; a non-null parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_group, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelGroupBinding bind(@NonNull View rootView) {
    int missingId;
    // On the first null lookup its ID is stored and the block is left, so later IDs are never
    // checked. If b_cancel_group is absent, that is the ID reported even when others are missing
    // too.
    missingId: {
      Button bCancelGroup = ViewBindings.findChildViewById(rootView, R.id.b_cancel_group);
      if (bCancelGroup == null) {
        missingId = R.id.b_cancel_group;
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
      TextView tvDoNotCancelGroup = ViewBindings.findChildViewById(rootView, R.id.tv_do_not_cancel_group);
      if (tvDoNotCancelGroup == null) {
        missingId = R.id.tv_do_not_cancel_group;
        break missingId;
      }
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, R.id.tv_text_reason);
      if (tvTextReason == null) {
        missingId = R.id.tv_text_reason;
        break missingId;
      }
      // The cast of rootView fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new BottomSheetCancelGroupBinding((ConstraintLayout) rootView, bCancelGroup, etReason,
          ivWarning, scrollView2, tvDoNotCancelGroup, tvTextReason);
    }
    // getResourceName converts the integer ID to its resource name, so the message shows a name
    // such as id/tv_do_not_cancel_group.
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
