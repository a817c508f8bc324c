/*
 * Builds modifier chains for backgrounds, click handling, focus, direction-key checks and
 * scrolling containers by appending element objects to the receiving modifier with then. The
 * clickable path in c builds a ClickableElement, either alone or behind an indication modifier
 * from d_2, or hands the work to the composed body in b_2. The masked overloads d, e and f read
 * bits of a trailing int to replace optional arguments with defaults or flags before building
 * their elements.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.datastore.preferences.protobuf.p1_2;

import behavior.ClipBounds;
import behavior.FlingBehavior;
import behavior.Indication;
import behavior.ScrollingDefaults;

import components.ArgsHolder;

import gestures.ClickGesture;

import graphics.Brush;
import graphics.RectShape;
import graphics.Shape;
import graphics.Shapes;

import input.Keys;

import interaction.InteractionSource;

import keys.KeyCodes;

import kotlin.jvm.functions.Function0;

import lists.ScrollSpec;

import scrolling.Orientation;
import scrolling.Overscroll;
import scrolling.ScrollableState;

import semantics.Role;

import ui.Modifier;
import ui.ModifierCompanion;

public abstract class a_2 {
    public static Modifier a(Modifier $this$backgroundBrush_u2dZIzw6Dl4, Brush brush) {
        // The color slot is 0L and the brush carries the paint, with the rectangle shape. b does
        // the reverse, passing a color with a null brush and the caller's shape.
        RectShape shape = Shapes.RECTANGLE;
        return $this$backgroundBrush_u2dZIzw6Dl4.then(new BackgroundElement(0L, brush, shape, 1));
    }

    public static final Modifier b(Modifier color, long color2, Shape shape) {
        return color.then(new BackgroundElement(color2, null, shape, 2));
    }

    public static final Modifier c(Modifier $this$clickableImpl, InteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick) {
        Modifier clickableElement;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // A non-null indication is handed straight to ClickableElement, with its third argument
        // false and its fifth null.
        if (indication instanceof Indication) {
            clickableElement = new ClickableElement(interactionSource, (Indication) indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            clickableElement = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else if (interactionSource != null) {
            clickableElement = d_2.a(modifierCompanion, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
        } else {
            clickableElement = p1_2.A(modifierCompanion, new b_2(indication, enabled, role, onClick));
        }
        // The chosen element goes after whatever the receiver already holds, so modifiers already
        // in the chain come before it.
        return $this$clickableImpl.then(clickableElement);
    }

    public static Modifier d(Modifier modifier, InteractionSource interactionSource, androidx.compose.material.c_2 indication, boolean enabled, Role role, Function0 onClick, int i) {
        // Bit 4 of the mask forces enabled to true and bit 16 forces role to null. For example, i
        // = 20 applies both defaults, and i = 0 keeps the caller's values.
        boolean z2 = (i & 4) != 0 ? true : enabled;
        return c(modifier, interactionSource, indication, z2, (i & 16) != 0 ? null : role, onClick);
    }

    public static Modifier e(Modifier it, Function0 onClick, int i) {
        // Wraps onClick in a ClickGesture through p1_2.A. Bit 1 of the mask becomes the gesture's
        // boolean flag, so odd values of i pass true.
        return p1_2.A(it, new ClickGesture(onClick, (i & 1) != 0));
    }

    public static Modifier f(Modifier $this$clickableWithRole, String str, Function0 onClick, int i) {
        // Bit 2 of the mask drops the caller's string. The element then gets no interaction source
        // or indication, true for both boolean flags, and the string in its fifth slot.
        if ((i & 2) != 0) {
            str = null;
        }
        return $this$clickableWithRole.then(new ClickableElement(null, null, true, true, str, null, onClick));
    }

    public static Modifier g(Modifier $this$combinedClickable, InteractionSource interactionSource, Function0 onClick) {
        return $this$combinedClickable.then(new CombinedClickableElement(onClick, interactionSource));
    }

    public static final Modifier h(Modifier modifier, boolean enabled, InteractionSource interactionSource) {
        if (enabled) {
            return modifier.then(new FocusableElement(interactionSource));
        }
        // When disabled, only the companion instance is appended, so no FocusableElement is added
        // and the interaction source is not used.
        return modifier.then(ModifierCompanion.INSTANCE);
    }

    public static final boolean i(KeyEvent $this$isDirectionKey) {
        long keyCode = androidx.compose.runtime.b_2.t($this$isDirectionKey);
        int keyDefault = Keys.DEFAULT;
        // The nested checks fall through to return true as soon as the key code matches up, down,
        // left or right. Any other key reaches return false.
        if (!Keys.matches(keyCode, KeyCodes.upKey()) && !Keys.matches(keyCode, KeyCodes.downKey())) {
            if (!Keys.matches(keyCode, KeyCodes.leftKey())) {
                if (!Keys.matches(keyCode, KeyCodes.rightKey())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final Modifier j(Modifier scrollingContainer, ScrollableState state, Orientation orientation, boolean enabled, Overscroll overscrollEffect, InteractionSource interactionSource, boolean reverseScrolling, FlingBehavior flingBehavior, ScrollSpec scrollConfig) {
        float defaultValue = ScrollingDefaults.defaultValue;
        // Clipping comes first: vertical orientation clips with the vertical bounds and any other
        // orientation with the horizontal ones. The scrolling element, with every scroll setting,
        // is appended after the clip.
        return scrollingContainer.then(orientation == Orientation.Vertical ? ArgsHolder.clipWith(ModifierCompanion.INSTANCE, ClipBounds.vertical) : ArgsHolder.clipWith(ModifierCompanion.INSTANCE, ClipBounds.horizontal)).then(new ScrollingContainerElement(flingBehavior, scrollConfig, overscrollEffect, orientation, state, interactionSource, enabled, reverseScrolling));
    }
}
