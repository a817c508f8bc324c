/*
 * SourceKey subtype with no fields or behavior of its own.
 */
package source;

import keys.SourceKey;

public final class DisposableKey extends SourceKey {}
