/*
 * Shows TypeItem entries as text chips, styled filled or pale from each item's selected flag, and
 * passes chip taps to the hosting SignInActivity by item position while a click switch is on.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.bean.TypeItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PunchTypeAdapter extends BaseQuickAdapter<TypeItem, BaseViewHolder> {

  /**
   * Read at tap time, so setCanClick takes effect without rebinding any chip.
   */
  private boolean isCanClick = true;

  public PunchTypeAdapter() {
    super(R.layout.adapter_item_punch_type);
  }

  @Override
  protected void convert(BaseViewHolder helper, TypeItem item) {
    TextView tv_type = helper.getView(R.id.tv_type);
    helper.setText(R.id.tv_type, item.getText());
    // 选中
    if (item.isSelected()) {
      tv_type.setBackgroundResource(R.drawable.factory_5c78ff_r18);
      tv_type.setTextColor(getContext().getResources().getColor(R.color.white));
    } else {
      tv_type.setBackgroundResource(R.drawable.factory_f4f6ff_r18_all);
      tv_type.setTextColor(getContext().getResources().getColor(R.color.color_666666));
    }
    tv_type.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (isCanClick){
          // The chip must sit in a SignInActivity or this cast throws; the position is looked up
          // on each tap, not fixed at bind time.
          SignInActivity signInActivity = (SignInActivity) v.getContext();
          signInActivity.onItemClick(getItemPosition(item));
        }
      }
    });

  }

  public void setCanClick(boolean canClick) {
    isCanClick = canClick;
  }
}
