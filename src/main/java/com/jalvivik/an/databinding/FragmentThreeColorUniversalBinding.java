/*
 * Binds the views of the fragment_three_color_universal layout to final, typed fields. The layout
 * has a RelativeLayout root holding buttons, a check box, seek bars, a TabLayout and several
 * TerminalStateView instances. Control runs either from inflate to bind to the private
 * constructor, or directly from bind on a root inflated elsewhere. bind looks up each required ID
 * in a fixed sequence and aborts with a NullPointerException naming the first ID it cannot find.
 * As a result, a returned binding has every field set, and the fields are assigned once and never
 * reassigned.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TerminalStateView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentThreeColorUniversalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSyncAllState;

  @NonNull
  public final AppCompatCheckBox cbBoxShaixuan;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAn;

  @NonNull
  public final ImageView ivHighNoice;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivLowNoice;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final RelativeLayout rlAlarmSetting;

  @NonNull
  public final RelativeLayout rlBaojing;

  @NonNull
  public final RelativeLayout rlBaojingDelayTime;

  @NonNull
  public final RelativeLayout rlBaojingDurationTime;

  @NonNull
  public final RelativeLayout rlBaojingQudong;

  @NonNull
  public final RelativeLayout rlBaojingSheng;

  @NonNull
  public final RelativeLayout rlBgBrightSetting;

  @NonNull
  public final RelativeLayout rlBrightSetting;

  @NonNull
  public final RelativeLayout rlBrightness;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlQudong;

  @NonNull
  public final RelativeLayout rlStatisticsBrightSetting;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final SeekBar sbBright;

  @NonNull
  public final SeekBar sbNoiceSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final TextView tvTitleBrightness;

  @NonNull
  public final View vAlarmLine;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLineBrightness;

  @NonNull
  public final View vTop;

  @NonNull
  public final TerminalStateView viewFault;

  @NonNull
  public final TerminalStateView viewKeep;

  @NonNull
  public final TerminalStateView viewOffline;

  @NonNull
  public final TerminalStateView viewRepair;

  @NonNull
  public final TerminalStateView viewRun;

  @NonNull
  public final TerminalStateView viewWait;

  private FragmentThreeColorUniversalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnSyncAllState,
      @NonNull AppCompatCheckBox cbBoxShaixuan, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivAn, @NonNull ImageView ivHighNoice, @NonNull ImageView ivLiang,
      @NonNull ImageView ivLowNoice, @NonNull LinearLayout llState, @NonNull RelativeLayout rlAlarm,
      @NonNull RelativeLayout rlAlarmSetting, @NonNull RelativeLayout rlBaojing,
      @NonNull RelativeLayout rlBaojingDelayTime, @NonNull RelativeLayout rlBaojingDurationTime,
      @NonNull RelativeLayout rlBaojingQudong, @NonNull RelativeLayout rlBaojingSheng,
      @NonNull RelativeLayout rlBgBrightSetting, @NonNull RelativeLayout rlBrightSetting,
      @NonNull RelativeLayout rlBrightness, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlQudong, @NonNull RelativeLayout rlStatisticsBrightSetting,
      @NonNull RelativeLayout rlTab, @NonNull SeekBar sbBright, @NonNull SeekBar sbNoiceSetting,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBgTitle,
      @NonNull TextView tvTitleBrightness, @NonNull View vAlarmLine, @NonNull View vBottom,
      @NonNull View vLineBrightness, @NonNull View vTop, @NonNull TerminalStateView viewFault,
      @NonNull TerminalStateView viewKeep, @NonNull TerminalStateView viewOffline,
      @NonNull TerminalStateView viewRepair, @NonNull TerminalStateView viewRun,
      @NonNull TerminalStateView viewWait) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSyncAllState = btnSyncAllState;
    this.cbBoxShaixuan = cbBoxShaixuan;
    this.frameLayout = frameLayout;
    this.ivAn = ivAn;
    this.ivHighNoice = ivHighNoice;
    this.ivLiang = ivLiang;
    this.ivLowNoice = ivLowNoice;
    this.llState = llState;
    this.rlAlarm = rlAlarm;
    this.rlAlarmSetting = rlAlarmSetting;
    this.rlBaojing = rlBaojing;
    this.rlBaojingDelayTime = rlBaojingDelayTime;
    this.rlBaojingDurationTime = rlBaojingDurationTime;
    this.rlBaojingQudong = rlBaojingQudong;
    this.rlBaojingSheng = rlBaojingSheng;
    this.rlBgBrightSetting = rlBgBrightSetting;
    this.rlBrightSetting = rlBrightSetting;
    this.rlBrightness = rlBrightness;
    this.rlNotice = rlNotice;
    this.rlQudong = rlQudong;
    this.rlStatisticsBrightSetting = rlStatisticsBrightSetting;
    this.rlTab = rlTab;
    this.sbBright = sbBright;
    this.sbNoiceSetting = sbNoiceSetting;
    this.tabLayout = tabLayout;
    this.tvBgTitle = tvBgTitle;
    this.tvTitleBrightness = tvTitleBrightness;
    this.vAlarmLine = vAlarmLine;
    this.vBottom = vBottom;
    this.vLineBrightness = vLineBrightness;
    this.vTop = vTop;
    this.viewFault = viewFault;
    this.viewKeep = viewKeep;
    this.viewOffline = viewOffline;
    this.viewRepair = viewRepair;
    this.viewRun = viewRun;
    this.viewWait = viewWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeColorUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. LayoutInflater then builds no layout parameters for
    // the root, so the caller that later adds the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeColorUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only supplies layout parameters and
    // the call returns the layout's own root. The addView below does the actual attaching.
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_three_color_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout's top view, never the parent. Its lookups therefore stay
    // within this layout's hierarchy even after it is attached.
    return bind(root);
  }

  @NonNull
  public static FragmentThreeColorUniversalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // failed lookup, which the error path turns into a name.
    int id;
    // The labeled block lets any failed lookup skip past the return with a single break, straight
    // to the error path, instead of nesting every later lookup inside the previous check.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views below rootView; a null result means no view with this
      // ID exists in that hierarchy. The result is cast to Button on assignment, so a view of
      // another class with this ID throws ClassCastException rather than reaching the missing-ID
      // path.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sync_all_state;
      Button btnSyncAllState = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncAllState == null) {
        break missingId;
      }

      id = R.id.cb_box_shaixuan;
      AppCompatCheckBox cbBoxShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxShaixuan == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_an;
      ImageView ivAn = ViewBindings.findChildViewById(rootView, id);
      if (ivAn == null) {
        break missingId;
      }

      id = R.id.iv_high_noice;
      ImageView ivHighNoice = ViewBindings.findChildViewById(rootView, id);
      if (ivHighNoice == null) {
        break missingId;
      }

      id = R.id.iv_liang;
      ImageView ivLiang = ViewBindings.findChildViewById(rootView, id);
      if (ivLiang == null) {
        break missingId;
      }

      id = R.id.iv_low_noice;
      ImageView ivLowNoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLowNoice == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_alarm;
      RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarm == null) {
        break missingId;
      }

      id = R.id.rl_alarm_setting;
      RelativeLayout rlAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmSetting == null) {
        break missingId;
      }

      id = R.id.rl_baojing;
      RelativeLayout rlBaojing = ViewBindings.findChildViewById(rootView, id);
      if (rlBaojing == null) {
        break missingId;
      }

      id = R.id.rl_baojing_delay_time;
      RelativeLayout rlBaojingDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBaojingDelayTime == null) {
        break missingId;
      }

      id = R.id.rl_baojing_duration_time;
      RelativeLayout rlBaojingDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBaojingDurationTime == null) {
        break missingId;
      }

      id = R.id.rl_baojing_qudong;
      RelativeLayout rlBaojingQudong = ViewBindings.findChildViewById(rootView, id);
      if (rlBaojingQudong == null) {
        break missingId;
      }

      id = R.id.rl_baojing_sheng;
      RelativeLayout rlBaojingSheng = ViewBindings.findChildViewById(rootView, id);
      if (rlBaojingSheng == null) {
        break missingId;
      }

      id = R.id.rl_bg_bright_setting;
      RelativeLayout rlBgBrightSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlBgBrightSetting == null) {
        break missingId;
      }

      id = R.id.rl_bright_setting;
      RelativeLayout rlBrightSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlBrightSetting == null) {
        break missingId;
      }

      id = R.id.rl_brightness;
      RelativeLayout rlBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rlBrightness == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_qudong;
      RelativeLayout rlQudong = ViewBindings.findChildViewById(rootView, id);
      if (rlQudong == null) {
        break missingId;
      }

      id = R.id.rl_statistics_bright_setting;
      RelativeLayout rlStatisticsBrightSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticsBrightSetting == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.sb_bright;
      SeekBar sbBright = ViewBindings.findChildViewById(rootView, id);
      if (sbBright == null) {
        break missingId;
      }

      id = R.id.sb_noice_setting;
      SeekBar sbNoiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (sbNoiceSetting == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assignment casts to the Material TabLayout class, so the layout element with this ID
      // must be a TabLayout or a subclass of it.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bg_title;
      TextView tvBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_brightness;
      TextView tvTitleBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBrightness == null) {
        break missingId;
      }

      id = R.id.v_alarm_line;
      View vAlarmLine = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmLine == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line_brightness;
      View vLineBrightness = ViewBindings.findChildViewById(rootView, id);
      if (vLineBrightness == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_fault;
      // The same casting rule applies to each TerminalStateView lookup from here to view_wait: a
      // plain View with one of these IDs would throw ClassCastException here.
      TerminalStateView viewFault = ViewBindings.findChildViewById(rootView, id);
      if (viewFault == null) {
        break missingId;
      }

      id = R.id.view_keep;
      TerminalStateView viewKeep = ViewBindings.findChildViewById(rootView, id);
      if (viewKeep == null) {
        break missingId;
      }

      id = R.id.view_offline;
      TerminalStateView viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }

      id = R.id.view_repair;
      TerminalStateView viewRepair = ViewBindings.findChildViewById(rootView, id);
      if (viewRepair == null) {
        break missingId;
      }

      id = R.id.view_run;
      TerminalStateView viewRun = ViewBindings.findChildViewById(rootView, id);
      if (viewRun == null) {
        break missingId;
      }

      id = R.id.view_wait;
      TerminalStateView viewWait = ViewBindings.findChildViewById(rootView, id);
      if (viewWait == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root itself to be a
      // RelativeLayout; any other root type throws ClassCastException even though all children
      // were found.
      return new FragmentThreeColorUniversalBinding((RelativeLayout) rootView, btnSave,
          btnSyncAllState, cbBoxShaixuan, frameLayout, ivAn, ivHighNoice, ivLiang, ivLowNoice,
          llState, rlAlarm, rlAlarmSetting, rlBaojing, rlBaojingDelayTime, rlBaojingDurationTime,
          rlBaojingQudong, rlBaojingSheng, rlBgBrightSetting, rlBrightSetting, rlBrightness,
          rlNotice, rlQudong, rlStatisticsBrightSetting, rlTab, sbBright, sbNoiceSetting, tabLayout,
          tvBgTitle, tvTitleBrightness, vAlarmLine, vBottom, vLineBrightness, vTop, viewFault,
          viewKeep, viewOffline, viewRepair, viewRun, viewWait);
    }
    // Reached only through a break. The order of lookups decides which ID is reported. Example: if
    // both sb_bright and view_wait are absent, the break fires at sb_bright, so the message names
    // sb_bright in getResourceName's package:type/entry form, and view_wait is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
