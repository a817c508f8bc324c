/*
 * Reports as a Boolean whether source.a() holds a real position: after masking, a value equal to
 * the marker gives false and any other value gives true. Both mode branches run this same test.
 */
package app.helpers;

import kotlin.jvm.functions.Function0;

import app.helpers.l_2;

public final class IsNotUnspecifiedCheck implements Function0 {
    public final int mode;
    public final l_2 source;

    public IsNotUnspecifiedCheck(l_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public final Object invoke() {
        // 9205357640488583168L is the packed marker of an unspecified position
        switch (this.mode) {
            case 0:
                return !((this.source.a() & 9223372034707292159L) == 9205357640488583168L);
            default:
                return !((this.source.a() & 9223372034707292159L) == 9205357640488583168L);
        }
    }
}
