/*
 * Binds the activity_shop_webview layout's three required views, rl_top, title_bar and web_view,
 * to typed final fields. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks the ids up in that order and either builds the binding or throws naming the first
 * one absent.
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

public final class ActivityShopWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityShopWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar, @NonNull WebView webView) {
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
  public static ActivityShopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shop_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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
      // The generic result is cast to WebView on assignment, so another view class under web_view
      // throws ClassCastException instead of the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Succeeds only if the inflated or supplied root is a RelativeLayout.
      return new ActivityShopWebviewBinding((RelativeLayout) rootView, rlTop, titleBar, webView);
    }
    // If only web_view is absent, id still holds R.id.web_view and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
