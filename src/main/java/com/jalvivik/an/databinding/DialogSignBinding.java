/*
 * Wraps the views of the dialog_sign layout, which include a CameraX PreviewView, a ViewfinderView
 * and a RecyclerView, in typed final fields. Both inflate overloads build the tree and pass it to
 * bind. bind finds the thirteen required children in a fixed order. It either constructs the
 * binding with all of them or throws, naming the first one that is absent. The root must be a
 * RelativeLayout because bind casts it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.king.view.viewfinderview.ViewfinderView;

public final class DialogSignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView factoryRecyclerview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final PreviewView previewView;

  /**
   * Declared as a FrameLayout, so the rl_qr id must sit on a FrameLayout or a subclass in the
   * layout. Any other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout rlQr;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private; only bind calls it, after all thirteen lookups have returned non-null views.
   */
  private DialogSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView factoryRecyclerview, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull LinearLayout llSign, @NonNull PreviewView previewView, @NonNull FrameLayout rlQr,
      @NonNull TextView tvCount, @NonNull TextView tvSearch, @NonNull TextView tvSign,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.factoryRecyclerview = factoryRecyclerview;
    this.ivClose = ivClose;
    this.line = line;
    this.llSign = llSign;
    this.previewView = previewView;
    this.rlQr = rlQr;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the inflater returns the layout root, then adds that root to
   * parent itself. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first id not found. Throws
   * ClassCastException if rootView, or a found view, has a different type from its field.
   */
  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the break leaves it set to the failing id. For
    // example, a layout lacking previewView breaks after the four earlier lookups succeed, with id
    // equal to R.id.previewView.
    missingId: {
      id = R.id.factory_recyclerview;
      // Searches the views below rootView and returns null when no match exists.
      RecyclerView factoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (factoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      FrameLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded, so every constructor argument is non-null.
      return new DialogSignBinding((RelativeLayout) rootView, factoryRecyclerview, ivClose, line,
          llSign, previewView, rlQr, tvCount, tvSearch, tvSign, tvTips, tvTips1, tvTitle,
          viewfinderView);
    }
    // Converts the failing id to its resource name, such as one ending in id/previewView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
