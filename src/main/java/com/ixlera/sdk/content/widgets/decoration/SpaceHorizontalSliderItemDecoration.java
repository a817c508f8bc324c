/*
 * Adds spacing to the right of each item in a horizontal list except the adapter's last, so space
 * sits only between items.
 */
package com.ixlera.sdk.content.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceHorizontalSliderItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpaceHorizontalSliderItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int itemPosition = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;
        // Read on each call, so the last index follows the adapter's current count; an empty
        // adapter gives -1.
        int lastPosition = parent.getAdapter().getItemCount() -1;
        if (!(itemPosition == lastPosition)) {
            outRect.right = spacing;
        }
    }
}
