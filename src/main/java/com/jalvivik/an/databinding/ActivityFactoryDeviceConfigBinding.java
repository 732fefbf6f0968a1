/*
 * Holds a typed reference to each view of the activity_factory_device_config layout, so callers
 * use fields instead of looking views up by id. An instance comes from inflate, which inflates the
 * layout and passes the new root to bind, or from bind called directly on a tree that is already
 * inflated. bind looks up every id under the root in a fixed order. It wraps three included
 * sub-layouts in their own binding objects and hands everything to the private constructor. If any
 * id is absent, bind stops at the first one and throws a NullPointerException naming it, so no
 * partly filled instance is ever built. All fields are final, so an instance keeps pointing at the
 * tree it was bound to.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;
import com.jalvivik.an.view.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every public field is final and non-null once bind returns, because bind builds an
 * instance only after each lookup has succeeded.
 */
public final class ActivityFactoryDeviceConfigBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts its argument to RelativeLayout before
   * storing it here, so the layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  /**
   * The edt fields do not share one type. Three are EditText, edtState is a TextView, and the
   * station code, station name and unit fields are EditTextCount. If a layout element's class
   * changes, its field type here and its local type in bind must change with it.
   */
  @NonNull
  public final EditText edtChanNeng;

  @NonNull
  public final EditText edtGoodCapacity;

  @NonNull
  public final EditText edtJiadong;

  /**
   * Declared as TextView despite its prefix, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView edtState;

  @NonNull
  public final EditTextCount edtStationCode;

  @NonNull
  public final EditTextCount edtStationName;

  @NonNull
  public final EditTextCount edtUnit;

  /**
   * flowLayout and flowLayoutFault are two separate TagFlowLayout instances, found under the ids
   * flow_layout and flow_layout_fault.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout flowLayoutFault;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivFactory;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ImageView ivState;

  /**
   * Holds the binding object of an included layout, not a View. Views inside that layout are
   * reached through this object's own fields, and its root is the view found under ll_data_source.
   */
  @NonNull
  public final LayoutFactoryDetailDataSourceBinding llDataSource;

  /**
   * Another included-layout binding, built from the view found under ll_data_source_setting; its
   * type differs from llDataSource.
   */
  @NonNull
  public final LayoutDataSourceBinding llDataSourceSetting;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlBasicInfoDetail;

  @NonNull
  public final RelativeLayout rlChanNeng;

  @NonNull
  public final RelativeLayout rlCycle;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlData1;

  @NonNull
  public final RelativeLayout rlDataRl;

  @NonNull
  public final RelativeLayout rlDataSource;

  /**
   * The only rl-prefixed field typed LinearLayout rather than RelativeLayout, matching the class
   * of the element under rl_edt_location.
   */
  @NonNull
  public final LinearLayout rlEdtLocation;

  @NonNull
  public final RelativeLayout rlEtState;

  @NonNull
  public final RelativeLayout rlFactoryLocation;

  @NonNull
  public final RelativeLayout rlFaultType;

  @NonNull
  public final RelativeLayout rlGoodCapacity;

  @NonNull
  public final RelativeLayout rlJiadong;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlManagerSet;

  @NonNull
  public final RelativeLayout rlManagerSetting;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlRoomLocation;

  @NonNull
  public final RelativeLayout rlSignInfoSetting;

  @NonNull
  public final RelativeLayout rlSignSet;

  @NonNull
  public final RelativeLayout rlSignSetting;

  @NonNull
  public final RelativeLayout rlSourceExpand;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlStateSet;

  @NonNull
  public final RelativeLayout rlStateSetting;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * Despite the rl prefix, this holds the binding object of an included layout, built from the
   * view found under rl_user, rather than a RelativeLayout.
   */
  @NonNull
  public final LayoutStationUserEditBinding rlUser;

  /**
   * rvManager, rvSign and rvState are three distinct RecyclerView instances. Each needs its own
   * adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvDataTips;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvLacationFactory;

  @NonNull
  public final TextView tvLacationRoom;

  @NonNull
  public final TextView tvManagerSetting;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignSetting;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDescribe;

  @NonNull
  public final TextView tvStateSetting;

  @NonNull
  public final TextView tvTerCode;

  @NonNull
  public final TextView tvTitleChanNeng;

  @NonNull
  public final TextView tvTitleGood;

  @NonNull
  public final TextView tvTitleJiadong;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleStationCode;

  @NonNull
  public final TextView tvTitleStationName;

  @NonNull
  public final TextView tvTitleUnit;

  /**
   * The v-prefixed fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vChanNeng;

  @NonNull
  public final View vFactory;

  @NonNull
  public final View vGood;

  @NonNull
  public final View vJiadong;

  @NonNull
  public final View vName;

  @NonNull
  public final View vRoom;

  @NonNull
  public final View vStationCode;

  @NonNull
  public final View vUnit;

  /**
   * Private so that every instance passes through bind, which has already checked each view
   * against null. The constructor does no checks of its own and only stores the references.
   */
  private ActivityFactoryDeviceConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowUp, @NonNull EditText edtChanNeng, @NonNull EditText edtGoodCapacity,
      @NonNull EditText edtJiadong, @NonNull TextView edtState,
      @NonNull EditTextCount edtStationCode, @NonNull EditTextCount edtStationName,
      @NonNull EditTextCount edtUnit, @NonNull TagFlowLayout flowLayout,
      @NonNull TagFlowLayout flowLayoutFault, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDirection, @NonNull ImageView ivFactory, @NonNull ImageView ivRoom,
      @NonNull ImageView ivState, @NonNull LayoutFactoryDetailDataSourceBinding llDataSource,
      @NonNull LayoutDataSourceBinding llDataSourceSetting, @NonNull RelativeLayout rlBasicInfo,
      @NonNull RelativeLayout rlBasicInfoDetail, @NonNull RelativeLayout rlChanNeng,
      @NonNull RelativeLayout rlCycle, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlData1, @NonNull RelativeLayout rlDataRl,
      @NonNull RelativeLayout rlDataSource, @NonNull LinearLayout rlEdtLocation,
      @NonNull RelativeLayout rlEtState, @NonNull RelativeLayout rlFactoryLocation,
      @NonNull RelativeLayout rlFaultType, @NonNull RelativeLayout rlGoodCapacity,
      @NonNull RelativeLayout rlJiadong, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlManagerSet, @NonNull RelativeLayout rlManagerSetting,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlRoomLocation,
      @NonNull RelativeLayout rlSignInfoSetting, @NonNull RelativeLayout rlSignSet,
      @NonNull RelativeLayout rlSignSetting, @NonNull RelativeLayout rlSourceExpand,
      @NonNull RelativeLayout rlState, @NonNull RelativeLayout rlStateSet,
      @NonNull RelativeLayout rlStateSetting, @NonNull RelativeLayout rlStationName,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUnit,
      @NonNull LayoutStationUserEditBinding rlUser, @NonNull RecyclerView rvManager,
      @NonNull RecyclerView rvSign, @NonNull RecyclerView rvState,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvDataSource, @NonNull TextView tvDataTips,
      @NonNull TextView tvFaultType, @NonNull TextView tvLacationFactory,
      @NonNull TextView tvLacationRoom, @NonNull TextView tvManagerSetting,
      @NonNull TextView tvMinute, @NonNull TextView tvProductInfo, @NonNull TextView tvSign,
      @NonNull TextView tvSignSetting, @NonNull TextView tvState,
      @NonNull TextView tvStateDescribe, @NonNull TextView tvStateSetting,
      @NonNull TextView tvTerCode, @NonNull TextView tvTitleChanNeng,
      @NonNull TextView tvTitleGood, @NonNull TextView tvTitleJiadong,
      @NonNull TextView tvTitleLocation, @NonNull TextView tvTitleStationCode,
      @NonNull TextView tvTitleStationName, @NonNull TextView tvTitleUnit, @NonNull View vChanNeng,
      @NonNull View vFactory, @NonNull View vGood, @NonNull View vJiadong, @NonNull View vName,
      @NonNull View vRoom, @NonNull View vStationCode, @NonNull View vUnit) {
    // Each parameter goes to the field of the same name. Many neighbouring parameters share a
    // type, so a swapped argument in bind's constructor call would still compile while wiring two
    // fields to the wrong views.
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.edtChanNeng = edtChanNeng;
    this.edtGoodCapacity = edtGoodCapacity;
    this.edtJiadong = edtJiadong;
    this.edtState = edtState;
    this.edtStationCode = edtStationCode;
    this.edtStationName = edtStationName;
    this.edtUnit = edtUnit;
    this.flowLayout = flowLayout;
    this.flowLayoutFault = flowLayoutFault;
    this.ivArrow = ivArrow;
    this.ivDirection = ivDirection;
    this.ivFactory = ivFactory;
    this.ivRoom = ivRoom;
    this.ivState = ivState;
    // Stores the binding objects of included layouts, not the raw views that bind located for
    // them.
    this.llDataSource = llDataSource;
    this.llDataSourceSetting = llDataSourceSetting;
    this.rlBasicInfo = rlBasicInfo;
    this.rlBasicInfoDetail = rlBasicInfoDetail;
    this.rlChanNeng = rlChanNeng;
    this.rlCycle = rlCycle;
    this.rlData = rlData;
    this.rlData1 = rlData1;
    this.rlDataRl = rlDataRl;
    this.rlDataSource = rlDataSource;
    this.rlEdtLocation = rlEdtLocation;
    this.rlEtState = rlEtState;
    this.rlFactoryLocation = rlFactoryLocation;
    this.rlFaultType = rlFaultType;
    this.rlGoodCapacity = rlGoodCapacity;
    this.rlJiadong = rlJiadong;
    this.rlLocation = rlLocation;
    this.rlManagerSet = rlManagerSet;
    this.rlManagerSetting = rlManagerSetting;
    this.rlNumber = rlNumber;
    this.rlRoomLocation = rlRoomLocation;
    this.rlSignInfoSetting = rlSignInfoSetting;
    this.rlSignSet = rlSignSet;
    this.rlSignSetting = rlSignSetting;
    this.rlSourceExpand = rlSourceExpand;
    this.rlState = rlState;
    this.rlStateSet = rlStateSet;
    this.rlStateSetting = rlStateSetting;
    this.rlStationName = rlStationName;
    this.rlTop = rlTop;
    this.rlUnit = rlUnit;
    this.rlUser = rlUser;
    this.rvManager = rvManager;
    this.rvSign = rvSign;
    this.rvState = rvState;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvDataSource = tvDataSource;
    this.tvDataTips = tvDataTips;
    this.tvFaultType = tvFaultType;
    this.tvLacationFactory = tvLacationFactory;
    this.tvLacationRoom = tvLacationRoom;
    this.tvManagerSetting = tvManagerSetting;
    this.tvMinute = tvMinute;
    this.tvProductInfo = tvProductInfo;
    this.tvSign = tvSign;
    this.tvSignSetting = tvSignSetting;
    this.tvState = tvState;
    this.tvStateDescribe = tvStateDescribe;
    this.tvStateSetting = tvStateSetting;
    this.tvTerCode = tvTerCode;
    this.tvTitleChanNeng = tvTitleChanNeng;
    this.tvTitleGood = tvTitleGood;
    this.tvTitleJiadong = tvTitleJiadong;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleStationCode = tvTitleStationCode;
    this.tvTitleStationName = tvTitleStationName;
    this.tvTitleUnit = tvTitleUnit;
    this.vChanNeng = vChanNeng;
    this.vFactory = vFactory;
    this.vGood = vGood;
    this.vJiadong = vJiadong;
    this.vName = vName;
    this.vRoom = vRoom;
    this.vStationCode = vStationCode;
    this.vUnit = vUnit;
  }

  /**
   * Returns the outermost view of the bound tree, the one to show as content or add to a
   * container. Narrowing the return type to RelativeLayout is allowed because the interface
   * declares View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object that was passed to bind, never a copy.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent the inflater
   * creates no layout parameters for the root element, so its layout_ attributes have no effect
   * until it is added to a container.
   */
  @NonNull
  public static ActivityFactoryDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false sends the two-argument call through the same path as the general
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static ActivityFactoryDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent is still passed so that the root receives layout parameters generated by it.
    View root = inflater.inflate(R.layout.activity_factory_device_config, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. findChildViewById searches the children of rootView
   * and their descendants, not rootView itself. So a rootView that is not a ViewGroup finds
   * nothing, and the first lookup fails with arrow_up named in the message.
   */
  @NonNull
  public static ActivityFactoryDeviceConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out with that id.
    int id;
    // The labeled block lets any failed check jump past the return to the error code below.
    // Control can leave the block normally only through that return, so the code after the block
    // runs only on a missing view.
    missingId: {
      // Lookup order decides only which id is reported when several are absent. For example, if
      // both arrow_up and v_unit are missing, the loop breaks here and the message names arrow_up.
      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.edt_chan_neng;
      EditText edtChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (edtChanNeng == null) {
        break missingId;
      }

      id = R.id.edt_good_capacity;
      EditText edtGoodCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edtGoodCapacity == null) {
        break missingId;
      }

      id = R.id.edt_jiadong;
      EditText edtJiadong = ViewBindings.findChildViewById(rootView, id);
      if (edtJiadong == null) {
        break missingId;
      }

      // The lookup is typed TextView, so an EditText under edt_state would also be accepted,
      // because EditText extends TextView.
      id = R.id.edt_state;
      TextView edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_station_code;
      // The generic lookup casts to the declared type at this assignment. A view of a different
      // class under edt_station_code fails here with a ClassCastException rather than the
      // missing-view exception.
      EditTextCount edtStationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtStationCode == null) {
        break missingId;
      }

      id = R.id.edt_station_name;
      EditTextCount edtStationName = ViewBindings.findChildViewById(rootView, id);
      if (edtStationName == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      EditTextCount edtUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout_fault;
      TagFlowLayout flowLayoutFault = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutFault == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_factory;
      ImageView ivFactory = ViewBindings.findChildViewById(rootView, id);
      if (ivFactory == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // For an included layout, only its root is looked up here, as a plain View. Its inner views
      // are handled by that layout's own binding class.
      id = R.id.ll_data_source;
      View llDataSource = ViewBindings.findChildViewById(rootView, id);
      if (llDataSource == null) {
        break missingId;
      }
      // Whatever the included layout's bind throws propagates straight out of this method,
      // bypassing the missing-id message built below.
      LayoutFactoryDetailDataSourceBinding binding_llDataSource = LayoutFactoryDetailDataSourceBinding.bind(llDataSource);

      id = R.id.ll_data_source_setting;
      View llDataSourceSetting = ViewBindings.findChildViewById(rootView, id);
      if (llDataSourceSetting == null) {
        break missingId;
      }
      // Same pattern as above, with a different binding class because this view carries a
      // different included layout.
      LayoutDataSourceBinding binding_llDataSourceSetting = LayoutDataSourceBinding.bind(llDataSourceSetting);

      id = R.id.rl_basic_info;
      RelativeLayout rlBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_basic_info_detail;
      RelativeLayout rlBasicInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfoDetail == null) {
        break missingId;
      }

      id = R.id.rl_chan_neng;
      RelativeLayout rlChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (rlChanNeng == null) {
        break missingId;
      }

      id = R.id.rl_cycle;
      RelativeLayout rlCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlCycle == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_data_1;
      RelativeLayout rlData1 = ViewBindings.findChildViewById(rootView, id);
      if (rlData1 == null) {
        break missingId;
      }

      id = R.id.rl_data_rl;
      RelativeLayout rlDataRl = ViewBindings.findChildViewById(rootView, id);
      if (rlDataRl == null) {
        break missingId;
      }

      id = R.id.rl_data_source;
      RelativeLayout rlDataSource = ViewBindings.findChildViewById(rootView, id);
      if (rlDataSource == null) {
        break missingId;
      }

      // Typed LinearLayout, so a RelativeLayout under rl_edt_location would fail here with a
      // ClassCastException.
      id = R.id.rl_edt_location;
      LinearLayout rlEdtLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlEdtLocation == null) {
        break missingId;
      }

      id = R.id.rl_et_state;
      RelativeLayout rlEtState = ViewBindings.findChildViewById(rootView, id);
      if (rlEtState == null) {
        break missingId;
      }

      id = R.id.rl_factory_location;
      RelativeLayout rlFactoryLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlFactoryLocation == null) {
        break missingId;
      }

      id = R.id.rl_fault_type;
      RelativeLayout rlFaultType = ViewBindings.findChildViewById(rootView, id);
      if (rlFaultType == null) {
        break missingId;
      }

      id = R.id.rl_good_capacity;
      RelativeLayout rlGoodCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodCapacity == null) {
        break missingId;
      }

      id = R.id.rl_jiadong;
      RelativeLayout rlJiadong = ViewBindings.findChildViewById(rootView, id);
      if (rlJiadong == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_manager_set;
      RelativeLayout rlManagerSet = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerSet == null) {
        break missingId;
      }

      id = R.id.rl_manager_setting;
      RelativeLayout rlManagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerSetting == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_room_location;
      RelativeLayout rlRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomLocation == null) {
        break missingId;
      }

      id = R.id.rl_sign_info_setting;
      RelativeLayout rlSignInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSignInfoSetting == null) {
        break missingId;
      }

      id = R.id.rl_sign_set;
      RelativeLayout rlSignSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSignSet == null) {
        break missingId;
      }

      id = R.id.rl_sign_setting;
      RelativeLayout rlSignSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSignSetting == null) {
        break missingId;
      }

      id = R.id.rl_source_expand;
      RelativeLayout rlSourceExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceExpand == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rl_state_set;
      RelativeLayout rlStateSet = ViewBindings.findChildViewById(rootView, id);
      if (rlStateSet == null) {
        break missingId;
      }

      id = R.id.rl_state_setting;
      RelativeLayout rlStateSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlStateSetting == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = ViewBindings.findChildViewById(rootView, id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.rl_user;
      View rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }
      // The third included layout. Only the binding object reaches the constructor; the raw view
      // found under rl_user is not kept anywhere.
      LayoutStationUserEditBinding binding_rlUser = LayoutStationUserEditBinding.bind(rlUser);

      id = R.id.rv_manager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      // This resource id is camel case, unlike the snake case ids used by every other lookup in
      // this method.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_data_source;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tv_data_tips;
      TextView tvDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTips == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_lacation_factory;
      TextView tvLacationFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvLacationFactory == null) {
        break missingId;
      }

      id = R.id.tv_lacation_room;
      TextView tvLacationRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvLacationRoom == null) {
        break missingId;
      }

      id = R.id.tv_manager_setting;
      TextView tvManagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerSetting == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_setting;
      TextView tvSignSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSetting == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_describe;
      TextView tvStateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDescribe == null) {
        break missingId;
      }

      id = R.id.tv_state_setting;
      TextView tvStateSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSetting == null) {
        break missingId;
      }

      id = R.id.tv_ter_code;
      TextView tvTerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTerCode == null) {
        break missingId;
      }

      id = R.id.tv_title_chan_neng;
      TextView tvTitleChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChanNeng == null) {
        break missingId;
      }

      id = R.id.tv_title_good;
      TextView tvTitleGood = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGood == null) {
        break missingId;
      }

      id = R.id.tv_title_jiadong;
      TextView tvTitleJiadong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJiadong == null) {
        break missingId;
      }

      id = R.id.tv_title_location;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_station_code;
      TextView tvTitleStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStationCode == null) {
        break missingId;
      }

      id = R.id.tv_title_station_name;
      TextView tvTitleStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStationName == null) {
        break missingId;
      }

      id = R.id.tv_title_unit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      id = R.id.v_chan_neng;
      View vChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (vChanNeng == null) {
        break missingId;
      }

      id = R.id.v_factory;
      View vFactory = ViewBindings.findChildViewById(rootView, id);
      if (vFactory == null) {
        break missingId;
      }

      id = R.id.v_good;
      View vGood = ViewBindings.findChildViewById(rootView, id);
      if (vGood == null) {
        break missingId;
      }

      id = R.id.v_jiadong;
      View vJiadong = ViewBindings.findChildViewById(rootView, id);
      if (vJiadong == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_room;
      View vRoom = ViewBindings.findChildViewById(rootView, id);
      if (vRoom == null) {
        break missingId;
      }

      id = R.id.v_station_code;
      View vStationCode = ViewBindings.findChildViewById(rootView, id);
      if (vStationCode == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every view the constructor needs has been found.
      id = R.id.v_unit;
      View vUnit = ViewBindings.findChildViewById(rootView, id);
      if (vUnit == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView happens only at this
      // point, so a non-RelativeLayout root whose children are all present fails here with a
      // ClassCastException. Arguments follow the constructor's parameter order exactly.
      return new ActivityFactoryDeviceConfigBinding((RelativeLayout) rootView, arrowUp, edtChanNeng,
          edtGoodCapacity, edtJiadong, edtState, edtStationCode, edtStationName, edtUnit,
          flowLayout, flowLayoutFault, ivArrow, ivDirection, ivFactory, ivRoom, ivState,
          binding_llDataSource, binding_llDataSourceSetting, rlBasicInfo, rlBasicInfoDetail,
          rlChanNeng, rlCycle, rlData, rlData1, rlDataRl, rlDataSource, rlEdtLocation, rlEtState,
          rlFactoryLocation, rlFaultType, rlGoodCapacity, rlJiadong, rlLocation, rlManagerSet,
          rlManagerSetting, rlNumber, rlRoomLocation, rlSignInfoSetting, rlSignSet, rlSignSetting,
          rlSourceExpand, rlState, rlStateSet, rlStateSetting, rlStationName, rlTop, rlUnit,
          binding_rlUser, rvManager, rvSign, rvState, scrollView, titleBar, tvBasicInfo,
          tvDataSource, tvDataTips, tvFaultType, tvLacationFactory, tvLacationRoom,
          tvManagerSetting, tvMinute, tvProductInfo, tvSign, tvSignSetting, tvState,
          tvStateDescribe, tvStateSetting, tvTerCode, tvTitleChanNeng, tvTitleGood, tvTitleJiadong,
          tvTitleLocation, tvTitleStationCode, tvTitleStationName, tvTitleUnit, vChanNeng, vFactory,
          vGood, vJiadong, vName, vRoom, vStationCode, vUnit);
    }
    // Converts the last recorded id into its full resource name, in the package:id/entry form. For
    // example, a missing rl_top yields a name ending in id/rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no throws clause on bind or inflate. Callers that want
    // to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
