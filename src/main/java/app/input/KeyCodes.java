/*
 * Builds key identifiers once, in the static initializer, by passing integer codes to
 * CreateOrderContinuation.keyOf and keeping only some results as public long constants. Many other
 * codes go to keyOf, or to a_2.q in batches of five, without storing any result, so those calls
 * matter only for whatever effect they have when run. Two identifiers are compared with keysEqual,
 * which is plain long equality.
 */
package app.input;

import app.checkout5.CreateOrderContinuation;

import org.bouncycastle.pqc.jcajce.provider.bike.a_2;

public abstract class KeyCodes {
    /**
     * Each long constant is assigned exactly once, in the static block below, from a single keyOf
     * call.
     */
    public static final long BACK;
    public static final long DIRECTION_CENTER;
    public static final long DIRECTION_DOWN;
    public static final long DIRECTION_LEFT;
    public static final long DIRECTION_RIGHT;
    public static final long DIRECTION_UP;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long NAVIGATE_NEXT;
    public static final long NAVIGATE_PREVIOUS;
    public static final int NONE;
    public static final long NUMPAD_ENTER;
    public static final long PAGE_DOWN;
    public static final long PAGE_UP;
    public static final long SPACE;
    public static final long TAB;

    static {
        // NONE is an int set directly to 0, not a keyOf result like the other constants.
        NONE = 0;
        // These keyOf results are thrown away. Removing the calls leaves every constant unchanged
        // but skips whatever keyOf does when called.
        CreateOrderContinuation.keyOf(0);
        CreateOrderContinuation.keyOf(1);
        CreateOrderContinuation.keyOf(2);
        CreateOrderContinuation.keyOf(3);
        BACK = CreateOrderContinuation.keyOf(4);
        CreateOrderContinuation.keyOf(259);
        NAVIGATE_PREVIOUS = CreateOrderContinuation.keyOf(260);
        NAVIGATE_NEXT = CreateOrderContinuation.keyOf(261);
        // Each a_2.q call receives five codes, and any return value is ignored.
        a_2.q(262, 263, 280, 281, 282);
        CreateOrderContinuation.keyOf(283);
        CreateOrderContinuation.keyOf(5);
        CreateOrderContinuation.keyOf(6);
        DIRECTION_UP = CreateOrderContinuation.keyOf(19);
        DIRECTION_DOWN = CreateOrderContinuation.keyOf(20);
        DIRECTION_LEFT = CreateOrderContinuation.keyOf(21);
        DIRECTION_RIGHT = CreateOrderContinuation.keyOf(22);
        DIRECTION_CENTER = CreateOrderContinuation.keyOf(23);
        a_2.q(268, 269, 270, 271, 24);
        a_2.q(25, 26, 27, 28, 7);
        a_2.q(8, 9, 10, 11, 12);
        a_2.q(13, 14, 15, 16, 81);
        a_2.q(69, 17, 70, 18, 29);
        a_2.q(30, 31, 32, 33, 34);
        a_2.q(35, 36, 37, 38, 39);
        a_2.q(40, 41, 42, 43, 44);
        a_2.q(45, 46, 47, 48, 49);
        a_2.q(50, 51, 52, 53, 54);
        a_2.q(55, 56, 57, 58, 59);
        // Only the calls with codes 61, 62 and 66 in this group are stored, as TAB, SPACE and
        // ENTER.
        CreateOrderContinuation.keyOf(60);
        TAB = CreateOrderContinuation.keyOf(61);
        SPACE = CreateOrderContinuation.keyOf(62);
        CreateOrderContinuation.keyOf(63);
        CreateOrderContinuation.keyOf(64);
        CreateOrderContinuation.keyOf(65);
        ENTER = CreateOrderContinuation.keyOf(66);
        CreateOrderContinuation.keyOf(67);
        CreateOrderContinuation.keyOf(112);
        // Calls run in the written order, which is not ascending here (112 runs before 111).
        // Reordering them changes the order of any effects keyOf has.
        ESCAPE = CreateOrderContinuation.keyOf(111);
        a_2.q(113, 114, 115, 116, 117);
        a_2.q(118, 119, 120, 121, 122);
        a_2.q(123, 124, 277, 278, 279);
        a_2.q(68, 71, 72, 76, 73);
        a_2.q(74, 75, 77, 78, 79);
        CreateOrderContinuation.keyOf(80);
        CreateOrderContinuation.keyOf(82);
        CreateOrderContinuation.keyOf(83);
        CreateOrderContinuation.keyOf(84);
        PAGE_UP = CreateOrderContinuation.keyOf(92);
        PAGE_DOWN = CreateOrderContinuation.keyOf(93);
        a_2.q(94, 95, 96, 97, 98);
        a_2.q(99, 100, 101, 102, 103);
        a_2.q(104, 105, 106, 107, 108);
        a_2.q(109, 110, 188, 189, 190);
        a_2.q(191, 192, 193, 194, 195);
        a_2.q(196, 197, 198, 199, 200);
        a_2.q(201, 202, 203, 125, 131);
        a_2.q(132, 133, 134, 135, 136);
        a_2.q(137, 138, 139, 140, 141);
        a_2.q(142, 143, 144, 145, 146);
        a_2.q(147, 148, 149, 150, 151);
        a_2.q(152, 153, 154, 155, 156);
        CreateOrderContinuation.keyOf(157);
        CreateOrderContinuation.keyOf(158);
        CreateOrderContinuation.keyOf(159);
        // NUMPAD_ENTER is separate from ENTER because it comes from a different code, so
        // keysEqual(ENTER, NUMPAD_ENTER) is true only if keyOf returns the same long for both
        // codes.
        NUMPAD_ENTER = CreateOrderContinuation.keyOf(160);
        a_2.q(161, 162, 163, 126, 127);
        a_2.q(85, 86, 130, 87, 88);
        a_2.q(89, 90, 128, 222, 129);
        a_2.q(226, 272, 273, 274, 275);
        a_2.q(91, 164, 165, 166, 167);
        a_2.q(168, 169, 170, 171, 172);
        a_2.q(173, 174, 175, 176, 177);
        a_2.q(178, 179, 180, 181, 182);
        a_2.q(183, 184, 185, 186, 187);
        a_2.q(204, 205, 206, 207, 208);
        a_2.q(209, 210, 211, 212, 213);
        a_2.q(214, 215, 216, 217, 218);
        a_2.q(219, 220, 221, 223, 224);
        a_2.q(276, 225, 229, 230, 231);
        a_2.q(232, 233, 234, 235, 236);
        a_2.q(237, 238, 239, 240, 241);
        a_2.q(242, 243, 244, 245, 246);
        a_2.q(247, 248, 249, 250, 251);
        a_2.q(252, 253, 254, 255, 256);
        a_2.q(257, 258, 264, 265, 266);
        a_2.q(267, 284, 285, 286, 287);
        CreateOrderContinuation.keyOf(288);
    }

    /**
     * Identifiers compare by raw long value, so two results from keyOf are equal exactly when
     * their long values match.
     */
    public static final boolean keysEqual(long key, long other) {
        return key == other;
    }
}
