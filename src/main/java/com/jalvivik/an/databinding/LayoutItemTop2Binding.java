/*
 * Binds the layout_item_top_2 layout, a ConstraintLayout root with a LinearLayout, an ImageView, a
 * nested ConstraintLayout and four TextViews. inflate creates the tree and passes it to bind. bind
 * fills each field by id lookup under the root, except rlTop2, which is the root itself. The
 * lookups stop at the first view not found, and that view is named in the exception. The resulting
 * fields are final and all non-null, and getRoot and rlTop2 return the same view.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemTop2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final ImageView ivRightScroll;
    @NonNull
    public final ConstraintLayout rlRightScroll;
    @NonNull
    public final ConstraintLayout rlTop2;
    @NonNull
    public final TextView tvRightScroll;
    @NonNull
    public final TextView tvTop1;
    @NonNull
    public final TextView tvTop2;
    @NonNull
    public final TextView tvTop3;

    private LayoutItemTop2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout item1,
            @NonNull ImageView ivRightScroll, @NonNull ConstraintLayout rlRightScroll,
            @NonNull ConstraintLayout rlTop2, @NonNull TextView tvRightScroll,
            @NonNull TextView tvTop1, @NonNull TextView tvTop2, @NonNull TextView tvTop3) {
        this.rootView = rootView;
        this.item1 = item1;
        this.ivRightScroll = ivRightScroll;
        this.rlRightScroll = rlRightScroll;
        this.rlTop2 = rlTop2;
        this.tvRightScroll = tvRightScroll;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent when one is given, but the inflater never
        // attaches it; the block below does that when requested.
        View root = inflater.inflate(R.layout.layout_item_top_2, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the binding wraps a root already in parent. parent
            // must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTop2Binding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // The search order is item_1, iv_right_scroll, rl_right_scroll, then the root cast, then
        // tv_right_scroll, tv_top_1, tv_top_2, tv_top_3. Each step assigns id first, so a break
        // always carries the id of the lookup that just failed.
        missingId: {
            id = R.id.item_1;
            LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.iv_right_scroll;
            ImageView ivRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (ivRightScroll == null) {
                break missingId;
            }

            id = R.id.rl_right_scroll;
            // The type comes from the variable, so the view with id rl_right_scroll must be a
            // ConstraintLayout. tv_right_scroll is searched across the whole tree under the root,
            // not only inside this container.
            ConstraintLayout rlRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (rlRightScroll == null) {
                break missingId;
            }

            // The root is cast here, between lookups, because findChildViewById does not match the
            // root itself. A root that is not a ConstraintLayout throws ClassCastException here,
            // even when tv_right_scroll or a later view is also absent.
            ConstraintLayout rlTop2 = (ConstraintLayout) rootView;

            id = R.id.tv_right_scroll;
            TextView tvRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (tvRightScroll == null) {
                break missingId;
            }

            id = R.id.tv_top_1;
            TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop1 == null) {
                break missingId;
            }

            id = R.id.tv_top_2;
            TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop2 == null) {
                break missingId;
            }

            id = R.id.tv_top_3;
            TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop3 == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field. By now all seven
            // lookups have returned non-null views.
            return new LayoutItemTop2Binding((ConstraintLayout) rootView, item1, ivRightScroll,
                    rlRightScroll, rlTop2, tvRightScroll, tvTop1, tvTop2, tvTop3);
        }
        // For example, if only tv_top_3 is absent, the first six steps pass, id is left at
        // tv_top_3, and the message ends with id/tv_top_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
