/*
 * Lets the user pick the days an alarm repeats on, in a bottom dialog listing seven weekday rows.
 * Each opening builds a fresh list with no day chosen, and tapping a row flips its choice in
 * place. Only the back button sends the list back: it goes to the parent fragment manager under
 * RESULT_KEY, as a serializable ArrayList keyed "data_list", and then the dialog is dismissed.
 * Closing by an outside touch therefore returns nothing.
 */
package com.jalvivik.an.fragment.threecorlor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ThreeColorWeekAdapter;
import com.jalvivik.an.bean.WeekBean;
import com.jalvivik.an.databinding.FragmentRepeatBinding;
import com.jalvivik.an.utils.ScreenUtil;

import java.util.ArrayList;

public class RepeatFragment extends DialogFragment {

    private FragmentRepeatBinding binding;
    /**
     * Shared with AlarmClockFragment, which listens for this key on the manager this fragment is
     * shown in.
     */
    private static final String RESULT_KEY = "result_key";

    /**
     * Shared by the adapter and the back handler. Row taps change these beans, and the same list
     * object is sent as the result.
     */
    private ArrayList<WeekBean> weekBeanList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRepeatBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> {
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("data_list", weekBeanList);
            // The result is set before dismissing, so the listener on the manager that showed this
            // dialog receives it.
            getParentFragmentManager().setFragmentResult(RESULT_KEY, resultBundle);
            dismissAllowingStateLoss();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ThreeColorWeekAdapter threeColorWeekAdapter = new ThreeColorWeekAdapter();
        binding.recyclerView.setAdapter(threeColorWeekAdapter);

        // Replaces any earlier list on each onCreateView, so choices from a previous opening are
        // not carried over.
        weekBeanList = getWeekBeans();
        threeColorWeekAdapter.setList(weekBeanList);

        threeColorWeekAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the bean in place and redraws only that row. position indexes weekBeanList
            // directly because the adapter was given this same list.
            weekBeanList.get(position).setChoose(!weekBeanList.get(position).isChoose());
            threeColorWeekAdapter.notifyItemChanged(position);
        });
    }

    private ArrayList<WeekBean> getWeekBeans() {
        ArrayList<WeekBean> weekBeans = new ArrayList<>();
        String[] weeks = getResources().getStringArray(R.array.week_list);
        // Builds seven beans with indexes 0 to 6, paired with the first seven strings of
        // R.array.week_list. An array with fewer than seven entries would throw here.
        for (int i = 0; i < 7; i++) {
            weekBeans.add(new WeekBean(weeks[i], i, false));
        }
        return weekBeans;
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
        // Uses the same sizing as AlarmClockFragment: full real width and 90% of the real height,
        // truncated to int, with a transparent background and the menu animation style.
        window.setLayout(ScreenUtil.getRealWidth(), (int) (0.9 * ScreenUtil.getRealHeight()));
        window.setAttributes(params);
    }

}
