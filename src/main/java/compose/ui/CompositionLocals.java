/*
 * Holds two shared static l3_2 instances, built from LocalDefaultFactory with the arguments 2 and
 * 3.
 */
package compose.ui;

import androidx.compose.runtime.l3_2;

import callbacks.LocalDefaultFactory;

public abstract class CompositionLocals {
    public static final l3_2 localsFirst = new l3_2(new LocalDefaultFactory(2));
    public static final l3_2 localsSecond = new l3_2(new LocalDefaultFactory(3));
}
