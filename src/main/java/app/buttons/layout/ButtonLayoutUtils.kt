/*
 * Collects stateless helpers for the button layout and style code: Koin wiring, where
 * createSingleFactory builds and indexes a single-instance factory and applyOptions then runs a
 * definition block on it; theme lookups that read colors, spacing, typography and extras through
 * ThemeAccess or AppTheme; small arithmetic and hash-folding formulas; and string builders. No
 * helper keeps state between calls. Each result comes only from the arguments and the objects they
 * reach. Several composer helpers do their work first and call the composer's q with the given
 * flag last, so that order is fixed.
 */
package app.buttons.layout

import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import apptheme.AppTheme
import composablelambda.ComposableLambdaBlock
import flagdata.FlagArray
import interactions.InteractionSourceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.l0_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import outcomes.Outcome
import propertyrefs.PropertyRef
import rowlayout.RowScopeHolder
import themeaccess.ThemeAccess
import themeextras.ExtraTokens
import uinode.TextStyleSpec

object ButtonLayoutUtils {
    @JvmStatic
    fun applyOptions(
        module: Module,
        factory: SingleInstanceFactory<Any?>,
        block: BeanDefinition<Any?>.() -> Unit
    ) {
        // The module and factory are wrapped in a KoinDefinition only to reach the onOptions DSL;
        // createSingleFactory below returns a factory of the matching type.
        KoinDefinition(module, factory).onOptions(block)
    }

    @JvmStatic
    fun readBooleanChecked(flags: FlagArray, index: Int, message: String): Boolean {
        val value = flags.readFlag(index)
        // Throws with the given message if readFlag produced null, so a null never reaches the
        // Boolean return.
        Intrinsics.checkNotNullExpressionValue(value, message)
        return value
    }

    @JvmStatic
    fun readSurfaceLongChecked(
        theme: AppTheme,
        preferences: o_2,
        key: o_2
    ): Long = theme.colors(preferences).surface.background(key)

    /**
     * Example: value 5, min 2, max 3, offset 1 gives (5 - 2) * 3 + 1 = 10; max acts as a
     * multiplier, and nothing clamps the result to a range.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, min: Float, max: Float, offset: Float): Float =
        (value - min) * max + offset

    /**
     * The two composers have separate roles: accessComposer resolves the current theme, and
     * composer is handed to spacing.
     */
    @JvmStatic
    fun readGap(accessComposer: v_2, composer: v_2): Float =
        ThemeAccess.current(accessComposer).spacing(composer).gap()

    @JvmStatic
    fun readPaddingAndEnd(theme: AppTheme, composer: v_2, endNode: Boolean): Float {
        val padding = theme.spacing(composer).padding()
        // The padding is read before composer.q(endNode) runs, and that earlier value is what gets
        // returned.
        composer.q(endNode)
        return padding
    }

    /**
     * Example: width 100, padding 20, scale 2, offset 5 gives (100 - 20) * 2 + 5 = 165; Int
     * overflow wraps silently.
     */
    @JvmStatic
    fun calculateOffset(width: Int, padding: Int, scale: Int, offset: Int): Int =
        (width - padding) * scale + offset

    /**
     * Folds one value into a running hash. Example: seed 7, multiplier 31, value 1L: 1L.hashCode()
     * is 1, so the result is (1 + 7) * 31 = 248; overflow wraps.
     */
    @JvmStatic
    fun hashWithLong(seed: Int, multiplier: Int, value: Long): Int =
        (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun hashWithString(seed: Int, multiplier: Int, value: String): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * true hashes to 1231 and false to 1237, so seed 0 with multiplier 31 gives 38161 or 38347.
     */
    @JvmStatic
    fun hashWithBoolean(seed: Int, multiplier: Int, value: Boolean): Int =
        (value.hashCode() + seed) * multiplier

    /**
     * The list hash depends on every element and its order; an empty list hashes to 1, so seed 0
     * with multiplier 31 gives 31.
     */
    @JvmStatic
    fun hashWithList(list: ArrayList<*>, seed: Int, multiplier: Int): Int =
        (list.hashCode() + seed) * multiplier

    @JvmStatic
    fun readSurfaceContent(theme: AppTheme, preferences: o_2, key: o_2): Long =
        theme.colors(preferences).surface.content(key)

    @JvmStatic
    fun readExtras(accessComposer: v_2, composer: v_2): ExtraTokens =
        ThemeAccess.current(accessComposer).extras(composer)

    @JvmStatic
    fun readBodyStyle(accessComposer: o_2, composer: o_2): TextStyleSpec =
        ThemeAccess.current(accessComposer).typography(composer).body

    @JvmStatic
    fun readComposerBodyStyle(accessComposer: v_2, composer: v_2): TextStyleSpec =
        ThemeAccess.current(accessComposer).typography(composer).body

    /**
     * offset counts back from the end: 1 returns the last element, and size returns the first; 0
     * or anything above size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun elementFromEnd(offset: Int, list: List<*>): Any? = list[list.size - offset]

    /**
     * Uses the runtime class's binary name, so a nested class appears as Outer$Inner after the
     * prefix.
     */
    @JvmStatic
    fun prefixWithClassName(value: Any, prefix: String): String = prefix + value.javaClass.name

    /**
     * Example: "a", '-', "b" gives "a-b".
     */
    @JvmStatic
    fun joinWithChar(prefix: String, joiner: Char, suffix: String): String =
        "$prefix$joiner$suffix"

    /**
     * The order differs from joinWithChar: value, then suffix, then joiner, so "a", "b", '-' gives
     * "ab-".
     */
    @JvmStatic
    fun appendChar(value: String, suffix: String, joiner: Char): String =
        StringBuilder(value).append(suffix).append(joiner).toString()

    @JvmStatic
    fun concatFour(first: String, second: String, third: String, fourth: String): String =
        "$first$second$third$fourth"

    @JvmStatic
    fun appendThreeAndBuild(
        builder: StringBuilder,
        first: String,
        second: String,
        third: String,
    ): String {
        // The caller's builder keeps the appended text afterwards, and the returned string also
        // contains whatever the builder already held.
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun appendClassName(
        factory: l0_2,
        type: Class<*>,
        builder: StringBuilder
    ): String {
        // The builder is modified in place, and the result includes its earlier contents followed
        // by factory.b(type).
        builder.append(factory.b(type))
        return builder.toString()
    }

    @JvmStatic
    fun buildIntPair(
        firstNumber: Int,
        secondNumber: Int,
        prefix: String,
        separator: String,
        suffix: String,
    ): StringBuilder {
        // Example: 3, 4, "(", ", ", ")" builds "(3, 4)"; the builder itself is returned, so
        // callers can keep appending.
        return StringBuilder(prefix).append(firstNumber).append(separator).append(secondNumber).append(suffix)
    }

    @JvmStatic
    fun buildFiveStrings(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
    ): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }

    @JvmStatic
    fun createSingleFactory(
        definition: BeanDefinition<Any?>,
        module: Module,
    ): SingleInstanceFactory<Any?> {
        val factory = SingleInstanceFactory(definition)
        // The factory is indexed under its primary type before it is returned, so applyOptions on
        // it works on a factory the module already holds.
        module.indexPrimaryType(factory)
        return factory
    }

    @JvmStatic
    fun resolveClassType(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: l0_2
    ): PropertyRef = factory.d(kotlin.jvm.internal.v_2(owner, name, signature, flags))

    @JvmStatic
    fun createZeroSpacer(composer: v_2, key: Int, endNode: Boolean): Outcome {
        composer.X(key)
        composer.q(endNode)
        // X(key) and q(endNode) run in that order, and an Outcome built from 0 is returned
        // whatever the composer did.
        return Outcome(0)
    }

    @JvmStatic
    fun createStateHolder(composer: v_2): InteractionSourceImpl {
        val holder = InteractionSourceImpl()
        // The new holder goes to composer.i0 before it is returned; RenderButtonContent calls this
        // only when h1.L() returned n_2.a.
        composer.i0(holder)
        return holder
    }

    @JvmStatic
    fun invokeWithRestart(
        flags: Int,
        content: ComposableLambdaBlock,
        scope: RowScopeHolder,
        composer: v_2,
        endNode: Boolean
    ) {
        // The content gets the caller's flags unchanged, and composer.q(endNode) runs only after
        // the content returns, so an exception from the content skips it.
        content.invoke(scope, composer, flags)
        composer.q(endNode)
    }
}
