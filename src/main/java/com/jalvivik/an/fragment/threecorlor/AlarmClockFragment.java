/*
 * Shows a bottom-anchored dialog for editing one alarm, with a 24-hour time picker, a repeat row,
 * a label row and a ring row. onCreateView inflates the binding, and initView then wires each row.
 * The repeat and ring rows open RepeatFragment and RingFragment on this fragment's child fragment
 * manager. The chosen weekdays come back from RepeatFragment as a fragment result under RESULT_KEY
 * and are shown as text in tvWeeks. The label is typed into a separate CommonDialog and copied
 * into tvLabel.
 */
package com.jalvivik.an.fragment.threecorlor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.WeekBean;
import com.jalvivik.an.databinding.FragmentAlarmClockBinding;
import com.jalvivik.an.utils.ClickUtils;
import com.jalvivik.an.utils.ScreenUtil;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.EditTextCount;

import java.util.ArrayList;
import java.util.List;

public class AlarmClockFragment extends DialogFragment {

    /**
     * Must equal the key RepeatFragment posts its result under, or the weekday listener never
     * fires.
     */
    private static final String RESULT_KEY = "result_key";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding has to be set before initView runs, because initView reads it for every row.
        binding = FragmentAlarmClockBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private FragmentAlarmClockBinding binding;
    private EditTextCount etLabel;

    private void initView() {
        binding.timepicker.setIs24HourView(true);
        // Blocks focus for the picker's inner views, so its fields cannot take keyboard focus.
        binding.timepicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        binding.ivBack.setOnClickListener(v -> dismissAllowingStateLoss());

        // Registered on the child fragment manager because RepeatFragment is shown there, so
        // RepeatFragment's getParentFragmentManager() is this same manager. The listener is tied
        // to this fragment's lifecycle.
        getChildFragmentManager().setFragmentResultListener(RESULT_KEY, this, (requestKey, result) -> {
            // Relies on RepeatFragment putting its ArrayList<WeekBean> under "data_list". A
            // different key yields null, and the loop below then throws.
            ArrayList<WeekBean> weekBeans = (ArrayList<WeekBean>) result.getSerializable("data_list");
            List<Integer> list = new ArrayList<>();
            // Collects the chosen days in list order, Sunday (item 0) as 7 the way Util.getWeekdays
            // reads it; choosing the first and third rows gives [7, 2].
            for (int i = 0; i < weekBeans.size(); i++) {
                if (weekBeans.get(i).isChoose()) {
                    list.add(weekBeans.get(i).getWeekItem() == 0 ? 7 : weekBeans.get(i).getWeekItem());
                }
            }
            // An empty string from Util.getWeekdays, as when no day is chosen, shows the fixed
            // fallback text instead.
            binding.tvWeeks.setText(TextUtils.isEmpty(Util.getWeekdays(list)) ? "不重复" : Util.getWeekdays(list));
        });

        binding.rlRepeat.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // The repeat picker opens only when ClickUtils.isFastClick() returns true; the
                // ring row uses the same guard.
                new RepeatFragment().show(getChildFragmentManager(), "repeatFragment");
            }
        });


        binding.rlLabel.setOnClickListener(v -> {
            addLabelDialog();
        });

        binding.rlRing.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                new RingFragment().show(getChildFragmentManager(), "ringFragment");
            }
        });


    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a dialog with no title bar that closes on an outside touch, pinned to the bottom
        // at full width.
        Dialog layoutTop = new Dialog(getActivity());
        layoutTop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        layoutTop.setCanceledOnTouchOutside(true);
        Window window = layoutTop.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return layoutTop;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.main_menu_animStyle;
        // Sizes the window to the real screen width and 90% of the real height, truncated to int;
        // a 2400 px tall screen gives 2160 px. The transparent background lets the layout's own
        // background show.
        window.setLayout(ScreenUtil.getRealWidth(), (int) (0.9 * ScreenUtil.getRealHeight()));
        window.setAttributes(params);
    }


    private void addLabelDialog() {
        // Uses the dialog_add_room layout with tv_cancel and tv_ok as its clickable ids, and the
        // handler below switches on those two ids.
        CommonDialog mAddFactoryDialog = new CommonDialog(requireActivity(), R.layout.dialog_add_room, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        mAddFactoryDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    mAddFactoryDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    // Rejects empty or whitespace-only input with an error toast and keeps the
                    // dialog open. Accepted text is shown untrimmed.
                    if (!TextUtils.isEmpty(etLabel.getText().toString().trim())) {
                        String name = etLabel.getText().toString();
                        binding.tvLabel.setText(name);
                        mAddFactoryDialog.dismiss();
                    } else {
                        ToastUtils.showErrorImageToast(requireActivity(), "请输入标签");
                    }
                    break;
            }
        });
        mAddFactoryDialog.show();
        // Looked up after show(). The OK handler reads this field only when tapped, so it sees the
        // view from the dialog that is currently open.
        etLabel = mAddFactoryDialog.findViewById(R.id.et_factory_name);
        TextView tvTitle = mAddFactoryDialog.findViewById(R.id.tv_title);
        tvTitle.setText("标签");
        etLabel.setHint("请输入标签");
    }
}
