/*
 * Gives typed, non-null references to the child views of the activity_sign_out layout, so screen
 * code can reach them without its own id lookups. A caller either inflates the layout through one
 * of the inflate methods, which pass the new root to bind, or passes an already inflated root
 * straight to bind. bind resolves each child by resource id under that root. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final public
 * fields. A missing view aborts with a NullPointerException that names its id. The object then
 * holds no other state, and getRoot hands back the root RelativeLayout.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;
import com.jalvivik.an.view.TitleBar;

/**
 * Instances come only from bind, because the constructor is private. The class and every field are
 * final, so a binding never switches to other views after it is built. Binding the same root twice
 * gives two objects that share the same view instances.
 */
public final class ActivitySignOutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and exposed through getRoot. A root of any
   * other type makes that cast throw ClassCastException before any field is stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five EditTextCount fields use a custom view class, so the layout views under these ids
   * must be that class or a subclass. A view of any other class under the same id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final EditTextCount edRemark;

  @NonNull
  public final EditTextCount edtProductInfo;

  @NonNull
  public final EditTextCount etFault;

  @NonNull
  public final EditTextCount etGoodNum;

  @NonNull
  public final EditTextCount etNoGoodNum;

  /**
   * bind requires each ImageView field's id to be present. Hiding one of these views in the layout
   * leaves bind working, but deleting it from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivEndHour;

  @NonNull
  public final ImageView ivEndYear;

  @NonNull
  public final ImageView ivNormal;

  /**
   * Typed TextView, and bind looks up iv_refresh as a TextView. The layout view under that id must
   * therefore be a TextView or a subclass, and calling code only gets TextView methods on it.
   */
  @NonNull
  public final TextView ivRefresh;

  @NonNull
  public final ImageView ivStartHour;

  @NonNull
  public final ImageView ivStartYear;

  @NonNull
  public final ImageView ivXunjian;

  /**
   * Container fields are resolved like any other field. Views nested inside them are still found
   * from the root by their own ids, not through these references.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  @NonNull
  public final RelativeLayout rlEndHour;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlEndYear;

  /**
   * Typed LinearLayout, while the neighbouring rl fields are RelativeLayout, and bind looks up
   * rl_fault as a LinearLayout. Changing the field type, the lookup type or the layout element
   * alone breaks either compilation or the runtime cast.
   */
  @NonNull
  public final LinearLayout rlFault;

  @NonNull
  public final RelativeLayout rlFaultType;

  @NonNull
  public final RelativeLayout rlGoodNum;

  @NonNull
  public final RelativeLayout rlHour;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNoGoodNum;

  @NonNull
  public final RelativeLayout rlProductInfo;

  @NonNull
  public final RelativeLayout rlProduction;

  @NonNull
  public final RelativeLayout rlPunchType;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlRepair;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlSignInTime;

  @NonNull
  public final RelativeLayout rlSignOutTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlStationCode;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RelativeLayout rlSystemInfo;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final RelativeLayout rlWorkTime;

  @NonNull
  public final RelativeLayout rlXunJian;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The layout view under title_bar must be a TitleBar or a subclass for the typed lookup in bind
   * to succeed, just as with the EditTextCount fields.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvCancelSignIn;

  @NonNull
  public final TextView tvChooseFault;

  @NonNull
  public final TextView tvChooseProduct;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final TextView tvEndGan;

  @NonNull
  public final TextView tvEndHour;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIsNormal;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoGood;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInTime;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSignOutAndNew;

  @NonNull
  public final TextView tvSignOutTime;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSubmitSignOut;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvTitleEnd;

  @NonNull
  public final TextView tvTitleStart;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXing1;

  @NonNull
  public final TextView tvXing2;

  @NonNull
  public final TextView tvXing3;

  @NonNull
  public final TextView tvXing4;

  @NonNull
  public final TextView tvXing5;

  @NonNull
  public final TextView tvXing6;

  @NonNull
  public final TextView tvXunjian;

  @NonNull
  public final TextView tvYear;

  /**
   * The only child field typed plain View, so any view class under v_fault satisfies bind. Callers
   * need their own cast for anything beyond View methods.
   */
  @NonNull
  public final View vFault;

  /**
   * Takes every child in the same order in which bind passes them. Many neighbouring parameters
   * share a type, so swapping two TextView arguments, here or in the call in bind, still compiles
   * but wires fields to the wrong views. When adding or removing a view, keep the field list, this
   * parameter list, the assignments and the call in bind in one matching order.
   */
  private ActivitySignOutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCount edRemark, @NonNull EditTextCount edtProductInfo,
      @NonNull EditTextCount etFault, @NonNull EditTextCount etGoodNum,
      @NonNull EditTextCount etNoGoodNum, @NonNull ImageView ivEndHour,
      @NonNull ImageView ivEndYear, @NonNull ImageView ivNormal, @NonNull TextView ivRefresh,
      @NonNull ImageView ivStartHour, @NonNull ImageView ivStartYear, @NonNull ImageView ivXunjian,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llProduct,
      @NonNull RelativeLayout rlBaseInfo, @NonNull RelativeLayout rlEndHour,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlEndYear,
      @NonNull LinearLayout rlFault, @NonNull RelativeLayout rlFaultType,
      @NonNull RelativeLayout rlGoodNum, @NonNull RelativeLayout rlHour,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlNoGoodNum,
      @NonNull RelativeLayout rlProductInfo, @NonNull RelativeLayout rlProduction,
      @NonNull RelativeLayout rlPunchType, @NonNull RelativeLayout rlRemark,
      @NonNull RelativeLayout rlRepair, @NonNull RelativeLayout rlReset,
      @NonNull RelativeLayout rlSignInTime, @NonNull RelativeLayout rlSignOutTime,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlStationCode,
      @NonNull RelativeLayout rlStationName, @NonNull RelativeLayout rlSystemInfo,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlWork,
      @NonNull RelativeLayout rlWorkTime, @NonNull RelativeLayout rlXunJian,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBase, @NonNull TextView tvCancelSignIn,
      @NonNull TextView tvChooseFault, @NonNull TextView tvChooseProduct, @NonNull TextView tvCode,
      @NonNull TextView tvDingwei, @NonNull TextView tvEndGan, @NonNull TextView tvEndHour,
      @NonNull TextView tvEndYear, @NonNull TextView tvFaultType, @NonNull TextView tvGan,
      @NonNull TextView tvGood, @NonNull TextView tvHour, @NonNull TextView tvIsNormal,
      @NonNull TextView tvLocation, @NonNull TextView tvNoGood, @NonNull TextView tvRemark,
      @NonNull TextView tvReset, @NonNull TextView tvSignIn, @NonNull TextView tvSignInTime,
      @NonNull TextView tvSignOut, @NonNull TextView tvSignOutAndNew,
      @NonNull TextView tvSignOutTime, @NonNull TextView tvStation, @NonNull TextView tvStationCode,
      @NonNull TextView tvStationName, @NonNull TextView tvSubmitSignOut,
      @NonNull TextView tvSystemInfo, @NonNull TextView tvTitleEnd, @NonNull TextView tvTitleStart,
      @NonNull TextView tvTitleType, @NonNull TextView tvType, @NonNull TextView tvWork,
      @NonNull TextView tvWorkTime, @NonNull TextView tvXing, @NonNull TextView tvXing1,
      @NonNull TextView tvXing2, @NonNull TextView tvXing3, @NonNull TextView tvXing4,
      @NonNull TextView tvXing5, @NonNull TextView tvXing6, @NonNull TextView tvXunjian,
      @NonNull TextView tvYear, @NonNull View vFault) {
    // There are no null checks here. The non-null guarantee of every field depends on bind having
    // already rejected any missing view before it calls this constructor.
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.edtProductInfo = edtProductInfo;
    this.etFault = etFault;
    this.etGoodNum = etGoodNum;
    this.etNoGoodNum = etNoGoodNum;
    this.ivEndHour = ivEndHour;
    this.ivEndYear = ivEndYear;
    this.ivNormal = ivNormal;
    this.ivRefresh = ivRefresh;
    this.ivStartHour = ivStartHour;
    this.ivStartYear = ivStartYear;
    this.ivXunjian = ivXunjian;
    this.llBottom = llBottom;
    this.llProduct = llProduct;
    this.rlBaseInfo = rlBaseInfo;
    this.rlEndHour = rlEndHour;
    this.rlEndTime = rlEndTime;
    this.rlEndYear = rlEndYear;
    this.rlFault = rlFault;
    this.rlFaultType = rlFaultType;
    this.rlGoodNum = rlGoodNum;
    this.rlHour = rlHour;
    this.rlLocation = rlLocation;
    this.rlNoGoodNum = rlNoGoodNum;
    this.rlProductInfo = rlProductInfo;
    this.rlProduction = rlProduction;
    this.rlPunchType = rlPunchType;
    this.rlRemark = rlRemark;
    this.rlRepair = rlRepair;
    this.rlReset = rlReset;
    this.rlSignInTime = rlSignInTime;
    this.rlSignOutTime = rlSignOutTime;
    this.rlStartTime = rlStartTime;
    this.rlStationCode = rlStationCode;
    this.rlStationName = rlStationName;
    this.rlSystemInfo = rlSystemInfo;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.rlWork = rlWork;
    this.rlWorkTime = rlWorkTime;
    this.rlXunJian = rlXunJian;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBase = tvBase;
    this.tvCancelSignIn = tvCancelSignIn;
    this.tvChooseFault = tvChooseFault;
    this.tvChooseProduct = tvChooseProduct;
    this.tvCode = tvCode;
    this.tvDingwei = tvDingwei;
    this.tvEndGan = tvEndGan;
    this.tvEndHour = tvEndHour;
    this.tvEndYear = tvEndYear;
    this.tvFaultType = tvFaultType;
    this.tvGan = tvGan;
    this.tvGood = tvGood;
    this.tvHour = tvHour;
    this.tvIsNormal = tvIsNormal;
    this.tvLocation = tvLocation;
    this.tvNoGood = tvNoGood;
    this.tvRemark = tvRemark;
    this.tvReset = tvReset;
    this.tvSignIn = tvSignIn;
    this.tvSignInTime = tvSignInTime;
    this.tvSignOut = tvSignOut;
    this.tvSignOutAndNew = tvSignOutAndNew;
    this.tvSignOutTime = tvSignOutTime;
    this.tvStation = tvStation;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvSubmitSignOut = tvSubmitSignOut;
    this.tvSystemInfo = tvSystemInfo;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleStart = tvTitleStart;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
    this.tvWork = tvWork;
    this.tvWorkTime = tvWorkTime;
    this.tvXing = tvXing;
    this.tvXing1 = tvXing1;
    this.tvXing2 = tvXing2;
    this.tvXing3 = tvXing3;
    this.tvXing4 = tvXing4;
    this.tvXing5 = tvXing5;
    this.tvXing6 = tvXing6;
    this.tvXunjian = tvXunjian;
    this.tvYear = tvYear;
    this.vFault = vFault;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast. It returns the same stored object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. Because there is no parent, the inflater does
   * not build layout params for the layout's root element.
   */
  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater build layout params for the root from the parent's type. The call
    // then returns the inflated root itself rather than the parent, and bind needs that root as
    // its argument.
    View root = inflater.inflate(R.layout.activity_sign_out, parent, false);
    // Attaching happens here, before bind runs. If bind then throws for a missing view, the new
    // root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so inflated roots and roots supplied from outside face
    // the same missing-view check.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants include every required id. Lookups search
   * only below rootView, so rootView's own id never matches a field. A null rootView is not
   * handled here.
   */
  @NonNull
  public static ActivitySignOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The
    // block's only normal exit is the return at its end, so reaching the lines after it always
    // means id holds the id that was not found.
    missingId: {
      // id is assigned before each lookup, not passed inline, so after a break it still names the
      // view that failed. For example, if ed_remark and edt_product_info exist but et_fault does
      // not, id equals R.id.et_fault at the break and the message reports that resource name.
      id = R.id.ed_remark;
      // findChildViewById checks each direct child of rootView and that child's subtree in child
      // order, returning the first match or null. Its generic result is cast to the declared
      // variable type at this assignment. A found view of the wrong class therefore throws
      // ClassCastException here instead of breaking out.
      EditTextCount edRemark = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent below rootView. The later lookups are then skipped, so only
      // the first missing view in this sequence is reported, even when several are absent.
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.edt_product_info;
      EditTextCount edtProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtProductInfo == null) {
        break missingId;
      }

      id = R.id.et_fault;
      EditTextCount etFault = ViewBindings.findChildViewById(rootView, id);
      if (etFault == null) {
        break missingId;
      }

      id = R.id.et_good_num;
      EditTextCount etGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodNum == null) {
        break missingId;
      }

      id = R.id.et_no_good_num;
      EditTextCount etNoGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (etNoGoodNum == null) {
        break missingId;
      }

      id = R.id.iv_end_hour;
      ImageView ivEndHour = ViewBindings.findChildViewById(rootView, id);
      if (ivEndHour == null) {
        break missingId;
      }

      id = R.id.iv_end_year;
      ImageView ivEndYear = ViewBindings.findChildViewById(rootView, id);
      if (ivEndYear == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      // Looked up as TextView to match the field's declared type.
      TextView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_start_hour;
      ImageView ivStartHour = ViewBindings.findChildViewById(rootView, id);
      if (ivStartHour == null) {
        break missingId;
      }

      id = R.id.iv_start_year;
      ImageView ivStartYear = ViewBindings.findChildViewById(rootView, id);
      if (ivStartYear == null) {
        break missingId;
      }

      id = R.id.iv_xunjian;
      ImageView ivXunjian = ViewBindings.findChildViewById(rootView, id);
      if (ivXunjian == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.rl_base_info;
      RelativeLayout rlBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_end_hour;
      RelativeLayout rlEndHour = ViewBindings.findChildViewById(rootView, id);
      if (rlEndHour == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_end_year;
      RelativeLayout rlEndYear = ViewBindings.findChildViewById(rootView, id);
      if (rlEndYear == null) {
        break missingId;
      }

      id = R.id.rl_fault;
      // Looked up as LinearLayout to match the rlFault field. The lookup type and the field type
      // must change together.
      LinearLayout rlFault = ViewBindings.findChildViewById(rootView, id);
      if (rlFault == null) {
        break missingId;
      }

      id = R.id.rl_fault_type;
      RelativeLayout rlFaultType = ViewBindings.findChildViewById(rootView, id);
      if (rlFaultType == null) {
        break missingId;
      }

      id = R.id.rl_good_num;
      RelativeLayout rlGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodNum == null) {
        break missingId;
      }

      id = R.id.rl_hour;
      RelativeLayout rlHour = ViewBindings.findChildViewById(rootView, id);
      if (rlHour == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_no_good_num;
      RelativeLayout rlNoGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoGoodNum == null) {
        break missingId;
      }

      id = R.id.rl_product_info;
      RelativeLayout rlProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductInfo == null) {
        break missingId;
      }

      id = R.id.rl_production;
      RelativeLayout rlProduction = ViewBindings.findChildViewById(rootView, id);
      if (rlProduction == null) {
        break missingId;
      }

      id = R.id.rl_punch_type;
      RelativeLayout rlPunchType = ViewBindings.findChildViewById(rootView, id);
      if (rlPunchType == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_repair;
      RelativeLayout rlRepair = ViewBindings.findChildViewById(rootView, id);
      if (rlRepair == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.rl_sign_in_time;
      RelativeLayout rlSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSignInTime == null) {
        break missingId;
      }

      id = R.id.rl_sign_out_time;
      RelativeLayout rlSignOutTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSignOutTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_station_code;
      RelativeLayout rlStationCode = ViewBindings.findChildViewById(rootView, id);
      if (rlStationCode == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = ViewBindings.findChildViewById(rootView, id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.rl_system_info;
      RelativeLayout rlSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemInfo == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = ViewBindings.findChildViewById(rootView, id);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.rl_work_time;
      RelativeLayout rlWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkTime == null) {
        break missingId;
      }

      id = R.id.rl_xun_jian;
      RelativeLayout rlXunJian = ViewBindings.findChildViewById(rootView, id);
      if (rlXunJian == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // If two descendants share the title_bar id, this gets the one reached first in child order.
      // The same holds for every id looked up here.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_cancel_sign_in;
      TextView tvCancelSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSignIn == null) {
        break missingId;
      }

      id = R.id.tv_choose_fault;
      TextView tvChooseFault = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFault == null) {
        break missingId;
      }

      id = R.id.tv_choose_product;
      TextView tvChooseProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseProduct == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_end_gan;
      TextView tvEndGan = ViewBindings.findChildViewById(rootView, id);
      if (tvEndGan == null) {
        break missingId;
      }

      id = R.id.tv_end_hour;
      TextView tvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_gan;
      TextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_is_normal;
      TextView tvIsNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNormal == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_good;
      TextView tvNoGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGood == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_time;
      TextView tvSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_sign_out_and_new;
      TextView tvSignOutAndNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOutAndNew == null) {
        break missingId;
      }

      id = R.id.tv_sign_out_time;
      TextView tvSignOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOutTime == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_submit_sign_out;
      TextView tvSubmitSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSignOut == null) {
        break missingId;
      }

      id = R.id.tv_system_info;
      TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_end;
      TextView tvTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_start;
      TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_xing1;
      TextView tvXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing1 == null) {
        break missingId;
      }

      // The ids in this group are not named uniformly. tv_xing1 and tv_xing4 to tv_xing6 have no
      // underscore before the digit, while tv_xing_2 and tv_xing_3 do. Renaming any of them in the
      // layout means updating the matching R.id reference here.
      id = R.id.tv_xing_2;
      TextView tvXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing2 == null) {
        break missingId;
      }

      id = R.id.tv_xing_3;
      TextView tvXing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing3 == null) {
        break missingId;
      }

      id = R.id.tv_xing4;
      TextView tvXing4 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing4 == null) {
        break missingId;
      }

      id = R.id.tv_xing5;
      TextView tvXing5 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing5 == null) {
        break missingId;
      }

      id = R.id.tv_xing6;
      TextView tvXing6 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing6 == null) {
        break missingId;
      }

      id = R.id.tv_xunjian;
      TextView tvXunjian = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjian == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Last lookup. The constructor call below is reached only when this lookup and all earlier
      // ones have returned non-null.
      id = R.id.v_fault;
      View vFault = ViewBindings.findChildViewById(rootView, id);
      if (vFault == null) {
        break missingId;
      }

      // rootView is cast here, after all children were found. A root of the wrong type therefore
      // fails with ClassCastException rather than with the missing-view message. The arguments
      // must follow the constructor's parameter order exactly.
      return new ActivitySignOutBinding((RelativeLayout) rootView, edRemark, edtProductInfo,
          etFault, etGoodNum, etNoGoodNum, ivEndHour, ivEndYear, ivNormal, ivRefresh, ivStartHour,
          ivStartYear, ivXunjian, llBottom, llProduct, rlBaseInfo, rlEndHour, rlEndTime, rlEndYear,
          rlFault, rlFaultType, rlGoodNum, rlHour, rlLocation, rlNoGoodNum, rlProductInfo,
          rlProduction, rlPunchType, rlRemark, rlRepair, rlReset, rlSignInTime, rlSignOutTime,
          rlStartTime, rlStationCode, rlStationName, rlSystemInfo, rlTime, rlType, rlWork,
          rlWorkTime, rlXunJian, scrollView, titleBar, tv1, tv2, tvBase, tvCancelSignIn,
          tvChooseFault, tvChooseProduct, tvCode, tvDingwei, tvEndGan, tvEndHour, tvEndYear,
          tvFaultType, tvGan, tvGood, tvHour, tvIsNormal, tvLocation, tvNoGood, tvRemark, tvReset,
          tvSignIn, tvSignInTime, tvSignOut, tvSignOutAndNew, tvSignOutTime, tvStation,
          tvStationCode, tvStationName, tvSubmitSignOut, tvSystemInfo, tvTitleEnd, tvTitleStart,
          tvTitleType, tvType, tvWork, tvWorkTime, tvXing, tvXing1, tvXing2, tvXing3, tvXing4,
          tvXing5, tvXing6, tvXunjian, tvYear, vFault);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so in the et_fault example the name ends in id/et_fault.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so the @NonNull annotations hold
    // for every object bind returns. No binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
