/*
 * Binds the spinner_search layout: inflate builds the tree, and bind looks up the animation,
 * result list, search field and no-result text by id, storing them in final fields. Lookups run in
 * field order, and the first absent id stops binding with a NullPointerException that names it, so
 * no partly filled instance is ever returned.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class SpinnerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView rvSimpleClient;

  @NonNull
  public final SearchView svClients;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Private; bind calls it only after all four views have been found.
   */
  private SpinnerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView rvSimpleClient,
      @NonNull SearchView svClients, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rvSimpleClient = rvSimpleClient;
    this.svClients = svClients;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned. Attaching happens below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Left by a break at the first missing view, with id holding that view's id for the error
    // message after the block.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rv_simple_client;
      RecyclerView rvSimpleClient = ViewBindings.findChildViewById(rootView, id);
      if (rvSimpleClient == null) {
        break missingId;
      }

      id = R.id.sv_clients;
      SearchView svClients = ViewBindings.findChildViewById(rootView, id);
      if (svClients == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SpinnerSearchBinding((ConstraintLayout) rootView, animationView, rvSimpleClient,
          svClients, tvNoResult);
    }
    // getResourceName gives the full resource name of the missing id, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
