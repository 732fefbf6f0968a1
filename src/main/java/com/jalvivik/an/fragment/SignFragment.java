/*
 * A dialog fragment bound to FragmentSignBinding whose view and data setup hooks are both empty.
 */
package com.jalvivik.an.fragment;

import com.jalvivik.an.base.BaseBindingDialogFragment;
import com.jalvivik.an.databinding.FragmentSignBinding;

public class SignFragment extends BaseBindingDialogFragment<FragmentSignBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
