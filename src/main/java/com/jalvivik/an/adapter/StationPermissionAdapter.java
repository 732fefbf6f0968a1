/*
 * Binds one list row per station: the station name and position info, up to four people in a left
 * group and four in a right group, an optional selection checkbox, and a horizontally scrolling
 * body. Each person is sorted by its own poId: 1 goes to the left group, 2 to the right, and any
 * other value is not shown. The host supplies the screen width and the selection mode through
 * setters, and receives scroll and checkbox events through two listener interfaces. setScreenWidth
 * has to be called before rows are bound, because every bind sizes the groups and slots from that
 * width.
 */
package com.jalvivik.an.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.loren.component.view.widget.SwipeHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Single-layout adapter: BaseQuickAdapter calls convert once for each row it binds, and rows are
 * recycled, so convert has to reset every view property it changes for some items.
 */
public class StationPermissionAdapter extends BaseQuickAdapter<StationPermissionResponse.DataData, BaseViewHolder> {
    /**
     * Both group containers are looked up again on every bind, so these fields always point at the
     * row bound most recently. setViewWidth and setViewData read them and only work when called
     * from convert after the lookups.
     */
    private LinearLayout rlLeft, rlRight;
    private TextView tvStationName;

    /**
     * Slots 1–4 are filled from the left list and slots 5–8 from the right list; each slot pairs
     * an ImageView with a TextView of the same number.
     */
    private RelativeLayout rl_name_1, rl_name_2, rl_name_3, rl_name_4, rl_name_5, rl_name_6, rl_name_7, rl_name_8;
    private ImageView iv_1, iv_2, iv_3, iv_4, iv_5, iv_6, iv_7, iv_8;
    private TextView tv_name_1, tv_name_2, tv_name_3, tv_name_4, tv_name_5, tv_name_6, tv_name_7, tv_name_8;

    /**
     * Checkbox of the row bound last; convert sets its visibility, enabled state, checked state
     * and listener on every bind.
     */
    private CheckBox checkBox;
    /**
     * Adapter-wide selection mode shared by all rows; it changes only through setChoose, which
     * rebinds every row.
     */
    private boolean isChoose = false;
    /**
     * Subtracted from pixel dimensions in setViewWidth, so it is expected in pixels; it stays 0
     * until setScreenWidth is called.
     */
    private int screenWidth;

    public StationPermissionAdapter() {
        super(R.layout.adapter_station_permisson_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, StationPermissionResponse.DataData item) {
        // These lookups have to come before setViewWidth and setViewData, since both read the
        // fields assigned here instead of taking the holder.
        rl_name_1 = (RelativeLayout) holder.findView(R.id.rl_name_1);
        rl_name_2 = (RelativeLayout) holder.findView(R.id.rl_name_2);
        rl_name_3 = (RelativeLayout) holder.findView(R.id.rl_name_3);
        rl_name_4 = (RelativeLayout) holder.findView(R.id.rl_name_4);
        rl_name_5 = (RelativeLayout) holder.findView(R.id.rl_name_5);
        rl_name_6 = (RelativeLayout) holder.findView(R.id.rl_name_6);
        rl_name_7 = (RelativeLayout) holder.findView(R.id.rl_name_7);
        rl_name_8 = (RelativeLayout) holder.findView(R.id.rl_name_8);

        iv_1 = (ImageView) holder.findView(R.id.iv_1);
        iv_2 = (ImageView) holder.findView(R.id.iv_2);
        iv_3 = (ImageView) holder.findView(R.id.iv_3);
        iv_4 = (ImageView) holder.findView(R.id.iv_4);
        iv_5 = (ImageView) holder.findView(R.id.iv_5);
        iv_6 = (ImageView) holder.findView(R.id.iv_6);
        iv_7 = (ImageView) holder.findView(R.id.iv_7);
        iv_8 = (ImageView) holder.findView(R.id.iv_8);

        tv_name_1 = (TextView) holder.findView(R.id.tv_name_1);
        tv_name_2 = (TextView) holder.findView(R.id.tv_name_2);
        tv_name_3 = (TextView) holder.findView(R.id.tv_name_3);
        tv_name_4 = (TextView) holder.findView(R.id.tv_name_4);
        tv_name_5 = (TextView) holder.findView(R.id.tv_name_5);
        tv_name_6 = (TextView) holder.findView(R.id.tv_name_6);
        tv_name_7 = (TextView) holder.findView(R.id.tv_name_7);
        tv_name_8 = (TextView) holder.findView(R.id.tv_name_8);

        rlLeft = (LinearLayout) holder.findView(R.id.rl_left);
        rlRight = (LinearLayout) holder.findView(R.id.rl_right);

        tvStationName = (TextView) holder.findView(R.id.tv_station_name);

        TextView tv = (TextView) holder.findView(R.id.tv_info);
        checkBox = (CheckBox) holder.findView(R.id.checkbox);
        RelativeLayout rlAll = (RelativeLayout) holder.findView(R.id.rl_all);

        holder.setText(R.id.tv_station_name, item.getName());
        holder.setText(R.id.tv_info, item.getPositionInfo());

        // Called on every bind because each recycled row view needs its widths set from
        // screenWidth.
        setViewWidth();

        // Fresh lists per bind, so people from an earlier row never leak into this one.
        List<StationPermissionResponse.DataData.PerUsersData> leftList = new ArrayList<>();
        List<StationPermissionResponse.DataData.PerUsersData> rightList = new ArrayList<>();

        // A person whose poId is neither 1 nor 2 is skipped and appears in neither group.
        for (StationPermissionResponse.DataData.PerUsersData data : item.getPerUsers()) {
            if (data.getPoId() == 1) {
                leftList.add(data);
            } else if (data.getPoId() == 2) {
                rightList.add(data);
            }
        }
        setViewData(leftList, rightList);
        // Resets the plain style and the visible info text before the data-type check, because a
        // recycled row may still be bold with its info hidden from a previous item.
        tvStationName.setTypeface(null, Typeface.NORMAL);
        tv.setVisibility(View.VISIBLE);

        // 数据类型为 1 且有人员时，加粗站点名并隐藏位置信息
        if (item.getDataType() == 1) {
            // A type-1 station with no people keeps its normal name and info text, but still gets
            // the tinted background below.
            if (leftList.size() > 0 || rightList.size() > 0) {
                //bold the text in the TextView
                tvStationName.setTypeface(null, Typeface.BOLD);
                tv.setVisibility(View.GONE);
            }
            // Every branch sets the background explicitly, so a recycled row never keeps the
            // colour of the item it showed before.
            rlAll.setBackgroundColor(getContext().getResources().getColor(R.color.color_F4F6FF));

        } else {
            tv.setVisibility(View.VISIBLE);
            rlAll.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        // Outside selection mode the checkbox is hidden, but its checked state is still written
        // below so it is correct once the mode is turned on.
        if (isChoose) {
            checkBox.setVisibility(View.VISIBLE);

            // Here it is the station's own poId, not a person's, that decides whether the box can
            // be ticked; a value other than 1 shows the box greyed to 40% opacity and disabled.
            if (item.getPoId() == 1) {
                checkBox.setEnabled(true);
                checkBox.setAlpha(1.0f);

            } else {
                checkBox.setEnabled(false);
                checkBox.setAlpha(0.4f);

            }

        } else {
            checkBox.setVisibility(View.GONE);
        }
        // At this point the listener from this view's previous binding is still attached; the
        // isPressed check inside it keeps this programmatic change from being reported.
        checkBox.setChecked(item.isChoose());

        //滚动时通知是否回到起始位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((SwipeHorizontalScrollView) holder.findView(R.id.swipeHorizontalView)).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (onScrollListener != null) {
                        // Only two values are reported, whatever the actual offset: 0 when the row
                        // is scrolled back to its start, 1 for any other position, for example 1
                        // for scrollX 5 and for scrollX 300.
                        if (scrollX == 0) {
                            onScrollListener.onScroll(0);
                        } else {
                            onScrollListener.onScroll(1);

                        }
                    }
                }
            });
        }

        // Replaced on each bind, so the lambda always captures the item currently shown in this
        // row.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a change made by the user's touch, so setChecked calls
            // during binding do not reach the listener.
            if (onCheckBoxChangedListener != null && buttonView.isPressed()) {
                // The position comes from getItemPosition on the current data list, looked up at
                // the moment of the click.
                onCheckBoxChangedListener.onCheckBoxChanged(getItemPosition(item), isChecked);

            }
        });
    }

    /**
     * Sizes both groups and all eight slots from screenWidth minus fixed dimensions; getDimension
     * returns pixels for the current density.
     */
    private void setViewWidth() {
        ViewGroup.LayoutParams layoutParamsLeft = rlLeft.getLayoutParams();
        float dim = getContext().getResources().getDimension(R.dimen.dp_120);
        // Worked example: if screenWidth is 1080 and dp_120 resolves to 360 px, each group is 720
        // px wide.
        layoutParamsLeft.width = screenWidth - (int) dim;

        rlLeft.setLayoutParams(layoutParamsLeft);
        // The same LayoutParams object is given to both groups, so the right group always gets the
        // left group's width.
        rlRight.setLayoutParams(layoutParamsLeft);

        // One params object, taken from slot 1, is shared by all eight slots, so they all get one
        // width.
        ViewGroup.LayoutParams layoutParams = rl_name_1.getLayoutParams();
        float dim2 = getContext().getResources().getDimension(R.dimen.dp_170);
        // Worked example: with screenWidth 1080 and dp_170 resolving to 510 px, each slot is (1080
        // - 510) / 4 = 570 / 4 = 142 px, since integer division drops the .5.
        layoutParams.width = (screenWidth - (int) dim2) / 4;

        rl_name_1.setLayoutParams(layoutParams);
        rl_name_2.setLayoutParams(layoutParams);
        rl_name_3.setLayoutParams(layoutParams);
        rl_name_4.setLayoutParams(layoutParams);
        rl_name_5.setLayoutParams(layoutParams);
        rl_name_6.setLayoutParams(layoutParams);
        rl_name_7.setLayoutParams(layoutParams);
        rl_name_8.setLayoutParams(layoutParams);

    }

    /**
     * Fills the left slots from leftData and the right slots from rightData; each side picks a
     * branch by list size and sets the visibility of all four of its slots, so no stale image or
     * name from a recycled row stays visible.
     */
    private void setViewData(List<StationPermissionResponse.DataData.PerUsersData> leftData, List<StationPermissionResponse.DataData.PerUsersData> rightData) {
        // An empty side is made INVISIBLE rather than GONE, so it keeps its space and the other
        // group does not shift position.
        if (leftData == null || leftData.size() == 0) {
            rlLeft.setVisibility(View.INVISIBLE);
        } else {
            rlLeft.setVisibility(View.VISIBLE);

            if (leftData.size() == 1) {
                // Each icon loads asynchronously, shows the icon placeholder until it arrives, and
                // is drawn centre-cropped with corners of radius 12 and margin 2.
                Glide.with(getContext())
                        .load(leftData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_1);

                tv_name_1.setText(leftData.get(0).getName());

                // Unused slots are INVISIBLE, not GONE, so the filled slots keep their fixed
                // positions within the group.
                tv_name_1.setVisibility(View.VISIBLE);
                tv_name_2.setVisibility(View.INVISIBLE);
                tv_name_3.setVisibility(View.INVISIBLE);
                tv_name_4.setVisibility(View.INVISIBLE);

                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.INVISIBLE);
                iv_3.setVisibility(View.INVISIBLE);
                iv_4.setVisibility(View.INVISIBLE);
            } else if (leftData.size() == 2) {
                Glide.with(getContext())
                        .load(leftData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_1);

                Glide.with(getContext())
                        .load(leftData.get(1).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_2);

                tv_name_1.setText(leftData.get(0).getName());
                tv_name_2.setText(leftData.get(1).getName());

                tv_name_1.setVisibility(View.VISIBLE);
                tv_name_2.setVisibility(View.VISIBLE);
                tv_name_3.setVisibility(View.INVISIBLE);
                tv_name_4.setVisibility(View.INVISIBLE);

                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.VISIBLE);
                iv_3.setVisibility(View.INVISIBLE);
                iv_4.setVisibility(View.INVISIBLE);
            } else if (leftData.size() == 3) {
                Glide.with(getContext())
                        .load(leftData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_1);

                Glide.with(getContext())
                        .load(leftData.get(1).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_2);
                Glide.with(getContext())
                        .load(leftData.get(2).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_3);

                tv_name_1.setText(leftData.get(0).getName());
                tv_name_2.setText(leftData.get(1).getName());
                tv_name_3.setText(leftData.get(2).getName());

                tv_name_1.setVisibility(View.VISIBLE);
                tv_name_2.setVisibility(View.VISIBLE);
                tv_name_3.setVisibility(View.VISIBLE);
                tv_name_4.setVisibility(View.INVISIBLE);

                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.VISIBLE);
                iv_3.setVisibility(View.VISIBLE);
                iv_4.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(getContext())
                        .load(leftData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_1);

                Glide.with(getContext())
                        .load(leftData.get(1).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_2);
                Glide.with(getContext())
                        .load(leftData.get(2).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_3);
                Glide.with(getContext())
                        .load(leftData.get(3).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_4);

                tv_name_1.setText(leftData.get(0).getName());
                tv_name_2.setText(leftData.get(1).getName());
                tv_name_3.setText(leftData.get(2).getName());
                tv_name_4.setText(leftData.get(3).getName());

                tv_name_1.setVisibility(View.VISIBLE);
                tv_name_2.setVisibility(View.VISIBLE);
                tv_name_3.setVisibility(View.VISIBLE);
                tv_name_4.setVisibility(View.VISIBLE);

                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.VISIBLE);
                iv_3.setVisibility(View.VISIBLE);
                iv_4.setVisibility(View.VISIBLE);
            }
        }

        // The right side follows the same size rules as the left, using slots 5–8.
        if (rightData == null || rightData.size() == 0) {
            rlRight.setVisibility(View.INVISIBLE);
        } else {
            rlRight.setVisibility(View.VISIBLE);

            if (rightData.size() == 1) {
                Glide.with(getContext())
                        .load(rightData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_5);

                tv_name_5.setText(rightData.get(0).getName());

                tv_name_5.setVisibility(View.VISIBLE);
                tv_name_6.setVisibility(View.INVISIBLE);
                tv_name_7.setVisibility(View.INVISIBLE);
                tv_name_8.setVisibility(View.INVISIBLE);

                iv_5.setVisibility(View.VISIBLE);
                iv_6.setVisibility(View.INVISIBLE);
                iv_7.setVisibility(View.INVISIBLE);
                iv_8.setVisibility(View.INVISIBLE);
            } else if (rightData.size() == 2) {
                Glide.with(getContext())
                        .load(rightData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_5);

                Glide.with(getContext())
                        .load(rightData.get(1).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_6);

                tv_name_5.setText(rightData.get(0).getName());
                tv_name_6.setText(rightData.get(1).getName());

                tv_name_5.setVisibility(View.VISIBLE);
                tv_name_6.setVisibility(View.VISIBLE);
                tv_name_7.setVisibility(View.INVISIBLE);
                tv_name_8.setVisibility(View.INVISIBLE);

                iv_5.setVisibility(View.VISIBLE);
                iv_6.setVisibility(View.VISIBLE);
                iv_7.setVisibility(View.INVISIBLE);
                iv_8.setVisibility(View.INVISIBLE);
            } else if (rightData.size() == 3) {
                Glide.with(getContext())
                        .load(rightData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_5);

                Glide.with(getContext())
                        .load(rightData.get(1).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_6);
                Glide.with(getContext())
                        .load(rightData.get(2).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_7);

                tv_name_5.setText(rightData.get(0).getName());
                tv_name_6.setText(rightData.get(1).getName());
                tv_name_7.setText(rightData.get(2).getName());

                tv_name_5.setVisibility(View.VISIBLE);
                tv_name_6.setVisibility(View.VISIBLE);
                tv_name_7.setVisibility(View.VISIBLE);
                tv_name_8.setVisibility(View.INVISIBLE);

                iv_5.setVisibility(View.VISIBLE);
                iv_6.setVisibility(View.VISIBLE);
                iv_7.setVisibility(View.VISIBLE);
                iv_8.setVisibility(View.INVISIBLE);

            } else {
                Glide.with(getContext())
                        .load(rightData.get(0).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_5);

                Glide.with(getContext())
                        .load(rightData.get(1).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_6);
                Glide.with(getContext())
                        .load(rightData.get(2).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_7);
                Glide.with(getContext())
                        .load(rightData.get(3).getIcon())
                        .centerCrop()
                        .fitCenter()
                        .placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(iv_8);

                tv_name_5.setText(rightData.get(0).getName());
                tv_name_6.setText(rightData.get(1).getName());
                tv_name_7.setText(rightData.get(2).getName());
                tv_name_8.setText(rightData.get(3).getName());

                tv_name_5.setVisibility(View.VISIBLE);
                tv_name_6.setVisibility(View.VISIBLE);
                tv_name_7.setVisibility(View.VISIBLE);
                tv_name_8.setVisibility(View.VISIBLE);

                iv_5.setVisibility(View.VISIBLE);
                iv_6.setVisibility(View.VISIBLE);
                iv_7.setVisibility(View.VISIBLE);
                iv_8.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Must be set before the first bind; rows bound earlier keep the widths computed from the old
     * value until they are bound again.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * notifyDataSetChanged rebinds every row, because the checkbox visibility of rows already on
     * screen depends on isChoose.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
        notifyDataSetChanged();
    }

    /**
     * Null until set; the scroll listener checks for null and then sends nothing.
     */
    OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        /**
         * Receives 0 when the row is at its start and 1 otherwise, not the scroll offset in
         * pixels.
         */
        void onScroll(int scrollX);
    }

    /**
     * Null until set; checkbox changes are then dropped, and the row only changes its own checked
     * look.
     */
    OnCheckBoxChangedListener onCheckBoxChangedListener;

    public void setOnCheckBoxChangedListener(OnCheckBoxChangedListener onCheckBoxChangedListener) {
        this.onCheckBoxChangedListener = onCheckBoxChangedListener;
    }

    public interface OnCheckBoxChangedListener {
        /**
         * Receives the item's position in the data list and the new checked state; only changes
         * made by the user's touch reach it.
         */
        void onCheckBoxChanged(int position, boolean isChecked);
    }
}
