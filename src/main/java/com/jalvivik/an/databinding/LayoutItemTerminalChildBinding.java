/*
 * Binds the layout_item_terminal_child layout, a RelativeLayout root with two ImageViews and five
 * TextViews, to one final field each. inflate builds the tree and passes it to bind. bind looks
 * the views up one by one in a fixed order, and the first absent one ends the search and is named
 * in the thrown exception. The root appears twice, through getRoot and through rlAll, because bind
 * takes rlAll from the root itself rather than from a lookup.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemTerminalChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivNet;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final TextView tvNet;
    @NonNull
    public final TextView tvTerminalCode;
    @NonNull
    public final TextView tvTerminalName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips;

    private LayoutItemTerminalChildBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivNet, @NonNull RelativeLayout rlAll,
            @NonNull TextView tvNet, @NonNull TextView tvTerminalCode,
            @NonNull TextView tvTerminalName, @NonNull TextView tvTime, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivNet = ivNet;
        this.rlAll = rlAll;
        this.tvNet = tvNet;
        this.tvTerminalCode = tvTerminalCode;
        this.tvTerminalName = tvTerminalName;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTerminalChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTerminalChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params on the root without
        // adding it. Adding it is a separate step, so true with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_item_terminal_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTerminalChildBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // The lookups run in this order: iv_icon, iv_net, tv_net, tv_terminal_code,
        // tv_terminal_name, tv_time, tv_tips. For example, if tv_net and tv_time are both absent,
        // the break after tv_net fires first, so only tv_net is named in the exception.
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById infers its result type from the variable, so a view with this id
            // that is not an ImageView throws ClassCastException at the assignment.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_net;
            ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
            if (ivNet == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so this field is obtained by casting
            // the root. rlAll and getRoot() are the same object. The cast runs before the tv_net
            // lookup, so a root that is not a RelativeLayout throws ClassCastException even when a
            // later view is also absent.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            id = R.id.tv_net;
            TextView tvNet = ViewBindings.findChildViewById(rootView, id);
            if (tvNet == null) {
                break missingId;
            }

            id = R.id.tv_terminal_code;
            TextView tvTerminalCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalCode == null) {
                break missingId;
            }

            id = R.id.tv_terminal_name;
            TextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field. Every one of the seven
            // lookups has succeeded by this point.
            return new LayoutItemTerminalChildBinding((RelativeLayout) rootView, ivIcon, ivNet,
                    rlAll, tvNet, tvTerminalCode, tvTerminalName, tvTime, tvTips);
        }
        // id holds whichever lookup failed last, so getResourceName yields a name of the form
        // package:id/tv_time when tv_time is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
