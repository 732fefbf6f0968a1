/*
 * Shows who the user's stations are shared with, and lets the user grant or revoke access for
 * other users. On start it loads one page of shares from the API into a list that the adapter
 * renders. Typing an 11-character value that passes the phone check looks up a user. The share
 * dialog's radio buttons and term chips set poId and poTerm, and postAddShare then sends them with
 * that user's id and the station ids from the launching intent. Tapping a list item opens a
 * confirm dialog that calls postCancelShare, which reloads the list on success. All four requests
 * register in one CompositeDisposable that onDestroy clears.
 */
package com.jalvivik.an.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.SharedPersonAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ShareBoundParam;
import com.jalvivik.an.bean.ShareListBean;
import com.jalvivik.an.bean.UserBean;
import com.jalvivik.an.bean.UserDataBean;
import com.jalvivik.an.databinding.ActivitySharedPersonBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SharedPersonActivity extends BaseBindingActivity<ActivitySharedPersonBinding> {
    /**
     * Confirm dialog for cancelling a share. It is created on the first showDeleteDialog call and
     * reused after that.
     */
    private CommonDialog commonDialog;
    /**
     * Permission dialog for a new share. It is created on the first showShareDialog call and
     * reused after that.
     */
    private CommonDialog commonDialog1;
    /**
     * Station ids from the "stationIds" intent extra, or null when the extra is absent.
     * showShareDialog checks for null before sharing and joins the ids into the wsId string.
     */
    private ArrayList<Integer> stationIds;
    /**
     * Last user found by postSelectUser with non-null data. Its id becomes the receiving user id
     * in postAddShare, and it is kept even when a later search finds nobody.
     */
    private UserDataBean mUserDataBean;
    private SharedPersonAdapter adapter;
    /**
     * Share entries indexed first by page, then by position within each entry's user list, as
     * showDeleteDialog reads them. getShareList refills this list and passes it to the adapter
     * again.
     */
    List<ShareListBean.DataDTO.ListDTO> shareListBeans = new ArrayList<>();
    /**
     * Set to 1 by rb_1 and 2 by rb_2, and sent unchanged as the share's poId.
     */
    private int poId = 1;
    /**
     * Set to -1, 7 or 3 by the three term chips, and reset to -1 when rb_1 is checked.
     */
    private int poTerm = -1; //默认永久有效
    private int ruid, suid, state;
    private String wsid;
    /**
     * Neither pageNum nor pageSize changes in this class, so the first load and every reload after
     * a cancel ask for page 1 with 20 entries.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Holds the subscriptions of all four requests so onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Override
    protected void initView() {
        // The response is delivered on the main thread through observeOn. It therefore cannot run
        // before this method returns, and the adapter is assigned below by then.
        getShareList(pageNum, pageSize);
        // Read after the request starts; it is used only when the share dialog's OK button is
        // pressed.
        stationIds = getIntent().getIntegerArrayListExtra("stationIds");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().titleBar.setTitle("共享");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SharedPersonAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setList(shareListBeans);
        // The listener reports a page index into shareListBeans and a position inside that entry's
        // user list, which showDeleteDialog uses as given.
        adapter.setmListener(new SharedPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int page, int position) {
                showDeleteDialog(page, position);
            }
        });

        // The search key only hides the keyboard and consumes the action by returning true. The
        // lookup itself is started by the text watcher below.
        getBinding().edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager ime = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                ime.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
                return true;
            }
            return false;
        });

        getBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text or any length other than 11 restores the list, or the no-data view
                // when the list is empty, and shows the WeChat invite row. Exactly 11 characters
                // that pass Util.isPhoneNumber start a lookup. For example, 10 characters show the
                // list, and typing an 11th valid one fires postSelectUser.
                String phone = editable.toString();
                if (TextUtils.isEmpty(phone)) {
                    if (shareListBeans.size() == 0) {
                        getBinding().recyclerView.setVisibility(View.GONE);
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().recyclerView.setVisibility(View.VISIBLE);
                        getBinding().rlNoData.setVisibility(View.GONE);
                    }
                    getBinding().rlSharePerson.setVisibility(View.GONE);
                    getBinding().rlWeChat.setVisibility(View.VISIBLE);
                    getBinding().tvTips.setVisibility(View.GONE);
                } else if (phone.length() == 11) {
                    // Eleven characters that fail the check change no views, so whatever was
                    // visible for the previous text stays on screen.
                    if (Util.isPhoneNumber(phone)) {
                        postSelectUser(phone);
                    }
                } else {
                    if (shareListBeans.size() == 0) {
                        getBinding().recyclerView.setVisibility(View.GONE);
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().recyclerView.setVisibility(View.VISIBLE);
                        getBinding().rlNoData.setVisibility(View.GONE);
                    }
                    getBinding().rlSharePerson.setVisibility(View.GONE);
                    getBinding().rlWeChat.setVisibility(View.VISIBLE);
                    getBinding().tvTips.setVisibility(View.GONE);
                }
            }
        });

        // Confirming this dialog uses mUserDataBean from the last successful lookup.
        getBinding().tvShare.setOnClickListener(v -> {
            showShareDialog();
        });


        // Sends a plain-text ACTION_SEND through the system chooser so the user picks any app that
        // accepts text; the chooser title is a single space.
        getBinding().btnGoWeChat.setOnClickListener(v -> {
            Intent textIntent = new Intent();
            textIntent.setAction(Intent.ACTION_SEND);
            //手机将要分享出去的内容,EXTRA_TEXT为关键字，通过该字段获得数据
            textIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://www.app-download.example/download.php");
            textIntent.setType("text/plain");
            startActivity(Intent.createChooser(textIntent, " "));
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request, so its callbacks no longer run after the
        // activity is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * 展示删除弹窗
     */
    public void showDeleteDialog(int page, int position) {
        // The layout's tv_cancel and tv_ok ids are registered as the clickable items that reach
        // the listener below.
        if (commonDialog == null)
            commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips,
                    new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        // The listener is set again on every call, so OK acts on the page and position of this tap
        // rather than of the first one.
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    // Sends the tapped list user's id with -1 as rePoId.
                    postCancelShare(shareListBeans.get(page).getListUser().get(position).getId(), -1); //取消共享
                    commonDialog.dismiss();
                    break;
            }
        });
        commonDialog.show();
        // The title, tips and OK texts come from the dialog's own layout and are rewritten on each
        // call because the dialog is reused.
        TextView tvTitle = commonDialog.findViewById(R.id.tv_title);
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        TextView tvOk = commonDialog.findViewById(R.id.tv_ok);

        tvTitle.setText("取消共享");
        // The prompt names the user at the same page and position that OK will cancel.
        tvTips.setText("是否取消" + shareListBeans.get(page).getListUser().get(position).getUserName() + "的使用权限?");
        tvOk.setText("确定");
    }

    /**
     * 共享弹窗
     */
    public void showShareDialog() {
        if (commonDialog1 == null)
            commonDialog1 = new CommonDialog(this, R.layout.dialog_share_permission,
                    new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        // Replaced on each call, like the delete dialog's listener.
        commonDialog1.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog1.dismiss();
                        break;
                    case R.id.tv_ok:
// 执行分享
                        if (stationIds == null){
                            ToastUtils.showErrorImageToast(SharedPersonActivity.this, "请选择工站");
                            commonDialog1.dismiss();
                            return;
                        }
                        // Sends the chosen poId and poTerm, the found user's id as ruId, state 0,
                        // the signed-in user's id as suId, and the station ids joined by
                        // Util.joinIntegers as wsId.
                        postAddShare(poId, poTerm,
                                mUserDataBean.getData().getId(), 0,
                                SettingSP.getUserInfo().getData().getId(), Util.joinIntegers(stationIds));
                        // The dialog closes as soon as the request starts, and postAddShare's
                        // callbacks report the result.
                        commonDialog1.dismiss();
                        break;
                }
            }
        });
        commonDialog1.show();

        RadioGroup radioGroup = commonDialog1.findViewById(R.id.radio);
        RelativeLayout rl_valid_period = commonDialog1.findViewById(R.id.rl_valid_period);

        // 设置 RadioGroup 的 OnCheckedChangeListener
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 forces a permanent term. rb_2 only sets poId 2 and shows the period row, so
                // poTerm keeps the last chip value, or -1 if no chip was tapped.
                switch (checkedId) {
                    case R.id.rb_1:
                        poId = 1;
                        poTerm = -1;
                        rl_valid_period.setVisibility(View.GONE); //永久有效
                        break;
                    case R.id.rb_2:
                        poId = 2;
                        rl_valid_period.setVisibility(View.VISIBLE); // 有效时限
                        break;
                }
            }
        });

        TextView tv_permanent = commonDialog1.findViewById(R.id.tv_permanent);
        TextView tv_7_day = commonDialog1.findViewById(R.id.tv_7_day);
        TextView tv_3_day = commonDialog1.findViewById(R.id.tv_3_day);

        // The three chips act as a single choice: each tap highlights itself, greys the other two
        // and sets poTerm. For example, tapping tv_7_day and confirming with rb_2 checked sends
        // poId 2 and poTerm 7.
        tv_permanent.setOnClickListener(v -> {
            tv_permanent.setTextColor(getResources().getColor(R.color.white));
            tv_permanent.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));

            tv_7_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_7_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            tv_3_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_3_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            poTerm = -1;
        });

        tv_7_day.setOnClickListener(v -> {
            tv_permanent.setTextColor(getResources().getColor(R.color.color_333333));
            tv_permanent.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            tv_7_day.setTextColor(getResources().getColor(R.color.white));
            tv_7_day.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));

            tv_3_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_3_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            poTerm = 7;
        });

        tv_3_day.setOnClickListener(v -> {
            tv_permanent.setTextColor(getResources().getColor(R.color.color_333333));
            tv_permanent.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            tv_7_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_7_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            tv_3_day.setTextColor(getResources().getColor(R.color.white));
            tv_3_day.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));

            poTerm = 3;
        });
    }

    /**
     * 获取共享列表
     *
     * @param pageNum
     * @param pageSize
     */
    public void getShareList(int pageNum, int pageSize) {
        // The progress dialog is dismissed in both onNext and onError.
        showDialog(this);
        // The list is cleared when a 200 response arrives, so each load replaces the contents
        // instead of appending. If the request fails or returns a non-200 code, the list and the
        // adapter keep their previous contents.
        RestClientFactory.getInstance().createRestClient().getApiService().getShareList(
                        SettingSP.getUserInfo().getData().getToken(),
                        SettingSP.getUserInfo().getData().getId(),
                        pageNum,
                        pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ShareListBean shareListBean) {
                        dismissDialog(SharedPersonActivity.this);
                        // A non-200 code shows the server message and leaves both the list and the
                        // visibility unchanged.
                        if (shareListBean.getCode() == 200) {
                            shareListBeans.clear();
                            shareListBeans.addAll(shareListBean.getData().getList());
                            // An empty result swaps the list for the no-data view.
                            if (shareListBeans.size() == 0){
                                getBinding().recyclerView.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().recyclerView.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                            adapter.setList(shareListBeans);
                        } else {
                            ToastUtils.showErrorImageToast(SharedPersonActivity.this, shareListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only close the progress dialog; no message is shown.
                        dismissDialog(SharedPersonActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取查找到的用户
     */
    public void postSelectUser(String phone) {
        // The request body carries only the phone number.
        UserBean userBean = new UserBean();
        userBean.setPhone(phone);
        RestClientFactory.getInstance().createRestClient().getApiService().postSelectUser(
                        SettingSP.getUserInfo().getData().getToken(),
                        userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UserDataBean userDataBean) {
                        // A 200 code hides both the list and the no-data view. Non-null data shows
                        // the found user's name and phone. Null data shows the invite row and
                        // tips, and mUserDataBean keeps its earlier value.
                        if (userDataBean.getCode() == 200) {
                            getBinding().recyclerView.setVisibility(View.GONE);
                            getBinding().rlNoData.setVisibility(View.GONE);
                            if (userDataBean.getData() != null) {
                                mUserDataBean = userDataBean;
                                getBinding().rlSharePerson.setVisibility(View.VISIBLE);
                                getBinding().tvName.setText(userDataBean.getData().getName());
                                getBinding().tvPhone.setText(userDataBean.getData().getPhone());
                                getBinding().rlWeChat.setVisibility(View.GONE);
                            } else {
                                getBinding().rlSharePerson.setVisibility(View.GONE);
                                getBinding().rlWeChat.setVisibility(View.VISIBLE);
                                getBinding().tvTips.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-200 code only shows the server message, leaving the views as
                            // they were.
                            ToastUtils.showErrorImageToast(SharedPersonActivity.this, userDataBean.getMessage());
                        }
                    }

                    // Network errors are ignored here, so the views stay as the text watcher left
                    // them.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 共享参数
     *
     * @param poId
     * @param poTerm
     * @param ruId
     * @param state
     * @param suId
     * @param wsId
     */
    public void postAddShare(int poId, int poTerm, int ruId, int state, int suId, String wsId) {
        // The progress dialog is dismissed in both onNext and onError.
        showDialog(this);
        // Each argument is copied into the request body field of the same meaning.
        ShareBoundParam param = new ShareBoundParam();
        param.setPoId(poId);
        param.setPoTerm(poTerm);
        param.setRUId(ruId);
        param.setState(state);
        param.setSUId(suId);
        param.setWSId(wsId);
        RestClientFactory.getInstance().createRestClient().getApiService().postAddShare(
                        SettingSP.getUserInfo().getData().getToken(),
                        param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(SharedPersonActivity.this);
                        // On success a toast is shown and the activity closes.
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(SharedPersonActivity.this, "分享成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(SharedPersonActivity.this, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SharedPersonActivity.this);
                        // Network errors close the progress dialog and show a fixed failure toast.
                        ToastUtils.showErrorImageToast(SharedPersonActivity.this, "分享失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消共享参数
     *
     * @param uId
     * @param rePoId
     */
    public void postCancelShare(int uId, int rePoId) {
        // No progress dialog is shown for this request. The reload after success shows its own.
        RestClientFactory.getInstance().createRestClient().getApiService().postCancelShare(
                        SettingSP.getUserInfo().getData().getToken(),
                        uId,
                        rePoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the first page is fetched again, and getShareList replaces
                        // the list contents once it answers.
                        if (baseResponse.getCode() == 200) {
                            getShareList(pageNum, pageSize);
                            ToastUtils.showImageToast(SharedPersonActivity.this, baseResponse.getMessage());
                        } else {
                            ToastUtils.showErrorImageToast(SharedPersonActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the list is neither changed nor reloaded.
                        ToastUtils.showErrorImageToast(SharedPersonActivity.this, "取消共享失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
