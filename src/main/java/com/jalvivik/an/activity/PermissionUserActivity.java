/*
 * Shows the users who hold permissions on a factory, room or station in two grids, and lets the
 * signed-in user remove others, remove themselves or create a share invitation. initView reads the
 * ids from the launching Intent, starts the user fetch and wires a title-bar popup whose choices
 * lead to delete mode, the share dialogs or self-removal. Fetched users pass through sortUser into
 * two lists that back two adapters, and deletePerUser either edits those lists or closes the
 * screen, depending on the shared isDelete flag. The invite path runs showShareDialog, then
 * showChooseInviteDialog, then setOtherParameters, carrying the chosen poId and poTerm in fields.
 * initView registers with EventBus, onDestroy unregisters, and each RefreshEvent reloads the
 * users.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ManagerUserAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.bean.InviteParam;
import com.jalvivik.an.bean.InviteResponse;
import com.jalvivik.an.bean.OtherParameters;
import com.jalvivik.an.bean.PerUserResponse;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.jalvivik.an.databinding.ActivityPermissionPeopleBinding;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.event.RefreshStationPermissionEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.UserPermissionManagerPopup;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class PermissionUserActivity extends BaseBindingActivity<ActivityPermissionPeopleBinding> {
    private String stationName;
    private String roomAndStation = "";
    /**
     * Users whose poId is 1, filled by sortUser and shown by managerUserAdapter; it stays null
     * until the first successful fetch.
     */
    private List<StationPermissionResponse.DataData.PerUsersData> managerUserList;
    /**
     * Users whose poId is 2, filled by sortUser and shown by managerUserAdapter2; it is also null
     * until the first fetch.
     */
    private List<StationPermissionResponse.DataData.PerUsersData> checkUserList;
    private ManagerUserAdapter managerUserAdapter;
    private ManagerUserAdapter managerUserAdapter2;
    /**
     * Invite-choice dialog, kept while it is open and set back to null by either button.
     */
    private CommonDialog commonDialog;
    private CommonDialog commonDialog1;

    /**
     * The three ids are read with getSerializable, so each may be null when the launching Intent
     * leaves it out.
     */
    private Integer wFId;
    private Integer wRId;
    private Integer wSId;
    /**
     * Role picked in the share dialog (1 or 2) and copied into the invite. The popup in initView
     * reads a local variable of the same name instead.
     */
    private int poId = 1;
    private int poTerm = -1; //分享时长：3天=3，7天=7，永久=-1
    /**
     * True when a delete removes another user, who is then dropped from the grid. False when it
     * removes the signed-in user, which closes the screen. Failed requests set it back to true.
     */
    private boolean isDelete = true;
    /**
     * Bundle.getInt gives 0 when the key is missing, so any value other than 1 takes the station
     * branch of the invite code.
     */
    private Integer dataType = 1;
    private Integer factoryId;
    /**
     * Whether the fetched list contains the signed-in user's id; it is passed to the popup on each
     * opening.
     */
    private boolean isHasMine = true;
    private ArrayList<StationPermissionResponse.DataData.PerUsersData> userList;

    /**
     * Holds the most recent fetched list. sortUser replaces the reference, and getPerUser clears
     * it before each result is applied.
     */
    private ArrayList<StationPermissionResponse.DataData.PerUsersData> allUserList = new ArrayList<>();

    private Gson gson = new Gson();

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        Bundle b = getIntent().getExtras();
        // This local poId shadows the field, so the popup and its self-removal check use the value
        // from the Intent, not the share-dialog choice.
        Integer poId = b.getInt("poId");
        wFId = (Integer) b.getSerializable("wFId");
        wRId = (Integer) b.getSerializable("wRId");
        wSId = (Integer) b.getSerializable("wSId");
        dataType = b.getInt("dataType");
        factoryId = b.getInt("factoryId");
        // The request is delivered through AndroidSchedulers.mainThread, so its result arrives
        // after initView returns. By then both adapters, which sortUser writes to, have been
        // created further down.
        getPerUser(wFId, wRId, wSId);
        String factory = b.getString("factory", "");
        if (b.containsKey("room")) {
            roomAndStation = b.getString("room", "");
        }
        if (b.containsKey("station")) {
            stationName = b.getString("station", "");
        }
        // Builds the header from whichever names are present; for example factory "F", room "R"
        // and station "S" give "F | R | S", and with no factory and no room only the station name
        // is shown.
        if (TextUtils.isEmpty(factory)) {
            if (TextUtils.isEmpty(roomAndStation)) {
                getBinding().tvInfo.setText(stationName);
            } else {
                getBinding().tvInfo.setText(roomAndStation + " | " + stationName);
            }
        } else {
            getBinding().tvInfo.setText(factory + " | " + roomAndStation + " | " + stationName);
        }
        getBinding().titleBar.setRightBtnVisible(View.VISIBLE);
        getBinding().titleBar.setTitle("权限管理");
        getBinding().titleBar.setRightBtn(R.drawable.icon_menu);
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // A new popup is built on each tap, so it sees the current isHasMine and allUserList. The
        // callback's position picks delete mode (0), sharing (1) or self-removal (2).
        getBinding().titleBar.setRightBtnListener(v -> new UserPermissionManagerPopup(PermissionUserActivity.this, isHasMine, poId, allUserList, position -> {
            switch (position) {
                case 0:
                    // Delete mode shows the remove control on both grids and reveals the cancel
                    // bar, which tvCancel hides again.
                    managerUserAdapter.setmIsShowDelete(true);
                    managerUserAdapter2.setmIsShowDelete(true);
                    getBinding().rlCancel.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    showShareDialog();
                    break;
                case 2:
                    // A lone manager cannot leave. With one entry in the manager list and a poId
                    // of 1, only a toast is shown.
                    if (managerUserList != null && managerUserList.size() == 1 && poId == 1) {
                        ToastUtils.showErrorImageToast(this, "至少保留一个管理人员");
                        return;
                    }
                    // Marks the next delete as self-removal, so a successful reply closes the
                    // screen instead of editing a grid.
                    isDelete = false;
                    StationPermissionResponse.DataData.PerUsersData perUsersData;
                    // Looks for the user's own entry in the list that matches their role. If no
                    // phone matches, nothing happens.
                    if (poId == 1) {
                        perUsersData = findPerUserData(managerUserList);
                    } else {
                        perUsersData = findPerUserData(checkUserList);
                    }
                    if (null != perUsersData) {
                        showDeleteMineDialog(perUsersData);
                    }
                    break;
            }
        }).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                .setBackgroundColor(Color.TRANSPARENT)
                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                }).showPopupWindow(getBinding().titleBar.mRight_btn));
        // Adapters are created here, before their click listeners are attached on the next lines.
        setManagerUserData();
        setCheckUserData();
        managerUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            isDelete = true;
            // The position of the tapped item is passed to the dialog and read from the list again
            // when delete is pressed.
            showDeleteDialog(managerUserList.get(position).getName(), position, 1);

        });
        managerUserAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            isDelete = true;
            showDeleteDialog(checkUserList.get(position).getName(), position, 2);
        });

        getBinding().tvCancel.setOnClickListener(v -> {
            managerUserAdapter.setmIsShowDelete(false);
            managerUserAdapter2.setmIsShowDelete(false);
            getBinding().rlCancel.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Sorts the fetched users into the two role lists by poId. Entries with any other poId are
     * left out of both grids but stay in allUserList.
     */
    private void sortUser(ArrayList<StationPermissionResponse.DataData.PerUsersData> perUsers) {
        allUserList = perUsers;
        isHasMine = false;
        for (int i = 0; i < perUsers.size(); i++) {
            // Matches by numeric id, whereas findPerUserData matches by phone.
            if (perUsers.get(i).getUId() == SettingSP.getUserInfo().getData().getId().intValue()) {
                isHasMine = true;
                break;
            }
        }
        managerUserList = new ArrayList<>();
        checkUserList = new ArrayList<>();
        for (StationPermissionResponse.DataData.PerUsersData perUsersData : perUsers) {
            if (perUsersData.getPoId() == 1) {
                managerUserList.add(perUsersData);
            } else if (perUsersData.getPoId() == 2) {
                checkUserList.add(perUsersData);
            }
        }
        managerUserAdapter.setList(managerUserList);
        managerUserAdapter2.setList(checkUserList);
    }

    private void setManagerUserData() {
        // Both grids use three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        getBinding().rvManager.setLayoutManager(gridLayoutManager);
        managerUserAdapter = new ManagerUserAdapter();
        getBinding().rvManager.setAdapter(managerUserAdapter);
        // Sets whatever managerUserList holds at creation time, which is null before any fetch.
        managerUserAdapter.setList(managerUserList);
    }

    private void setCheckUserData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        getBinding().rvCheck.setLayoutManager(gridLayoutManager);
        managerUserAdapter2 = new ManagerUserAdapter();
        getBinding().rvCheck.setAdapter(managerUserAdapter2);
        managerUserAdapter2.setList(checkUserList);
    }

    //获取主会员权限相关人员
    private void getPerUser(Integer factoryId, Integer roomId, Integer stationId) {
        // The progress dialog opened here is closed in both onNext and onError.
        showDialog(PermissionUserActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService().getPerUser(SettingSP.getUserInfo().getData().getToken(), factoryId, roomId, stationId, SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PerUserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PerUserResponse perUserResponse) {
                        dismissDialog(PermissionUserActivity.this);
                        // The old list is emptied even when the reply code is not 200, so the
                        // popup then receives an empty list.
                        allUserList.clear();
                        if (perUserResponse.getCode() == 200) {
                            sortUser(perUserResponse.getData());
                        } else {
                            ToastUtils.showErrorImageToast(PermissionUserActivity.this, perUserResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog(PermissionUserActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the removal request. On success, isDelete decides whether to drop the entry at
     * position from the list chosen by isManager, or to end the screen. Either way it posts
     * RefreshStationPermissionEvent.
     */
    private void deletePerUser(Integer perUserId, Integer type, int position, boolean isManager) {
        showDialog(PermissionUserActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService().postDeletePerUser(SettingSP.getUserInfo().getData().getToken(), perUserId, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(PermissionUserActivity.this);
                        if (baseResponse.getCode() == 200) {
                            if (isDelete) {
                                if (isManager) {
                                    // position is the index captured when the dialog opened,
                                    // applied to the list as it stands when the reply arrives.
                                    managerUserList.remove(position);
                                    managerUserAdapter.setList(managerUserList);
                                } else {
                                    checkUserList.remove(position);
                                    managerUserAdapter2.setList(checkUserList);
                                }
                            } else {
                                ToastUtils.showImageToast(PermissionUserActivity.this, "注销成功");
                                // This activity is itself registered for RefreshEvent, so this
                                // post also reaches refresh below before finish runs.
                                EventBus.getDefault().post(new RefreshEvent());
                                finish();
                            }
                            EventBus.getDefault().post(new RefreshStationPermissionEvent());
                        } else {
                            // Resets the flag so a later tap on a grid item is treated as removing
                            // another user.
                            isDelete = true;
                            ToastUtils.showErrorImageToast(PermissionUserActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        isDelete = true;
                        dismissDialog(PermissionUserActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //分享邀请对话框
    public void showShareDialog() {
        // The dialog is kept while open and set to null by either button, so the next opening
        // builds a new one with its layout defaults, and poId and poTerm go back to them.
        if (commonDialog1 == null) {
            commonDialog1 = new CommonDialog(PermissionUserActivity.this, R.layout.dialog_share_permission, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
            poId = 1;
            poTerm = -1;
        }
        commonDialog1.setOnCenterItemClickListener((helper, v1) -> {
            int i = v1.getId();
            // Cancel closes without using the choice. OK moves on to the invite-choice dialog,
            // which reads poId and poTerm.
            if (i == R.id.tv_cancel) {
                commonDialog1.dismiss();
                commonDialog1 = null;
            } else if (i == R.id.tv_ok) {
                commonDialog1.dismiss();
                commonDialog1 = null;
                showChooseInviteDialog();
            }
        });
        commonDialog1.show();
        // The views are looked up after show, and the listeners are set again on every opening.
        RadioGroup group = commonDialog1.findViewById(R.id.radio);
        RelativeLayout rlValidPeriodTitle = commonDialog1.findViewById(R.id.rl_valid_period);
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                // Choosing role 1 forces a permanent term and hides the period row.
                case R.id.rb_1:
                    poId = 1;
                    poTerm = -1;
                    rlValidPeriodTitle.setVisibility(View.GONE);
                    break;
                case R.id.rb_2:
                    // Role 2 keeps the current poTerm; the period row appears only when dataType
                    // is not 1.
                    poId = 2;
                    if (dataType != 1) {
                        rlValidPeriodTitle.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        });

        TextView tvPermanent = commonDialog1.findViewById(R.id.tv_permanent);
        TextView tv7Day = commonDialog1.findViewById(R.id.tv_7_day);
        TextView tv3Day = commonDialog1.findViewById(R.id.tv_3_day);
        // Each of the three period buttons highlights itself, greys the other two and stores its
        // term (-1, 7 or 3) in poTerm.
        tvPermanent.setOnClickListener(v -> {
            tvPermanent.setTextColor(getResources().getColor(R.color.white));
            tvPermanent.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));
            tv7Day.setTextColor(getResources().getColor(R.color.color_333333));
            tv7Day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv3Day.setTextColor(getResources().getColor(R.color.color_333333));
            tv3Day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            poTerm = -1;
        });
        tv7Day.setOnClickListener(v -> {
            tvPermanent.setTextColor(getResources().getColor(R.color.color_333333));
            tvPermanent.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv7Day.setTextColor(getResources().getColor(R.color.white));
            tv7Day.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));
            tv3Day.setTextColor(getResources().getColor(R.color.color_333333));
            tv3Day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            poTerm = 7;
        });
        tv3Day.setOnClickListener(v -> {
            tvPermanent.setTextColor(getResources().getColor(R.color.color_333333));
            tvPermanent.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv7Day.setTextColor(getResources().getColor(R.color.color_333333));
            tv7Day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv3Day.setTextColor(getResources().getColor(R.color.white));
            tv3Day.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));

            poTerm = 3;
        });
    }

    /**
     * Builds the invitation payload from poId, poTerm, the ids, the current time and the user's
     * id. It then sends it through setOtherParameters, with type 1 for a share sheet and type 2
     * for the invite-code screen.
     */
    private void showChooseInviteDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(PermissionUserActivity.this, R.layout.dialog_choose_invite, new int[]{R.id.tv_share_invite, R.id.tv_soon_invite}, Gravity.CENTER, true);
        }
        commonDialog.setOnCenterItemClickListener((helper, v) -> {
            // The three lists are always set on the bean, so a level that is not used is sent as
            // an empty list.
            List<InviteBean.IdsData> wfIds = new ArrayList<>();
            List<InviteBean.IdsData> wrIds = new ArrayList<>();
            List<InviteBean.IdsData> wsIds = new ArrayList<>();
            InviteBean inviteBean = new InviteBean();
            inviteBean.setPoId(poId);
            inviteBean.setPoTerm(poTerm);
            // The innermost level in the invite gets an entry poTerm of 1 and the outer levels get
            // 2. Factory-only gives one factory entry (1); with a room, factory (2) and room (1);
            // the station case gives factory (2), room (2) and station (1).
            if (dataType == 1) {
                if (wRId == null) {
                    InviteBean.IdsData wfData = new InviteBean.IdsData();
                    wfData.setPoTerm(1);
                    wfData.setWFId(factoryId);
                    wfIds.add(wfData);
                } else {
                    InviteBean.IdsData wfData = new InviteBean.IdsData();
                    wfData.setPoTerm(2);
                    wfData.setWFId(factoryId);
                    wfIds.add(wfData);
                    InviteBean.IdsData wrData = new InviteBean.IdsData();
                    wrData.setPoTerm(1);
                    wrData.setwRId(wRId);
                    wrIds.add(wrData);
                }
            } else {
                InviteBean.IdsData wfData = new InviteBean.IdsData();
                wfData.setPoTerm(2);
                wfData.setWFId(factoryId);
                wfIds.add(wfData);
                InviteBean.IdsData wrData = new InviteBean.IdsData();
                wrData.setPoTerm(2);
                wrData.setwRId(wRId);
                wrIds.add(wrData);
                InviteBean.IdsData wsData = new InviteBean.IdsData();
                wsData.setPoTerm(1);
                wsData.setwSId(wSId);
                wsIds.add(wsData);
            }
            inviteBean.setWFIds(wfIds);
            inviteBean.setWRIds(wrIds);
            inviteBean.setWSIds(wsIds);
            inviteBean.setTime(System.currentTimeMillis());
            inviteBean.setSUId(SettingSP.getUserInfo().getData().getId());
            //邀请数据
            String wData = gson.toJson(inviteBean);
            InviteParam inviteParam = new InviteParam();
            inviteParam.setType("/share/setOtherParameters");
            inviteParam.setData(wData);
            //总数据
            String param = gson.toJson(inviteParam);

            int i = v.getId();
            if (i == R.id.tv_share_invite) {
                // Both buttons send the same payload and differ only in the type passed on.
                setOtherParameters(param, 1);
                commonDialog.dismiss();
                commonDialog = null;
            } else if (i == R.id.tv_soon_invite) {
                //立即邀请
                setOtherParameters(param, 2);
                commonDialog.dismiss();
                commonDialog = null;
            }
        });
        commonDialog.show();
    }

    /**
     * Sends the payload with a time value of 7200 and turns the returned data into a link. type 1
     * shares it as plain text, and any other type opens InviteCodeActivity with it under the key
     * "url".
     */
    private void setOtherParameters(String dataStr, int type) {
        showDialog(PermissionUserActivity.this);
        OtherParameters otherParameters = new OtherParameters();
        otherParameters.setDataStr(dataStr);
        otherParameters.setTime(7200);
        RestClientFactory.getInstance().createRestClient().getApiService().setOtherParameters(SettingSP.getUserInfo().getData().getToken(), otherParameters)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InviteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InviteResponse inviteResponse) {
                        dismissDialog(PermissionUserActivity.this);
                        if (inviteResponse.getCode() == 200) {
                            try {
                                // The returned data is converted to hex before
                                // Util.getPermissionCodeData builds the link parameter from it.
                                String paramData = Util.getPermissionCodeData("30", Util.stringToHex(inviteResponse.getData()));
                                String data = "https://download.example/app_download.php?data=" + paramData;
                                if (type == 1) {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, data);
                                    sendIntent.setType("text/plain");
                                    startActivity(Intent.createChooser(sendIntent, " "));
                                } else {
                                    Bundle b = new Bundle();
                                    b.putString("url", data);
                                    BaseBindingActivity.startActivity(PermissionUserActivity.this, InviteCodeActivity.class, false, b);
                                }
                            } catch (Exception e) {
                                // Any exception from building or launching the link is rethrown
                                // unchecked from onNext.
                                throw new RuntimeException(e);
                            }

                        } else {
                            ToastUtils.showErrorImageToast(PermissionUserActivity.this, inviteResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog(PermissionUserActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //删除其他人的权限
    private void showDeleteDialog(String name, int position, int type) {
        // A new dialog is built per tap, so no dialog field is shared here. type 1 reads the
        // manager list and type 2 the second list.
        CommonDialog dialog = new CommonDialog(PermissionUserActivity.this, R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, true);
        dialog.setOnCenterItemClickListener((helper, v) -> {
            int i = v.getId();
            if (i == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (i == R.id.tv_delete) {
                if (type == 1) {
                    // The id and type of the entry are read when delete is pressed, not when the
                    // dialog opened.
                    deletePerUser(managerUserList.get(position).getId(), managerUserList.get(position).getType(), position, true);
                } else {
                    deletePerUser(checkUserList.get(position).getId(), checkUserList.get(position).getType(), position, false);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTips.setText("确定要删除“" + name + "”吗");
        tvTitle.setText("删除权限");
    }

    //删除自己的权限
    private void showDeleteMineDialog(StationPermissionResponse.DataData.PerUsersData perUsersData) {
        // Reuses the delete layout with its title, tip and button relabelled for self-removal.
        CommonDialog dialog = new CommonDialog(PermissionUserActivity.this, R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, true);
        dialog.setOnCenterItemClickListener((helper, v) -> {
            int i = v.getId();
            if (i == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (i == R.id.tv_delete) {
                // position 0 and isManager false are not used here, because isDelete was set false
                // before this dialog opened and deletePerUser then skips the list edit.
                deletePerUser(perUsersData.getId(), perUsersData.getType(), 0, false);
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDelete = dialog.findViewById(R.id.tv_delete);
        tvTips.setText("确定要注销自己的权限吗");
        tvTitle.setText("注销权限");
        tvDelete.setText("注销");
    }

    /**
     * Returns the first entry whose phone equals the signed-in user's phone, or null when the list
     * is null or nothing matches.
     */
    private StationPermissionResponse.DataData.PerUsersData findPerUserData(List<StationPermissionResponse.DataData.PerUsersData> perUsersDataList) {
        String curPhone = SettingSP.getUserInfo().getData().getPhone();
        if (perUsersDataList != null) {
            for (int i = 0; i < perUsersDataList.size(); i++) {
                if (perUsersDataList.get(i).getPhone().equals(curPhone)) {
                    return perUsersDataList.get(i);
                }
            }

        }
        return null;
    }

    /**
     * Reloads the users on the main thread whenever a RefreshEvent is posted, including the one
     * this screen posts after self-removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent refreshEvent) {
        getPerUser(wFId, wRId, wSId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView.
        EventBus.getDefault().unregister(this);
    }
}
