// Stand-in for RangeSeekBar (Jay-Goo/RangeSeekBar): one thumb of a RangeSeekBar, placed at
// currPercent (0..1) of the progress line and drawn as a circle.
package com.jaygoo.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class SeekBar {
    public float currPercent;

    private final RangeSeekBar rangeSeekBar;
    private final boolean isLeft;
    private final float thumbRadius;
    private float thumbScaleRatio = 1f;
    private boolean showIndicator;
    private boolean activate;
    private int lineLeft;
    private int centerY;

    public SeekBar(RangeSeekBar rangeSeekBar, boolean isLeft, float thumbRadius) {
        this.rangeSeekBar = rangeSeekBar;
        this.isLeft = isLeft;
        this.thumbRadius = thumbRadius;
        this.currPercent = isLeft ? 0f : 1f;
    }

    /** x is the left end of the progress line, y its vertical centre. */
    protected void onSizeChanged(int x, int y) {
        lineLeft = x;
        centerY = y;
    }

    public float getProgress() {
        float range = rangeSeekBar.getMaxProgress() - rangeSeekBar.getMinProgress();
        return rangeSeekBar.getMinProgress() + range * currPercent;
    }

    public float getThumbCenterX() {
        return lineLeft + rangeSeekBar.getProgressWidth() * currPercent;
    }

    public float getThumbRadius() {
        return thumbRadius;
    }

    public void slide(float percent) {
        currPercent = Math.max(0f, Math.min(1f, percent));
    }

    public void setShowIndicatorEnable(boolean enable) {
        showIndicator = enable;
    }

    public void setActivate(boolean activate) {
        this.activate = activate;
    }

    public float getThumbScaleRatio() {
        return thumbScaleRatio;
    }

    public void scaleThumb() {
        thumbScaleRatio = 1.2f;
    }

    public void resetThumb() {
        thumbScaleRatio = 1f;
    }

    /** Drops the indicator and the pressed look once a drag ends. */
    public void materialRestore() {
        showIndicator = false;
        activate = false;
    }

    /**
     * Draws only a white or light-grey circle with a grey outline and never reads showIndicator,
     * so in this stub no indicator ever appears; the library's thumb draws its indicator bubble
     * above the thumb while the indicator is shown.
     */
    protected void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(activate ? Color.LTGRAY : Color.WHITE);
        canvas.drawCircle(getThumbCenterX(), centerY, thumbRadius * thumbScaleRatio, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(getThumbCenterX(), centerY, thumbRadius * thumbScaleRatio, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
