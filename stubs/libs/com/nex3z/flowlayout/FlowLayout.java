// Stand-in for FlowLayout (nex3z/FlowLayout): lays its children out left to right in rows, starting
// a new row when the next child does not fit; gravity places each row and the block of rows.
package com.nex3z.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private int gravity = Gravity.START | Gravity.TOP;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only android:gravity is read here, so the library's own spacing attributes such as
            // flChildSpacing and flRowSpacing have no effect in this stub; children sit edge to
            // edge and rows touch, where the library spaces them as those attributes set.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
            gravity = a.getInt(0, gravity);
            a.recycle();
        }
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    /** Child indices of each row, filled left to right within maxWidth. */
    private List<List<Integer>> rows(int maxWidth) {
        List<List<Integer>> rows = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = outerWidth(child);
            if (!row.isEmpty() && rowWidth + w > maxWidth) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            row.add(i);
            rowWidth += w;
        }
        if (!row.isEmpty()) rows.add(row);
        return rows;
    }

    private static int outerWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int outerHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - horizontalPadding;
        int contentWidth = 0;
        int contentHeight = 0;
        for (List<Integer> row : rows(maxWidth)) {
            int rowWidth = 0;
            int rowHeight = 0;
            for (int i : row) {
                View child = getChildAt(i);
                rowWidth += outerWidth(child);
                rowHeight = Math.max(rowHeight, outerHeight(child));
            }
            contentWidth = Math.max(contentWidth, rowWidth);
            contentHeight += rowHeight;
        }
        setMeasuredDimension(
                resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        List<List<Integer>> rows = rows(innerWidth);
        int blockHeight = 0;
        for (List<Integer> row : rows) blockHeight += rowHeight(row);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int y = getPaddingTop();
        if (vertical == Gravity.CENTER_VERTICAL) y += (innerHeight - blockHeight) / 2;
        else if (vertical == Gravity.BOTTOM) y += innerHeight - blockHeight;
        for (List<Integer> row : rows) {
            int rowWidth = 0;
            for (int i : row) rowWidth += outerWidth(getChildAt(i));
            int x = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) x += (innerWidth - rowWidth) / 2;
            else if (horizontal == Gravity.RIGHT) x += innerWidth - rowWidth;
            for (int i : row) {
                View child = getChildAt(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += outerWidth(child);
            }
            y += rowHeight(row);
        }
    }

    private int rowHeight(List<Integer> row) {
        int height = 0;
        for (int i : row) height = Math.max(height, outerHeight(getChildAt(i)));
        return height;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
