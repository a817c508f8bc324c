// Stand-in for PhotoView (Baseflow/PhotoView): told the image's displayed rectangle whenever the
// display matrix changes.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
