/*
 * Binds the item row inflated from layout_item_content and exposes its RelativeLayout root plus
 * twelve descendants. These include three text views, a RecyclerView, a
 * CustomHorizontalScrollView, a ShadowLayout, a LinearLayout, two RelativeLayouts and three views
 * typed only as View. The root appears twice: as the private rootView returned by getRoot and as
 * the public rlItem. Both inflate overloads end in bind, which resolves the twelve children by id
 * in declaration order and throws on the first one missing. bind can also be used on a root
 * inflated elsewhere.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomHorizontalScrollView;
import com.lihang.ShadowLayout;

public final class LayoutItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView horItemScrollview;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llLet;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * Same object as rootView, published as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rvItemRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositionInfo;

  @NonNull
  public final TextView tvWorkCode;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewNul;

  /**
   * Private: instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private LayoutItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalScrollView horItemScrollview, @NonNull View line,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llLet,
      @NonNull ShadowLayout mShadowLayout, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlItem, @NonNull RecyclerView rvItemRight,
      @NonNull TextView tvName, @NonNull TextView tvPositionInfo, @NonNull TextView tvWorkCode,
      @NonNull View viewLine2, @NonNull View viewNul) {
    this.rootView = rootView;
    this.horItemScrollview = horItemScrollview;
    this.line = line;
    this.llContent = llContent;
    this.llLet = llLet;
    this.mShadowLayout = mShadowLayout;
    this.rlData = rlData;
    this.rlItem = rlItem;
    this.rvItemRight = rvItemRight;
    this.tvName = tvName;
    this.tvPositionInfo = tvPositionInfo;
    this.tvWorkCode = tvWorkCode;
    this.viewLine2 = viewLine2;
    this.viewNul = viewNul;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent contributes only layout
    // parameters. Attachment, if requested, follows as a separate addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hor_item_scrollview;
      // The found view is cast to CustomHorizontalScrollView on assignment. A different widget
      // with this id raises ClassCastException rather than the missing-view exception.
      CustomHorizontalScrollView horItemScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horItemScrollview == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any widget type with this id satisfies the lookup; only its
      // absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_let;
      RelativeLayout llLet = ViewBindings.findChildViewById(rootView, id);
      if (llLet == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, since findChildViewById searches only below
      // the root. This cast runs before the remaining lookups, so a non-RelativeLayout root throws
      // ClassCastException even if later children are also missing. id still holds rl_data here,
      // but it is reassigned before any further break.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rv_item_right;
      RecyclerView rvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position_info;
      TextView tvPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionInfo == null) {
        break missingId;
      }

      id = R.id.tv_work_code;
      TextView tvWorkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCode == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_nul;
      // Last lookup. id is reassigned before every check, so if view_nul alone is missing, the
      // exception names view_nul.
      View viewNul = ViewBindings.findChildViewById(rootView, id);
      if (viewNul == null) {
        break missingId;
      }

      return new LayoutItemContentBinding((RelativeLayout) rootView, horItemScrollview, line,
          llContent, llLet, mShadowLayout, rlData, rlItem, rvItemRight, tvName, tvPositionInfo,
          tvWorkCode, viewLine2, viewNul);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_work_code shows up as an
    // id/tv_work_code entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
