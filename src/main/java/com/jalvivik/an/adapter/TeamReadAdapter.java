/*
 * Shows one row per MyChatTeamReadBean with its name and avatar. The avatar URL is loaded through
 * Glide when there is one, and the default icon is shown otherwise.
 */
package com.jalvivik.an.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MyChatTeamReadBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TeamReadAdapter extends BaseQuickAdapter<MyChatTeamReadBean, BaseViewHolder> {

    public TeamReadAdapter() {
        super(R.layout.adapter_item_read_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChatTeamReadBean item) {
        ImageView imageView = helper.findView(R.id.iv_avatar);
        TextView tv_name = helper.findView(R.id.tv_name);
        tv_name.setText(item.getName());

        if (!TextUtils.isEmpty(item.getAvatar())) {
            // Loads the image center-cropped, with corners rounded by 12 px and a 2 px margin, and
            // shows the app icon as a placeholder while loading.
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .centerCrop()
                    .placeholder(R.mipmap.icon)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                    .into(imageView);
        } else {
            // The icon is set explicitly because a recycled ImageView would otherwise keep the
            // avatar of the row it showed before.
            imageView.setImageDrawable(getContext().getDrawable(R.mipmap.icon));
        }
    }

}
