/*
 * Binds the activity_pdf layout. inflate expands it and passes the root to bind, which finds the
 * rl_top container, the title_bar and a WebView under web_view. It then wraps them with the
 * RelativeLayout root in an immutable binding. A missing id throws NullPointerException naming it,
 * and a root of another type fails at the cast.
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

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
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
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The first failed lookup leaves its id in id and skips the return. If both title_bar and
    // web_view are missing, only title_bar is reported.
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPdfBinding((RelativeLayout) rootView, rlTop, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
