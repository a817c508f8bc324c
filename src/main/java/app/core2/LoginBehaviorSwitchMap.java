/*
 * Lookup table indexed by com.facebook.login.c0_2 ordinal; only ordinal 1 maps to case 1, and
 * every other entry stays 0.
 */
package app.core2;

public abstract class LoginBehaviorSwitchMap {
    public static final int[] $SwitchMap$com$facebook$login$c0_2;

    static {
        int[] map = new int[com.facebook.login.c0_2.values().length];
        map[1] = 1;
        $SwitchMap$com$facebook$login$c0_2 = map;
    }
}
