/*
 * A RecyclerView that lays out items in a grid whose column count follows its measured width. The
 * constructor reads a desired column width and installs a two-column GridLayoutManager, and each
 * measure pass recomputes the span count from that width.
 */
package com.bralator.screencast.screenmirroring.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {
    /**
     * Pixel width read from android:columnWidth; it stays -1 when unset, and then the span count
     * is not recomputed.
     */
    public int columnWidth = -1;
    public GridLayoutManager layoutManager;

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        layoutManager = new GridLayoutManager(this.getContext(), 2);
        this.setLayoutManager(layoutManager);
    }

    // Method called when the view is measured
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // calculate column number each time the view is measured
        if (columnWidth > 0) {
            int widthInDP = getMeasuredWidth() / columnWidth;
            // There are never fewer than two columns: a 1000 px width with 300 px columns gives 3,
            // while 500 px gives 1 and is raised to 2.
            int spanCount = Math.max(2, widthInDP);
            layoutManager.setSpanCount(spanCount);
        }
    }


}
