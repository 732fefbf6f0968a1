/*
 * Lists alarms in a RecyclerView and opens the editing dialogs from it. initView fills
 * AlarmAdapter with two fixed alarm entries and routes clicks from both trigger-delay rows and the
 * add button through onClick. The delay rows open a plain bottom dialog with the dialog_high_time
 * layout. The add button opens AlarmClockFragment on the child fragment manager.
 */
package com.jalvivik.an.fragment.threecorlor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.AlarmAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.AlarmBean;
import com.jalvivik.an.databinding.FragmentHighRankingBinding;
import com.jalvivik.an.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class HighRankingFragment extends BaseBindingFragment<FragmentHighRankingBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getBinding().rlTriggerDelayTime.setOnClickListener(this);
        getBinding().rlTriggerDelayTime2.setOnClickListener(this);
        getBinding().tvAddAlarm.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        getBinding().rvAlarm.setLayoutManager(linearLayoutManager);
        AlarmAdapter alarmAdapter = new AlarmAdapter();
        getBinding().rvAlarm.setAdapter(alarmAdapter);

        // The two identical entries are built in place here; this method loads no other alarms.
        List<AlarmBean> list = new ArrayList<>();
        list.add(new AlarmBean("07:50", "测试测试", null, null, 0, true));
        list.add(new AlarmBean("07:50", "测试测试", null, null, 0, true));

        alarmAdapter.setList(list);
    }

    private void showBottomDialog() {
        // Builds a new Dialog on each call, with no title, full width, wrapped height, the menu
        // animation and a transparent background, pinned to the bottom. setContentView comes after
        // this window setup.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // Window attributes are applied only when getWindow() returns a non-null window.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_high_time);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_trigger_delay_time:
                showBottomDialog();
                break;
            // Both delay rows open the same dialog.
            case R.id.rl_trigger_delay_time_2:
                showBottomDialog();
                break;
            case R.id.tv_add_alarm:
                // The alarm editor opens only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    new AlarmClockFragment().show(getChildFragmentManager(), "alarmClockFragment");
                }
                break;
        }
    }
}
