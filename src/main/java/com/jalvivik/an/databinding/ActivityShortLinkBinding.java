/*
 * Gives typed access to the activity_short_link layout: its root RelativeLayout plus rl_top,
 * title_bar and web_view. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or from bind on an existing root. bind checks the ids in that order and
 * throws NullPointerException on the first one it cannot find.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityShortLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Private so that every instance comes through bind, whose lookups guarantee the four arguments
   * are non-null.
   */
  private ActivityShortLinkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_short_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block carries the failing id to the resource-name lookup after it; with
    // rl_top and title_bar found but web_view absent, the message names web_view.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShortLinkBinding((RelativeLayout) rootView, rlTop, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
