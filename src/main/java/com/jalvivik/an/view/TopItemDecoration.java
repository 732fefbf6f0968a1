/*
 * RecyclerView decoration that pushes the adapter's first item down by a fixed height and paints a
 * rectangle in the gap this opens.
 */
package com.jalvivik.an.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopItemDecoration extends RecyclerView.ItemDecoration {
  // 根据自己的设计稿选择
  private int mHeight;

  public TopItemDecoration(int height) {
    this.mHeight = height;
  }

  // 在每个item布局上面留出一部分偏移
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    int itemPosition = parent.getChildAdapterPosition(view);
    // 当然这里也可以传一个参数进来,根据不同position得到不同的偏移量
    if (itemPosition == 0) {
      outRect.top = mHeight;
    } else {
      outRect.top = 0;
    }
  }

  // 在屏幕上画一块和偏移高度偏移一样的背景色块
  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);
      int itemPosition = parent.getChildAdapterPosition(view);
      if (itemPosition == 0) {
        // The rectangle fills the offset just above the first child, across the parent's width
        // minus horizontal padding; for example a first child at top 120 with mHeight 40 fills y
        // 80 to 120.
        int top = view.getTop() - mHeight;
        int bottom = view.getTop();
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent
            .getPaddingRight(), bottom, new Paint(1));
      }
    }
  }
}
