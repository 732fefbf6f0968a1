/*
 * Binds the layout_item_top_3 layout, a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a nested ConstraintLayout and three TextViews. inflate builds the tree and passes
 * it to bind. bind fills each field by an id lookup under the root, while rlTop3 is the root
 * itself. The first view not found stops the search, and its id is named in the exception, so any
 * binding returned has every field set.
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

public final class LayoutItemTop3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivShapeCur;
    @NonNull
    public final LinearLayout llTop3;
    @NonNull
    public final ConstraintLayout rlCur;
    @NonNull
    public final ConstraintLayout rlTop3;
    @NonNull
    public final TextView tvCur;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvPerson;

    private LayoutItemTop3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivShapeCur, @NonNull LinearLayout llTop3,
            @NonNull ConstraintLayout rlCur, @NonNull ConstraintLayout rlTop3,
            @NonNull TextView tvCur, @NonNull TextView tvHour, @NonNull TextView tvPerson) {
        this.rootView = rootView;
        this.ivShapeCur = ivShapeCur;
        this.llTop3 = llTop3;
        this.rlCur = rlCur;
        this.rlTop3 = rlTop3;
        this.tvCur = tvCur;
        this.tvHour = tvHour;
        this.tvPerson = tvPerson;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTop3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches the root. When
        // attachToParent is true, the root is added explicitly, which fails on a null parent.
        View root = inflater.inflate(R.layout.layout_item_top_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTop3Binding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // Lookups run as iv_shape_cur, ll_top_3, rl_cur, then the root cast, then tv_cur, tv_hour,
        // tv_person. id is updated before each search, so the exception names exactly the step
        // that failed.
        missingId: {
            id = R.id.iv_shape_cur;
            ImageView ivShapeCur = ViewBindings.findChildViewById(rootView, id);
            if (ivShapeCur == null) {
                break missingId;
            }

            id = R.id.ll_top_3;
            LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
            if (llTop3 == null) {
                break missingId;
            }

            id = R.id.rl_cur;
            // The generic lookup is typed by this variable, so the view with id rl_cur must be a
            // ConstraintLayout or the assignment throws ClassCastException.
            ConstraintLayout rlCur = ViewBindings.findChildViewById(rootView, id);
            if (rlCur == null) {
                break missingId;
            }

            // The root is cast in place of a lookup because the root itself is not searched. A
            // root of another type throws ClassCastException here, ahead of the three TextView
            // checks.
            ConstraintLayout rlTop3 = (ConstraintLayout) rootView;

            id = R.id.tv_cur;
            TextView tvCur = ViewBindings.findChildViewById(rootView, id);
            if (tvCur == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            // This is reached only when all six lookups succeeded. rootView and rlTop3 hold the
            // same ConstraintLayout.
            return new LayoutItemTop3Binding((ConstraintLayout) rootView, ivShapeCur, llTop3, rlCur,
                    rlTop3, tvCur, tvHour, tvPerson);
        }
        // For example, if tv_hour is absent, tv_cur passes, the break fires at tv_hour with id
        // still set to it, and tv_person is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
