/*
 * Shows the user's bound NFC ID card and lets them choose its check-in type or unbind it, using
 * RxJava calls to the server. Each onResume runs getNfcs, which fills idCardList and checkType
 * from the first card. When that request completes, it chains getNfcCheckInType, which loads the
 * check-in types and picks the card's label by checkType. The edit dialog changes checkType and
 * sends updateNfc; the unbind dialog sends deleteNfc, which reloads through getNfcs on success.
 * Every subscription goes into one CompositeDisposable that onDestroy clears, and EventBus events
 * tell other screens whether a card is bound and which types exist.
 */
package com.jalvivik.an.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.CheckNfcBean;
import com.jalvivik.an.bean.CheckTypeBean;
import com.jalvivik.an.bean.IDCardBean;
import com.jalvivik.an.databinding.ActivityIdManageBinding;
import com.jalvivik.an.event.CheckTypeEvent;
import com.jalvivik.an.event.IdCardEvent;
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

import org.greenrobot.eventbus.EventBus;

public class IdManageActivity extends BaseBindingActivity<ActivityIdManageBinding> {

    /**
     * Holds the cards from the last getNfcs response that had at least one card; only the element
     * at index 0 is shown, edited or unbound. It stays null until such a response arrives.
     */
    private List<CheckNfcBean> idCardList;
    /**
     * Serves both as the card's check-in type, read from and sent to the server, and as the index
     * into checkTypeBeanList. Values 0 to 3 match the edit dialog's four rows; any other value
     * leaves the label and the dialog icons untouched.
     */
    private int checkType = 0;

    /**
     * Holds the check-in types from getNfcCheckInType, where an entry's index equals its
     * checkType. Whenever the list is non-empty, entries 0 to 3 are read, so at least four entries
     * are expected.
     */
    private ArrayList<CheckTypeBean.DataData> checkTypeBeanList;

    /**
     * Holds every request subscription so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("NFC ID卡管理");
        getBinding().titleBar.setLeftBtnListener(view -> finish());

        // The type list is posted sticky so the add screen can still receive it after registering
        // with EventBus later. If the types have not loaded (null), nothing is posted and the add
        // screen opens anyway.
        getBinding().rlAddIdCard.setOnClickListener(view -> {
            if (null != checkTypeBeanList) {
                EventBus.getDefault().postSticky(new CheckTypeEvent(checkTypeBeanList));
            }
            startActivity(IdManageActivity.this, IdCardAddActivity.class, false);
        });
        getBinding().tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog();
            }
        });
        getBinding().tvUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUnBindDialog();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Reloading here rather than in initData refreshes the card each time the screen comes
        // back to the front, for example after returning from the add screen.
        super.onResume();
        getNfcs();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so their callbacks no longer run against the views
        // of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Opens a four-choice dialog over the check-in types. Tapping a row sets checkType at once,
     * and OK sends it to the server for the first card.
     */
    private void showEditDialog() {
        CommonDialog centerDialog = new CommonDialog(IdManageActivity.this,
                R.layout.dialog_id_card_edit,
                new int[] {R.id.tv_cancel, R.id.tv_ok},
                Gravity.CENTER,
                false);
        // Row taps write checkType before the user confirms, so the value at open time is kept for
        // Cancel to restore. Example: checkType is 1, the user taps the third row (checkType
        // becomes 2), then Cancel sets checkType back to 1.
        int previousType = checkType;
        centerDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:// 点击取消按钮事件
                    checkType = previousType;
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:// 点击确定按钮事件
                    // With no card loaded, OK only updates the label and closes the dialog.
                    if (null != idCardList) {
                        CheckNfcBean checkNfcBean = idCardList.get(0);
                        checkNfcBean.setCheckInType(checkType);
                        updateNfc(checkNfcBean);
                    }
                    // The label is updated locally at once, without waiting for the updateNfc
                    // response, in the same form getNfcCheckInType writes it.
                    if (null != checkTypeBeanList && checkTypeBeanList.size() > 0) {
                        // Example: if checkType is 2 and entry 2 is named N with a non-empty alias
                        // list, the label reads 打卡类型：N(别名: joined aliases); with no aliases, the
                        // bracket part is dropped.
                        List<CheckTypeBean.DataData.DicAliasVosData> aliases = checkTypeBeanList.get(checkType).getDicAliasVos();
                        getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(checkType).getDicName() + (null != aliases && aliases.size() > 0 ? "(别名: " +
                                Util.joinTextFromDataList(aliases) + ")" : ""));
                    }
                    dialog.dismiss();
                    break;
            }
        });
        centerDialog.show();

        // Views are fetched from the dialog after show(). Each row, icon and text belongs to one
        // index from 0 to 3 of checkTypeBeanList.
        RelativeLayout rl_type1 = (RelativeLayout) centerDialog.findViewById(R.id.rl_type1);
        RelativeLayout rl_type2 = (RelativeLayout) centerDialog.findViewById(R.id.rl_type2);
        RelativeLayout rl_type3 = (RelativeLayout) centerDialog.findViewById(R.id.rl_type3);
        RelativeLayout rl_type4 = (RelativeLayout) centerDialog.findViewById(R.id.rl_type4);

        ImageView iv_type1 = (ImageView) centerDialog.findViewById(R.id.iv_type1);
        ImageView iv_type2 = (ImageView) centerDialog.findViewById(R.id.iv_type2);
        ImageView iv_type3 = (ImageView) centerDialog.findViewById(R.id.iv_type3);
        ImageView iv_type4 = (ImageView) centerDialog.findViewById(R.id.iv_type4);

        TextView tv_type1 = (TextView) centerDialog.findViewById(R.id.tv_type1);
        TextView tv_type2 = (TextView) centerDialog.findViewById(R.id.tv_type2);
        TextView tv_type3 = (TextView) centerDialog.findViewById(R.id.tv_type3);
        TextView tv_type4 = (TextView) centerDialog.findViewById(R.id.tv_type4);

        // Without loaded types, the rows keep the texts from the dialog layout. Otherwise each row
        // shows its type name, followed by its aliases in brackets when there are any.
        if (null != checkTypeBeanList && checkTypeBeanList.size() > 0) {
            if (null != checkTypeBeanList.get(0).getDicAliasVos() &&
                    checkTypeBeanList.get(0).getDicAliasVos().size() > 0) {
                tv_type1.setText(checkTypeBeanList.get(0).getDicName() + "(别名: " +
                        Util.joinTextFromDataList(checkTypeBeanList.get(0).getDicAliasVos()) + ")");
            } else {
                tv_type1.setText(checkTypeBeanList.get(0).getDicName());
            }

            if (null != checkTypeBeanList.get(1).getDicAliasVos() &&
                    checkTypeBeanList.get(1).getDicAliasVos().size() > 0) {
                tv_type2.setText(checkTypeBeanList.get(1).getDicName() + "(别名: " +
                        Util.joinTextFromDataList(checkTypeBeanList.get(1).getDicAliasVos()) + ")");
            } else {
                tv_type2.setText(checkTypeBeanList.get(1).getDicName());
            }

            if (null != checkTypeBeanList.get(2).getDicAliasVos() &&
                    checkTypeBeanList.get(2).getDicAliasVos().size() > 0) {
                tv_type3.setText(checkTypeBeanList.get(2).getDicName() + "(别名: " +
                        Util.joinTextFromDataList(checkTypeBeanList.get(2).getDicAliasVos()) + ")");
            } else {
                tv_type3.setText(checkTypeBeanList.get(2).getDicName());
            }

            if (null != checkTypeBeanList.get(3).getDicAliasVos() &&
                    checkTypeBeanList.get(3).getDicAliasVos().size() > 0) {
                tv_type4.setText(checkTypeBeanList.get(3).getDicName() + "(别名: " +
                        Util.joinTextFromDataList(checkTypeBeanList.get(3).getDicAliasVos()) + ")");
            } else {
                tv_type4.setText(checkTypeBeanList.get(3).getDicName());
            }
        }

        // Each row listener selects its own index and sets the icons so only that row shows
        // type_checkd. The four listeners differ only in that index.
        rl_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 0;
                iv_type1.setImageDrawable(getDrawable(R.drawable.type_checkd));
                iv_type2.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type3.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type4.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
            }
        });
        rl_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 1;
                iv_type1.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type2.setImageDrawable(getDrawable(R.drawable.type_checkd));
                iv_type3.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type4.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
            }
        });
        rl_type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 2;
                iv_type1.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type2.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type3.setImageDrawable(getDrawable(R.drawable.type_checkd));
                iv_type4.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
            }
        });
        rl_type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 3;
                iv_type1.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type2.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type3.setImageDrawable(getDrawable(R.drawable.type_un_checkd));
                iv_type4.setImageDrawable(getDrawable(R.drawable.type_checkd));
            }
        });

        // Replays the current checkType through the matching row so the dialog opens with that row
        // marked. This writes the same value back, so previousType still equals checkType.
        switch (checkType) {
            case 0:
                rl_type1.callOnClick();
                break;
            case 1:
                rl_type2.callOnClick();
                break;
            case 2:
                rl_type3.callOnClick();
                break;
            case 3:
                rl_type4.callOnClick();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before deleting the first card; the screen is refreshed only by
     * deleteNfc's success path.
     */
    private void showUnBindDialog() {
        CommonDialog centerDialog = new CommonDialog(IdManageActivity.this,
                R.layout.dialog_id_card_un_bind,
                new int[] {R.id.tv_cancel, R.id.tv_ok},
                Gravity.CENTER,
                false);
        centerDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:// 点击取消按钮事件
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:// 点击确定按钮事件
                    if (null != idCardList) {
                        deleteNfc(idCardList.get(0).getId());
                    }
                    dialog.dismiss();
                    break;
            }
        });
        centerDialog.show();
    }

    /**
     * Shows the loading dialog, which stays up until getNfcCheckInType answers or one of the two
     * requests fails, since this request's success path does not dismiss it.
     */
    private void getNfcs() {
        showDialog(IdManageActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getNfcs(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IDCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(IDCardBean bean) {
                        // A code other than 200 changes nothing on screen and posts no
                        // IdCardEvent; onComplete still goes on to load the types.
                        if (bean.getCode() == 200) {
                            // With a bound card, the empty-state row is hidden, the card's NFC id
                            // is shown, and checkType takes the card's value, which the type
                            // request later turns into the label.
                            if (bean.getData().size() > 0) {
                                idCardList = bean.getData();
                                getBinding().rlIdCard.setVisibility(View.GONE);
                                getBinding().rlItemIdCard.setVisibility(View.VISIBLE);
                                getBinding().tvItemIdCardCode.setText(bean.getData().get(0).getNfcId());
                                checkType = bean.getData().get(0).getCheckInType();
                                // Listeners for IdCardEvent learn whether a card is bound: true
                                // here, false in the empty branch below.
                                EventBus.getDefault().post(new IdCardEvent(true));
                            } else {
                                getBinding().rlIdCard.setVisibility(View.VISIBLE);
                                getBinding().rlItemIdCard.setVisibility(View.GONE);
                                EventBus.getDefault().post(new IdCardEvent(false));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow an error, so after a failed load the types
                        // are not fetched and the label keeps its previous text.
                        dismissDialog(IdManageActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Types are loaded only after this request completes, so checkType already
                        // holds the card's value when the label is chosen.
                        getNfcCheckInType();
                    }
                });
    }

    private void getNfcCheckInType() {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getNfcCheckInType(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(CheckTypeBean bean) {
                        // Dismisses the loading dialog opened by getNfcs before any check, so it
                        // closes even when the type list is empty.
                        dismissDialog(IdManageActivity.this);
                        checkTypeBeanList = bean.getData();
                        // An empty or null list leaves the label as it was and keeps the layout
                        // texts in the edit dialog's rows. A null list also means the add button
                        // posts no CheckTypeEvent.
                        if (null == checkTypeBeanList || checkTypeBeanList.size() == 0) {
                            return;
                        }
                        // Builds the same label as the OK branch of showEditDialog from the entry
                        // at index checkType; a value outside 0 to 3 leaves the label unchanged.
                        switch (checkType) {
                            case 0:
                                if (null != checkTypeBeanList.get(0).getDicAliasVos() &&
                                        checkTypeBeanList.get(0).getDicAliasVos().size() > 0) {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(0).getDicName() + "(别名: " +
                                            Util.joinTextFromDataList(checkTypeBeanList.get(0).getDicAliasVos()) + ")");
                                } else {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(0).getDicName());
                                }
                                break;
                            case 1:
                                if (null != checkTypeBeanList.get(1).getDicAliasVos() &&
                                        checkTypeBeanList.get(1).getDicAliasVos().size() > 0) {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(1).getDicName() + "(别名: " +
                                            Util.joinTextFromDataList(checkTypeBeanList.get(1).getDicAliasVos()) + ")");
                                } else {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(1).getDicName());
                                }
                                break;
                            case 2:
                                if (null != checkTypeBeanList.get(2).getDicAliasVos() &&
                                        checkTypeBeanList.get(2).getDicAliasVos().size() > 0) {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(2).getDicName() + "(别名: " +
                                            Util.joinTextFromDataList(checkTypeBeanList.get(2).getDicAliasVos()) + ")");
                                } else {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(2).getDicName());
                                }
                                break;
                            case 3:
                                if (null != checkTypeBeanList.get(3).getDicAliasVos() &&
                                        checkTypeBeanList.get(3).getDicAliasVos().size() > 0) {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(3).getDicName() + "(别名: " +
                                            Util.joinTextFromDataList(checkTypeBeanList.get(3).getDicAliasVos()) + ")");
                                } else {
                                    getBinding().tvItemCardContent.setText("打卡类型：" + checkTypeBeanList.get(3).getDicName());
                                }
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(IdManageActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the whole card bean, with its check-in type already set by the caller, and reports the
     * server's answer in a toast. The card list is not reloaded afterwards.
     */
    private void updateNfc(CheckNfcBean checkNfcBean) {
        showDialog(IdManageActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .updateNfc(SettingSP.getUserInfo().getData().getToken(), checkNfcBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        // The server's message is shown only for a non-200 code. A transport error
                        // in onError shows no toast and only closes the loading dialog.
                        if (bean.getCode() == 200) {
                            ToastUtils.showImageToast(IdManageActivity.this, "更改成功");
                        } else {
                            ToastUtils.showErrorImageToast(IdManageActivity.this, bean.getMessage());
                        }
                        dismissDialog(IdManageActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(IdManageActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the card by its server id. On a 200 code it reloads through getNfcs, so the
     * empty-state row and IdCardEvent(false) come from the server's new list.
     */
    private void deleteNfc(Integer id) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .deleteNfc(SettingSP.getUserInfo().getData().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.getCode() == 200) {
                            ToastUtils.showImageToast(IdManageActivity.this, "解绑成功");
                            getNfcs();
                        } else {
                            ToastUtils.showErrorImageToast(IdManageActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(IdManageActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
