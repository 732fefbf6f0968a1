/*
 * Binding fragment for the simulation view. initView only sets the seekGoodProgress control to
 * 20.0, and initData is empty.
 */
package com.jalvivik.an.fragment.threecorlor;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentSimulationViewBinding;

public class SimulationViewFragment extends BaseBindingFragment<FragmentSimulationViewBinding> {
    @Override
    public void initView() {
        getBinding().seekGoodProgress.setCurrentProgress(20.0F);
    }

    @Override
    public void initData() {

    }
}
