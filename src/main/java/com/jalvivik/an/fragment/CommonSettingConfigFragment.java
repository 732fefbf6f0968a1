/*
 * Overrides both setup hooks with empty bodies, so this fragment adds no view setup or data
 * loading of its own.
 */
package com.jalvivik.an.fragment;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentCommonSettingConfigBinding;

public class CommonSettingConfigFragment extends BaseBindingFragment<FragmentCommonSettingConfigBinding> {

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }
}
