/*
 * Hosts two tabs, share permissions and received shares, adding each fragment once and then
 * switching with show and hide, so each fragment keeps its state. currentFragment tracks the
 * visible fragment and is read by switchFragment and by the MQTT event handler. That handler
 * lights the accept tab's red dot only when a stored share message exists and that tab is hidden.
 * The add action, shown only on the permission tab, forwards the chosen station IDs to
 * SharedPersonActivity.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivitySharedManagerBinding;
import com.jalvivik.an.event.MqttRefreshEvent;
import com.jalvivik.an.fragment.SharedAcceptFragment;
import com.jalvivik.an.fragment.SharedPermissionFragment;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharedManagerActivity extends BaseBindingActivity<ActivitySharedManagerBinding> {
    private SharedPermissionFragment sharedPermissionFragment;
    private SharedAcceptFragment sharedAcceptFragment;
    private CommonDialog commonDialog;
    private Fragment currentFragment;

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        FragmentManager fm = getSupportFragmentManager();
        // Fragments are looked up by tag first, so ones the FragmentManager restored after
        // recreation are reused rather than added twice.
        sharedPermissionFragment = (SharedPermissionFragment) fm.findFragmentByTag("sharedPermissionFragment");
        sharedAcceptFragment = (SharedAcceptFragment) fm.findFragmentByTag("sharedAcceptFragment");
        // Treating the accept fragment as current makes the switch below hide it when it was
        // restored. On a fresh start it is null, so the permission fragment is simply added and
        // nothing is hidden.
        currentFragment = sharedAcceptFragment;
        if (sharedPermissionFragment == null) {
            sharedPermissionFragment = new SharedPermissionFragment();
        }
        switchFragment(sharedPermissionFragment, "sharedPermissionFragment");
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().titleBar.setTitle("共享");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRight("添加");
        getBinding().titleBar.setTvRightListener(v -> {
            if (sharedPermissionFragment != null) {
                // The IDs are the permission fragment's current selection. The next screen gets
                // them under "stationIds" and opens only when at least one is chosen.
                ArrayList<Integer> stationIds = sharedPermissionFragment.getFragmentChooseStationData();
                if (stationIds.size() != 0) {
                    Intent intent = new Intent(this, SharedPersonActivity.class);
                    intent.putIntegerArrayListExtra("stationIds", stationIds);
                    startActivity(intent);
                } else {
                    ToastUtils.showErrorImageToast(this, "请选择工站");
                }
            }
        });
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
                        if (sharedPermissionFragment == null) {
                            sharedPermissionFragment = new SharedPermissionFragment();
                        }
                        switchFragment(sharedPermissionFragment, "sharedPermissionFragment");
                        break;

                    case 1:
                        getBinding().vRed.setVisibility(View.GONE);
                        // Opening this tab clears the stored message, so neither a later MQTT
                        // event nor the next launch shows the dot until a new message is stored.
                        SettingSP.setShareAcceptMessage("");
                        // The add action works on permission-tab selections, so it is hidden here
                        // and shown again when tab 0 is selected.
                        getBinding().titleBar.setTvRightVisible(View.GONE);
                        if (sharedAcceptFragment == null) {
                            sharedAcceptFragment = new SharedAcceptFragment();
                        }
                        switchFragment(sharedAcceptFragment, "sharedAcceptFragment");
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The dot's initial state follows whether a share message is currently stored.
        if (!TextUtils.isEmpty(SettingSP.getShareAcceptMessage())) {
            getBinding().vRed.setVisibility(View.VISIBLE);
        } else {
            getBinding().vRed.setVisibility(View.GONE);
        }
    }

    public void switchFragment(Fragment targetFragment, String tag) {
        // A null target, or the fragment already on screen, is a no-op, so no transaction is
        // committed.
        if (targetFragment == null || targetFragment == currentFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // 開啓交易
        FragmentTransaction ft = fm.beginTransaction();
        // 如果該Fragment已经被 add 进来了，使用 show
        if (targetFragment.isAdded()) {
            // Once added, fragments are only shown and hidden, never removed, so their views and
            // state survive tab switches.
            ft.show(targetFragment);
        } else {
            // 如果没有被add进来，则使用 add
            ft.add(R.id.frame_layout, targetFragment, tag);
        }
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // 提交
        ft.commit();
        // 記錄當前Fragment
        currentFragment = targetFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMqttMsg(MqttRefreshEvent mqttRefreshEvent) {
        // The dot is only ever turned on here: a share message was stored (MqttService stores it
        // before posting this event) and the accept tab is not the one on screen.
        if (!TextUtils.isEmpty(SettingSP.getShareAcceptMessage())) {
            if (!(currentFragment instanceof SharedAcceptFragment)) {
                getBinding().vRed.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData. Without it the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
