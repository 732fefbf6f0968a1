/*
 * Turns a view tree from the adapter_station_permisson_item layout into one object that holds
 * typed references to its checkbox, eight image views, eight name containers, eight name labels,
 * the left and right panels, the swipe scroller and two further labels. Callers either call
 * inflate, which builds the tree and then hands it to bind, or call bind on a view they already
 * have. bind looks up each child by ID in a fixed order; the first one it cannot find stops the
 * lookup and throws an exception naming that ID. Every field is final and set once in the private
 * constructor, so an instance is only read after bind returns it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.loren.component.view.widget.SwipeHorizontalScrollView;

public final class AdapterStationPermissonItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;

    /**
     * This is the same object as rlAll, because bind passes the cast root view for both arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView iv6;

    @NonNull
    public final ImageView iv7;

    @NonNull
    public final ImageView iv8;

    /**
     * Not looked up by ID: bind takes it straight from the root view, so it is always the same
     * instance as rootView.
     */
    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final RelativeLayout rlData;

    @NonNull
    public final LinearLayout rlLeft;

    @NonNull
    public final RelativeLayout rlName1;

    @NonNull
    public final RelativeLayout rlName2;

    @NonNull
    public final RelativeLayout rlName3;

    @NonNull
    public final RelativeLayout rlName4;

    @NonNull
    public final RelativeLayout rlName5;

    @NonNull
    public final RelativeLayout rlName6;

    @NonNull
    public final RelativeLayout rlName7;

    @NonNull
    public final RelativeLayout rlName8;

    @NonNull
    public final LinearLayout rlRight;

    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvName4;

    @NonNull
    public final TextView tvName5;

    @NonNull
    public final TextView tvName6;

    @NonNull
    public final TextView tvName7;

    @NonNull
    public final TextView tvName8;

    @NonNull
    public final TextView tvStationName;

    /**
     * Only bind calls this constructor. Many parameters share a type, so a call that swaps two
     * RelativeLayout or TextView arguments would still compile but would put the wrong view in a
     * field; the argument order at the call in bind must match this list exactly.
     */
    private AdapterStationPermissonItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox checkbox, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
            @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView iv8,
            @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlData,
            @NonNull LinearLayout rlLeft, @NonNull RelativeLayout rlName1,
            @NonNull RelativeLayout rlName2, @NonNull RelativeLayout rlName3,
            @NonNull RelativeLayout rlName4, @NonNull RelativeLayout rlName5,
            @NonNull RelativeLayout rlName6, @NonNull RelativeLayout rlName7,
            @NonNull RelativeLayout rlName8, @NonNull LinearLayout rlRight,
            @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvInfo,
            @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
            @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvName6,
            @NonNull TextView tvName7, @NonNull TextView tvName8,
            @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        this.iv8 = iv8;
        this.rlAll = rlAll;
        this.rlData = rlData;
        this.rlLeft = rlLeft;
        this.rlName1 = rlName1;
        this.rlName2 = rlName2;
        this.rlName3 = rlName3;
        this.rlName4 = rlName4;
        this.rlName5 = rlName5;
        this.rlName6 = rlName6;
        this.rlName7 = rlName7;
        this.rlName8 = rlName8;
        this.rlRight = rlRight;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvInfo = tvInfo;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName5 = tvName5;
        this.tvName6 = tvName6;
        this.tvName7 = tvName7;
        this.tvName8 = tvName8;
        this.tvStationName = tvStationName;
    }

    /**
     * Returns the view that was passed to bind, which for the inflate paths is the freshly
     * inflated root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, the layout_* attributes on the layout's root
     * are not turned into LayoutParams, so whoever later adds the view to a container decides its
     * params.
     */
    @NonNull
    public static AdapterStationPermissonItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStationPermissonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is used here only so the root gets
        // matching LayoutParams; attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.adapter_station_permisson_item, parent, false);
        // The parent is nullable only when attachToParent is false. If it is true and parent is
        // null, addView is called on null and throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already inflated, and attached if requested, before bind checks its IDs. A
        // missing ID therefore throws only after the view has been added to the parent.
        return bind(root);
    }

    /**
     * The view passed in must be a RelativeLayout, or the casts for rlAll and the constructor
     * throw ClassCastException. The lookups run in a fixed order, so when several IDs are missing,
     * the error names the first one in this sequence.
     */
    @NonNull
    public static AdapterStationPermissonItemBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup being tried, so after a break it names exactly the
        // view that was not found.
        int id;
        // Any failed lookup breaks out of this block, which skips the return and falls through to
        // the throw below. The method either returns a fully bound object or throws; it never
        // returns a partly filled one.
        missingId: {
            id = R.id.checkbox;
            // findChildViewById searches inside the root view, not the root itself. That is why
            // the root is used directly for rlAll further down instead of being looked up.
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The eight image views are looked up in order 1 to 8. If iv_3 is missing, for
            // example, iv_1 and iv_2 are found, then the block is left with id still set to iv_3.
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_6;
            ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.iv_7;
            ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
            if (iv7 == null) {
                break missingId;
            }

            id = R.id.iv_8;
            ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
            if (iv8 == null) {
                break missingId;
            }

            // The cast root stands in for rlAll with no null check, and id is not updated here. A
            // failure at this step is a ClassCastException, not the missing-ID message.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            id = R.id.rl_data;
            RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
            if (rlData == null) {
                break missingId;
            }

            id = R.id.rl_left;
            LinearLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            // The eight name containers follow the same in-order pattern as the image views, each
            // one checked before the next lookup starts.
            id = R.id.rl_name_1;
            RelativeLayout rlName1 = ViewBindings.findChildViewById(rootView, id);
            if (rlName1 == null) {
                break missingId;
            }

            id = R.id.rl_name_2;
            RelativeLayout rlName2 = ViewBindings.findChildViewById(rootView, id);
            if (rlName2 == null) {
                break missingId;
            }

            id = R.id.rl_name_3;
            RelativeLayout rlName3 = ViewBindings.findChildViewById(rootView, id);
            if (rlName3 == null) {
                break missingId;
            }

            id = R.id.rl_name_4;
            RelativeLayout rlName4 = ViewBindings.findChildViewById(rootView, id);
            if (rlName4 == null) {
                break missingId;
            }

            id = R.id.rl_name_5;
            RelativeLayout rlName5 = ViewBindings.findChildViewById(rootView, id);
            if (rlName5 == null) {
                break missingId;
            }

            id = R.id.rl_name_6;
            RelativeLayout rlName6 = ViewBindings.findChildViewById(rootView, id);
            if (rlName6 == null) {
                break missingId;
            }

            id = R.id.rl_name_7;
            RelativeLayout rlName7 = ViewBindings.findChildViewById(rootView, id);
            if (rlName7 == null) {
                break missingId;
            }

            id = R.id.rl_name_8;
            RelativeLayout rlName8 = ViewBindings.findChildViewById(rootView, id);
            if (rlName8 == null) {
                break missingId;
            }

            id = R.id.rl_right;
            LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            // The field type comes from an external widget library; only its presence and its type
            // are checked here.
            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The eight name labels are checked after tv_info. If two of them are missing, only
            // the lower-numbered one is reported, because the first failure ends the block.
            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_name_4;
            TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
            if (tvName4 == null) {
                break missingId;
            }

            id = R.id.tv_name_5;
            TextView tvName5 = ViewBindings.findChildViewById(rootView, id);
            if (tvName5 == null) {
                break missingId;
            }

            id = R.id.tv_name_6;
            TextView tvName6 = ViewBindings.findChildViewById(rootView, id);
            if (tvName6 == null) {
                break missingId;
            }

            id = R.id.tv_name_7;
            TextView tvName7 = ViewBindings.findChildViewById(rootView, id);
            if (tvName7 == null) {
                break missingId;
            }

            id = R.id.tv_name_8;
            TextView tvName8 = ViewBindings.findChildViewById(rootView, id);
            if (tvName8 == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The root is cast again here
            // for the private rootView field, the same object already used as rlAll.
            return new AdapterStationPermissonItemBinding((RelativeLayout) rootView, checkbox, iv1,
                    iv2, iv3, iv4, iv5, iv6, iv7, iv8, rlAll, rlData, rlLeft, rlName1, rlName2,
                    rlName3, rlName4, rlName5, rlName6, rlName7, rlName8, rlRight,
                    swipeHorizontalView, tvInfo, tvName1, tvName2, tvName3, tvName4, tvName5,
                    tvName6, tvName7, tvName8, tvStationName);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form, so the
        // message shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // binding with an empty field. Both inflate variants pass this exception on to their
        // callers unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
