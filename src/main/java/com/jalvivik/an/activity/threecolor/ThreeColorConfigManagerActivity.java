/*
 * Lists three-color light configuration rows and lets the user edit the first two in a dialog.
 * initView loads the rows from ThreeColorConfigBean into the adapter and routes row clicks by
 * position: 0 and 1 open addLabelDialog, 4 opens ThreeColorWifiInfoActivity, and other positions
 * do nothing. The dialog writes accepted text into threeColorConfigBeanList, the same list the
 * adapter shows, and passes that list back to the adapter to redraw it.
 */
package com.jalvivik.an.activity.threecolor;

import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ThreeColorConfigManagerAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ThreeColorConfigBean;
import com.jalvivik.an.databinding.ActivityThreeColorConfigManagerBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.EditTextCount;

import java.util.List;

public class ThreeColorConfigManagerActivity extends BaseBindingActivity<ActivityThreeColorConfigManagerBinding> {

    private ThreeColorConfigManagerAdapter threeColorConfigManagerAdapter;
    /**
     * Set each time addLabelDialog shows a dialog; the OK handler reads it at click time, so it
     * refers to the field of the most recently opened dialog.
     */
    private EditTextCount etLabel;
    private List<ThreeColorConfigBean> threeColorConfigBeanList;

    /**
     * 输入框输入限制
     */
    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            char[] acceptedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray();
            return acceptedChars;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        getBinding().titleBar.setTitle("配置管理");
        getBinding().titleBar.setLeftBtnListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().recyclerview.setLayoutManager(linearLayoutManager);
        threeColorConfigManagerAdapter = new ThreeColorConfigManagerAdapter();
        getBinding().recyclerview.setAdapter(threeColorConfigManagerAdapter);
        threeColorConfigBeanList = ThreeColorConfigBean.getThreeColorConfigBeanList();

        threeColorConfigManagerAdapter.setList(threeColorConfigBeanList);
        threeColorConfigManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position){
                case 0:
                case 1:
                    addLabelDialog(position);
                    break;
                case 2:
                case 3:
                    break;
                case 4:
                    startActivity(this,ThreeColorWifiInfoActivity.class, false);
                    break;
                default:
                    break;
            }
        });
    }


    private void addLabelDialog(int position) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_add_room, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((baseDialog, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (id == R.id.tv_ok) {
                // Text that is empty or only spaces shows a toast and leaves the dialog open.
                // Accepted text is stored untrimmed, so " ab " is saved with its spaces.
                if (!TextUtils.isEmpty(etLabel.getText().toString().trim())) {
                    String etTextName = etLabel.getText().toString();
                    threeColorConfigBeanList.get(position).setContent(etTextName);
                    // Passing the same list back to the adapter redraws the row with its new
                    // content.
                    threeColorConfigManagerAdapter.setList(threeColorConfigBeanList);
                    dialog.dismiss();
                } else {
                    ToastUtils.showErrorImageToast(this, "请输入");
                }
            }

        });
        dialog.show();
        // The field is looked up only after show(), and the OK handler above reads it through
        // etLabel.
        etLabel = dialog.findViewById(R.id.et_factory_name);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        // Position 0 edits the terminal name, passing 6 to setIndexMaxNumber with no key filter;
        // position 1 edits the terminal number, passing 10 and adding digitsKeyListener.
        if (position == 0){
            etLabel.setIndexMaxNumber(6);
            tvTitle.setText("终端名称");
            etLabel.setHint("请输入终端名称");
        }else {
            etLabel.setIndexMaxNumber(10);
            tvTitle.setText("终端编号");
            etLabel.setHint("请输入终端编号");
            etLabel.setKeyListener(digitsKeyListener);
        }
    }

}
