/*
 * Overrides both setup hooks with empty bodies, so this fragment adds no view setup or data
 * loading of its own.
 */
package com.jalvivik.an.fragment;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentDataSettingConfigBinding;

public class DataSettingConfigFragment extends BaseBindingFragment<FragmentDataSettingConfigBinding> {

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }
}
