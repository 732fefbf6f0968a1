/*
 * Gives typed access to the views of the fragment_common_setting_config layout. The two inflate
 * methods create the view tree and hand its root to bind, which resolves every required child by
 * id and packs the results into one immutable holder. Callers then read the public final fields
 * directly instead of looking views up, and getRoot returns the ConstraintLayout to attach or hand
 * back to a fragment. A holder is only ever built through bind, so one exists only when every
 * listed child was found; a layout missing any of them fails fast with a NullPointerException
 * naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;

/**
 * Each field is final and set once in the constructor, so a holder always reflects the tree it was
 * bound to; inflating or binding again produces a new, separate holder.
 */
public final class FragmentCommonSettingConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtChanNeng;

  @NonNull
  public final EditText edtGoodCapacity;

  @NonNull
  public final EditText edtJiadong;

  /**
   * Typed as the app's EditTextCount, so bind's lookup for this id must yield that class; a plain
   * EditText under the same id would fail with a ClassCastException when bind assigns it. The same
   * holds for edtStationName and edtUnit.
   */
  @NonNull
  public final EditTextCount edtStationCode;

  @NonNull
  public final EditTextCount edtStationName;

  @NonNull
  public final EditTextCount edtUnit;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivFactory;

  @NonNull
  public final ImageView ivRoom;

  /**
   * Each RelativeLayout-typed rl field requires its id to resolve to a RelativeLayout, or bind's
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlBasicInfoDetail;

  @NonNull
  public final RelativeLayout rlChanNeng;

  /**
   * Declared as a LinearLayout, unlike the RelativeLayout types of the other rl fields, so bind
   * requires a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout rlEdtLocation;

  @NonNull
  public final RelativeLayout rlFactoryLocation;

  @NonNull
  public final RelativeLayout rlGoodCapacity;

  @NonNull
  public final RelativeLayout rlJiadong;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlRoomLocation;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * The only NestedScrollView in the holder; its id is the camel-case scrollView rather than the
   * underscore style of the other ids.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each tv field must resolve to a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvLacationFactory;

  @NonNull
  public final TextView tvLacationRoom;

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
   * This and the following v fields are typed as plain View, so any widget class under their ids
   * satisfies bind; only their presence is checked.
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
   * Private so that only bind can build a holder; it stores the references without checking them,
   * relying on bind having rejected every null beforehand.
   */
  private FragmentCommonSettingConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtChanNeng, @NonNull EditText edtGoodCapacity,
      @NonNull EditText edtJiadong, @NonNull EditTextCount edtStationCode,
      @NonNull EditTextCount edtStationName, @NonNull EditTextCount edtUnit,
      @NonNull ImageView ivDirection, @NonNull ImageView ivFactory, @NonNull ImageView ivRoom,
      @NonNull RelativeLayout rlBasicInfo, @NonNull RelativeLayout rlBasicInfoDetail,
      @NonNull RelativeLayout rlChanNeng, @NonNull LinearLayout rlEdtLocation,
      @NonNull RelativeLayout rlFactoryLocation, @NonNull RelativeLayout rlGoodCapacity,
      @NonNull RelativeLayout rlJiadong, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlRoomLocation,
      @NonNull RelativeLayout rlStationName, @NonNull RelativeLayout rlUnit,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvLacationFactory, @NonNull TextView tvLacationRoom,
      @NonNull TextView tvTitleChanNeng, @NonNull TextView tvTitleGood,
      @NonNull TextView tvTitleJiadong, @NonNull TextView tvTitleLocation,
      @NonNull TextView tvTitleStationCode, @NonNull TextView tvTitleStationName,
      @NonNull TextView tvTitleUnit, @NonNull View vChanNeng, @NonNull View vFactory,
      @NonNull View vGood, @NonNull View vJiadong, @NonNull View vName, @NonNull View vRoom,
      @NonNull View vStationCode, @NonNull View vUnit) {
    this.rootView = rootView;
    this.edtChanNeng = edtChanNeng;
    this.edtGoodCapacity = edtGoodCapacity;
    this.edtJiadong = edtJiadong;
    this.edtStationCode = edtStationCode;
    this.edtStationName = edtStationName;
    this.edtUnit = edtUnit;
    this.ivDirection = ivDirection;
    this.ivFactory = ivFactory;
    this.ivRoom = ivRoom;
    this.rlBasicInfo = rlBasicInfo;
    this.rlBasicInfoDetail = rlBasicInfoDetail;
    this.rlChanNeng = rlChanNeng;
    this.rlEdtLocation = rlEdtLocation;
    this.rlFactoryLocation = rlFactoryLocation;
    this.rlGoodCapacity = rlGoodCapacity;
    this.rlJiadong = rlJiadong;
    this.rlLocation = rlLocation;
    this.rlNumber = rlNumber;
    this.rlRoomLocation = rlRoomLocation;
    this.rlStationName = rlStationName;
    this.rlUnit = rlUnit;
    this.scrollView = scrollView;
    this.tvBasicInfo = tvBasicInfo;
    this.tvLacationFactory = tvLacationFactory;
    this.tvLacationRoom = tvLacationRoom;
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
   * Returns the exact view that bind received, cast once to ConstraintLayout, so callers get the
   * inflated root without another lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout parameters from, so the root's
   * layout_ attributes are not applied and the root stays detached.
   */
  @NonNull
  public static FragmentCommonSettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // suited to that parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_common_setting_config, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException, so true
    // is only usable together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned holder refers to the same root that
    // now sits in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a ConstraintLayout. Every child lookup
   * runs before the cast, so a tree lacking any required id reports that id before the cast is
   * reached; a root that has every id but is not a ConstraintLayout fails with a
   * ClassCastException at the final step.
   */
  @NonNull
  public static FragmentCommonSettingConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if edt_chan_neng and v_unit were both absent,
      // the message would name edt_chan_neng, since the block is left at the first failure.
      id = R.id.edt_chan_neng;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // its generic result is checked against the declared local type on assignment.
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

      id = R.id.edt_station_code;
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

      id = R.id.rl_edt_location;
      LinearLayout rlEdtLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlEdtLocation == null) {
        break missingId;
      }

      id = R.id.rl_factory_location;
      RelativeLayout rlFactoryLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlFactoryLocation == null) {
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

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = ViewBindings.findChildViewById(rootView, id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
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

      id = R.id.v_unit;
      View vUnit = ViewBindings.findChildViewById(rootView, id);
      if (vUnit == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded, so every constructor argument is non-null.
      return new FragmentCommonSettingConfigBinding((ConstraintLayout) rootView, edtChanNeng,
          edtGoodCapacity, edtJiadong, edtStationCode, edtStationName, edtUnit, ivDirection,
          ivFactory, ivRoom, rlBasicInfo, rlBasicInfoDetail, rlChanNeng, rlEdtLocation,
          rlFactoryLocation, rlGoodCapacity, rlJiadong, rlLocation, rlNumber, rlRoomLocation,
          rlStationName, rlUnit, scrollView, tvBasicInfo, tvLacationFactory, tvLacationRoom,
          tvTitleChanNeng, tvTitleGood, tvTitleJiadong, tvTitleLocation, tvTitleStationCode,
          tvTitleStationName, tvTitleUnit, vChanNeng, vFactory, vGood, vJiadong, vName, vRoom,
          vStationCode, vUnit);
    }
    // Reached only through a break, when id still holds the first missing view's id;
    // getResourceName turns it into the package:type/entry form, so the message names the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing any required view fails at bind time
    // instead of later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
