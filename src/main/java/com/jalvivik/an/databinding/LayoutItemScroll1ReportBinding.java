/*
 * Binds the layout_item_scroll_1_report layout, a LinearLayout root with a single TextView, and
 * exposes that TextView as a final field. inflate creates the tree from the layout resource and
 * passes it to bind. bind checks that the TextView exists under the root and then builds the
 * instance through the private constructor. A root that lacks the view never yields a binding; it
 * ends in an exception instead.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemScroll1ReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvRightScroll;

    private LayoutItemScroll1ReportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRightScroll) {
        this.rootView = rootView;
        this.tvRightScroll = tvRightScroll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemScroll1ReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemScroll1ReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false to the inflater means the root is sized by the parent's
        // layout params but not added to it. Adding it is done by hand just below.
        View root = inflater.inflate(R.layout.layout_item_scroll_1_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemScroll1ReportBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_right_scroll;
            // The search covers the root's descendants, not the root itself, so the TextView must
            // sit somewhere below the LinearLayout.
            TextView tvRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (tvRightScroll == null) {
                break missingId;
            }

            return new LayoutItemScroll1ReportBinding((LinearLayout) rootView, tvRightScroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into the full package:id/entry resource name, so the
        // message ends with id/tv_right_scroll instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
