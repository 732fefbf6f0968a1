/*
 * Shows the ring choice in a bottom dialog, with a male/female voice toggle and a list of tracks
 * from MusicBean.getMusicList(). Tapping a track marks it as the only chosen one and hands the
 * list back to the adapter to redraw. Tapping a voice button highlights it and clears the other.
 * The choices stay in this fragment's views and beans, and the back button just dismisses.
 */
package com.jalvivik.an.fragment.threecorlor;

import android.app.Dialog;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ThreeColorMusicAdapter;
import com.jalvivik.an.bean.MusicBean;
import com.jalvivik.an.databinding.FragmentRingBinding;
import com.jalvivik.an.utils.ScreenUtil;

import java.util.List;

public class RingFragment extends DialogFragment {

    private FragmentRingBinding binding;
    /**
     * The same list the adapter shows, so the choose flags set here are what the rows draw.
     */
    private List<MusicBean> musicList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The two voice buttons call one method with opposite flags, so their highlights always
        // stay exclusive.
        binding.tvMale.setOnClickListener(v -> setChooseSexVoice(true));
        binding.tvFemale.setOnClickListener(v -> setChooseSexVoice(false));
        binding.ivBack.setOnClickListener(v -> dismissAllowingStateLoss());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        ThreeColorMusicAdapter musicAdapter = new ThreeColorMusicAdapter();
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        musicList = MusicBean.getMusicList();
        binding.recyclerView.setAdapter(musicAdapter);
        musicAdapter.setList(musicList);

        musicAdapter.setOnItemClickListener((musicAdapter1, view, position) -> {
            // Sets the tapped flag and clears every other one, so exactly one track is chosen
            // afterwards. Tapping row 2 in a list of four leaves only index 2 true.
            for (int i = 0; i < musicList.size(); i++) {
                MusicBean musicBean = musicList.get(i);
                if (i == position) {
                    musicBean.setChoose(true);
                } else {
                    musicBean.setChoose(false);
                }
            }
            // Passing the list again makes the adapter redraw every row, since the previously
            // chosen row changes too.
            musicAdapter.setList(musicList);
        });
    }


    private void setChooseSexVoice(boolean isMale) {
        // Only the chosen button gets its coloured drawable, and the other's background is set to
        // null, so one tap fully replaces the earlier choice.
        binding.tvMale.setBackground(isMale ? ContextCompat.getDrawable(requireActivity(), R.drawable.factory_1296db_r8) : null);
        binding.tvFemale.setBackground(!isMale ? ContextCompat.getDrawable(requireActivity(), R.drawable.factory_ff3ec9_r8) : null);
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
        // Uses the same sizing as the other dialogs here: full real width and 90% of the real
        // height, truncated to int, with a transparent background.
        window.setLayout(ScreenUtil.getRealWidth(), (int) (0.9 * ScreenUtil.getRealHeight()));
        window.setAttributes(params);
    }
}
