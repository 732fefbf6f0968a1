/*
 * Binds the layout_item_terminal_parent layout, a RelativeLayout root holding an ImageView, a
 * nested RelativeLayout and two TextViews. inflate turns the layout resource into a view tree and
 * passes it to bind. bind requires all four children to exist under the root. It checks them in a
 * fixed order and fails on the first one missing, so callers either get a fully populated binding
 * or an exception.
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

public final class LayoutItemTerminalParentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final RelativeLayout llCheckAgreement;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    private LayoutItemTerminalParentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivExpand, @NonNull RelativeLayout llCheckAgreement,
            @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.llCheckAgreement = llCheckAgreement;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTerminalParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTerminalParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the inflater is told not to attach. A null
        // parent is accepted here but cannot be combined with attachToParent set to true.
        View root = inflater.inflate(R.layout.layout_item_terminal_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTerminalParentBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // Checks run in this order: iv_expand, ll_check_agreement, tv_count, tv_name. If iv_expand
        // is absent, none of the other three is searched, and the exception names iv_expand.
        missingId: {
            id = R.id.iv_expand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.ll_check_agreement;
            // The lookup is generic and typed by this variable, so the view with id
            // ll_check_agreement must be a RelativeLayout; any other type throws
            // ClassCastException instead of the missing-view exception.
            RelativeLayout llCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAgreement == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Unlike the child-row binding, no field here stands for the root. The root is
            // reachable only through getRoot, and the cast requires it to be a RelativeLayout.
            return new LayoutItemTerminalParentBinding((RelativeLayout) rootView, ivExpand,
                    llCheckAgreement, tvCount, tvName);
        }
        // After a break, id is the one that failed. getResourceName turns it into a readable
        // package:id/entry name for the message, and the failure is thrown as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
