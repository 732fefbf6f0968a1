/*
 * Shows a list of room records as rows, each with a fixed left part (name, position, work code and
 * a state stripe) and a horizontally scrolling right part. The right part is a nested horizontal
 * RecyclerView driven by a new RightScrollAdapter, built from cells that getRightList derives from
 * the record. Every bound holder is kept in one shared list, so a horizontal scroll in any row is
 * copied to all the others. The last offset is stored in offestX so a newly laid out row starts at
 * the same position, and it is also passed to an outside scroll listener. Callers supply rows
 * through setDatas, which rebinds everything.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.Entity;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.view.CustomHorizontalScrollView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {

    private Context context;
    private ArrayList<RoomDataListBean.DataData.ListData> listData;
    /**
     * Stays "from_main" until setDatas replaces it, and is handed to each RightScrollAdapter
     * created during binding.
     */
    private String mIsFrom = "from_main";
    /**
     * Holds each distinct holder that has been bound. This adapter never removes entries, and
     * getViewHolderCacheList hands out this same list rather than a copy.
     */
    private ArrayList<ItemViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Shared horizontal offset of all rows. It is written by the scroll listener and read when a
     * new row first finishes layout.
     */
    public int offestX = 0;
    private RightScrollAdapter.OnRightItemClickListener onRightItemClickListener;
    private OnItemClickListener onItemClickListener;
    private OnContentScrollListener onContentScrollListener;

    public ContentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // listData stays null until setDatas is called, so the list is empty before that.
        return listData == null ? 0 : listData.size();
    }

    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }


    public interface OnContentScrollListener {
        void onScroll(int scrollX);
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and rebinds every row, so each row gets
     * a new right-side adapter.
     */
    public void setDatas(ArrayList<RoomDataListBean.DataData.ListData> list, String mIsFrom) {
        this.listData = list;
        this.mIsFrom = mIsFrom;
        this.onRightItemClickListener = onRightItemClickListener;
        notifyDataSetChanged();

    }

    /**
     * The listener is read when a row is bound and passed into that row's RightScrollAdapter, so
     * setting it later only reaches rows bound afterwards.
     */
    public void setOnRightItemClickListener(RightScrollAdapter.OnRightItemClickListener onRightItemClickListener) {
        this.onRightItemClickListener = onRightItemClickListener;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_content, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        // The position info is split on a literal '|' (the pipe is escaped because it is regex
        // alternation). With no second part the text after " | " is left empty. For example, "A|B"
        // shows "A" and "<code> | B".
        String[] str = listData.get(position).getPositionInfo().split("\\|");
        itemViewHolder.tvName.setText(listData.get(position).getName());
        itemViewHolder.tvPositionInfo.setText(str[0]);
        itemViewHolder.tvWorkCode.setText(Util.processCodeString(listData.get(position).getWorkCode()) + " | " + (str.length > 1 ? str[1] : ""));
        // A negative state hides the stripe. States 0 to 5 get a drawable, and any higher value
        // leaves the stripe's background as it was.
        if (listData.get(position).getState() < 0) {
            itemViewHolder.line.setVisibility(View.GONE);
        } else {
            itemViewHolder.line.setVisibility(View.VISIBLE);
            setStateColor(itemViewHolder.line, listData.get(position).getState());

        }
        // A new horizontal layout manager and adapter are made on every bind, so a recycled holder
        // never shows the previous record's cells.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        itemViewHolder.rvItemRight.setLayoutManager(manager);
        itemViewHolder.rvItemRight.setHasFixedSize(true);
        // The inner list does not take part in nested scrolling with its parents.
        itemViewHolder.rvItemRight.setNestedScrollingEnabled(false);
        RightScrollAdapter rightScrollAdapter = new RightScrollAdapter(context, mIsFrom, onRightItemClickListener);
        List<Entity> mDatas = getRightList(listData.get(position));
        if (mDatas != null && mDatas.size() > 0) {
            rightScrollAdapter.setDatas(mDatas);
        }
        itemViewHolder.rvItemRight.setAdapter(rightScrollAdapter);
        //ViewHolder添加到list用于同步滚动

        if (!mViewHolderList.contains(itemViewHolder)) {
            mViewHolderList.add(itemViewHolder);
        }
        //滚动监听
        itemViewHolder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                for (int i = 0; i < mViewHolderList.size(); i++) {
                    ItemViewHolder holder = mViewHolderList.get(i);
                    // The row that is scrolling is skipped because it is already at scrollX. Only
                    // the other rows are moved to match it.
                    if (holder != itemViewHolder) {
                        holder.horItemScrollview.scrollTo(scrollX, 0);
                    }
                }
                // Stored after the other rows have been synced, so rows laid out later open at the
                // same offset.
                offestX = scrollX;

                if (onContentScrollListener != null) {
                    onContentScrollListener.onScroll(scrollX);
                }
                // Hides the shadow at the left edge and shows it once the row is scrolled. Only
                // the scrolling row's shadow is changed here.
                if (offestX == 0) {
                    itemViewHolder.shadowLayout.setShadowHidden(true);

                } else {
                    itemViewHolder.shadowLayout.setShadowHidden(false);
                }
            }
        });

        // This is a one-shot listener that removes itself on the first global layout, because the
        // scroll view has nothing measured to scroll before layout. For example, if offestX is
        // 240, a new row jumps to x = 240 once laid out. Because isLayoutFinish is never reset, a
        // recycled holder skips this and relies on the scroll sync.
        itemViewHolder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                itemViewHolder.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!itemViewHolder.isLayoutFinish) {
                    itemViewHolder.horItemScrollview.scrollTo(offestX, 0);
                    itemViewHolder.isLayoutFinish = true;
                }
            }
        });


        // Reports the position captured when the row was bound.
        itemViewHolder.rlItem.setOnClickListener(v -> {

            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(position);
            }

        });

    }

    /**
     * Builds 16 right-side cells in a fixed order, which is the order RightScrollAdapter receives.
     * First come one type-1 cell with the sheet list, a type-2 quality summary, a type-3 cell with
     * the check sheets and a type-4 productivity summary. Then follow ten type-6 text cells and
     * two type-5 text cells. Every cell carries the record's poId, state and wSId, and poId must
     * be non-null for intValue.
     */
    private List<Entity> getRightList(RoomDataListBean.DataData.ListData listData) {
        List<Entity> mDatas = new ArrayList<Entity>();
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 1, listData.getSheetVos(), true));


        Entity.Quality quality = new Entity.Quality();
        // The totals come from the last entry of sheetVos. For example, with three sheets the
        // entry at index 2 is used. A null or empty list leaves the quality object unset.
        if (listData.getSheetVos() != null && listData.getSheetVos().size() > 0) {
            // Uses two decimals in the default locale, so 87.456 becomes "87.46".
            quality.setGoodRateSum(String.format("%.2f", Double.valueOf(listData.getSheetVos().get(listData.getSheetVos().size() - 1).getGoodRate())));
            quality.setProductionSum(listData.getSheetVos().get(listData.getSheetVos().size() - 1).getProduction());
            quality.setUtilizationRateSum(String.format("%.2f", Double.valueOf(listData.getSheetVos().get(listData.getSheetVos().size() - 1).getUtilizationRate())));
        }
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 2, quality));

        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 3, listData.getSheetCheckVos(), 0));
        Entity.Productivity productivity = new Entity.Productivity();
        // As with quality, the last check sheet supplies the totals, and a null or empty list
        // leaves productivity unset.
        if (listData.getSheetCheckVos() != null && listData.getSheetCheckVos().size() > 0) {
            productivity.setWorkSum(listData.getSheetCheckVos().get(listData.getSheetCheckVos().size() - 1).getWork());
            productivity.setPeopleNumSum(listData.getSheetCheckVos().get(listData.getSheetCheckVos().size() - 1).getPeopleNum());
        }

        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 4, productivity));
        // Appending "" turns the value into text, and a null value shows as "null".
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getProductionSum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getGoodSum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getNoGoodSum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        // The rates get two decimals and a percent sign, so 12.5 becomes "12.50%". Each rate has
        // its own fixed colour.
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, String.format("%.2f", Double.valueOf(listData.getUtilizationRateSum())) + "%", context.getResources().getColor(R.color.color_ff7ebb06), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, String.format("%.2f", Double.valueOf(listData.getGoodRateSum())) + "%", context.getResources().getColor(R.color.color_ffffb822), listData.getNumber()));
        // The state name is coloured with the same state mapping as getStateColor.
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getStateName() + "", getStateColor(listData.getState()), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getCheckPNum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getCheckWNum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getCheckINum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 6, listData.getCheckUNum() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 5, listData.getPositionInfo() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        mDatas.add(new Entity(listData.getPoId().intValue(), listData.getState(), listData.getwSId(), 5, listData.getObsoleteTime() + "", context.getResources().getColor(R.color.black), listData.getNumber()));
        return mDatas;
    }


    /**
     * Maps states 0 to 5 to stripe drawables. Other values leave the view's background unchanged.
     */
    public void setStateColor(View line, int state) {
        switch (state) {
            case 0:
                line.setBackground(context.getResources().getDrawable(R.drawable.factory_state_tingji));
                break;
            case 1:
                line.setBackground(context.getResources().getDrawable(R.drawable.factory_state_yunxing));
                break;
            case 2:
                line.setBackground(context.getResources().getDrawable(R.drawable.factory_state_fengcun));
                break;
            case 3:
                line.setBackground(context.getResources().getDrawable(R.drawable.factory_state_fault));
                break;
            case 4:
                line.setBackground(context.getResources().getDrawable(R.drawable.factory_state_baoyang));
                break;
            case 5:
                line.setBackground(context.getResources().getDrawable(R.drawable.factory_state_dailiao));
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same 0 to 5 mapping as setStateColor but returns a colour int. Any other state
     * falls back to black, so the starting 0 is always overwritten.
     */
    public int getStateColor(int state) {
        int color = 0;
        switch (state) {
            case 0:
                color = context.getResources().getColor(R.color.color_E8CC2C);
                break;
            case 1:
                color = context.getResources().getColor(R.color.color_25E89D);
                break;
            case 2:
                color = context.getResources().getColor(R.color.color_554C59);
                break;
            case 3:
                color = context.getResources().getColor(R.color.color_CC1B00);
                break;
            case 4:
                color = context.getResources().getColor(R.color.color_00CCFF);
                break;
            case 5:
                color = context.getResources().getColor(R.color.color_2348DB);
                break;
            default:
                color = context.getResources().getColor(R.color.black);
                break;

        }
        return color;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public void setOnItemClickListener(ContentAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * Looks up the row's views once per holder so binding can reuse them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvWorkCode, tvPositionInfo;
        public RecyclerView rvItemRight;
        public CustomHorizontalScrollView horItemScrollview;
        public View line;
        public RelativeLayout rlItem;
        public ShadowLayout shadowLayout;
        /**
         * Starts false and is set true after the first layout-time scroll, so that scroll happens
         * once per holder lifetime.
         */
        public boolean isLayoutFinish;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWorkCode = itemView.findViewById(R.id.tv_work_code);
            tvPositionInfo = itemView.findViewById(R.id.tv_position_info);
            rvItemRight = itemView.findViewById(R.id.rv_item_right);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            line = itemView.findViewById(R.id.line);
            rlItem = itemView.findViewById(R.id.rl_data);
            shadowLayout = itemView.findViewById(R.id.mShadowLayout);
        }
    }
}
