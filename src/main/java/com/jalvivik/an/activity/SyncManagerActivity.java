/*
 * Lists sync categories and hands the chosen category types to TerminalConfigSyncActivity, either
 * one at a time or several at once. The typeSync extra picks which of three lists SyncManagerBean
 * supplies, and a nonzero id is forwarded together with the chosen types. The type field switches
 * between normal mode, where tapping a row sends that row alone, and multi-select mode, which adds
 * row checkboxes and a select-all checkbox. resetList and resetView bring the screen back to
 * normal mode and run after each hand-off, so the selection is already cleared when the user
 * returns.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.adapter.SyncManagerAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.SyncManagerBean;
import com.jalvivik.an.databinding.ActivitySyncManagerBinding;
import com.jalvivik.an.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SyncManagerActivity extends BaseBindingActivity<ActivitySyncManagerBinding> {


    /**
     * 普通选择
     */
    private static final int CHOOSE = 1;
    /**
     * 完成选择
     */
    private static final int FINISH = 2;
    private SyncManagerAdapter adapter;
    private int type = CHOOSE;
    private List<SyncManagerBean> syncList;

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        int typeSync = bundle.getInt("typeSync");
        int id = bundle.getInt("id");
        getBinding().titleBar.setTitle("同步管理");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // The left text button shows 取消 only in multi-select mode; it drops every choice and
        // restores the normal title bar.
        getBinding().titleBar.setLeftTvListener(v -> {
            //切换到默认模式
            type = CHOOSE;
            resetList();
            resetView();
        });

        getBinding().titleBar.setTvRight("多选");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRightListener(v -> {
            if (type == CHOOSE) {
                //切换到选择模式
                type = FINISH;
                getBinding().titleBar.setTvRight("完成");
                getBinding().titleBar.setLeftBtnGone();
                getBinding().titleBar.setTvLeft("取消");
                getBinding().titleBar.setTvLeftVisible(View.VISIBLE);
                getBinding().titleBar.setTvRightVisible(View.VISIBLE);
                getBinding().checkbox.setVisibility(View.VISIBLE);
                adapter.setCheckBoxGone(false);
            } else {
                // Finishing a selection collects the type of each chosen row in list order; when
                // id is 0 the tap does nothing and multi-select mode stays on.
                if (id != 0) {
                    ArrayList<Integer> listChoose = new ArrayList<>();
                    for (int i = 0; i < syncList.size(); i++) {
                        if (syncList.get(i).isChoose()) {
                            listChoose.add(syncList.get(i).getType());
                        }
                    }
                    // With nothing chosen, the mode and the checkboxes stay as they are so the
                    // user can pick again.
                    if (listChoose.size() == 0) {
                        ToastUtils.showErrorImageToast(this, "至少多选一种类型");
                        return;
                    }
                    // The screen resets before the next activity starts, so coming back shows
                    // normal mode with no choices.
                    type = CHOOSE;
                    resetView();
                    resetList();
                    Bundle bundle1 = new Bundle();
                    bundle1.putIntegerArrayList("syncType", listChoose);
                    bundle1.putInt("typeSync", typeSync);
                    bundle1.putInt("id", id);
                    startActivity(this, TerminalConfigSyncActivity.class, false, bundle1);
                }
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new SyncManagerAdapter();
        getBinding().recyclerview.setAdapter(adapter);
        // Any other typeSync, including a missing extra that getInt reads as 0, gets the
        // three-color list.
        if (typeSync == 1) {
            syncList = SyncManagerBean.getSyncList();
        } else if (typeSync == 2) {
            syncList = SyncManagerBean.getTerminalSyncList();
        } else {
            syncList = SyncManagerBean.getThreeColorSyncList();
        }
        adapter.setList(syncList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside multi-select mode a tap sends a one-element list, e.g. tapping the row whose
            // type is 3 sends [3].
            if (type != FINISH) {
                if (id != 0) {
                    type = CHOOSE;
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(syncList.get(position).getType());
                    Bundle bundle1 = new Bundle();
                    bundle1.putIntegerArrayList("syncType", list);
                    bundle1.putInt("id", id);
                    bundle1.putInt("typeSync", typeSync);
                    startActivity(this, TerminalConfigSyncActivity.class, false, bundle1);
                    resetList();
                    resetView();
                }
            }


        });
        // Keeps the bean in step with its row checkbox, and ticks the select-all box only when
        // every row is chosen.
        adapter.setOnCheckClick((position, isCheck) -> {
            syncList.get(position).setChoose(isCheck);
            getBinding().checkbox.setChecked(isAllChoose());
        });
        getBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed tells a user tap apart from the setChecked calls in resetList and in the
            // row callback; without this check those calls would also overwrite every row's
            // choice.
            if (buttonView.isPressed()) {
                for (int i = 0; i < syncList.size(); i++) {
                    syncList.get(i).setChoose(isChecked);
                }
                adapter.setList(syncList);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Stops at the first unchosen row; an empty list returns true.
     */
    private boolean isAllChoose() {
        for (int i = 0; i < syncList.size(); i++) {
            if (!syncList.get(i).isChoose()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the flags on the beans the adapter was given and unticks select-all; setChecked here
     * is not a press, so the listener above ignores it.
     */
    private void resetList() {
        for (int i = 0; i < syncList.size(); i++) {
            syncList.get(i).setChoose(false);
        }
        getBinding().checkbox.setChecked(false);
    }

    /**
     * Restores only the views; callers set type to CHOOSE themselves.
     */
    private void resetView() {
        adapter.setCheckBoxGone(true);
        getBinding().checkbox.setVisibility(View.GONE);
        getBinding().titleBar.setTvRight("多选");
        getBinding().titleBar.setTvLeftVisible(View.GONE);
        getBinding().titleBar.setLeftBtnVisible();
    }
}
