/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package runtime.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarkerOne {}
