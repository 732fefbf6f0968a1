/*
 * Binds one row per station detail record as a horizontally scrolling strip: each row holds its
 * own horizontal RecyclerView fed by ReportRightScrollAdapter with cells built from that record.
 * setDatas must run first, since it supplies the records and the screen width, standard output,
 * rates and time span that shape the cells. Every bound holder is kept in a shared list, and a
 * scroll in any row's CustomHorizontalScrollView is copied to all the others and stored as
 * offestX. Rows laid out later adopt that offset, and it is reported to an optional
 * OnContentScrollListener so an outside view can follow.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.Entity;
import com.jalvivik.an.bean.StationDetailReportBean;
import com.jalvivik.an.view.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ReportContentAdapter extends RecyclerView.Adapter<ReportContentAdapter.ItemViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemHoursClickListener onItemHoursClickListener;
    private ReportRightScrollAdapter.OnRightItemClickListener onRightItemClickListener;
    private ReportRightScrollAdapter.OnRightItemHoursClickListener onRightItemHoursClickListener;
    private ArrayList<StationDetailReportBean.DataDTO> listData;
    /**
     * Passed through to each ReportRightScrollAdapter; stays "from_main" until setDatas replaces
     * it.
     */
    private String mIsFrom = "from_main";
    private int screenWidth;
    /**
     * timePoint is unboxed in every getRightList call, and standardNum whenever it is scaled, so
     * neither may be null once rows bind.
     */
    private Integer standardNum;
    private Integer cropRate;
    private Integer yieldRate;
    private Integer timePoint;

    private ArrayList<ItemViewHolder> mViewHolderList;   //保存子条目，当手指滑动对其他条目同步

    private OnContentScrollListener onContentScrollListener;

    /**
     * Last horizontal offset reached by any row; rows bound later start from it.
     */
    public int	offestX = 0;

    public ReportContentAdapter(Context context) {
        this.context = context;
        mViewHolderList =  new ArrayList<ItemViewHolder>();

    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Returns the live list, not a copy, so callers see holders added by later binds and can
     * scroll them directly.
     */
    public List<ItemViewHolder> getViewHolderCacheList() {
        return mViewHolderList;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows; later edits to that list show
     * only after another notify.
     */
    public void setDatas(ArrayList<StationDetailReportBean.DataDTO> listData, String isFrom, int screenWidth, Integer standardNum,
    Integer cropRate, Integer yieldRate, Integer timePoint) {
        this.listData = listData;
        this.mIsFrom = isFrom;
        this.screenWidth = screenWidth;
        this.standardNum = standardNum;
        this.cropRate = cropRate;
        this.yieldRate = yieldRate;
        this.timePoint = timePoint;
        this.notifyDataSetChanged();
    }

    public void setOnRightItemClickListener(ReportRightScrollAdapter.OnRightItemClickListener onRightItemClickListener) {
        this.onRightItemClickListener = onRightItemClickListener;
    }

    public void setOnRightItemHoursClickListener(ReportRightScrollAdapter.OnRightItemHoursClickListener onRightItemHoursClickListener) {
        this.onRightItemHoursClickListener = onRightItemHoursClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rightView = LayoutInflater.from(context).inflate(R.layout.layout_report_item_content, parent, false);
        return new ItemViewHolder(rightView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        //处理上部分右侧,循环所有contentitem
        LinearLayoutManager RightManager = new LinearLayoutManager(context);
        RightManager.setOrientation(RecyclerView.HORIZONTAL);
        itemViewHolder.rvItemRight.setLayoutManager(RightManager);
        itemViewHolder.rvItemRight.setHasFixedSize(true);
        // Keeps the inner list out of nested scrolling with its parents; horizontal position is
        // tracked through the enclosing horItemScrollview instead.
        itemViewHolder.rvItemRight.setNestedScrollingEnabled(false);
        ReportRightScrollAdapter mContentRightAdapter = new ReportRightScrollAdapter(context, mIsFrom, screenWidth, standardNum, onRightItemClickListener, timePoint);
        mContentRightAdapter.setOnRightItemHoursClickListener(onRightItemHoursClickListener);
        List<Entity> rightList = getRightList(listData.get(position));
        if (rightList != null && rightList.size() > 0){
            mContentRightAdapter.setDatas(rightList);
        }
        itemViewHolder.rvItemRight.setAdapter(mContentRightAdapter);

        // Holders are added once and never removed, so the list grows to every holder ever
        // created, and detached ones are still scrolled.
        if(!mViewHolderList.contains(itemViewHolder)){
            mViewHolderList.add(itemViewHolder);
        }

        //监听每个item上部分右边的Horizontal.scrollView,并对他们进行同步滑动
        itemViewHolder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Moves every other row to the new left offset l; the row that scrolled is skipped
                // because it is already there. Example: dragging one row to l = 240 scrolls all
                // other rows to x = 240 and sets offestX to 240.
                for (int i = 0; i < mViewHolderList.size(); i++) { //事件由户发起，所以不需要处理当前的
                    ItemViewHolder itemVH = mViewHolderList.get(i);
                    if(itemVH != itemViewHolder)
                        itemVH.horItemScrollview.scrollTo(l, 0);
                }
                offestX = l;

                if (onContentScrollListener!=null){
                    onContentScrollListener.onScroll(offestX);
                }
            }
        });

        //初始化item预留初始的偏移量
        itemViewHolder.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so it runs on the first layout pass only, when the scroll view
                // knows its content width.
                itemViewHolder.horItemScrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The flag keeps a rebound holder from being reset to offestX again; after its
                // first layout the scroll listener keeps it in step.
                if (!itemViewHolder.isLayoutFinish) {
                    itemViewHolder.horItemScrollview.scrollTo(offestX, 0);
                    itemViewHolder.isLayoutFinish = true;
                }
            }
        });
    }

    /**
     * Builds one record's cells in a fixed order, the order handed to ReportRightScrollAdapter: a
     * block carrying the sheet list, a quality summary, a block carrying the check list, a
     * productivity summary, fourteen single-value cells, then two cells built with 5 instead of 6.
     * Every cell carries the record's state and number.
     */
    private List<Entity> getRightList(StationDetailReportBean.DataDTO dataDTO) {
        List<Entity> mList = new ArrayList<>();
        mList.add(new Entity(dataDTO.getState(), 0, 1, dataDTO.getSheetVos(), true));
        Entity.Quality quality = new Entity.Quality();
        // Sums come from the last sheet entry; a null or empty list leaves Quality at its
        // defaults. Rates use two decimals in the default locale, so 97.456 becomes "97.46".
        if (dataDTO.getSheetVos() != null && dataDTO.getSheetVos().size() > 0){
          quality.setGoodRateSum(String.format("%.2f", (float) dataDTO.getSheetVos().get(dataDTO.getSheetVos().size()-1).getGoodRate()));
          quality.setProductionSum(dataDTO.getSheetVos().get(dataDTO.getSheetVos().size()-1).getProduction());
          quality.setUtilizationRateSum(String.format("%.2f", (float) dataDTO.getSheetVos().get(dataDTO.getSheetVos().size()-1).getUtilizationRate()));
        }
        mList.add(new Entity(0, dataDTO.getState(), 0, 2, quality));
        mList.add(new Entity(dataDTO.getState(), 0, 3, dataDTO.getSheetCheckVos(), 0));
        Entity.Productivity productivity = new Entity.Productivity();
        // Same rule for the check list: its last entry supplies work and people totals, and a null
        // or empty list leaves Productivity at its defaults.
        if (dataDTO.getSheetCheckVos() != null && dataDTO.getSheetCheckVos().size() > 0){
            productivity.setWorkSum(dataDTO.getSheetCheckVos().get(dataDTO.getSheetCheckVos().size()-1).getWork());
            productivity.setPeopleNumSum(dataDTO.getSheetCheckVos().get(dataDTO.getSheetCheckVos().size()-1).getPeopleNum());
        }
        mList.add(new Entity(0, dataDTO.getState(), 0, 4, productivity));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getProductionSum() + "", context.getResources().getColor(R.color.color_5C78FF), dataDTO.getNumber()));
        // 按统计时间段换算标准产量，不改动原始值
        Integer showStandardNum = standardNum;
        if (timePoint == 1){
            showStandardNum = showStandardNum / 2;
        }else if (timePoint == 3){
            showStandardNum = showStandardNum * 4;
        }else if (timePoint == 4){
            showStandardNum = showStandardNum * 8;
        }else if (timePoint == 5){
            showStandardNum = showStandardNum * 12;
        }else if (timePoint == 6){
            showStandardNum = showStandardNum * 24;
        }else if (timePoint == 7){
            showStandardNum = showStandardNum * 24 * 7;
        }else if (timePoint == 8){
            showStandardNum = showStandardNum * 24 * 30;
        }
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                showStandardNum + "", context.getResources().getColor(R.color.color_5C78FF), dataDTO.getNumber()));
        // Empty text keeps this column in place but blank.
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                "", context.getResources().getColor(R.color.color_5C78FF), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getGoodSum() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getNoGoodSum() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        // The percent sign is added after formatting, so 12.5 shows as "12.50%"; yieldRate and
        // cropRate below show as whole values with the same sign.
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                String.format("%.2f", (float) dataDTO.getGoodRateSum()) + "%", context.getResources().getColor(R.color.color_ff7ebb06), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                yieldRate + "%", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                String.format("%.2f", (float) dataDTO.getUtilizationRateSum()) + "%", context.getResources().getColor(R.color.color_ffffb822), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                cropRate + "%", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        // This cell's text color follows the record's state through getStateColor instead of a
        // fixed color.
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getStateName() + "", getStateColor(dataDTO.getState()), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getCheckPNum() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getCheckWNum() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getCheckINum() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        mList.add(new Entity(0, dataDTO.getState(), 0, 6,
                dataDTO.getCheckUNum() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));
        Entity entity;
        // A null position shows as an empty cell, not the "null" that string concatenation would
        // produce.
        entity = new Entity(0, dataDTO.getState(), 0, 5,
                (dataDTO.getPositionInfo() == null ? "" : dataDTO.getPositionInfo() + ""), context.getResources().getColor(R.color.black), dataDTO.getNumber());
        mList.add(entity);
        mList.add(new Entity(0, dataDTO.getState(), 0, 5,
                dataDTO.getObsoleteTime() + "", context.getResources().getColor(R.color.black), dataDTO.getNumber()));

        return mList;
    }

    /**
     * isLayoutFinish starts false for each new holder and turns true once its first layout has
     * applied offestX.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public CustomHorizontalScrollView horItemScrollview;
        public RecyclerView rvItemRight;
        public boolean isLayoutFinish;

        ItemViewHolder(View view) {
            super(view);
            horItemScrollview = (CustomHorizontalScrollView) view.findViewById(R.id.hor_item_scrollview);
            rvItemRight = (RecyclerView) view.findViewById(R.id.rv_item_right);
        }
    }

    /**
     * Sets a background for states 0 to 5; any other state leaves the view's background unchanged.
     */
    public void setStateColor(View mView, int state){
        switch (state) {
            case 0:
                mView.setBackground(context.getResources().getDrawable(R.drawable.factory_state_tingji));
                break;
            case 1:
                mView.setBackground(context.getResources().getDrawable(R.drawable.factory_state_yunxing));
                break;
            case 2:
                mView.setBackground(context.getResources().getDrawable(R.drawable.factory_state_fengcun));
                break;
            case 3:
                mView.setBackground(context.getResources().getDrawable(R.drawable.factory_state_fault));
                break;
            case 4:
                mView.setBackground(context.getResources().getDrawable(R.drawable.factory_state_baoyang));
                break;
            case 5:
                mView.setBackground(context.getResources().getDrawable(R.drawable.factory_state_dailiao));
                break;
        }
    }

    /**
     * States 0 to 5 get their own colors and any other value, negatives included, falls back to
     * black.
     */
    public int getStateColor(int state){
        int color;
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemHoursClickListener(OnItemHoursClickListener onItemHoursClickListener) {
        this.onItemHoursClickListener = onItemHoursClickListener;
    }

    /**
     * 单击条目回调接口
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public interface OnItemHoursClickListener {
        void onItemClickListener(int position);
    }

    public interface OnContentScrollListener {
        /**
         * Receives the offset after one row's scroll has been copied to all other rows.
         */
        void onScroll(int offestX);
    }

}
