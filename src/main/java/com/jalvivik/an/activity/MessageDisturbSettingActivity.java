/*
 * Shows the user's do-not-disturb time windows, scoped by wSId when one is passed, and lets the
 * user add, edit, switch on or off and delete them. Every load fills msgSetTimesDTOList, the same
 * list instance the row adapter displays. Each successful save or delete triggers a fresh load
 * instead of editing rows locally. Adding and editing go through a bottom dialog with a weekday
 * list and two wheels of times at 10-minute steps, and the end wheel's choices are rebuilt
 * whenever the start changes. Each request's subscription is collected so it can be disposed when
 * the activity is destroyed.
 */
package com.jalvivik.an.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.MyChildAdapter;
import com.jalvivik.an.adapter.WeekAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.MessageDisturbResponse;
import com.jalvivik.an.bean.MessageDisturbSetResponse;
import com.jalvivik.an.bean.MsgSetTimeParam;
import com.jalvivik.an.bean.WeekBean;
import com.jalvivik.an.databinding.ActivityMessageDisturbSettingBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MessageDisturbSettingActivity extends BaseBindingActivity<ActivityMessageDisturbSettingBinding> {

    /**
     * Nullable; read once from the launching intent and sent with every load and save, so the
     * reloads after a save or delete stay on the same scope.
     */
    private Integer wSId;

    /**
     * The end wheel and its adapter are fields rather than locals so that the start wheel's
     * listener and the OK handler both reach the adapter currently installed, which the listener
     * replaces on each start change.
     */
    private WheelView wheelViewEnd;

    private DateAdapter adapterEnd;

    private MyChildAdapter messageDisturbAdapter;

    /**
     * Holds the subscription of every request started here; disposing it in onDestroy stops
     * pending responses from being delivered to the views of a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Same instance handed to the adapter; the positions reported by the row click, checkbox and
     * delete callbacks index into it, so it must stay in the adapter's order.
     */
    List<MsgSetTimeParam> msgSetTimesDTOList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // An Integer extra "wSId" scopes every load and save on this screen to that station;
        // without it (from the message settings) the windows are the user's global ones.
        wSId = (Integer) getIntent().getSerializableExtra("wSId");
        // Starts loading before the adapter below is created; the response is delivered later on
        // the main thread, after initView has returned and the adapter is set.
        getMsgSetDisturb(wSId);
        getBinding().titleBar.setTitle("免打扰设置");
        getBinding().titleBar.setRightBtn(R.drawable.icon_massage_add);
        getBinding().titleBar.setRightBtnVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // Passing null opens the dialog in add mode: no days ticked, the wheels at their first
        // entries, and the save sends a null id.
        getBinding().titleBar.setRightBtnListener(v -> showChooseTimeDialog(null));

        getBinding().rvDisturb.setLayoutManager(new LinearLayoutManager(this));
        messageDisturbAdapter = new MyChildAdapter();
        getBinding().rvDisturb.setAdapter(messageDisturbAdapter);
        messageDisturbAdapter.setList(msgSetTimesDTOList);

        messageDisturbAdapter.setOnItemClickListener((position) -> {
            showChooseTimeDialog(msgSetTimesDTOList.get(position));
        });

        // Switching a row resends its stored days and times unchanged, with only the open flag
        // taken from the checkbox.
        messageDisturbAdapter.setOnItemCheckBoxChanged((position, isCheck) -> {
            postSetMsgSetDisturb(msgSetTimesDTOList.get(position).getId(),
                    msgSetTimesDTOList.get(position).getWeekDays(),
                    msgSetTimesDTOList.get(position).getStartHourMin(),
                    msgSetTimesDTOList.get(position).getEndHourMin(),
                    isCheck);
        });

        messageDisturbAdapter.setOnItemDelete((position -> {
            postDeleteMsgSetDisturb(msgSetTimesDTOList.get(position).getId());
        }));
    }

    /**
     * Builds and shows the add/edit dialog; item is null for a new window or is the row being
     * edited, whose days and times preset the controls. Nothing is posted until OK; cancel only
     * dismisses.
     */
    private void showChooseTimeDialog(MsgSetTimeParam item) {
        List<String> endTimeList = new ArrayList<>();
        Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            view.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bottomDialog.setContentView(R.layout.dialog_disturb_time);

        bottomDialog.findViewById(R.id.tv_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                    }
                });

        // Every weekday row starts unticked; in edit mode the item's stored day numbers then tick
        // the matching rows.
        List<WeekBean> weekBeanList = new ArrayList<>();
        String[] weekName = getResources().getStringArray(R.array.week_list);
        if (item == null) {
            for (int i = 0; i < weekName.length; i++) {
                WeekBean weekBean = new WeekBean(weekName[i], i, false);
                weekBeanList.add(weekBean);
            }
        } else {
            for (int i = 0; i < weekName.length; i++) {
                WeekBean weekBean = new WeekBean(weekName[i], i, false);
                weekBeanList.add(weekBean);
            }

            if (item.getWeekDays() == null) return;
            // Index 0 of the week list is stored as day 7
            for (int i = 0; i < weekBeanList.size(); i++) {
                if (i == 0) {
                    if (item.getWeekDays().contains(7)) {
                        weekBeanList.get(0).setChoose(true);
                    }
                } else {
                    // Rows 1 onward map straight to day numbers, e.g. a stored 3 ticks row 3.
                    if (item.getWeekDays().contains((i))) {
                        weekBeanList.get(i).setChoose(true);
                    }
                }
            }
        }

        RecyclerView recyclerView = bottomDialog.findViewById(R.id.rv_week);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WeekAdapter adapter = new WeekAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(weekBeanList);

        // 144 entries from 00:00 to 23:50; the start wheel is not cyclic, so scrolling stops at
        // both ends.
        List<String> list = initWheelView();
        WheelView wheelView = bottomDialog.findViewById(R.id.wheel_view_start);
        wheelView.setCyclic(false);
        DateAdapter adapter2 = new DateAdapter(list);
        wheelView.setAdapter(adapter2);
        if (item != null) {
            try {
                // A ParseException for the stored start time is rethrown unchecked and propagates
                // out of this method.
                wheelView.setCurrentItem(Util.getIndexInTimeList(item.getStartHourMin(), initWheelView()));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Clears and refills the same endTimeList, installs a fresh adapter over it and
                // resets the end wheel to its first entry, the slot right after the new start.
                // E.g. picking 08:30 leaves 08:40 through 23:50.
                endTimeList.clear();
                List<String> tempList = new ArrayList<>(initEndWheelView(list.get(index)));
                endTimeList.addAll(tempList);
                adapterEnd = new DateAdapter(endTimeList);
                wheelViewEnd.setAdapter(adapterEnd);
                wheelViewEnd.setCurrentItem(0);
            }
        });

        // The end wheel is first built from the start wheel's current time.
        endTimeList.addAll(initEndWheelView(list.get(wheelView.getCurrentItem())));
        wheelViewEnd = bottomDialog.findViewById(R.id.wheel_view_end);
        wheelViewEnd.setCyclic(false);
        adapterEnd = new DateAdapter(endTimeList);
        wheelViewEnd.setAdapter(adapterEnd);
        if (item != null) {
            try {
                // The stored end is looked up in the end list derived from the start wheel's
                // current entry, not in the full day list.
                wheelViewEnd.setCurrentItem(Util.getIndexInTimeList(item.getEndHourMin(), endTimeList));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        bottomDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Converts ticked rows back to day numbers, row 0 becoming 7; e.g. rows 0 and 3
                // ticked give [7, 3].
                List<WeekBean> selectWeekList = adapter.getData();
                List<Integer> selectWeek = new ArrayList<>();
                for (int i = 0; i < selectWeekList.size(); i++) {
                    if (selectWeekList.get(i).isChoose()) {
                        if (i != 0) {
                            selectWeek.add(i);
                        } else {
                            selectWeek.add(7);
                        }
                    }

                }
                // At least one day is required; returning here keeps the dialog open so the choice
                // can be corrected.
                if (selectWeek.size() == 0) {
                    ToastUtils.showErrorImageToast(MessageDisturbSettingActivity.this, "请选择星期");
                    return;
                }
                String start = adapter2.getItem(wheelView.getCurrentItem());
                // The end list is empty only when the start time was not found in the time list;
                // nothing is saved and the dialog stays open.
                if (wheelViewEnd.getItemsCount() == 0) return;
                String end = adapterEnd.getItem(wheelViewEnd.getCurrentItem());
                // Saving from the dialog always sends the window as switched on; an edited item is
                // sent with its id, a new one with null.
                if (item == null) {
                    postSetMsgSetDisturb(null, selectWeek, start, end, true);
                } else {
                    postSetMsgSetDisturb(item.getId(), selectWeek, start, end, true);
                }
                // Dismissed as soon as the request starts; the list refreshes only when the server
                // answers with code 200.
                bottomDialog.dismiss();


            }
        });

        bottomDialog.show();
    }

    /**
     * Builds the day's times at 10-minute steps: 24 hours times 6 values gives 144 zero-padded
     * HH:mm strings, with Locale.US keeping the digits ASCII.
     */
    private List<String> initWheelView() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 60; j = j + 10) {
                list.add(String.format(Locale.US, "%02d", i) + ":" + String.format(Locale.US, "%02d", j));
            }
        }
        return list;
    }

    // End times begin right after the chosen start time
    private List<String> initEndWheelView(String start) {
        List<String> list = new ArrayList<>(initWheelView());
        int i = list.indexOf(start);
        if (i == -1) {
            // A start outside the list yields no end times, which the OK handler treats as nothing
            // to save.
            return new ArrayList<>();
        }
        // Wraps after the last slot: a start of 23:50 (index 143) gives 144 % 144 = 0 and so the
        // single end 00:00; a start of 08:30 (index 51) gives entries from index 52, 08:40, on.
        i = i + 1;
        i = i % list.size();
        if (i == 0) {
            return Arrays.asList("00:00");
        }
        // subList returns a view of this fresh list; both callers copy it into their own list
        // before keeping it.
        return list.subList(i, list.size());
    }

    /**
     * Fetches the windows for the logged-in user and the given scope, showing the loading dialog
     * until a response or an error arrives.
     */
    public void getMsgSetDisturb(Integer wSId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getMsgSetTime(SettingSP.getUserInfo().getData().getToken(),
                        SettingSP.getUserInfo().getData().getId(),
                        wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageDisturbResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MessageDisturbResponse messageDisturbResponse) {
                        dismissDialog((MessageDisturbSettingActivity.this));
                        if (messageDisturbResponse.getCode() == 200) {
                            // The list is cleared on success so a reload replaces entries instead
                            // of appending to them.
                            msgSetTimesDTOList.clear();
                            if (messageDisturbResponse.getData() == null) {
                                messageDisturbAdapter.setList(msgSetTimesDTOList);
                                return;
                            }
                            msgSetTimesDTOList.addAll(messageDisturbResponse.getData());
                            messageDisturbAdapter.setList(msgSetTimesDTOList);
                        } else {
                            // On a non-200 code the previously shown rows stay as they were and
                            // the server's message is shown.
                            ToastUtils.showErrorImageToast(MessageDisturbSettingActivity.this, messageDisturbResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the loading dialog; the list is left
                        // unchanged.
                        dismissDialog(MessageDisturbSettingActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Creates or updates one window: a null id comes from the add path, an existing id from
     * editing or the checkbox. The request carries the user id and the activity's wSId, with the
     * open flag sent as 1 or 0.
     */
    public void postSetMsgSetDisturb(Integer id, List<Integer> weekDays, String startHourMin, String endHourMin, boolean isOpen) {
        MsgSetTimeParam msgReq = new MsgSetTimeParam();
        msgReq.setId(id);
        msgReq.setWeekDays(weekDays);
        msgReq.setUId(SettingSP.getUserInfo().getData().getId());
        msgReq.setOpen(isOpen ? 1 : 0);
        msgReq.setStartHourMin(startHourMin);
        msgReq.setEndHourMin(endHourMin);
        msgReq.setwSId(wSId);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetTime(
                        SettingSP.getUserInfo().getData().getToken(), msgReq
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageDisturbSetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MessageDisturbSetResponse responseBody) {
                        if (responseBody.getCode() == 200) {
                            // On success the whole list is reloaded from the server instead of
                            // patching the changed row.
                            getMsgSetDisturb(wSId);
                        } else {
                            ToastUtils.showErrorImageToast(MessageDisturbSettingActivity.this, responseBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rebinds every row from msgSetTimesDTOList, so the rows show what the
                        // list holds after the failed save.
                        messageDisturbAdapter.notifyDataSetChanged();
                        ToastUtils.showErrorImageToast(MessageDisturbSettingActivity.this, "设置失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes by id without a loading dialog; success reloads the list, while a failed request
     * leaves the rows as they are and shows no message.
     */
    public void postDeleteMsgSetDisturb(Integer id) {
        RestClientFactory.getInstance().createRestClient().getApiService().postDeleteMsgSetTime(
                        SettingSP.getUserInfo().getData().getToken(), id
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse responseBody) {
                        if (responseBody.getCode() == 200) {
                            getMsgSetDisturb(wSId);
                        } else {
                            ToastUtils.showErrorImageToast(MessageDisturbSettingActivity.this, responseBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hands a list of time strings to a wheel without copying it, so the end adapter reflects
     * later clears and refills of endTimeList.
     */
    private static class DateAdapter implements WheelAdapter<String> {

        private List<String> list;

        public DateAdapter(List<String> list) {
            this.list = list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public String getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(String o) {
            return list.indexOf(o);
        }
    }
}
