/*
 * Declares one method that returns an embedded view's focus rectangle as a Rect.
 */
package focus;

import geometry.Rect;

public interface EmbeddedFocusRectProvider {
    Rect getEmbeddedViewFocusRect();
}
