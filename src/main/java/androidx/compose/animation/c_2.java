/*
 * Supplies a packed constant and a modifier helper that clips content to its bounds and then
 * animates its size changes with a spring.
 */
package androidx.compose.animation;

import components.ArgsHolder;

import springs.SpringSpec;
import springs.Springs;

import ui.Modifier;

import unit.PackedSize;

public abstract class c_2 {
    public static final long a;

    static {
        long l = Integer.MIN_VALUE;
        // the same value packed into both halves of the long
        a = l & 0xffffffffL | l << 32;
    }

    public static Modifier a(Modifier modifier) {
        long l = 1;
        // Both 32-bit halves of the packed size passed to the spring hold 1.
        SpringSpec spec = Springs.spring(1, new PackedSize(l & 0xffffffffL | l << 32));
        return ArgsHolder.clipToBounds(modifier).then(new SizeAnimationModifierElement(spec));
    }
}
