/*
 * Wraps layout_title_stock_item and resolves twenty-four child views: fourteen ImageViews and ten
 * RelativeLayouts. The names do not pair one to one: the four iv_shape views for ChanNengBaseLine,
 * ChanNengRate, GoodRateBaseLine and JiaDongBaseLine have no rl_* view of the same name. inflate
 * creates the tree from the layout resource and hands the root to bind. bind looks up every
 * ImageView before any RelativeLayout and returns a binding only when all twenty-four exist. A
 * missing view ends the call with a NullPointerException that names its resource id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * Binds layout_title_stock_item, the sortable column headers of the station table. It is used as an
 * <include>, so the including layout's id replaces the root's own. Each rl_* column is clickable and
 * its iv_shape_* shows the sort direction.
 */
public final class LayoutTitleStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShapeChanNeng;

  /**
   * One of the four ImageViews with no RelativeLayout of the same name; it is still required, so
   * bind fails if the layout omits it.
   */
  @NonNull
  public final ImageView ivShapeChanNengBaseLine;

  @NonNull
  public final ImageView ivShapeChanNengRate;

  @NonNull
  public final ImageView ivShapeGood;

  @NonNull
  public final ImageView ivShapeGoodRate;

  @NonNull
  public final ImageView ivShapeGoodRateBaseLine;

  @NonNull
  public final ImageView ivShapeJiaDong;

  @NonNull
  public final ImageView ivShapeJiaDongBaseLine;

  @NonNull
  public final ImageView ivShapeKeep;

  @NonNull
  public final ImageView ivShapeNoGood;

  @NonNull
  public final ImageView ivShapeProduction;

  @NonNull
  public final ImageView ivShapeState;

  @NonNull
  public final ImageView ivShapeWeiXiu;

  @NonNull
  public final ImageView ivShapeXunJian;

  @NonNull
  public final RelativeLayout rlChanNeng;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlGoodRate;

  @NonNull
  public final RelativeLayout rlJiaDong;

  @NonNull
  public final RelativeLayout rlKeep;

  @NonNull
  public final RelativeLayout rlNoGood;

  @NonNull
  public final RelativeLayout rlProduction;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlWeiXiu;

  @NonNull
  public final RelativeLayout rlXunJian;

  /**
   * Twenty-five parameters: the root, then the fourteen ImageViews, then the ten RelativeLayouts.
   * They must stay in the same order as the fields and the lookups in bind.
   */
  private LayoutTitleStockItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShapeChanNeng, @NonNull ImageView ivShapeChanNengBaseLine,
      @NonNull ImageView ivShapeChanNengRate, @NonNull ImageView ivShapeGood,
      @NonNull ImageView ivShapeGoodRate, @NonNull ImageView ivShapeGoodRateBaseLine,
      @NonNull ImageView ivShapeJiaDong, @NonNull ImageView ivShapeJiaDongBaseLine,
      @NonNull ImageView ivShapeKeep, @NonNull ImageView ivShapeNoGood,
      @NonNull ImageView ivShapeProduction, @NonNull ImageView ivShapeState,
      @NonNull ImageView ivShapeWeiXiu, @NonNull ImageView ivShapeXunJian,
      @NonNull RelativeLayout rlChanNeng, @NonNull RelativeLayout rlGood,
      @NonNull RelativeLayout rlGoodRate, @NonNull RelativeLayout rlJiaDong,
      @NonNull RelativeLayout rlKeep, @NonNull RelativeLayout rlNoGood,
      @NonNull RelativeLayout rlProduction, @NonNull RelativeLayout rlState,
      @NonNull RelativeLayout rlWeiXiu, @NonNull RelativeLayout rlXunJian) {
    this.rootView = rootView;
    this.ivShapeChanNeng = ivShapeChanNeng;
    this.ivShapeChanNengBaseLine = ivShapeChanNengBaseLine;
    this.ivShapeChanNengRate = ivShapeChanNengRate;
    this.ivShapeGood = ivShapeGood;
    this.ivShapeGoodRate = ivShapeGoodRate;
    this.ivShapeGoodRateBaseLine = ivShapeGoodRateBaseLine;
    this.ivShapeJiaDong = ivShapeJiaDong;
    this.ivShapeJiaDongBaseLine = ivShapeJiaDongBaseLine;
    this.ivShapeKeep = ivShapeKeep;
    this.ivShapeNoGood = ivShapeNoGood;
    this.ivShapeProduction = ivShapeProduction;
    this.ivShapeState = ivShapeState;
    this.ivShapeWeiXiu = ivShapeWeiXiu;
    this.ivShapeXunJian = ivShapeXunJian;
    this.rlChanNeng = rlChanNeng;
    this.rlGood = rlGood;
    this.rlGoodRate = rlGoodRate;
    this.rlJiaDong = rlJiaDong;
    this.rlKeep = rlKeep;
    this.rlNoGood = rlNoGood;
    this.rlProduction = rlProduction;
    this.rlState = rlState;
    this.rlWeiXiu = rlWeiXiu;
    this.rlXunJian = rlXunJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's
    // LayoutParams. The call still returns the header's own root for bind.
    View root = inflater.inflate(R.layout.layout_title_stock_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleStockItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Each lookup casts its result to ImageView on assignment. A view of another type under any
      // iv_shape id throws ClassCastException, not the missing-view NullPointerException.
      id = R.id.iv_shape_chan_neng;
      ImageView ivShapeChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeChanNeng == null) {
        break missingId;
      }

      id = R.id.iv_shape_chan_neng_base_line;
      ImageView ivShapeChanNengBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeChanNengBaseLine == null) {
        break missingId;
      }

      id = R.id.iv_shape_chan_neng_rate;
      ImageView ivShapeChanNengRate = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeChanNengRate == null) {
        break missingId;
      }

      id = R.id.iv_shape_good;
      ImageView ivShapeGood = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeGood == null) {
        break missingId;
      }

      id = R.id.iv_shape_good_rate;
      ImageView ivShapeGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeGoodRate == null) {
        break missingId;
      }

      id = R.id.iv_shape_good_rate_base_line;
      ImageView ivShapeGoodRateBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeGoodRateBaseLine == null) {
        break missingId;
      }

      id = R.id.iv_shape_jia_dong;
      ImageView ivShapeJiaDong = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeJiaDong == null) {
        break missingId;
      }

      id = R.id.iv_shape_jia_dong_base_line;
      ImageView ivShapeJiaDongBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeJiaDongBaseLine == null) {
        break missingId;
      }

      id = R.id.iv_shape_keep;
      ImageView ivShapeKeep = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeKeep == null) {
        break missingId;
      }

      id = R.id.iv_shape_no_good;
      ImageView ivShapeNoGood = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeNoGood == null) {
        break missingId;
      }

      id = R.id.iv_shape_production;
      ImageView ivShapeProduction = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeProduction == null) {
        break missingId;
      }

      id = R.id.iv_shape_state;
      ImageView ivShapeState = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeState == null) {
        break missingId;
      }

      id = R.id.iv_shape_wei_xiu;
      ImageView ivShapeWeiXiu = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeWeiXiu == null) {
        break missingId;
      }

      id = R.id.iv_shape_xun_jian;
      ImageView ivShapeXunJian = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeXunJian == null) {
        break missingId;
      }

      // The RelativeLayout lookups start only after all fourteen ImageViews are found. A missing
      // rl_* view is reported only when no image is also missing.
      id = R.id.rl_chan_neng;
      RelativeLayout rlChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (rlChanNeng == null) {
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_good_rate;
      RelativeLayout rlGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodRate == null) {
        break missingId;
      }

      id = R.id.rl_jia_dong;
      RelativeLayout rlJiaDong = ViewBindings.findChildViewById(rootView, id);
      if (rlJiaDong == null) {
        break missingId;
      }

      id = R.id.rl_keep;
      RelativeLayout rlKeep = ViewBindings.findChildViewById(rootView, id);
      if (rlKeep == null) {
        break missingId;
      }

      id = R.id.rl_no_good;
      RelativeLayout rlNoGood = ViewBindings.findChildViewById(rootView, id);
      if (rlNoGood == null) {
        break missingId;
      }

      id = R.id.rl_production;
      RelativeLayout rlProduction = ViewBindings.findChildViewById(rootView, id);
      if (rlProduction == null) {
        break missingId;
      }

      id = R.id.rl_state;
      // rl_state is the eighth RelativeLayout checked, after rl_chan_neng, rl_good, rl_good_rate,
      // rl_jia_dong, rl_keep, rl_no_good and rl_production.
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rl_wei_xiu;
      RelativeLayout rlWeiXiu = ViewBindings.findChildViewById(rootView, id);
      if (rlWeiXiu == null) {
        break missingId;
      }

      id = R.id.rl_xun_jian;
      RelativeLayout rlXunJian = ViewBindings.findChildViewById(rootView, id);
      if (rlXunJian == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTitleStockItemBinding((LinearLayout) rootView, ivShapeChanNeng,
          ivShapeChanNengBaseLine, ivShapeChanNengRate, ivShapeGood, ivShapeGoodRate,
          ivShapeGoodRateBaseLine, ivShapeJiaDong, ivShapeJiaDongBaseLine, ivShapeKeep,
          ivShapeNoGood, ivShapeProduction, ivShapeState, ivShapeWeiXiu, ivShapeXunJian, rlChanNeng,
          rlGood, rlGoodRate, rlJiaDong, rlKeep, rlNoGood, rlProduction, rlState, rlWeiXiu,
          rlXunJian);
    }
    // For example, if only rl_state is absent, the fourteen image lookups and seven layout lookups
    // pass. The twenty-second fails with id set to R.id.rl_state, so the message ends in
    // id/rl_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here, so the exception also leaves both inflate methods, and no
    // partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
