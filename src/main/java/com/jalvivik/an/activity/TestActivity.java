/*
 * Test screen where each of three buttons sets "Number 1" to 1 and "Number 2" to 4, 5 or 6 in
 * "State Machine 1" of the rive view.
 */
package com.jalvivik.an.activity;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityTest1Binding;

public class TestActivity extends BaseBindingActivity<ActivityTest1Binding> {

    @Override
    protected void initView() {

        getBinding().btn1.setOnClickListener(view -> {
            // Both inputs are set on every tap, so a button gives the same state whichever button
            // was pressed before.
            getBinding().rive.setNumberState("State Machine 1","Number 1", 1);
            getBinding().rive.setNumberState("State Machine 1","Number 2", 4);
        });
        getBinding().btn2.setOnClickListener(view -> {
            getBinding().rive.setNumberState("State Machine 1","Number 1", 1);
            getBinding().rive.setNumberState("State Machine 1","Number 2", 5);
        });
        getBinding().btn3.setOnClickListener(view -> {
            getBinding().rive.setNumberState("State Machine 1","Number 1", 1);
            getBinding().rive.setNumberState("State Machine 1","Number 2", 6);
        });

    }

    @Override
    protected void initData() {
    }
}
