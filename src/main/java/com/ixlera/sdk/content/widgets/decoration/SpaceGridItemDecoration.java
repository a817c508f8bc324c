/*
 * Spaces the cells of a grid so every gap between neighbouring columns is exactly spacing wide.
 * The reversed mode also pads the outer edges, the first row's top and every bottom.
 */
package com.ixlera.sdk.content.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int verticalSpacing;
    private boolean reversed;

    public SpaceGridItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean reversed) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int position = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
        int column = position % spanCount;

        if(reversed){
            // With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and 10/30,
            // so inner gaps are 30 and the outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        }else {
            // The same numbers give 0/20, 10/10 and 20/0, so the outer edges get nothing; only
            // rows after the first get top spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
