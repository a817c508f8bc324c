/*
 * These functions are Jetpack Compose composables that draw one list item and its parts: a text
 * title with an optional description, an optional image and an optional action. drawVariantItem
 * picks an ItemStyle from a variant and a selected flag, then calls drawItem. drawItem wraps an
 * ItemContent in drawItemContainer, which lays out the item's background and row and adds a click
 * handler only for ClickableItemStyle. The remaining functions draw single parts and branch on the
 * runtime subtype of ItemStyle. Every function follows the same sequence: build per-parameter bits
 * from changed, decide whether to run or skip the body, then store a lambda on the returned scope
 * that calls the function again.
 */
package ui.items

import app.callbacks.a1_2
import app.callbacks.d1_2
import app.callbacks.q_2
import app.callbacks.y_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import calls.ComposeCalls
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import h1.r_2
import kotlin.jvm.functions.Function0
import o1.n_2
import r2.v0_2
import spacing.SpacingOutlines
import theme.AppTheme
import theme.locals.ThemeLocals
import theme.shapes.CornerRadii
import theme.typography.TextStyles
import ui.button.ButtonStyle
import ui.button.Buttons
import ui.container.Containers
import ui.image.ImageOptions
import ui.image.Images
import app.favorites.screen.ContentLambda
import ui.testing.TestTags
import ui.text.Texts
import unnamed.ComposeOutlines

// Each set bit of `defaults` marks a parameter that is left at its default value.
public fun drawItem(
    style: ItemStyle,
    label: Label,
    modifier: r_2?,
    padding: e2.l_2?,
    onClick: Function0<Unit>?,
    image: Image?,
    title: Label?,
    description: Label?,
    button: ButtonStyle?,
    textStyle: v0_2?,
    composer: o_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val impl = composer as v_2
    impl.Z(69005985)
    // Each parameter owns a three-bit slot in dirty, and the first one starts at bit 1. In the
    // first slot, 2 means the argument matches the last call, 4 means it differs and 6 marks a
    // default. A set 8 chooses which of the two composer checks is run on the argument. A slot
    // that the caller has already filled is kept as it is.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(style) else impl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(label) else impl.i(label)) 32 else 16)
    }
    // Example: defaults = 0x04 leaves modifier at its default, so its slot (bits 7–9) is forced to
    // 0x180 and no check is run on it.
    val modifierDefault = defaults and 4
    var modifier1 = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    val paddingDefault = defaults and 8
    var padding1 = padding
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(padding)) 2048 else 1024)
    }
    val onClickDefault = defaults and 0x10
    var onClick1 = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 16384 else 8192)
    }
    val imageDefault = defaults and 0x20
    var image1 = image
    if (imageDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(image)) 131072 else 65536)
    }
    val titleDefault = defaults and 0x40
    if (titleDefault == 0) {
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (if ((changed and 0x200000) == 0) impl.g(title) else impl.i(title)) 1048576 else 524288)
        }
    } else {
        // 1572864 is 0x180000, the default marker in title's slot at bits 19–21.
        dirty = dirty or 1572864
    }
    val descriptionDefault = defaults and 0x80
    var description1 = description
    if (descriptionDefault == 0) {
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000000) == 0) impl.g(description) else impl.i(description)) 8388608 else 4194304)
        }
    } else {
        dirty = dirty or 12582912
    }
    val buttonDefault = defaults and 0x100
    if (buttonDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.i(button)) 67108864 else 33554432)
    }
    val textStyleDefault = defaults and 0x200
    if (textStyleDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.g(textStyle)) 536870912 else 268435456)
    }
    // The 0x400 bit belongs to a boolean parameter that is always false.
    val dirty1 = if ((defaults and 0x400) != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (impl.h(false)) 4 else 2)
    } else {
        changed1
    }
    val titleResult: Label?
    val textStyleResult: v0_2?
    val buttonResult: ButtonStyle?
    if (impl.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        // Default values are swapped in only on the path that draws. The skip path keeps the raw
        // arguments for the restart lambda.
        if (modifierDefault != 0) {
            modifier1 = h1.o_2.a
        }
        if (paddingDefault != 0) {
            padding1 = e2.k_2.g
        }
        if (onClickDefault != 0) {
            onClick1 = null
        }
        if (imageDefault != 0) {
            image1 = null
        }
        val title2 = if (titleDefault != 0) null else title
        if (descriptionDefault != 0) {
            description1 = null
        }
        val button2 = if (buttonDefault != 0) null else button
        val textStyle2 = if (textStyleDefault == 0) textStyle else null
        titleResult = title2
        textStyleResult = textStyle2
        buttonResult = button2
        drawItemContainer(
            style,
            onClick1,
            modifier1,
            d1.d_2.e(
                -126286804,
                impl,
                ItemContent(style, image1, label, title2, textStyle2, padding1, description1, button2)
            ),
            impl,
            (dirty and 0x380) or ((dirty and 0xe) or 0xc00 or ((dirty shr 9) and 0x70))
        )
        impl.X(-1535226911)
        impl.q(false)
    } else {
        impl.R()
        titleResult = title
        textStyleResult = textStyle
        buttonResult = button
    }
    // The lambda gets the resolved values, and it still gets the same defaults word, so defaults
    // are applied again on the rerun. Setting bit 0 through changed or 1 breaks the skip pattern,
    // so the rerun always runs the body.
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawItem(
                style,
                label,
                modifier1,
                padding1,
                onClick1,
                image1,
                titleResult,
                description1,
                buttonResult,
                textStyleResult,
                composer1,
                changed or 1,
                changed1,
                defaults
            )
        }
    }
}

/**
 * Chooses selectedStyle or unselectedStyle from variant and draws the item through drawItem with
 * no button. variant, selected and label take slots 0–2, and the optional parameters follow from
 * slot 3.
 */
public fun drawVariantItem(
    variant: ItemVariant,
    selected: Boolean,
    label: Label,
    modifier: r_2?,
    padding: e2.l_2?,
    onClick: Function0<Unit>?,
    image: Image?,
    title: Label?,
    description: Label?,
    textStyle: v0_2?,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as v_2
    impl.Z(497666033)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(variant) else impl.i(variant)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(label) else impl.i(label)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var modifier1 = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
    }
    val paddingDefault = defaults and 0x10
    var padding1 = padding
    if (paddingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(padding)) 16384 else 8192)
    }
    val onClickDefault = defaults and 0x20
    var onClick1 = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 131072 else 65536)
    }
    val imageDefault = defaults and 0x40
    var image1 = image
    if (imageDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.i(image)) 1048576 else 524288)
    }
    val titleDefault = defaults and 0x80
    if (titleDefault == 0) {
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000000) == 0) impl.g(title) else impl.i(title)) 8388608 else 4194304)
        }
    } else {
        dirty = dirty or 12582912
    }
    val descriptionDefault = defaults and 0x100
    var description1 = description
    if (descriptionDefault == 0) {
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000000) == 0) impl.g(description) else impl.i(description)) 67108864 else 33554432)
        }
    } else {
        dirty = dirty or 100663296
    }
    // Slot 9 (bits 28–30) is always marked as default. After the shr 3 passed to drawItem, it
    // becomes drawItem's button slot, which fits the null button.
    val dirtyAll = dirty or 0x30000000
    val textStyleDefault = defaults and 0x400
    // textStyle's slot is built in a separate word. Its value is 6 for a default, otherwise 4 or
    // 2. The fixed 0x30 supplies bit 4, so the test against 18 (0x12) depends only on bit 1, the
    // low bit of the textStyle slot.
    val textStyleDirty = (if (textStyleDefault != 0) 6 else if (impl.g(textStyle)) 4 else 2) or 0x30
    val titleResult: Label?
    val textStyleResult: v0_2?
    if (impl.O(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (textStyleDirty and 0x13) != 18)) {
        if (modifierDefault != 0) {
            modifier1 = h1.o_2.a
        }
        if (paddingDefault != 0) {
            padding1 = e2.k_2.g
        }
        if (onClickDefault != 0) {
            onClick1 = null
        }
        if (imageDefault != 0) {
            image1 = null
        }
        titleResult = if (titleDefault != 0) null else title
        if (descriptionDefault != 0) {
            description1 = null
        }
        textStyleResult = if (textStyleDefault != 0) null else textStyle
        val itemStyle: ItemStyle
        // The style is computed on every run that is not skipped. Each branch opens its own X key
        // before reading the variant, and the single q(false) after the branches closes it.
        if (selected) {
            impl.X(1515702777)
            itemStyle = variant.selectedStyle(impl)
        } else {
            impl.X(1515703483)
            itemStyle = variant.unselectedStyle(impl)
        }
        impl.q(false)
        // shr 3 moves every slot down by one because drawItem has no variant or selected
        // parameter. For example, the modifier slot moves from bits 10–12 to drawItem's 7–9.
        // textStyleDirty shl 27 places the textStyle slot at bits 28–30. changed1 = 6 marks
        // drawItem's extra boolean as default, and defaults = 0 makes drawItem use each argument
        // as passed.
        drawItem(
            itemStyle,
            label,
            modifier1,
            padding1,
            onClick1,
            image1,
            titleResult,
            description1,
            null,
            textStyleResult,
            impl,
            ((dirtyAll shr 3) and 0xffffff0) or ((textStyleDirty shl 27) and 0x70000000),
            6,
            0
        )
    } else {
        impl.R()
        textStyleResult = textStyle
        titleResult = title
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawVariantItem(
                variant,
                selected,
                label,
                modifier1,
                padding1,
                onClick1,
                image1,
                titleResult,
                description1,
                textStyleResult,
                composer1,
                changed or 1,
                defaults
            )
        }
    }
}

/**
 * Draws the item's shell: the modifier with the theme's horizontal padding, a background in
 * style.backgroundColor() with the CornerRadii.item shape, and a click handler for
 * ClickableItemStyle. Inside the shell it creates a layout node and then a row node that runs
 * content. style, onClick, modifier and content take slots 0–3.
 */
public fun drawItemContainer(
    style: ItemStyle,
    onClick: Function0<Unit>?,
    modifier: r_2?,
    content: d1.c_2?,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as v_2
    impl.Z(-759477480)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(style) else impl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (impl.i(content)) 2048 else 1024) else dirty
    // 0x493 checks the low bits of the four slots plus bit 0, and 1170 (0x492) is the value that
    // allows skipping.
    if (impl.O(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        impl.X(286596220)
        val fillWidth = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
        impl.X(-449634362)
        val themeLocal = ThemeLocals.localTheme
        impl.k(themeLocal) as AppTheme
        val horizontalPadding = AppTheme.dimensions(impl).horizontalPadding()
        impl.q(false)
        val padded = androidx.compose.foundation.layout.e_2.e(fillWidth, horizontalPadding, 0.0f, 2)
        style.tokens().resolve(impl)
        var container = androidx.compose.foundation.a_2.b(
            za.j_2.y(padded, h0.f_2.a(CornerRadii.item)),
            style.backgroundColor(),
            n_2.a
        )
        // A click handler is added only when style is a ClickableItemStyle and onClick is not
        // null. In every other case container keeps only its padding and background.
        val clickableStyle = if (style is ClickableItemStyle) style else null
        if (clickableStyle != null) {
            val plain = container
            val clickable = if (onClick == null) {
                impl.X(-543523884)
                impl.q(false)
                null
            } else {
                impl.X(-543523883)
                val remembered = impl.L()
                // When the stored value equals the marker n_2.a, a new interaction source is
                // created through ComposeCalls.newInteractionSource. Otherwise the stored value is
                // reused, and the cast requires it to be a y.j_2.
                val interactionSource = (if (remembered === androidx.compose.runtime.n_2.a) {
                    ComposeCalls.newInteractionSource(impl)
                } else {
                    remembered
                }) as y.j_2
                // The indication is built from the style's rippleColor(), so each clickable style
                // controls its own ripple tint.
                val indication = af0.f_2.W(3, clickableStyle.rippleColor())
                val role = o2.h(0)
                val result = androidx.compose.foundation.a_2.d(plain, interactionSource, indication, false, role, onClick, 12)
                impl.q(false)
                result
            }
            container = clickable ?: plain
        }
        impl.q(false)
        // Creates the outer node: the node is created when S is set and reused otherwise. It then
        // gets the measure policy, local map and materialized modifier in that order, through the
        // setters from g2.j_2.
        val boxPolicy = q_2.d(h1.d_2.e, false)
        val keyHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = p1_2.l0(impl, container)
        val constructor = g2.j_2.b
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        val setMeasurePolicy = g2.j_2.e
        androidx.compose.runtime.c0_2.C(impl, boxPolicy, setMeasurePolicy)
        val setLocalMap = g2.j_2.d
        androidx.compose.runtime.c0_2.C(impl, localMap, setLocalMap)
        val setKeyHash = g2.j_2.f
        // The composite key hash is pushed only when S is set or the stored value differs from
        // keyHash. This saves a setter call when nothing changed.
        if (impl.S || impl.L() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = g2.j_2.c
        androidx.compose.runtime.c0_2.C(impl, materialized, setModifier)
        impl.X(-245267483)
        val spacingX = SpacingOutlines.horizontalSpacing(impl.k(themeLocal) as AppTheme, impl, false)
        impl.X(-810236461)
        impl.k(themeLocal) as AppTheme
        val spacingY = AppTheme.spacings(impl).medium()
        impl.q(false)
        // The row's modifier gets the theme's horizontal spacing and medium spacing as its two
        // spacing values.
        val rowModifier = androidx.compose.foundation.layout.a_2.g(h1.o_2.a, spacingX, spacingY)
        val centerVertically = h1.d_2.k
        val rowPolicy = a1_2.a(a0.j_2.a, centerVertically, impl, 48)
        val rowKeyHash = impl.T.hashCode()
        val rowLocalMap = impl.m()
        val rowMaterialized = p1_2.l0(impl, rowModifier)
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(impl, rowLocalMap, setLocalMap)
        if (impl.S || impl.L() != rowKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, rowMaterialized, setModifier)
        // content's slot moves from bits 10–12 to 4–6 through shr 6. When drawItem passes 0xc00
        // the result is 6 or 0x30.
        ComposeCalls.invokeRowContent(6 or ((dirtyAll shr 6) and 0x70), content, d1_2.a, impl, true)
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawItemContainer(style, onClick, modifier, content, composer1, changed or 1)
        }
    }
}

/**
 * Draws image with width and height both set to the theme's imageSize() and with padding taken
 * from the padding argument. style fills a slot in the skip check but is not otherwise read here.
 */
public fun drawImage(
    image: Image?,
    style: ItemStyle,
    padding: e2.l_2?,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as v_2
    impl.Z(1038851075)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.i(image)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(style) else impl.i(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(padding)) 256 else 128)
    }
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.X(581727630)
        val themeLocal = ThemeLocals.localTheme
        impl.k(themeLocal) as AppTheme
        val width = AppTheme.dimensions(impl).imageSize()
        impl.q(false)
        val modifierCompanion = h1.o_2.a
        val widthModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, width)
        impl.X(581727630)
        impl.k(themeLocal) as AppTheme
        val height = AppTheme.dimensions(impl).imageSize()
        impl.q(false)
        // Shifting image's slot (bits 1–3) left by 9 places it at bits 10–12, the fourth slot of
        // Images.image, where image is passed.
        Images.image(
            widthModifier,
            androidx.compose.foundation.layout.e_2.g(modifierCompanion, height),
            ImageOptions(null, padding, null, 27),
            image,
            null,
            impl,
            (dirty shl 9) and 0x1c00,
            16
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawImage(image, style, padding, composer1, changed or 1)
        }
    }
}

/**
 * Draws nothing when image is null. Otherwise it draws a row with the theme's horizontal spacing
 * at its end, holding either a themed container or a plain drawImage call.
 */
public fun drawImageWithStyle(
    image: Image?,
    style: ItemStyle,
    modifier: r_2?,
    padding: e2.l_2?,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as v_2
    impl.Z(1272312693)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.i(image)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(style) else impl.i(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(padding)) 2048 else 1024)
    }
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        if (image == null) {
            impl.X(381210854)
            impl.q(false)
        } else {
            impl.X(381210855)
            impl.X(719761111)
            // The horizontal spacing is passed as the third padding value on modifier, and the
            // other padding values are zero.
            val endPadded = androidx.compose.foundation.layout.a_2.j(
                modifier,
                0.0f,
                0.0f,
                SpacingOutlines.horizontalSpacing(impl.k(ThemeLocals.localTheme) as AppTheme, impl, false),
                0.0f,
                11
            )
            val rowPolicy = a1_2.a(a0.j_2.a, h1.d_2.j, impl, 0)
            val keyHash = impl.T.hashCode()
            val localMap = impl.m()
            val materialized = p1_2.l0(impl, endPadded)
            val constructor = g2.j_2.b
            impl.b0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.l0()
            }
            androidx.compose.runtime.c0_2.C(impl, rowPolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(impl, localMap, g2.j_2.d)
            val setKeyHash = g2.j_2.f
            if (impl.S || impl.L() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.c0_2.C(impl, materialized, g2.j_2.c)
            // A ContainerItemStyle puts the image inside Containers.container, using
            // style.container() and a ContentLambda holding image, style and padding. Other styles
            // call drawImage directly.
            if (style is ContainerItemStyle) {
                impl.X(456201476)
                Containers.container(
                    style.container(),
                    modifier,
                    null,
                    d1.d_2.e(41434344, impl, ContentLambda(image, 19, style, padding)),
                    impl,
                    ((dirty shr 3) and 0x70) or 0xc00,
                    4
                )
                impl.q(false)
            } else {
                impl.X(456397985)
                // The mask 0x7e keeps the image and style slots in place. padding's slot moves
                // from bits 10–12 to 7–9, which is drawImage's padding slot.
                drawImage(image, style, padding, impl, ((dirty shr 3) and 0x380) or (dirty and 0x7e))
                impl.q(false)
            }
            impl.q(true)
            impl.q(false)
        }
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawImageWithStyle(image, style, modifier, padding, composer1, changed or 1)
        }
    }
}

/**
 * Draws one rounded row with the style's background: the image on the left, then a title and
 * description column weighted to fill the remaining width, both vertically centered.
 */
public fun drawLabeledImage(
    style: ItemStyle,
    image: Image?,
    label: Label,
    description: Label?,
    textStyle: v0_2?,
    modifier: r_2?,
    padding: e2.l_2?,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as v_2
    impl.Z(-199210827)
    // Unlike the other functions, the first five slots are checked on every call whatever changed
    // holds. Only modifier's slot respects the 0x30000 bits the caller set.
    val dirty = changed or (if (impl.g(style)) 4 else 2) or (if (impl.i(image)) 32 else 16) or
        (if (impl.g(label)) 256 else 128) or (if (impl.g(description)) 2048 else 1024) or
        (if (impl.g(textStyle)) 16384 else 8192)
    val dirtyAll = (if ((changed and 0x30000) == 0) dirty or (if (impl.g(modifier)) 131072 else 65536) else dirty) or
        (if (impl.g(padding)) 1048576 else 524288)
    // 0x92493 covers the low bits of all seven slots plus bit 0. The body is skipped only for
    // 0x92492 (599186).
    if (impl.O(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        val fillWidth = androidx.compose.foundation.layout.e_2.b(modifier, 1.0f)
        style.tokens().resolve(impl)
        val background = androidx.compose.foundation.a_2.b(
            za.j_2.y(fillWidth, h0.f_2.a(CornerRadii.item)),
            style.backgroundColor(),
            n_2.a
        )
        val rowPolicy = a1_2.a(a0.j_2.a, h1.d_2.j, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = p1_2.l0(impl, background)
        val constructor = g2.j_2.b
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, rowPolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(impl, localMap, g2.j_2.d)
        val setKeyHash = g2.j_2.f
        if (impl.S || impl.L() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, materialized, g2.j_2.c)
        val centerVertically = h1.d_2.k
        val alignElement = VerticalAlignElement(centerVertically)
        val shifted = dirtyAll shr 3
        drawImageWithStyle(
            image,
            style,
            alignElement,
            padding,
            impl,
            (shifted and 0xe) or ((dirtyAll shl 3) and 0x70) or ((dirtyAll shr 9) and 0x1c00)
        )
        if (!(1.0f > 0.0)) {
            b0.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1.0 with fill set to false makes the text column take the width left after
        // the image.
        val weighted = LayoutWeightElement(1.0f, false).e(VerticalAlignElement(centerVertically))
        drawTitleAndDescription(
            style,
            label,
            description,
            textStyle,
            weighted,
            impl,
            (dirtyAll and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
        )
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawLabeledImage(style, image, label, description, textStyle, modifier, padding, composer1, changed or 1)
        }
    }
}

/**
 * Draws a column holding the title, tagged "title" and full width, and an optional description
 * below it, tagged "description". The colors come from style.
 */
public fun drawTitleAndDescription(
    style: ItemStyle,
    title: Label,
    description: Label?,
    textStyle: v0_2?,
    modifier: r_2?,
    composer: o_2,
    changed: Int,
) {
    var textStyle1 = textStyle
    val impl = composer as v_2
    impl.Z(943845264)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(style) else impl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(title) else impl.i(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(description) else impl.i(description)) 256 else 128)
    }
    val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (impl.g(textStyle)) 2048 else 1024) else dirty) or
        (if (impl.g(modifier)) 16384 else 8192)
    if (impl.O(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
        val columnPolicy = y_2.a(a0.j_2.c, h1.d_2.m, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = p1_2.l0(impl, modifier)
        val constructor = g2.j_2.b
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, columnPolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(impl, localMap, g2.j_2.d)
        val setKeyHash = g2.j_2.f
        if (impl.S || impl.L() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, materialized, g2.j_2.c)
        val modifierCompanion = h1.o_2.a
        val titleModifier = TestTags.testTag(
            androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f),
            "title",
            impl
        )
        val titleText = title.text(impl)
        // A null textStyle falls back to the style tokens' titleTextStyle. The restart lambda
        // still passes the original textStyle, so the fallback is computed again on each run.
        if (textStyle == null) {
            impl.X(-1010419414)
            textStyle1 = style.tokens().titleTextStyle(impl)
            impl.q(false)
        } else {
            impl.X(-1010420375)
            impl.q(false)
        }
        Texts.text(
            titleText,
            titleModifier,
            style.titleColor(),
            0L,
            0L,
            null,
            c3.k_2(5),
            0L,
            0,
            false,
            0,
            null,
            textStyle1,
            impl,
            0,
            0,
            32248
        )
        // When description is null, only an X key is opened. The q(false) after the branch closes
        // whichever key was opened.
        if (description == null) {
            impl.X(-1258090145)
        } else {
            impl.X(-1258090144)
            val fillWidth = androidx.compose.foundation.layout.e_2.b(modifierCompanion, 1.0f)
            impl.X(-681084991)
            val themeLocal = ThemeLocals.localTheme
            impl.k(themeLocal) as AppTheme
            val topSpacing = AppTheme.spacings(impl).small()
            impl.q(false)
            // The description is indented from the top by the theme's small spacing and uses the
            // regular body style from the theme typography.
            val descriptionModifier = TestTags.testTag(
                androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0f, topSpacing, 0.0f, 0.0f, 13),
                "description",
                impl
            )
            val descriptionText = description.text(impl)
            impl.X(-53201210)
            val descriptionStyle =
                (ComposeOutlines.typography(impl.k(themeLocal) as AppTheme, impl).body as TextStyles).regular
            impl.q(false)
            Texts.text(
                descriptionText,
                descriptionModifier,
                style.descriptionColor(),
                0L,
                0L,
                null,
                c3.k_2(5),
                0L,
                0,
                false,
                0,
                null,
                descriptionStyle,
                impl,
                0,
                0,
                32248
            )
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawTitleAndDescription(style, title, description, textStyle, modifier, composer1, changed or 1)
        }
    }
}

/**
 * Draws the action part of an item only when label is not null. A ButtonItemStyle draws a button,
 * a TextActionItemStyle draws styled text and any other style draws nothing.
 */
public fun drawActionLabel(
    style: ItemStyle,
    label: Label?,
    modifier: r_2?,
    button: ButtonStyle?,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as v_2
    impl.Z(-1623033118)
    // Every slot is checked on every call and ORed into changed, so bits the caller set stay and
    // new ones are added.
    val dirty = changed or (if (impl.g(style)) 4 else 2) or (if (impl.g(label)) 32 else 16) or
        (if (impl.g(modifier)) 256 else 128) or (if (impl.i(button)) 2048 else 1024)
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        if (label == null) {
            impl.X(962388449)
            impl.q(false)
        } else {
            impl.X(962388450)
            if (style is ButtonItemStyle) {
                impl.X(1318478176)
                val actionModifier = TestTags.testTag(modifier, "action", impl)
                // An explicit button argument overrides the style's own buttonStyle(). The button
                // is tagged "action".
                val buttonStyle = if (button == null) style.buttonStyle() else button
                Buttons.button(buttonStyle, label.text(impl), null, actionModifier, false, 0, null, false, impl, 384, 496)
                impl.q(false)
            } else if (style is TextActionItemStyle) {
                impl.X(1318760028)
                val text = label.text(impl)
                val actionTextStyle = style.actionTextStyle()
                val actionColor = style.actionColor()
                val maxLines = style.actionMaxLines()
                // The text uses the style's action color, text style and actionMaxLines().
                // modifier's slot moves from bits 7–9 to 4–6, which is Texts.text's modifier slot.
                Texts.text(
                    text,
                    modifier,
                    actionColor,
                    0L,
                    0L,
                    null,
                    c3.k_2(6),
                    0L,
                    2,
                    false,
                    maxLines,
                    null,
                    actionTextStyle,
                    impl,
                    (dirty shr 3) and 0x70,
                    48,
                    22008
                )
                impl.q(false)
            } else {
                // Other ItemStyle subtypes still open and close an X key but draw nothing.
                impl.X(42551863)
                impl.q(false)
            }
            impl.q(false)
        }
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer1, _ ->
            drawActionLabel(style, label, modifier, button, composer1, changed or 1)
        }
    }
}
