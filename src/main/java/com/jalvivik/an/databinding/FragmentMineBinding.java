/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to six typed child-view fields.
 * The inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * then hand the root to bind. bind resolves head_pic, recyclerView, rl_head, tv_id, tv_name and
 * tv_title in that order and throws on the first one not found.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView headPic,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHead, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so bind gets the
    // inflated root rather than the parent, and a parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, a layout lacking both tv_id and tv_title reports tv_id, the earlier of the two.
    missingId: {
      id = R.id.head_pic;
      ImageView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, headPic, recyclerView, rlHead, tvId,
          tvName, tvTitle);
    }
    // The resource name is looked up from the id that caused the break, giving a readable
    // identifier in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
