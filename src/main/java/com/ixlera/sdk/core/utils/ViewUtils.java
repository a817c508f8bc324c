/*
 * Static helpers for the SDK's screens that handle color strings, dp sizes and image loading.
 */
package com.ixlera.sdk.core.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlera.sdk.injector.net.model.inject.model.Image;

/**
 * View helpers of the SDK's screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** "#RRGGBB" with an opacity of 0..1 gives "#AARRGGBB". */
    public static String addAlpha(String color, float alpha) {
        // The first character is dropped as the '#', and alpha is scaled to 0..255 and rounded:
        // "#FF0000" with 0.5 gives 128, so "#80FF0000".
        return String.format("#%02X%s", Math.round(alpha * 255), color.substring(1));
    }

    public static float dp2px(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void loadImage(ImageView imageView, Image image) {
        Glide.with(imageView).load(image.getUrl()).into(imageView);
    }
}
