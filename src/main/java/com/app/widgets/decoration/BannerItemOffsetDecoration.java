/*
 * Spaces a grid list whose adapter position 0 gets no offsets at all. Items after it are placed in
 * columns counted from position 1. Their left and right insets are split so that two neighbouring
 * cells add up to one gutter. The first row after position 0 gets a top gutter, and every later
 * item gets a bottom one.
 */
package com.app.widgets.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for a list whose position 0 is a banner: the banner gets none and the items below it
 * get equal gutters.
 */
public class BannerItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int mItemOffset;
    /**
     * Number of columns; it must be above zero, because both insets divide by it.
     */
    private final int count;
    
    private BannerItemOffsetDecoration(int itemOffset, int count) {
        mItemOffset = itemOffset;   
        this.count = count;
    }

    /**
     * Turns the dimension resource into whole pixels before it is stored.
     */
    public BannerItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId, int spanCount) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId), spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);

        // A view that has no adapter position keeps the zero offsets set by super.
        if(itemPosition==RecyclerView.NO_POSITION) return;
        int columnPosition;

        if(itemPosition==0){
            outRect.set(0, 0, 0, 0);
            return;
        }
        else{

            // Shifted by one so that the item right after position 0 lands in column 0.
            columnPosition = (itemPosition - 1) % count;

            // With an offset of 12 and 3 columns, columns 0, 1 and 2 get left insets of 12, 8 and
            // 4 and right insets of 4, 8 and 12, so each shared edge adds up to 12.
            int left = mItemOffset*(count-columnPosition)/count;
            int right = mItemOffset*(columnPosition+1)/ this.count;

            outRect.left = left;
            outRect.right = right;
        }


        // top edge
        if (itemPosition-1 < count) {
            outRect.top    = mItemOffset;
        }
        // item bottom
        outRect.bottom = mItemOffset;
    }
}
