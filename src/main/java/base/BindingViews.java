package base;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child lookup of the hand-written bindings' bind(View), as the view-binding generator writes it. */
public final class BindingViews {
  private BindingViews() {
  }

  /** The view with [id] under [rootView]; a missing view is an error naming its id. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T require(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return (T) view;
  }
}
