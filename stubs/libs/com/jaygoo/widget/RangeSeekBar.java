// Stand-in for RangeSeekBar (Jay-Goo/RangeSeekBar): a slider with one thumb (SEEKBAR_MODE_SINGLE)
// or two (SEEKBAR_MODE_RANGE) over minProgress..maxProgress, optional step marks, and the touch
// handling that drags the nearest thumb and tells an OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each thumb's place as a share of the progress line, which onSizeChanged lays out. A touch
 * picks the nearer thumb, moves it while keeping the minInterval gap, and on release may snap it
 * to a step. Unlike the library, the constructor reads none of the rsb_ XML attributes, so mode,
 * range, steps and colours keep the defaults set in the fields here.
 */
public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    protected SeekBar leftSB;
    protected SeekBar rightSB;
    protected SeekBar currTouchSB;
    protected boolean isScaleThumb;
    protected RectF stepDivRect = new RectF();
    protected List<Bitmap> stepsBitmaps = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF progressRect = new RectF();
    private OnRangeChangedListener callback;
    private int seekBarMode = SEEKBAR_MODE_RANGE;
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float minInterval = 0f;
    private int steps;
    private float stepsWidth;
    private float stepsHeight;
    private float stepsRadius;
    private int stepsColor = Color.GRAY;
    private boolean stepsAutoBonding = true;
    private int progressColor = Color.DKGRAY;
    private int progressDefaultColor = Color.LTGRAY;
    private int progressHeight;
    private int progressLeft;
    private int progressRight;
    private int progressTop;
    private int progressBottom;
    private int progressWidth;
    private boolean isEnable = true;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        progressHeight = Math.max(1, (int) (2 * density));
        float thumbRadius = 13 * density;
        leftSB = new SeekBar(this, true, thumbRadius);
        rightSB = new SeekBar(this, false, thumbRadius);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        callback = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        isEnable = enabled;
    }

    public void setRange(float min, float max) {
        setRange(min, max, minInterval);
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        if (minInterval < 0 || minInterval > max - min) {
            throw new IllegalArgumentException("setRange() interval must be between 0 and max - min ! #minInterval:" + minInterval);
        }
        float left = leftSB.getProgress();
        float right = rightSB.getProgress();
        minProgress = min;
        maxProgress = max;
        this.minInterval = minInterval;
        setProgress(left, right);
    }

    /** Values are clamped into the range; in range mode the right thumb keeps minInterval away. */
    public void setProgress(float leftValue, float rightValue) {
        float range = maxProgress - minProgress;
        leftValue = Math.max(minProgress, Math.min(maxProgress, leftValue));
        rightValue = Math.max(minProgress, Math.min(maxProgress, rightValue));
        if (seekBarMode == SEEKBAR_MODE_RANGE && rightValue - leftValue < minInterval) {
            rightValue = Math.min(maxProgress, leftValue + minInterval);
            leftValue = rightValue - minInterval;
        }
        leftSB.currPercent = (leftValue - minProgress) / range;
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            rightSB.currPercent = (rightValue - minProgress) / range;
        }
        if (callback != null) {
            callback.onRangeChanged(this, leftSB.getProgress(), rightSB.getProgress(), false);
        }
        invalidate();
    }

    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState leftState = new SeekBarState();
        leftState.value = leftSB.getProgress();
        leftState.indicatorText = String.valueOf(leftState.value);
        leftState.isMin = leftState.value == minProgress;
        leftState.isMax = leftState.value == maxProgress;
        SeekBarState rightState = new SeekBarState();
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            rightState.value = rightSB.getProgress();
            rightState.indicatorText = String.valueOf(rightState.value);
            rightState.isMin = rightState.value == minProgress;
            rightState.isMax = rightState.value == maxProgress;
        }
        return new SeekBarState[]{leftState, rightState};
    }

    public SeekBar getLeftSeekBar() {
        return leftSB;
    }

    public SeekBar getRightSeekBar() {
        return rightSB;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getMinInterval() {
        return minInterval;
    }

    public int getSeekBarMode() {
        return seekBarMode;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public float getStepsWidth() {
        return stepsWidth;
    }

    public float getStepsHeight() {
        return stepsHeight;
    }

    public float getStepsRadius() {
        return stepsRadius;
    }

    public int getStepsColor() {
        return stepsColor;
    }

    public boolean isStepsAutoBonding() {
        return stepsAutoBonding;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressTop() {
        return progressTop;
    }

    public int getProgressBottom() {
        return progressBottom;
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumbSize = (int) Math.ceil(leftSB.getThumbRadius() * 2 * 1.2f);
        int wanted = Math.max(thumbSize, (int) Math.max(progressHeight, stepsHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    /** Lays the progress line out across the width, leaving room for a thumb at each end. */
    protected void onMeasureProgress(int w, int h) {
        int thumbRadius = (int) Math.ceil(leftSB.getThumbRadius() * 1.2f);
        int centerY = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2;
        progressLeft = getPaddingLeft() + thumbRadius;
        progressRight = w - getPaddingRight() - thumbRadius;
        progressTop = centerY - progressHeight / 2;
        progressBottom = progressTop + progressHeight;
        progressWidth = Math.max(0, progressRight - progressLeft);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        onMeasureProgress(w, h);
        int centerY = (progressBottom + progressTop) / 2;
        leftSB.onSizeChanged(progressLeft, centerY);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            rightSB.onSizeChanged(progressLeft, centerY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(progressDefaultColor);
        progressRect.set(progressLeft, progressTop, progressRight, progressBottom);
        canvas.drawRect(progressRect, paint);
        onDrawSteps(canvas, paint);
        paint.setColor(progressColor);
        float start = seekBarMode == SEEKBAR_MODE_RANGE ? leftSB.getThumbCenterX() : progressLeft;
        float end = seekBarMode == SEEKBAR_MODE_RANGE ? rightSB.getThumbCenterX() : leftSB.getThumbCenterX();
        progressRect.set(Math.min(start, end), progressTop, Math.max(start, end), progressBottom);
        canvas.drawRect(progressRect, paint);
        leftSB.draw(canvas, paint);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            rightSB.draw(canvas, paint);
        }
    }

    /** Draws a mark at every step, from the bitmaps when given, otherwise as round rectangles. */
    protected void onDrawSteps(Canvas canvas, Paint paint) {
        // Nothing in this class ever sets stepsWidth or stepsHeight, so no marks are drawn here.
        // The library takes these sizes from its XML attributes and setters.
        if (steps < 1 || stepsHeight <= 0 || stepsWidth <= 0) {
            return;
        }
        float stepMarks = (progressWidth - stepsWidth) / steps;
        float extra = (stepsHeight - progressHeight) / 2f;
        for (int k = 0; k <= steps; k++) {
            float x = progressLeft + k * stepMarks;
            stepDivRect.set(x, progressTop - extra, x + stepsWidth, progressBottom + extra);
            if (stepsBitmaps.size() > k) {
                canvas.drawBitmap(stepsBitmaps.get(k), null, stepDivRect, paint);
            } else {
                paint.setColor(stepsColor);
                canvas.drawRoundRect(stepDivRect, stepsRadius, stepsRadius, paint);
            }
        }
    }

    protected float calculateTouchX(MotionEvent event) {
        return event.getX();
    }

    /** Share of the progress line left of touchX, 0..1. */
    protected float calculateCurrentSeekBarPercent(float touchX) {
        if (progressWidth == 0) {
            return 0f;
        }
        float percent = (touchX - progressLeft) / progressWidth;
        return Math.max(0f, Math.min(1f, percent));
    }

    protected void changeThumbActivateState(boolean hasActivate) {
        if (hasActivate && currTouchSB != null) {
            boolean left = currTouchSB == leftSB;
            leftSB.setActivate(left);
            if (seekBarMode == SEEKBAR_MODE_RANGE) {
                rightSB.setActivate(!left);
            }
        } else {
            leftSB.setActivate(false);
            if (seekBarMode == SEEKBAR_MODE_RANGE) {
                rightSB.setActivate(false);
            }
        }
    }

    protected void resetCurrentSeekBarThumb() {
        if (currTouchSB != null && currTouchSB.getThumbScaleRatio() > 1f && isScaleThumb) {
            isScaleThumb = false;
            currTouchSB.resetThumb();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return true;
        }
        float touchX = calculateTouchX(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBarMode == SEEKBAR_MODE_RANGE
                        && Math.abs(rightSB.getThumbCenterX() - touchX) < Math.abs(leftSB.getThumbCenterX() - touchX)) {
                    currTouchSB = rightSB;
                } else if (seekBarMode == SEEKBAR_MODE_RANGE && rightSB.getThumbCenterX() == leftSB.getThumbCenterX()
                        && touchX > leftSB.getThumbCenterX()) {
                    currTouchSB = rightSB;
                } else {
                    currTouchSB = leftSB;
                }
                isScaleThumb = true;
                currTouchSB.scaleThumb();
                currTouchSB.setShowIndicatorEnable(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (callback != null) {
                    callback.onStartTrackingTouch(this, currTouchSB == leftSB);
                }
                changeThumbActivateState(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currTouchSB == null) {
                    return true;
                }
                float percent = calculateCurrentSeekBarPercent(touchX);
                float interval = minInterval / (maxProgress - minProgress);
                if (seekBarMode == SEEKBAR_MODE_RANGE) {
                    if (currTouchSB == leftSB) {
                        percent = Math.min(percent, rightSB.currPercent - interval);
                    } else {
                        percent = Math.max(percent, leftSB.currPercent + interval);
                    }
                }
                currTouchSB.slide(percent);
                if (callback != null) {
                    SeekBarState[] states = getRangeSeekBarState();
                    callback.onRangeChanged(this, states[0].value, states[1].value, true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currTouchSB == null) {
                    return true;
                }
                if (stepsAutoBonding && steps > 0) {
                    float step = 1f / steps;
                    currTouchSB.slide(Math.round(currTouchSB.currPercent / step) * step);
                }
                if (seekBarMode == SEEKBAR_MODE_RANGE) {
                    rightSB.setShowIndicatorEnable(false);
                }
                leftSB.setShowIndicatorEnable(false);
                currTouchSB.materialRestore();
                resetCurrentSeekBarThumb();
                if (callback != null) {
                    SeekBarState[] states = getRangeSeekBarState();
                    callback.onRangeChanged(this, states[0].value, states[1].value, false);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (callback != null) {
                    callback.onStopTrackingTouch(this, currTouchSB == leftSB);
                }
                changeThumbActivateState(false);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
