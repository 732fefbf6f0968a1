/*
 * Base fragment whose onCreateView builds the binding, hands control to the subclass's initView
 * and initData, and then starts listening for connectivity broadcasts; onDestroyView stops
 * listening. Subclasses share the binding field through getBinding, and it stays null until
 * onCreateView has run. Network changes arrive through the inner receiver, which routes each
 * broadcast to one of two empty hooks that subclasses may override. Two static helpers start an
 * activity, optionally with extras, and can finish the caller.
 */
package com.jalvivik.an.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

/**
 * Base fragment that inflates the ViewBinding from the generic type VB, then runs initView,
 * initData and the network watcher in that order, like BaseBindingActivity.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;
    private NetworkChangeReceiver networkChangeReceiver;

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own getLayoutInflater(); the inflater and container passed
        // in are not used.
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        initView();
        initData();
        // Registered last, so network callbacks never reach a subclass before its initView and
        // initData have run.
        networkChangeReceiver = new NetworkChangeReceiver();
        requireContext().registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset below make a repeated onDestroyView a no-op, since
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        if (networkChangeReceiver != null) {
            requireContext().unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    public abstract void initView();

    public abstract void initData();

    protected void onNetworkConnected() {
    }

    protected void onNetworkDisConnected() {
    }

    /**
     * An inner class, so each receiver calls the hooks of the fragment instance that registered
     * it.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network and an active network that is not connected both count as
            // disconnected.
            if (networkInfo == null || !networkInfo.isConnected()) {
                onNetworkDisConnected();
            } else {
                onNetworkConnected();
            }
        }
    }

    /**
     * When isFinish is true, context must be an Activity, or the cast throws.
     */
    public static void startActivity(Context context, Class<?> cls, boolean isFinish) {
        context.startActivity(new Intent(context, cls));
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    public static void startActivity(Context context, Class<?> cls, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }
}
