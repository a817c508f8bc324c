/*
 * Value type for one selection handle: which handle, its packed position, its anchor and whether
 * it is visible. equals compares all four fields, with positions going through
 * OffsetMath.areEqual. hashCode folds the same four fields with multiplier 31 via
 * ButtonLayoutUtils.hashLong. toString prints the position through OffsetMath.asString.
 */
package app.helpers;

import text.layout.HandleKind;
import geometry.OffsetMath;
import app.buttons.layout.ButtonLayoutUtils;

public final class SelectionHandleInfo {
    public final HandleAnchorType anchor;
    public final HandleKind handle;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchorType anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo)obj;
                return this.handle == selectionHandleInfo.handle && OffsetMath.areEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // anchor.hashCode() and handle.hashCode() are called directly, so both must be non-null or
        // hashing throws NullPointerException.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + ButtonLayoutUtils.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetMath.asString(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
