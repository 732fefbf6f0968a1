/*
 * Shows the signed-in user's ID, name and avatar above a menu list, and opens a different activity
 * for each tapped menu position. initView builds the list and starts a request that sets the NFC
 * ID card entry at index 4, while initData registers for EventBus and fills the header from the
 * stored user info. The EventBus handlers later refresh the name, the avatar and that same index-4
 * entry. Menu positions 0 to 2 read the current factory and room IDs from MainActivity at click
 * time and pass them on in a Bundle. onDestroy unregisters from EventBus and cancels the pending
 * request.
 */
package com.jalvivik.an.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.HelpActivity;
import com.jalvivik.an.activity.IdManageActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.PermissionManagerActivity;
import com.jalvivik.an.activity.SettingActivity;
import com.jalvivik.an.activity.ShopWebViewActivity;
import com.jalvivik.an.activity.StatementManagerActivity;
import com.jalvivik.an.activity.TerminalManagerActivity;
import com.jalvivik.an.activity.login.MineInfoActivity;
import com.jalvivik.an.adapter.MineListAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.IDCardBean;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.MineBean;
import com.jalvivik.an.bean.UserHeadEvent;
import com.jalvivik.an.databinding.FragmentMineBinding;
import com.jalvivik.an.event.IdCardEvent;
import com.jalvivik.an.event.UserNameEvent;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseBindingFragment<FragmentMineBinding> {
    private MineListAdapter adapter;
    private List<MineBean> mineBeanList;
    /**
     * Stays -1 unless the host is MainActivity, so the activities opened from positions 0 to 2
     * receive -1 when no factory ID is available.
     */
    private int factoryId = -1;
    /**
     * Null means no "roomId" extra is added to the Bundle.
     */
    private Integer roomId = null;
    /**
     * Set in onSubscribe so that onDestroy can cancel the NFC request while it is still running.
     */
    private Disposable nfcDisposable;

    /**
     * Updates the field only when the host is MainActivity; otherwise it keeps its last value,
     * which starts at -1.
     */
    private void getHomeFragmentFactoryId() {
        if (requireActivity() instanceof MainActivity) {
            factoryId = ((MainActivity) requireActivity()).getHomeFragmentFactoryId();
        }
    }

    /**
     * Updates the field only when the host is MainActivity; otherwise roomId keeps its last value,
     * which starts at null.
     */
    private void getHomeFragmentRoomId() {
        if (requireActivity() instanceof MainActivity) {
            roomId = ((MainActivity) requireActivity()).getHomeFragmentRoomId();
        }
    }

    @Override
    public void initView() {
        initRecyclerview();

    }

    @Override
    public void initData() {
        // The guard stops a second registration if initData runs again, because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LoginPhoneBean loginPhoneBean = SettingSP.getUserInfo();

        // With no stored user the header keeps its layout defaults.
        if (loginPhoneBean != null) {
            // For example, a user with id 57 is shown as "ID:57".
            getBinding().tvId.setText("ID:" + loginPhoneBean.getData().getId());
            // A null or empty name falls back to the phone number.
            if (!TextUtils.isEmpty(loginPhoneBean.getData().getName())) {
                getBinding().tvName.setText(loginPhoneBean.getData().getName());
            } else {
                getBinding().tvName.setText(loginPhoneBean.getData().getPhone());
            }
            // Without an icon URL no load starts, so the avatar keeps whatever the layout shows.
            if (!TextUtils.isEmpty(loginPhoneBean.getData().getIcon())) {
                // Crops to the view, then rounds the corners with a 12-pixel radius and a 2-pixel
                // margin, showing R.mipmap.icon until the image arrives.
                Glide.with(requireActivity())
                        .load(loginPhoneBean.getData().getIcon())
                        .centerCrop()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(getBinding().headPic);
            }
        }

    }

    private void initRecyclerview() {
        getBinding().rlHead.setOnClickListener(v -> {
            startActivity(requireActivity(), MineInfoActivity.class, false);
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mineBeanList = MineBean.getMineBeanList();
        adapter = new MineListAdapter(requireActivity(), mineBeanList);
        getBinding().recyclerView.setAdapter(adapter);
        // Runs after mineBeanList and adapter exist, because the response handler writes into
        // both.
        getNfcs();

        // Positions index the list built by MineBean.getMineBeanList(); a position outside 0 to 6
        // matches no case and does nothing.
        adapter.setMineListOnItemClickListener(position -> {
            switch (position) {
                case 0: {
                    // The IDs are read at click time so they follow the current selection on the
                    // home screen. For example, with factory 3 and room 12 the Bundle holds isFrom
                    // "mine", factoryId 3 as an int and roomId "12" as a String.
                    getHomeFragmentFactoryId();
                    getHomeFragmentRoomId();
                    Bundle bundle = new Bundle();
                    bundle.putString("isFrom", "mine");
                    bundle.putInt("factoryId", factoryId);
                    if (roomId != null) {
                        // roomId is stored as a String, while factoryId is stored as an int, so
                        // receivers must read each key with the matching type.
                        bundle.putString("roomId", roomId + "");
                    }
                    startActivity(requireActivity(), TerminalManagerActivity.class, false, bundle);
                    break;
                }
                case 1: {
                    getHomeFragmentFactoryId();
                    getHomeFragmentRoomId();
                    Bundle bundle = new Bundle();
                    bundle.putString("isFrom", "mine");
                    bundle.putInt("factoryId", factoryId);
                    if (roomId != null) {
                        bundle.putString("roomId", roomId + "");
                    }
                    startActivity(requireActivity(), StatementManagerActivity.class, false, bundle);
                    break;
                }
                case 2: {
                    getHomeFragmentFactoryId();
                    getHomeFragmentRoomId();
                    Bundle bundle = new Bundle();
                    bundle.putString("isFrom", "mine");
                    bundle.putInt("factoryId", factoryId);
                    if (roomId != null) {
                        bundle.putString("roomId", roomId + "");
                    }
                    startActivity(requireActivity(), PermissionManagerActivity.class, false, bundle);
                    break;
                }
                // Positions 3 to 6 open their screens without any extras.
                case 3: {
                    startActivity(requireActivity(), ShopWebViewActivity.class, false);
                    break;
                }
                case 4: {
                    startActivity(requireActivity(), IdManageActivity.class, false);
                    break;
                }
                case 5: {
                    startActivity(requireActivity(), HelpActivity.class, false);
                    break;
                }
                case 6: {
                    startActivity(requireActivity(), SettingActivity.class, false);
                    break;
                }
            }

        });
    }

    /**
     * Runs on the main thread because it changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserNameEvent(UserNameEvent userNameEvent) {
        getBinding().tvName.setText(userNameEvent.getUserName());
    }

    /**
     * Uses the same crop and rounded-corner transform as initData, but with no placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserHead(UserHeadEvent userHeadEvent) {
        Glide.with(requireActivity())
                .load(userHeadEvent.getIcon())
                .centerCrop()
                .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                .into(getBinding().headPic);
    }

    /**
     * Replaces entry 4 with a new MineBean whose last flag is the bound state, then redraws only
     * that row. This needs the list to hold at least five entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardEvent(IdCardEvent idCardEvent) {
        if (idCardEvent.isBindIdCard()) {
            mineBeanList.set(4, new MineBean(R.drawable.icon_mine_7, "NFC ID卡管理",
                    true, true));
            adapter.notifyItemChanged(4);
        } else {
            mineBeanList.set(4, new MineBean(R.drawable.icon_mine_7, "NFC ID卡管理",
                    true, false));
            adapter.notifyItemChanged(4);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching views that belong to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (nfcDisposable != null) {
            // Cancelling the request keeps onNext from touching the list and adapter after the
            // fragment is gone.
            nfcDisposable.dispose();
        }
    }

    // Marks the NFC ID card entry according to whether the user has bound cards
    private void getNfcs() {
        // Without a stored user there is no ID to send with the request, so the entry keeps its
        // initial state.
        if (SettingSP.getUserInfo() == null) {
            return;
        }
        RestClientFactory
                .getInstance()
                .createRestClient()
                .getApiService()
                .getNfcs(SettingSP.getUserInfo().getData().getToken(),
                        SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IDCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        nfcDisposable = d;

                    }

                    @Override
                    public void onNext(IDCardBean idCardBean) {
                        // Only a code of 200 changes the entry; any other code leaves it as it
                        // was.
                        if (idCardBean.getCode() == 200) {
                            // Any bound card, even a single one, sets the flag to true. An empty
                            // list sets it to false.
                            if (idCardBean.getData().size() > 0) {
                                mineBeanList.set(4, new MineBean(R.drawable.icon_mine_7, "NFC ID卡管理",
                                        true, true));
                                adapter.notifyItemChanged(4);
                            } else {
                                mineBeanList.set(4, new MineBean(R.drawable.icon_mine_7, "NFC ID卡管理",
                                        true, false));
                                adapter.notifyItemChanged(4);
                            }
                        }
                    }

                    // Errors are ignored, so a failed request leaves entry 4 unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
