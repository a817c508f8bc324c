/*
 * Builds, once at class initialisation, an int table as long as HandleKind.values(), setting slots
 * 0, 1 and 2 to 1, 2 and 3. Each write sits in its own try that reads HandleKind.Cursor, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package app.helpers;

import text.layout.HandleKind;

public abstract class HandleTypeSwitchMap {
    public static final int[] $SwitchMap$text$layout$HandleKind;

    static {
        int[] ordinals = new int[HandleKind.values().length];
        try {
            HandleKind handleKind = HandleKind.Cursor;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HandleKind handleKind = HandleKind.Cursor;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HandleKind handleKind = HandleKind.Cursor;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$text$layout$HandleKind = ordinals;
    }
}
