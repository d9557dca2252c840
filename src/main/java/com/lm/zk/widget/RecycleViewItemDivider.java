/*
 * Offsets are worked out for each child at layout time from its adapter position and the state's
 * item count. They therefore follow inserts and removals without any stored state.
 */
package com.lm.zk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts space pixels below every row, and above the first row and below the last one when asked.
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final boolean mFirstTop;
    private final boolean mLastBottom;

    public RecycleViewItemDivider(Context context, int space, boolean firstTop, boolean lastBottom) {
        mSpace = space;
        mFirstTop = firstTop;
        mLastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0 && mFirstTop) {
            outRect.top = mSpace;
        }
        // Example: with 3 items and no lastBottom, positions 0 and 1 get the bottom gap and
        // position 2 gets none; a single item then gets none.
        if (position < state.getItemCount() - 1 || mLastBottom) {
            outRect.bottom = mSpace;
        }
    }
}
