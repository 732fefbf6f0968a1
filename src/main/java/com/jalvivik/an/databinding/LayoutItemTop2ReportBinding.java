/*
 * Binds the layout_item_top_2_report layout, a RelativeLayout root with a LinearLayout and three
 * TextViews. inflate produces the tree and passes it to bind. bind resolves item1 and the three
 * TextViews by id, takes rlAll from the root itself, and either returns a complete binding or
 * throws naming the first id it could not find.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemTop2ReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final TextView tvTop1;
    @NonNull
    public final TextView tvTop2;
    @NonNull
    public final TextView tvTop3;

    private LayoutItemTop2ReportBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout item1, @NonNull RelativeLayout rlAll, @NonNull TextView tvTop1,
            @NonNull TextView tvTop2, @NonNull TextView tvTop3) {
        this.rootView = rootView;
        this.item1 = item1;
        this.rlAll = rlAll;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTop2ReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTop2ReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attaching is done separately below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.layout_item_top_2_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTop2ReportBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // The order is item_1, the root cast, then tv_top_1, tv_top_2 and tv_top_3. For example,
        // with both tv_top_1 and tv_top_3 absent, the break at tv_top_1 fires first and only that
        // id is reported.
        missingId: {
            id = R.id.item_1;
            LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            // rlAll is the root itself, taken by cast because findChildViewById searches only
            // below the root. This cast fails with ClassCastException for a root that is not a
            // RelativeLayout, before any TextView is checked.
            RelativeLayout rlAll = (RelativeLayout) rootView;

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

            // rootView and rlAll receive the same RelativeLayout, so getRoot() and rlAll are
            // interchangeable.
            return new LayoutItemTop2ReportBinding((RelativeLayout) rootView, item1, rlAll, tvTop1,
                    tvTop2, tvTop3);
        }
        // The failed id is turned into its full resource name, so the NullPointerException message
        // names the view by its id entry rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
