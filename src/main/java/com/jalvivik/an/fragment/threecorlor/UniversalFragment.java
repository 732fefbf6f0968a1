/*
 * Shows six terminal-state tiles above two tabbed child pages. initView labels each tile, wires
 * its tap to chooseState and adds the two tabs, whose selection goes to showTab. chooseState
 * highlights exactly one tile by index and greys the rest. showTab creates each child page on
 * first use, then shows or adds it and hides the previous page in one transaction, so both pages
 * keep their views and state once created. currentFragment records the visible page and lets a
 * repeated request for it return early.
 */
package com.jalvivik.an.fragment.threecorlor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentThreeColorUniversalBinding;
import com.jalvivik.an.view.TerminalStateView;
import com.google.android.material.tabs.TabLayout;

/**
 * 通用设置：六种终端状态（点击选中一种），以及"配置视图 / 模拟视图"两个子页，切换时只隐藏不销毁。
 */
public class UniversalFragment extends BaseBindingFragment<FragmentThreeColorUniversalBinding> {

    /**
     * Parallel to stateTypes and to the names array in initView, so index i of each describes the
     * same tile.
     */
    private TerminalStateView[] stateViews;
    /**
     * TerminalStateView colour codes, in the order of stateViews.
     */
    private final int[] stateTypes = {0, 2, 5, 4, 3, 1};
    private Fragment currentFragment;
    private ConfigViewFragment configViewFragment;
    private SimulationViewFragment simulationViewFragment;

    @Override
    public void initView() {
        stateViews = new TerminalStateView[]{getBinding().viewRun, getBinding().viewWait, getBinding().viewOffline,
                getBinding().viewFault, getBinding().viewKeep, getBinding().viewRepair};
        String[] names = {"运行", "待料", "离线", "故障", "保养", "维修"};
        for (int i = 0; i < stateViews.length; i++) {
            final int index = i;
            stateViews[i].setContent(names[i], stateTypes[i]);
            // index is a per-iteration copy of i, so each listener keeps its own tile's position.
            stateViews[i].setOnClickListener(v -> chooseState(index));
        }
        // Starts with the first tile (运行, colour code 0) highlighted before any tap.
        chooseState(0);

        TabLayout tabLayout = getBinding().tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("配置视图"));
        tabLayout.addTab(tabLayout.newTab().setText("模拟视图"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was added after the tabs, so the first page is shown explicitly here.
        showTab(0);
    }

    @Override
    public void initData() {

    }

    /**
     * The chosen state gets its colour and the opening animation; the others fall back to grey.
     */
    private void chooseState(int index) {
        for (int i = 0; i < stateViews.length; i++) {
            if (i == index) {
                stateViews[i].setStateColor(stateTypes[i]);
                stateViews[i].setOnclickListener(stateTypes[i]);
            } else {
                stateViews[i].setNotClickShow();
            }
        }
    }

    private void showTab(int position) {
        Fragment target;
        if (position == 0) {
            if (configViewFragment == null) {
                configViewFragment = new ConfigViewFragment();
            }
            target = configViewFragment;
        } else {
            if (simulationViewFragment == null) {
                simulationViewFragment = new SimulationViewFragment();
            }
            target = simulationViewFragment;
        }
        // Reselecting the page already on screen stops here, so no empty transaction is committed.
        if (target == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A page added earlier was only hidden, so it is shown again with its state intact; a new
        // page is added into frameLayout instead.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(getBinding().frameLayout.getId(), target);
        }
        // Null only on the first call, from initView.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.commit();
        // Updated right after commit, which only schedules the transaction, so a quick second call
        // already compares against the new page.
        currentFragment = target;
    }
}
