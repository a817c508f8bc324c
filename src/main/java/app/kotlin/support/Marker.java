/*
 * Annotation type with no members and default class-file retention, so reflection cannot see it at
 * run time.
 */
package app.kotlin.support;

public @interface Marker {
}
