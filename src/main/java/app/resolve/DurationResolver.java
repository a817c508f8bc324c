/*
 * Single-method callback that yields a long duration from the passed composer.
 */
package app.resolve;

import androidx.compose.runtime.o_2;

public interface DurationResolver {
    long resolveDuration(o_2 composer);
}
