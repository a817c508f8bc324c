package authmarker;

/**
 * Marker type of the extra constructor overload of the fragment argument classes (as Kotlin's
 * DefaultConstructorMarker): it only selects that overload, and callers pass null.
 */
public final class DefaultConstructorMarker2 {

    private DefaultConstructorMarker2() {
    }
}
