/*
 * Collects a name, a code and a workshop for a new work station and posts them to the server.
 * Tapping the workshop label keeps only the rooms from FactoryManager whose poId is 1 and lists
 * them in a bottom sheet, whose callback stores the chosen name and id in this activity's fields.
 * The title bar's right button checks the two fields and the chosen room, then postAddStation
 * sends a WorkStationBean with the saved user token. On a 200 reply it posts an AddRoomEvent and
 * closes. The back button asks for confirmation once anything has been entered.
 */
package com.jalvivik.an.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.AddStationRoomChooseAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.databinding.ActivityAddWorkstationBinding;
import com.jalvivik.an.event.AddRoomEvent;
import com.jalvivik.an.utils.ClickUtils;
import com.jalvivik.an.utils.FactoryManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AddWorkStationActivity extends BaseBindingActivity<ActivityAddWorkstationBinding> {
    /**
     * Read from the "to_login" intent extra; it is 0 when the extra is absent.
     */
    private int factoryId;
    /**
     * -1 means no workshop is chosen yet, and submitting is refused while it stays -1; only the
     * bottom sheet callback changes it.
     */
    private int chooseRoomId = -1;
    private String roomName;

    @Override
    protected void initView() {
        factoryId = getIntent().getIntExtra("to_login", 0);
        // The activity closes at once only if both fields are blank after trimming and the
        // workshop label still holds its placeholder text; any other state opens the confirmation
        // dialog.
        getBinding().titleBar.setLeftBtnListener(v -> {
            //编辑后退出先弹框
            if (!TextUtils.isEmpty(getBinding().etWorkshopNumber.getText().toString().trim())
                    || !TextUtils.isEmpty(getBinding().etWorkshopName.getText().toString().trim())
                    || !getBinding().tvWorkshop.getText().toString().equals("请选择")
            ) {
                showDialog();
            } else {
                finish();
            }
        });
        getBinding().titleBar.setTitle("添加工站");
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        // Checks run in order: name, then code, then room. The first one that fails shows its
        // toast and returns, so only one message appears per tap.
        getBinding().titleBar.setTvRightListener(v -> {
            Editable nameText = getBinding().etWorkshopName.getText();
            // Throws NullPointerException if the EditText hands back null text rather than an
            // empty Editable.
            Objects.requireNonNull(nameText);
            String name = nameText.toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showErrorImageToast(AddWorkStationActivity.this, "请输入工站名称");
                return;
            }
            Editable workCode = getBinding().etWorkshopNumber.getText();
            Objects.requireNonNull(workCode);
            String code = workCode.toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showErrorImageToast(AddWorkStationActivity.this, "请输入工站编号");
                return;
            }
            if (chooseRoomId == -1) {
                ToastUtils.showErrorImageToast(AddWorkStationActivity.this, "请选择车间");
                return;
            }
            postAddStation(name, code, chooseRoomId);
        });
        getBinding().tvWorkshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rooms with poId equal to 1 are offered; for example, rooms with poIds 1, 0,
                // 1 give two entries.
                List<RoomResponse.Data.ListDTO> managerRoom = new ArrayList<>();
                List<RoomResponse.Data.ListDTO> roomList = FactoryManager.getInstance().getRoomList();
                if (roomList != null && roomList.size() != 0) {
                    for (int i = 0; i < roomList.size(); i++) {
                        if (roomList.get(i).getPoId() == 1) {
                            managerRoom.add(roomList.get(i));
                        }
                    }
                } else {
                    ToastUtils.showErrorImageToast(AddWorkStationActivity.this, "暂无管理权限的车间列表");
                    return;
                }
                if (managerRoom.size() == 0) {
                    ToastUtils.showErrorImageToast(AddWorkStationActivity.this, "暂无管理权限的车间列表");
                    return;
                }
                // The sheet opens only when ClickUtils.isFastClick() returns true; otherwise the
                // tap does nothing.
                if (ClickUtils.isFastClick()) {
                    // The arrow shows the retract icon while the sheet is open; the sheet's
                    // dismiss listener sets the expand icon again.
                    getBinding().ivUp.setImageResource(R.drawable.icon_retract);
                    // Picking a room stores its name and id and changes the label from the
                    // placeholder colour to color_333333.
                    showBottomDialog(managerRoom, (name, roomId) -> {
                        AddWorkStationActivity.this.roomName = name;
                        AddWorkStationActivity.this.chooseRoomId = roomId;
                        getBinding().tvWorkshop.setText(roomName);
                        getBinding().tvWorkshop.setTextColor(getResources().getColor(R.color.color_333333));
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Shows a progress dialog, builds the request body from the checked values and sends it with
     * the token read from SettingSP.
     */
    private void postAddStation(String name, String code, int roomId) {
        showDialog(AddWorkStationActivity.this);
        WorkStationBean workStationBean = new WorkStationBean();
        workStationBean.setName(name);
        workStationBean.setWorkCode(code);
        workStationBean.setWRId(roomId);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postAddStation(SettingSP.getUserInfo().getData().getToken(), workStationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The progress dialog is closed before the reply code is checked, so it
                        // closes on both success and failure.
                        dismissDialog(AddWorkStationActivity.this);
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the form open.
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(AddWorkStationActivity.this, "添加成功");
                            // The event carries the chosen room id, not an id for the new station.
                            EventBus.getDefault().post(new AddRoomEvent(roomId));
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(AddWorkStationActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the progress dialog and shows an error toast.
                        // The form keeps what was entered, so the user can submit again.
                        dismissDialog(AddWorkStationActivity.this);
                        ToastUtils.showErrorImageToast(AddWorkStationActivity.this, "添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirmation before leaving an edited form: cancel only closes the dialog, and the confirm
     * button closes it and finishes the activity.
     */
    public void showDialog() {
        CommonDialog commonDialog = new CommonDialog(AddWorkStationActivity.this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        commonDialog.dismiss();
                        finish();
                        break;
                }
            }
        });

        commonDialog.show();

        // The title, tips and confirm label are filled in after show(), using views found inside
        // the dialog_sign_in_tips layout.
        TextView title = commonDialog.findViewById(R.id.tv_title);
        TextView tips = commonDialog.findViewById(R.id.tv_tips);
        TextView ok = commonDialog.findViewById(R.id.tv_ok);

        title.setText("退出编辑");
        tips.setText("工站未添加成功，是否退出？");
        ok.setText("是");
    }

    /**
     * Callback from the bottom sheet to its caller with the picked room's name and id.
     */
    public interface OnChoose {
        void onChooseRoom(String chooseName, int id);
    }

    /**
     * Builds a full-width, untitled dialog pinned to the bottom of the screen, with a transparent
     * background and the main_menu_animStyle animation.
     */
    private void showBottomDialog(List<RoomResponse.Data.ListDTO> roomList, OnChoose listener) {

        final Dialog dialog = new Dialog(AddWorkStationActivity.this);
        // Must be called before setContentView for the no-title feature to apply.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final Window window = dialog.getWindow();
        if (window != null) {
            // Zero padding on the decor view lets the MATCH_PARENT width reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            attributes.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.dialog_choose_room);
        RecyclerView recyclerViewRoom = dialog.findViewById(R.id.recyclerview_room);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        recyclerViewRoom.setLayoutManager(new LinearLayoutManager(AddWorkStationActivity.this));
        AddStationRoomChooseAdapter roomChooseAdapter = new AddStationRoomChooseAdapter();
        roomChooseAdapter.setList(roomList);
        recyclerViewRoom.setAdapter(roomChooseAdapter);

        // The adapter gets the same roomList, so the clicked position indexes straight into it.
        // With a null listener a tap neither reports a room nor closes the sheet.
        roomChooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onChooseRoom(roomList.get(position).getName(), roomList.get(position).getId());
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Runs on every way of closing the sheet (picking a room, cancel or back press), so the
        // arrow always goes back to the expand icon.
        dialog.setOnDismissListener(dismissedDialog -> getBinding().ivUp.setImageResource(R.drawable.icon_expand));
        dialog.show();
    }
}
