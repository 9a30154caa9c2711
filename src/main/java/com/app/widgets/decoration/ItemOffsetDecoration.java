/*
 * Adds gutters to a grid list: the first row gets a top gutter and every item a bottom one. Each
 * item also gets half a gutter on one side, chosen by whether its position divides evenly by the
 * stored count.
 */
package com.app.widgets.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration  extends RecyclerView.ItemDecoration {
    private final int mItemOffset;
    private final int count;

    private ItemOffsetDecoration(int itemOffset, int count) {
        mItemOffset = itemOffset;
        this.count = count;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId, int spanCount) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId), spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildLayoutPosition(view);
        // This cast requires a GridLayoutManager. A null manager only skips the top-gutter check.
        GridLayoutManager lm = (GridLayoutManager)parent.getLayoutManager();
        if(lm!=null){

            if (itemPosition < lm.getSpanCount()) {
                outRect.top = mItemOffset;
            }
        }

        // With an offset of 16 and a count of 2, position 0 gets a right inset of 8 and position 1
        // a left inset of 8, so the gap between them is 16.
        if(itemPosition%count==0){
            outRect.right = mItemOffset/2;

        }//if Left Cell
        else{

            outRect.left = mItemOffset/2;
        }

        outRect.bottom = mItemOffset;
    }
}
