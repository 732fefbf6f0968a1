/*
 * Overrides both setup hooks with empty bodies, so this fragment adds no view setup or data
 * loading of its own.
 */
package com.jalvivik.an.fragment;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentCheckInSettingBinding;

public class CheckInSettingConfigFragment extends BaseBindingFragment<FragmentCheckInSettingBinding>{


    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }
}
