/*
 * Base dialog fragment that inflates its view from the ViewBinding type argument and runs initView
 * and then initData before returning the root view. It also carries the same static activity-start
 * helpers as the activity base.
 */
package com.jalvivik.an.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater instead of the inflater parameter and attaches
        // nothing to container. Because initView and initData run before the view is returned,
        // getBinding is already set inside both.
        binding = ViewBindingUtil.inflateWithGeneric(this,getLayoutInflater());
        initView();
        initData();
        return binding.getRoot();
    }
    public abstract void initView();

    public abstract void initData();

    /**
     * isFinish true requires an Activity context, because the context is cast to one to finish it
     * after the new activity is started.
     */
    public static void startActivity(Context context,Class<?> cls,boolean isFinish){
        context.startActivity(new Intent(context,cls));
        if(isFinish){
            ((Activity)context).finish();
        }
    }
    public static void startActivity(Context context,Class<?> cls,boolean isFinish, Bundle bundle){
        Intent intent = new Intent(context,cls);
        if(bundle!=null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        if(isFinish){
            ((Activity)context).finish();
        }
    }
}
