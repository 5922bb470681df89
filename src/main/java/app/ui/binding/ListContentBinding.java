/*
 * Holds a ConstraintLayout root and seven views passed alongside it: containers, a header, an
 * image view, a RecyclerView and a title TextView. Every field is final and public, so callers
 * reach the views directly, while getRoot exposes only the root for SubscriptionBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.me.aichat.common.view.ImageAutoRtLView;

import base.SubscriptionBinding;

public final class ListContentBinding implements SubscriptionBinding {
  public final ConstraintLayout root;

  /**
   * Arguments are stored one to one under matching field names, with no null check, so a null
   * argument leaves that field null.
   */
  public ListContentBinding(ConstraintLayout root, FrameLayout recyclerContainer,
      ConstraintLayout contentLayout, FrameLayout header, ImageAutoRtLView imageView,
      RecyclerView recyclerView, FrameLayout containerBackground, TextView titleText) {
    this.root = root;
    this.recyclerContainer = recyclerContainer;
    this.contentLayout = contentLayout;
    this.header = header;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.containerBackground = containerBackground;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public final FrameLayout recyclerContainer;

  public final ConstraintLayout contentLayout;

  public final FrameLayout header;

  public final ImageAutoRtLView imageView;

  public final RecyclerView recyclerView;

  public final FrameLayout containerBackground;

  public final TextView titleText;
}
