/*
 * Turns the activity_sign_detail layout into one object whose final fields point at the root
 * RelativeLayout and at 68 views found beneath it, so screens read views as typed fields instead
 * of looking each one up. Calls run in one direction: either inflate overload ends in bind, and
 * bind finds every view before calling the private constructor, which only stores them. A view
 * missing from the layout makes bind throw a NullPointerException naming that view's id, so an
 * object of this class exists only when all lookups succeeded. Nothing changes after construction,
 * but the views the fields point to stay fully mutable.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding, so getRoot is the one inherited contract; every other access goes
 * through the public final fields or the three static factories.
 */
public final class ActivitySignDetailBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the passed root to that type before
   * constructing; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five EditTextCount fields are filled from ed_remark, edt_product_info, et_fault,
   * et_good_num and et_no_good_num; their behaviour lives in EditTextCount, not here.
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
   * One of the two LinearLayout containers; the other is rlFault, so code that walks the rl fields
   * must not assume all are RelativeLayout.
   */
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
   * Declared LinearLayout even though the other rl fields are RelativeLayout; the lookup in bind
   * assigns it to a LinearLayout variable, so the layout's rl_fault element must be a LinearLayout
   * or a subclass.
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

  /**
   * Holds the view with id scrollView; that id is written in camelCase in the layout, unlike the
   * snake_case ids of the other fields.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's TitleBar view, found under the id title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The TextView fields from tv2 to tvYear follow the layout ids in the same order bind looks them
   * up, which is alphabetical by field name.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBase;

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
  public final TextView tvSignOutTime;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationName;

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
  public final TextView tvXunjian;

  @NonNull
  public final TextView tvYear;

  /**
   * Declared as plain View, so any view type under v_fault satisfies bind, and callers can use
   * only View methods without casting.
   */
  @NonNull
  public final View vFault;

  /**
   * Private so only bind can build an instance; many parameters share a type, so the argument
   * order in bind must match this list exactly, because swapping two TextViews would still compile
   * and silently wire the wrong views.
   */
  private ActivitySignDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditTextCount edRemark,
      @NonNull EditTextCount edtProductInfo, @NonNull EditTextCount etFault,
      @NonNull EditTextCount etGoodNum, @NonNull EditTextCount etNoGoodNum,
      @NonNull LinearLayout llProduct, @NonNull RelativeLayout rlBaseInfo,
      @NonNull RelativeLayout rlEndHour, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlEndYear, @NonNull LinearLayout rlFault,
      @NonNull RelativeLayout rlFaultType, @NonNull RelativeLayout rlGoodNum,
      @NonNull RelativeLayout rlHour, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlNoGoodNum, @NonNull RelativeLayout rlProductInfo,
      @NonNull RelativeLayout rlProduction, @NonNull RelativeLayout rlPunchType,
      @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlRepair,
      @NonNull RelativeLayout rlReset, @NonNull RelativeLayout rlSignInTime,
      @NonNull RelativeLayout rlSignOutTime, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlStationCode, @NonNull RelativeLayout rlStationName,
      @NonNull RelativeLayout rlSystemInfo, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlWork,
      @NonNull RelativeLayout rlWorkTime, @NonNull RelativeLayout rlXunJian,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tv2,
      @NonNull TextView tvBase, @NonNull TextView tvCode, @NonNull TextView tvDingwei,
      @NonNull TextView tvEndGan, @NonNull TextView tvEndHour, @NonNull TextView tvEndYear,
      @NonNull TextView tvFaultType, @NonNull TextView tvGan, @NonNull TextView tvGood,
      @NonNull TextView tvHour, @NonNull TextView tvIsNormal, @NonNull TextView tvLocation,
      @NonNull TextView tvNoGood, @NonNull TextView tvRemark, @NonNull TextView tvReset,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignInTime, @NonNull TextView tvSignOut,
      @NonNull TextView tvSignOutTime, @NonNull TextView tvStation,
      @NonNull TextView tvStationCode, @NonNull TextView tvStationName,
      @NonNull TextView tvSystemInfo, @NonNull TextView tvTitleEnd, @NonNull TextView tvTitleStart,
      @NonNull TextView tvTitleType, @NonNull TextView tvType, @NonNull TextView tvWork,
      @NonNull TextView tvWorkTime, @NonNull TextView tvXunjian, @NonNull TextView tvYear,
      @NonNull View vFault) {
    // Each parameter is stored once into a final field; the constructor does no checks because
    // bind has already rejected every null.
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.edtProductInfo = edtProductInfo;
    this.etFault = etFault;
    this.etGoodNum = etGoodNum;
    this.etNoGoodNum = etNoGoodNum;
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
    this.tv2 = tv2;
    this.tvBase = tvBase;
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
    this.tvSignOutTime = tvSignOutTime;
    this.tvStation = tvStation;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvSystemInfo = tvSystemInfo;
    this.tvTitleEnd = tvTitleEnd;
    this.tvTitleStart = tvTitleStart;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
    this.tvWork = tvWork;
    this.tvWorkTime = tvWorkTime;
    this.tvXunjian = tvXunjian;
    this.tvYear = tvYear;
    this.vFault = vFault;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can pass it straight to
   * setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the root is returned detached; with no
   * parent, LayoutInflater cannot build layout params from the root's layout_ attributes.
   */
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; parent is used only to build layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_sign_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated RelativeLayout, which
    // bind needs to cast, whether or not it ends up attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout produced from activity_sign_detail, or a view shaped like
   * it; the cast before construction fails with ClassCastException otherwise.
   */
  @NonNull
  public static ActivitySignDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found, which the error message below reports.
    int id;
    // Labeled block used as a one-exit failure path: the first failed lookup breaks out past the
    // return and lands on the throw.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the first one in this sequence is reported.
      id = R.id.ed_remark;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // id; its generic result is cast to the variable's type, so a view of the wrong class fails
      // with ClassCastException rather than reaching the null check.
      EditTextCount edRemark = ViewBindings.findChildViewById(rootView, id);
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

      // Assigned to a LinearLayout variable, matching the field type; an rl_fault element that is
      // a RelativeLayout would fail here with a ClassCastException.
      id = R.id.rl_fault;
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

      // The lookup uses R.id.scrollView, so renaming that id in the layout to snake_case would
      // need this line and the field name to change together.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The variable's type, TitleBar, requires the layout's title_bar element to be that class or
      // a subclass.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // Found under tv_is_normal; like every TextView here, a missing or renamed id makes bind
      // throw before any field is set.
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

      // The last lookup; because the variable is typed View, only a missing v_fault can fail it,
      // never a type mismatch.
      id = R.id.v_fault;
      View vFault = ViewBindings.findChildViewById(rootView, id);
      if (vFault == null) {
        break missingId;
      }

      // Reached only when all 68 lookups returned non-null views, so each @NonNull field is truly
      // non-null; the cast of rootView is where a non-RelativeLayout root fails.
      return new ActivitySignDetailBinding((RelativeLayout) rootView, edRemark, edtProductInfo,
          etFault, etGoodNum, etNoGoodNum, llProduct, rlBaseInfo, rlEndHour, rlEndTime, rlEndYear,
          rlFault, rlFaultType, rlGoodNum, rlHour, rlLocation, rlNoGoodNum, rlProductInfo,
          rlProduction, rlPunchType, rlRemark, rlRepair, rlReset, rlSignInTime, rlSignOutTime,
          rlStartTime, rlStationCode, rlStationName, rlSystemInfo, rlTime, rlType, rlWork,
          rlWorkTime, rlXunJian, scrollView, titleBar, tv2, tvBase, tvCode, tvDingwei, tvEndGan,
          tvEndHour, tvEndYear, tvFaultType, tvGan, tvGood, tvHour, tvIsNormal, tvLocation, tvNoGood,
          tvRemark, tvReset, tvSignIn, tvSignInTime, tvSignOut, tvSignOutTime, tvStation,
          tvStationCode, tvStationName, tvSystemInfo, tvTitleEnd, tvTitleStart, tvTitleType, tvType,
          tvWork, tvWorkTime, tvXunjian, tvYear, vFault);
    }
    // Reached only through a break, so id is the one lookup that failed; for example, if tv_code
    // is absent, every lookup from ed_remark through tv_base succeeds, id equals R.id.tv_code, and
    // getResourceName yields a name in the form "<package>:id/tv_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the caller of inflate or bind fails at once on a
    // layout mismatch, and no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
