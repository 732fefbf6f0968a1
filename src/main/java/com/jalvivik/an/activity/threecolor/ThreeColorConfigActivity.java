/*
 * Hosts the three-color light settings screen, where two tabs swap a universal fragment and a
 * high-ranking fragment inside frame_layout, and the title bar adds a back button and a menu
 * popup. initView wires up the title bar, clears restored fragments, shows the universal tab and
 * then registers the tab clicks. onClick and the two choose methods all go through switchFragment,
 * which keeps currentFragment as the one visible fragment. showTipsDialog serves both the back
 * button and the menu's restart entry; the two cases differ only in their text and in whether
 * confirming closes the screen.
 */
package com.jalvivik.an.activity.threecolor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.SyncManagerActivity;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityThreeColorLightConfigBinding;
import com.jalvivik.an.fragment.threecorlor.HighRankingFragment;
import com.jalvivik.an.fragment.threecorlor.UniversalFragment;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.ThreeColorPopup;

import razerdp.basepopup.BasePopupWindow;

public class ThreeColorConfigActivity extends BaseBindingActivity<ActivityThreeColorLightConfigBinding> implements View.OnClickListener {

    /**
     * The fragment now shown in frame_layout. switchFragment hides it on the next swap and
     * compares against it so that re-selecting the same tab is skipped.
     */
    private Fragment currentFragment;
    /**
     * Created on first use by chooseUniversalFragment and then kept, so returning to this tab
     * shows the same instance instead of a new one.
     */
    private UniversalFragment universalFragment ;
    /**
     * Follows the same lazy, reused-instance pattern for the high tab, and is built only when that
     * tab is first chosen.
     */
    private HighRankingFragment highRankingFragment;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("三色灯");
        getBinding().titleBar.setRightBtnVisible(View.VISIBLE);
        //返回按钮事件
        getBinding().titleBar.setLeftBtnListener(view -> showTipsDialog(2));

        getBinding().titleBar.setRightBtnListener(view -> {
            // The popup reports items by index: 0 opens the config manager, 1 opens
            // SyncManagerActivity, 3 asks to restart the device, and 2 or any other index does
            // nothing.
            ThreeColorPopup threeColorPopup = new ThreeColorPopup(this, i -> {
                switch (i){
                    case 0:
                        //三色灯配置管理
                        startActivity(this, ThreeColorConfigManagerActivity.class, false);
                        break;
                    case 1:
                        // The bundle passes id 0 and typeSync 3 to SyncManagerActivity.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", 0);
                        bundle.putInt("typeSync", 3);
                        startActivity(this, SyncManagerActivity.class, false, bundle);
                        break;
                    case 3:
                        showTipsDialog(1);
                        break;
                    default:
                        break;
                }

            });
            // The popup is anchored to the title bar's right button and opens below and to the
            // right of it; background color 0 leaves it transparent.
            threeColorPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                            Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            threeColorPopup
                    .setBackgroundColor(0)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    })
                    .showPopupWindow(getBinding().titleBar.mRight_btn);

        });

        // Fragments that the system restored here after a recreation are dropped; the screen adds
        // its own again, so none is shown twice.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frame_layout) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
        }
        // This runs after the cleanup above, so the universal fragment is added to an empty
        // container and becomes currentFragment.
        chooseUniversalFragment();
        getBinding().rlUniversal.setOnClickListener(this);
        getBinding().rlHigh.setOnClickListener(this);
    }

    /**
     * 替换Fragment
     */
    public void switchFragment(Fragment targetFragment, String tag) {

        // A null target or the tab already shown is ignored, so tapping the active tab again
        // commits no transaction.
        if (targetFragment == null) {
            return;
        }
        if (targetFragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A fragment added before is only shown again, which keeps its views and state; on a first
        // visit the fragment is added to frame_layout.
        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            transaction.add(R.id.frame_layout, targetFragment);
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.setPrimaryNavigationFragment(targetFragment);
        // commit() runs asynchronously, but currentFragment is updated at once so that the next
        // switch hides the right fragment.
        transaction.commit();
        currentFragment = targetFragment;

    }

    /**
     * 显示通用
     */
    private void chooseUniversalFragment() {
        if (universalFragment == null) {
            universalFragment = new UniversalFragment();
        }
        switchFragment(universalFragment, "universalFragment");
    }

    /**
     * 显示高级
     */
    private void chooseHighRankingFragment() {
        if (highRankingFragment == null) {
            highRankingFragment = new HighRankingFragment();
        }
        switchFragment(highRankingFragment, "highRankingFragment");
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each tab click swaps fragments and then restyles both labels: the chosen tab gets
        // color_5C78FF text and a visible underline, and the other gets color_A2A5B9 text and a
        // hidden underline.
        if (id == R.id.rl_universal) {
            // 通用
            chooseUniversalFragment();
            getBinding().tvUniversal.setTextColor(getResources().getColor(R.color.color_5C78FF));
            getBinding().vLineUniversal.setVisibility(View.VISIBLE);
            getBinding().tvHigh.setTextColor(getResources().getColor(R.color.color_A2A5B9));
            getBinding().vLineHigh.setVisibility(View.GONE);

        } else if (id == R.id.rl_high) {
            // 高级
            chooseHighRankingFragment();
            getBinding().tvUniversal.setTextColor(getResources().getColor(R.color.color_A2A5B9));
            getBinding().vLineUniversal.setVisibility(View.GONE);
            getBinding().tvHigh.setTextColor(getResources().getColor(R.color.color_5C78FF));
            getBinding().vLineHigh.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A type of 1 comes from the popup's restart entry, and confirming it only closes the dialog.
     * Any other value, such as 2 from the back button, asks about saving, and confirming it
     * finishes the activity. Cancel always just dismisses.
     */
    public void showTipsDialog(int type) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        dialog.setOnCenterItemClickListener((baseDialog, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (id == R.id.tv_ok) {
                if (type != 1){
                    finish();
                }
                dialog.dismiss();
            }

        });
        dialog.show();
        // These views come from dialog_sign_in_tips and are filled in after show(); the title and
        // the OK label are the same for every type.
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvTitle.setText("退出编辑");
        tvOk.setText("确定");
        if (type == 1){
            tvTips.setText("设备重启的过程需要一些时间，确定重启设备吗？");
        }else {
            tvTips.setText("是否保存配置项");
        }
    }




}
