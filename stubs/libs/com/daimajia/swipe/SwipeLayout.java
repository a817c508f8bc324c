// Stand-in for AndroidSwipeLayout (daimajia/AndroidSwipeLayout): its last child is the surface; a
// child added with addDrag lies at that edge and is shown by dragging the surface away, or by
// open()/close(). Listeners hear the start, progress, end and release of each move.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves the last child, the surface, along the axis of one drag edge by a clamped offset. Touch
 * drags in onTouchEvent or open() and close() set that offset, setOffset tells the listeners, and
 * onLayout applies it again after each layout. Unlike the library, which also takes drag children
 * from its XML attributes and from the children's layout_gravity, edges here come only from
 * addDrag, and the constructor reads no swipe attributes.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private static final long ANIMATION_MS = 200;

    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    /** How far the surface is moved away from its closed place, 0..dragDistance(). */
    private float offset;
    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float downX, downY, downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragEdges.put(dragEdge, child);
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        float distance = dragDistance();
        if (offset <= 0f || distance <= 0f) return Status.Close;
        return offset >= distance ? Status.Open : Status.Middle;
    }

    public void open(boolean smooth) {
        moveTo(dragDistance(), smooth);
    }

    public void close(boolean smooth) {
        moveTo(0f, smooth);
    }

    /**
     * Only the first edge put into the map is ever used. The library can open toward any edge that
     * has a child and picks that edge from the direction of the swipe.
     */
    private DragEdge currentEdge() {
        return dragEdges.isEmpty() ? null : dragEdges.keySet().iterator().next();
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float dragDistance() {
        DragEdge edge = currentEdge();
        if (edge == null) return 0f;
        View bottom = dragEdges.get(edge);
        return horizontal(edge) ? bottom.getWidth() : bottom.getHeight();
    }

    private static boolean horizontal(DragEdge edge) {
        return edge == DragEdge.Left || edge == DragEdge.Right;
    }

    /** +1 when the surface moves right or down to open, -1 when it moves left or up. */
    private static int sign(DragEdge edge) {
        return edge == DragEdge.Left || edge == DragEdge.Top ? 1 : -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View child = entry.getValue();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean layDown = showMode == ShowMode.LayDown;
            switch (entry.getKey()) {
                case Left: {
                    int l = layDown ? 0 : -w;
                    child.layout(l, 0, l + w, h);
                    break;
                }
                case Right: {
                    int l = layDown ? width - w : width;
                    child.layout(l, 0, l + w, h);
                    break;
                }
                case Top: {
                    int t = layDown ? 0 : -h;
                    child.layout(0, t, w, t + h);
                    break;
                }
                case Bottom: {
                    int t = layDown ? height - h : height;
                    child.layout(0, t, w, t + h);
                    break;
                }
            }
        }
        applyOffset();
    }

    private void moveTo(float target, boolean smooth) {
        if (animator != null) animator.cancel();
        if (!smooth) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        Status before = getOpenStatus();
        offset = Math.max(0f, Math.min(value, dragDistance()));
        applyOffset();
        Status now = getOpenStatus();
        if (now == before && now != Status.Middle) return;
        DragEdge edge = currentEdge();
        int moved = Math.round(offset) * (edge == null ? 0 : sign(edge));
        int dx = edge != null && horizontal(edge) ? moved : 0;
        int dy = edge != null && !horizontal(edge) ? moved : 0;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (before == Status.Close) l.onStartOpen(this);
            if (before == Status.Open) l.onStartClose(this);
            l.onUpdate(this, dx, dy);
            if (now == Status.Open) l.onOpen(this);
            if (now == Status.Close) l.onClose(this);
        }
    }

    private void applyOffset() {
        DragEdge edge = currentEdge();
        View surface = surface();
        if (edge == null || surface == null) return;
        float moved = offset * sign(edge);
        View bottom = dragEdges.get(edge);
        boolean pullOut = showMode == ShowMode.PullOut;
        if (horizontal(edge)) {
            surface.setTranslationX(moved);
            bottom.setTranslationX(pullOut ? moved : 0f);
        } else {
            surface.setTranslationY(moved);
            bottom.setTranslationY(pullOut ? moved : 0f);
        }
    }

    private boolean canDrag() {
        return swipeEnabled && currentEdge() != null && dragDistance() > 0f;
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
        if (velocityTracker != null) velocityTracker.recycle();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    /** True once the finger has moved past the touch slop along the drag axis. */
    private boolean beginsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        float along = horizontal(currentEdge()) ? dx : dy;
        float across = horizontal(currentEdge()) ? dy : dx;
        return Math.abs(along) > touchSlop && Math.abs(along) > Math.abs(across);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canDrag()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                if (!dragging && beginsDrag(ev)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canDrag()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                if (!dragging && beginsDrag(ev)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    DragEdge edge = currentEdge();
                    float d = horizontal(edge) ? ev.getX() - downX : ev.getY() - downY;
                    setOffset(downOffset + d * sign(edge));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void release() {
        float xvel = 0f, yvel = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            xvel = velocityTracker.getXVelocity();
            yvel = velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, xvel, yvel);
        DragEdge edge = currentEdge();
        float openingVelocity = (horizontal(edge) ? xvel : yvel) * sign(edge);
        float minFling = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        boolean open = Math.abs(openingVelocity) > minFling ? openingVelocity > 0 : offset > dragDistance() / 2f;
        if (open) open(true); else close(true);
    }
}
