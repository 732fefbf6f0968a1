package com.loren.component.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the loren component library's HorizontalRecyclerView (not served): a vertical list
 * of table rows, each holding a SwipeHorizontalScrollView, bound to a header SwipeHorizontalScrollView.
 * Scrolling the header or any row scrolls all of them to the same x; rows that appear take the
 * current x; resetScrollX moves them all.
 */
public class HorizontalRecyclerView extends RecyclerView {
    private SwipeHorizontalScrollView mHead;
    private int mScrollX;
    private boolean mSyncing;
    private final SwipeHorizontalScrollView.ScrollSync mScrollSync = (view, scrollX) -> {
        if (!mSyncing) {
            mScrollX = scrollX;
            scrollAllExcept(view);
        }
    };

    public HorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                SwipeHorizontalScrollView row = find(view);
                if (row != null) {
                    row.setScrollSync(mScrollSync);
                    // After its layout, so that the row's content is wide enough to scroll.
                    row.post(() -> scrollToSharedX(row));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void bindHeadScrollView(SwipeHorizontalScrollView head) {
        mHead = head;
        head.setScrollSync(mScrollSync);
    }

    public void resetScrollX(int x) {
        mScrollX = x;
        scrollAllExcept(null);
    }

    private void scrollAllExcept(View except) {
        if (mHead != null && mHead != except) {
            scrollToSharedX(mHead);
        }
        for (int i = 0; i < getChildCount(); i++) {
            SwipeHorizontalScrollView row = find(getChildAt(i));
            if (row != null && row != except) {
                scrollToSharedX(row);
            }
        }
    }

    private void scrollToSharedX(SwipeHorizontalScrollView view) {
        mSyncing = true;
        view.scrollTo(mScrollX, 0);
        mSyncing = false;
    }

    private static SwipeHorizontalScrollView find(View view) {
        if (view instanceof SwipeHorizontalScrollView) {
            return (SwipeHorizontalScrollView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeHorizontalScrollView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
