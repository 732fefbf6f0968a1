/*
 * Binding fragment for the config view that adds no behaviour of its own: initData and initView
 * are both empty.
 */
package com.jalvivik.an.fragment.threecorlor;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentConfigViewBinding;

public class ConfigViewFragment extends BaseBindingFragment<FragmentConfigViewBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
