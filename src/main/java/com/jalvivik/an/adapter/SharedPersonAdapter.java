/*
 * Lists shares in two levels. Each outer row is a station with its own nested RecyclerView of the
 * users it has been shared with. Every outer bind builds a fresh ShareItemAdapter that carries the
 * outer row's index, so a tap on a user's delete icon yields the pair (station index, user index).
 * That pair travels from the inner callback through the outer adapter's listener, letting a screen
 * register a single listener and learn both indices.
 */
package com.jalvivik.an.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.ShareListBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SharedPersonAdapter extends BaseQuickAdapter<ShareListBean.DataDTO.ListDTO, BaseViewHolder> {

    public SharedPersonAdapter() {
        super(R.layout.adapter_item_shared_parent);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareListBean.DataDTO.ListDTO item) {
        // Appends the label "shared with:" to the station name.
        holder.setText(R.id.tv_describe, item.getStationName() +
                "已分享给:");
        RecyclerView rv = holder.findView(R.id.recyclerView);
        // A new layout manager and inner adapter are created on each bind because outer holders
        // are recycled, so the nested list always shows the current item's users.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // getItemPosition looks up the item's index in this adapter's data; the inner adapter
        // keeps that index as its parent position.
        int position = getItemPosition(item);
        ShareItemAdapter adapter = new ShareItemAdapter(position);
        rv.setAdapter(adapter);
        adapter.setList(item.getListUser());
        adapter.setmListener(new ShareItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int parentPosition, int position) {
                // 在这里处理子项目点击事件
                if (mListener != null) {
                    mListener.onItemClick(parentPosition, position);
                }
            }
        });
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int parentPosition, int position);
    }


    public static class ShareItemAdapter extends BaseQuickAdapter<ShareListBean.DataDTO.ListDTO.ListUserDTO,
            BaseViewHolder> {

        /**
         * Fixed when the inner adapter is constructed; since a new inner adapter is built on every
         * outer bind, it follows the row's current index.
         */
        private int mParentPosition;

        public ShareItemAdapter(int parentPosition) {
            super(R.layout.adapter_item_shared_person);
            this.mParentPosition = parentPosition;
        }

        @Override
        protected void convert(BaseViewHolder holder, ShareListBean.DataDTO.ListDTO.ListUserDTO item) {
            // Shows the user name, a space, and the phone number as returned by
            // Util.maskPhoneNumber.
            holder.setText(R.id.tv_name, item.getUserName() + " " + Util.maskPhoneNumber(item.getPhone()));
            // poId 1 labels the share time as having shared management permission; any other value
            // labels it as having shared view permission.
            if (item.getPoId() == 1) {
                holder.setText(R.id.tv_when_shared, item.getsTime() + "共享管理权限");
            } else {
                holder.setText(R.id.tv_when_shared, item.getsTime() + "共享查看权限");
            }
            holder.setText(R.id.tv_poTermName, item.getPoTermName());
            ImageView ivDelete = holder.findView(R.id.iv_delete);
            // The user's index within its own nested list, taken when the row is bound.
            int position = getItemPosition(item);
            ivDelete.setOnClickListener(v -> {
                // 在子 RecyclerView 中触发回调

                mListener.onItemClick(mParentPosition, position);

            });
        }

        private OnItemClickListener mListener;

        public interface OnItemClickListener {
            void onItemClick(int parentPosition, int position);
        }

        public void setmListener(OnItemClickListener mListener) {
            this.mListener = mListener;
        }
    }


}
