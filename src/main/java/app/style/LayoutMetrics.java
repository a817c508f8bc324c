/*
 * Baseline, spacing, width and height, each measured through a Compose Composer, plus an int
 * priority that needs no composer.
 */
package app.style;

import androidx.compose.runtime.Composer;

public interface LayoutMetrics {

    float measureBaseline(Composer composer);

    long measureSpacing(Composer composer);

    float measureWidth(Composer composer);

    float measureHeight(Composer composer);

    int getPriority();
}
