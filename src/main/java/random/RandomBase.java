/*
 * Forwards the c_2 methods to a java.util.Random that subclasses supply through getRandom. The
 * method a passes a full random int together with bitCount to o_2.H.
 */
package random;

import java.util.Random;

import random.c_2;

import app.cart.ui.o_2;

public abstract class RandomBase extends c_2 {
    public RandomBase() {
        super(0);
    }

    public abstract Random getRandom();

    @Override
    public final int c(int bound) {
        return getRandom().nextInt(bound);
    }

    @Override
    public final int b() {
        return getRandom().nextInt();
    }

    @Override
    public final int a(int bitCount) {
        return o_2.H(getRandom().nextInt(), bitCount);
    }

    /**
     * seed is unused; super receives 0 as in the other constructor.
     */
    public RandomBase(int seed) {
        super(0);
    }
}
