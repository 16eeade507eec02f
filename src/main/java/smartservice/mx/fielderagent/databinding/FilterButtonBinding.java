/*
 * Binds the filter_button layout: the ConstraintLayout root, also exposed as filterBackground, and
 * two required TextViews, tvFilterCount and tvFilterText. inflate builds the tree and hands it to
 * bind. bind checks the children in that order and throws a NullPointerException with the first
 * missing id's name, or else returns the binding.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class FilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, as bind assigns both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout filterBackground;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvFilterText;

  private FilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterBackground, @NonNull TextView tvFilterCount,
      @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.filterBackground = filterBackground;
    this.tvFilterCount = tvFilterCount;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while false defers attaching; attachToParent true requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterButtonBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // children are checked.
    ConstraintLayout filterBackground = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      return new FilterButtonBinding((ConstraintLayout) rootView, filterBackground, tvFilterCount,
          tvFilterText);
    }
    // If tv_filter_count exists but tv_filter_text does not, id still holds R.id.tv_filter_text
    // and the message ends with id/tv_filter_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
