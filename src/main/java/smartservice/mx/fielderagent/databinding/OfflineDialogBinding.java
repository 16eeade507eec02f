/*
 * Binds the offline dialog layout to typed fields: an accept button, two ConstraintLayout
 * guidelines, a warning icon, a scroll view, a header text and a reason text. The inflate
 * overloads inflate the layout and hand it to bind. bind checks all seven children in a fixed
 * order and builds the instance only when every one is present. Otherwise it throws, naming the
 * first absent ID.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class OfflineDialogBinding implements ViewBinding {
  /**
   * The root view handed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAcceptOffline;

  /**
   * Guidelines are required like the other children, so a layout without either one makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvTextHeader;

  @NonNull
  public final TextView tvTextReason;

  private OfflineDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAcceptOffline,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull ImageView ivWarning,
      @NonNull ScrollView scrollView2, @NonNull TextView tvTextHeader,
      @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bAcceptOffline = bAcceptOffline;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.ivWarning = ivWarning;
    this.scrollView2 = scrollView2;
    this.tvTextHeader = tvTextHeader;
    this.tvTextReason = tvTextReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only provides layout params.
    View root = inflater.inflate(R.layout.offline_dialog, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that came back null.
    // If only tv_text_header were absent, the message would name that ID, and tvTextReason would
    // never be searched.
    missingId: {
      id = R.id.b_accept_offline;
      Button bAcceptOffline = ViewBindings.findChildViewById(rootView, id);
      if (bAcceptOffline == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_text_header;
      TextView tvTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHeader == null) {
        break missingId;
      }

      id = R.id.tvTextReason;
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReason == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs a ConstraintLayout root.
      return new OfflineDialogBinding((ConstraintLayout) rootView, bAcceptOffline, guideline14,
          guideline15, ivWarning, scrollView2, tvTextHeader, tvTextReason);
    }
    // Reports the failing ID by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
