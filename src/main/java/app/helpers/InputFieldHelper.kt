/*
 * Declares an abstract contract for text input fields and a companion of static helpers on several
 * unrelated topics: a country picker UI with a title and a lazy list, approximation of Kotlin
 * captured types, a class-file minor-version check, JVM erasure of reflected classifiers, a
 * trace-path string, a text selection layout, a filters analytics event, and a remote-to-domain
 * entry mapping. The two UI functions each take a composer and a changed bitmask, and each stores
 * a restart object on the scope it reads back at the end. approximateCapturedType and
 * substituteTypeArguments call each other, and approximateProjection keeps one side of the
 * resulting bounds. erasedClass and jvmErasure recurse into each other through type-parameter
 * bounds.
 */
package app.helpers

import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.l3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.datastore.preferences.protobuf.p1_2
import analytics.filter.AnalyticsFilterInfo
import analytics.filter.MatchKey
import app.analytics.event.FiltersData
import app.sort.SortOrderType
import approximation.ApproximationBounds
import approximation.CapturedTypeFilter
import approximation.CapturedTypeSubstitution
import approximation.TypeArgumentBounds
import builtins.BuiltInChecks
import checker.TypeChecker
import components.AppText
import country.CountryListState
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptorutils.DescriptorBuiltIns
import dimens.ThemeDimens
import domain.Entry
import filters.PriceFilter
import inference.CapturedTypeConstructor
import lambdas.IndexedLambda
import layout.Arrangements
import layout.Columns
import lazylist.LazyLists
import logging.AppLog
import node.NodeFactories
import reflectimpl.KTypeImpl
import reflection.ReflectionInternalError
import remote.RemoteEntry
import resources.StringResources
import restart.CountryPickerRestart
import restartlambdas.IndexedRestart
import selectable.SelectableInfo
import selection.SingleSelectionLayout
import app.brush.TextAlignment
import testing.TestTags
import text.TextLayoutResult
import text.TextRanges
import app.di13.TextStyle
import theme.AppTheme
import themeprovider.ThemeLocals
import tracking.EventTracker
import typereplace.TypeReplacements
import types.FlexibleTypes
import types.KotlinType
import types.ProjectionImpl
import types.SubstitutionException
import types.TypeProjection
import types.TypeSubstitutor
import types.TypeUtils
import types.Variance
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import unnamed.KeyHashUpdater
import java.io.DataInputStream
import java.io.IOException
import java.util.regex.Pattern
import pl.valvotra.modivoapp.R

/**
 * Subclasses supply the field behaviour; the two apply methods return the transformation method
 * and filter array to use, so a caller must use the returned value rather than the one it passed
 * in.
 */
abstract class InputFieldHelper {
    abstract fun setAllCaps(allCaps: Boolean)
    abstract fun setSingleLine(singleLine: Boolean)
    abstract fun isSingleLine(): Boolean
    abstract fun applyTransformationMethod(magicTransformationMethod: TransformationMethod): TransformationMethod
    abstract fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter>

    companion object {
        // Lays out a column holding a title text above a lazy list built from state; onItemClick
        // is handed to each list's content. modifier and title are nullable because the defaults
        // path below replaces them.
        @JvmStatic
        fun CountryPicker(
            state: CountryListState,
            onItemClick: Function1<*, *>,
            modifier: Modifier?,
            title: String?,
            composer: o_2,
            changed: Int,
        ) {
            val composerImpl = composer as v_2
            composerImpl.Z(-1540955182)
            // The bit 0x580 is always set. Worked case: if g(state) and i(onItemClick) both yield
            // false and changed adds no bit under 0x493, the masked value is 0x2 | 0x10 | 0x480 =
            // 0x492 = 1170, so the second argument to O on the next line is false.
            val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onItemClick)) 32 else 16) or 0x580
            val resolvedModifier: Modifier?
            val resolvedTitle: String?
            if (composerImpl.O(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.T()
                val dirtyWithDefaults: Int
                // When bit 1 of changed is set and y() is false, the caller's title and modifier
                // are kept. Otherwise both are replaced by the localized onboarding string and the
                // bare ModifierCompanion.INSTANCE, whatever the caller passed.
                if ((changed and 1) != 0 && !composerImpl.y()) {
                    composerImpl.R()
                    resolvedTitle = title
                    // Clears bits 0x400, 0x800 and 0x1000 from the dirty mask, so the later checks
                    // on the low bits are unaffected.
                    dirtyWithDefaults = dirty and 0x1c00.inv()
                    resolvedModifier = modifier
                } else {
                    resolvedTitle = StringResources.stringResource(composerImpl, R.string.onboarding_select_country_screen_info)
                    dirtyWithDefaults = dirty and 0x1c00.inv()
                    resolvedModifier = ModifierCompanion.INSTANCE
                }
                composerImpl.r()
                // The column stacks its children from the top and aligns them to the start, so the
                // title sits above the list.
                val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = p1_2.l0(composerImpl, resolvedModifier)
                val nodeConstructor = NodeFactories.constructor
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.l0()
                }
                c0_2.C(composerImpl, measurePolicy, NodeFactories.setMeasurePolicy)
                c0_2.C(composerImpl, localMap, NodeFactories.setLocals)
                val setKeyHash = NodeFactories.setKeyHash
                // The key hash is pushed again only when S is set or the value read back from L()
                // differs from the current hash.
                if (composerImpl.S || composerImpl.L() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                c0_2.C(composerImpl, materializedModifier, NodeFactories.setModifier)
                // The title is emitted before the list inside the same column, so the call order
                // fixes what appears on screen.
                BuildTitle(resolvedTitle, composerImpl, 0)
                val fillMaxSize: FillElement = e_2.c
                composerImpl.k(ThemeLocals.localTheme)
                // Only the fourth padding value is non-zero, taken from the theme's section
                // spacing; the 7 passed at the end goes along with it.
                val contentPadding = a_2.b(0.0f, 0.0f, AppTheme.dimensions(composerImpl).sectionSpacing(), 7)
                val invalid = ((dirtyWithDefaults and 0xe) == 4) or ((dirtyWithDefaults and 0x70) == 32)
                var content = composerImpl.L()
                // The item lambda is rebuilt only when invalid is true or the value read back is
                // n_2.a. In every other case the object held earlier is passed to the list again.
                if (invalid || content === n_2.a) {
                    content = IndexedLambda(22, state, onItemClick)
                    composerImpl.i0(content)
                }
                LazyLists.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composerImpl, 6, 506)
                composerImpl.q(true)
            } else {
                composerImpl.R()
                resolvedModifier = modifier
                resolvedTitle = title
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // The restart object gets the resolved modifier and title but the original changed
                // value, not the dirty mask.
                scope.d = CountryPickerRestart(state, onItemClick, resolvedModifier, resolvedTitle, changed)
            }
        }

        // Draws the info text across the full width with the test tag "infoText" and the theme's
        // body style.
        @JvmStatic
        fun BuildTitle(text: String?, composer: o_2, changed: Int) {
            val composerImpl = composer as v_2
            composerImpl.Z(-2064312196)
            // The text's own check runs only when bits 6 of changed are clear. Otherwise the
            // caller's bits are used as they are.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.g(text)) 4 else 2)
            } else {
                changed
            }
            if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
                val fillWidth = e_2.b(ModifierCompanion.INSTANCE, 1.0f)
                val localTheme: l3_2 = ThemeLocals.localTheme
                // The theme is read once per value, so screen padding serves as start, end and
                // bottom padding, and section spacing is passed between start and end in the call
                // below.
                val startPadding = ThemeDimens.screenPadding(composerImpl.k(localTheme) as AppTheme, composerImpl)
                val endPadding = ThemeDimens.screenPadding(composerImpl.k(localTheme) as AppTheme, composerImpl)
                val bottomPadding = ThemeDimens.screenPadding(composerImpl.k(localTheme) as AppTheme, composerImpl)
                composerImpl.k(localTheme)
                val modifier = TestTags.withTestTag(
                    a_2.i(fillWidth, startPadding, AppTheme.dimensions(composerImpl).sectionSpacing(), endPadding, bottomPadding),
                    "infoText",
                    composerImpl
                )
                composerImpl.k(localTheme)
                val style = AppTheme.typography(composerImpl).bodyStyles(composerImpl).style as TextStyle
                // dirty and 0xe forwards only the bits that describe text to the text call.
                AppText.text(text, modifier, 0L, 0L, 0L, null, TextAlignment(5), 0L, 0, false, 0, null, style, composerImpl, dirty and 0xe, 0, 32252)
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = IndexedRestart(changed, 6, text)
            }
        }

        // Returns a lower and an upper type that bracket type once its captured types are removed.
        // Worked case: Foo<C> with an invariant parameter, where C captures in Int, gives the
        // lower bound Nothing and the upper bound Foo<in Int>.
        @JvmStatic
        fun approximateCapturedType(type: KotlinType): ApproximationBounds<KotlinType> {
            // A flexible type is split into its two ends. Each end is approximated on its own,
            // then the lower results and the upper results are joined back into flexible types
            // that keep type's enhancement.
            if (FlexibleTypes.isFlexible(type)) {
                val lowerBounds = approximateCapturedType(FlexibleTypes.lowerIfFlexible(type))
                val upperBounds = approximateCapturedType(FlexibleTypes.upperIfFlexible(type))
                val lower = FlexibleTypes.withEnhancement(
                    FlexibleTypes.flexibleType(
                        FlexibleTypes.lowerIfFlexible(lowerBounds.lower),
                        FlexibleTypes.upperIfFlexible(upperBounds.lower)
                    ),
                    type
                )
                val upper = FlexibleTypes.withEnhancement(
                    FlexibleTypes.flexibleType(
                        FlexibleTypes.lowerIfFlexible(lowerBounds.upper),
                        FlexibleTypes.upperIfFlexible(upperBounds.upper)
                    ),
                    type
                )
                return ApproximationBounds<KotlinType>(lower, upper)
            }
            val typeConstructor = type.constructor
            if (type.constructor is CapturedTypeConstructor) {
                // A captured type is bounded by its projected type on one side and by Nothing or Any? on the other
                val projection = (typeConstructor as CapturedTypeConstructor).projection
                val projectedType = TypeUtils.makeNullableIfNeeded(projection.type, type.isMarkedNullable)
                // Only in and out projections can be captured. An invariant kind reaching this
                // point throws an AssertionError rather than returning bounds.
                return when (projection.projectionKind) {
                    Variance.IN_VARIANCE -> ApproximationBounds<KotlinType>(projectedType, builtInsOf(type).nullableAnyType)
                    // For out, the lower side is Nothing, made nullable only when type is marked
                    // nullable.
                    Variance.OUT_VARIANCE -> ApproximationBounds<KotlinType>(
                        TypeUtils.makeNullableIfNeeded(builtInsOf(type).nothingType, type.isMarkedNullable),
                        projectedType
                    )
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                }
            }
            // With no arguments, or with an argument count that differs from the parameter count,
            // the type is returned as both bounds unchanged.
            if (type.arguments.isEmpty() || type.arguments.size != typeConstructor.parameters.size) {
                return ApproximationBounds<KotlinType>(type, type)
            }

            val lowerArguments = ArrayList<TypeArgumentBounds>()
            val upperArguments = ArrayList<TypeArgumentBounds>()

            for ((argument, parameter) in type.arguments.zip(typeConstructor.parameters)) {
                // A star projection is handled as out: its lower bound is Nothing and its upper
                // bound is the argument's type.
                val variance = if (argument.isStarProjection) {
                    Variance.OUT_VARIANCE
                } else {
                    TypeSubstitutor.combine(parameter.variance, argument.projectionKind)
                }
                val bounds = when (variance) {
                    Variance.INVARIANT -> TypeArgumentBounds(parameter, argument.type, argument.type)
                    Variance.IN_VARIANCE -> TypeArgumentBounds(parameter, argument.type, DescriptorBuiltIns.builtIns(parameter).nullableAnyType)
                    Variance.OUT_VARIANCE -> TypeArgumentBounds(parameter, DescriptorBuiltIns.builtIns(parameter).nothingType, argument.type)
                }
                // Star projections go into both lists as they are and are not approximated
                // further.
                if (argument.isStarProjection) {
                    lowerArguments.add(bounds)
                    upperArguments.add(bounds)
                    continue
                }
                val approximatedLower = approximateCapturedType(bounds.lower)
                val approximatedUpper = approximateCapturedType(bounds.upper)
                // The lower list takes the narrowest range, from the upper of the lower bound's
                // approximation to the lower of the upper bound's approximation. The upper list
                // takes the widest range. In the Foo<C> case this gives lower (Any?, Int) and
                // upper (Int, Any?).
                lowerArguments.add(TypeArgumentBounds(bounds.parameter, approximatedLower.upper, approximatedUpper.lower))
                upperArguments.add(TypeArgumentBounds(bounds.parameter, approximatedLower.lower, approximatedUpper.upper))
            }
            // The lower approximation collapses to Nothing when some argument's lower bound is not a subtype of its upper bound
            val lowerIsNothing = lowerArguments.any { !TypeChecker.DEFAULT.isSubtypeOf(it.lower, it.upper) }
            // In the Foo<C> case, Any? is not a subtype of Int, so the lower result is Nothing.
            val lower: KotlinType = if (lowerIsNothing) {
                builtInsOf(type).nothingType
            } else {
                substituteTypeArguments(type, lowerArguments)
            }
            val upper = substituteTypeArguments(type, upperArguments)
            return ApproximationBounds<KotlinType>(lower, upper)
        }

        @JvmStatic
        fun approximateProjection(projection: TypeProjection?, approximateToLower: Boolean): TypeProjection? {
            if (projection == null) {
                return null
            }
            if (!projection.isStarProjection) {
                val type = projection.type
                if (TypeUtils.contains(type, CapturedTypeFilter.INSTANCE, null)) {
                    val kind = projection.projectionKind
                    // An out projection always takes the upper approximation, whatever
                    // approximateToLower says.
                    if (kind == Variance.OUT_VARIANCE) {
                        val bounds = approximateCapturedType(type)
                        return ProjectionImpl(bounds.upper, kind)
                    }
                    if (approximateToLower) {
                        val lower = approximateCapturedType(type).lower
                        return ProjectionImpl(lower, kind)
                    }
                    val substitutor = TypeSubstitutor.create(CapturedTypeSubstitution())
                    // If the substitution has no entries, nothing is substituted and the original
                    // projection is returned at the end. A SubstitutionException while
                    // substituting gives null.
                    if (!substitutor.substitution.isEmpty()) {
                        return try {
                            substitutor.substituteProjection(projection, null, 0)
                        } catch (e: SubstitutionException) {
                            null
                        }
                    }
                }
            }
            return projection
        }

        @JvmStatic
        fun checkClassVersion(reported: Any?) {
            val enrolled = reported!!.javaClass
            // Turns the binary name into the internal form used for the resource path, for example
            // a.b.C becomes a/b/C and the resource a/b/C.class.
            val internalName = enrolled.name.replace('.', '/')
            // Classes under net/bytebuddy/jar/asm/ are exempt if their name contains Test$ or
            // matches the Trace…Visitor or Check…Adapter patterns, including nested classes after
            // a $.
            if (internalName.startsWith("net/bytebuddy/jar/asm/")
                && (internalName.contains("Test\$")
                        || Pattern.matches(
                    "net/bytebuddy/jar/asm/util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?",
                    internalName
                )
                        || Pattern.matches(
                    "net/bytebuddy/jar/asm/util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?",
                    internalName
                ))
            ) {
                return
            }
            val resourceAsStream =
                enrolled.classLoader.getResourceAsStream("$internalName.class")
            if (resourceAsStream == null) {
                throw IllegalStateException("Bytecode not available, can't check class version")
            }
            val classFileVersion = try {
                // The stream is closed by use on both success and failure. An IOException is
                // rethrown as IllegalStateException with the cause attached.
                DataInputStream(resourceAsStream).use { dataInputStream ->
                    dataInputStream.readInt() // Skip the magic number
                    dataInputStream.readUnsignedShort() // Read the minor version
                }
            } catch (e: IOException) {
                throw IllegalStateException("I/O error, can't check class version", e)
            }
            if (classFileVersion != 65535) { // Minor version 65535 marks a class compiled with preview features
                throw IllegalStateException("ASM9_EXPERIMENTAL can only be used by classes compiled with --enable-preview")
            }
        }

        @JvmStatic
        fun KClassifier.erasedClass(): KClass<*> {
            if (this is KClass<*>) {
                return this
            }
            if (this !is KTypeParameter) {
                throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")
            }
            val bounds = upperBounds
            // Prefer the first bound whose classifier is a real class rather than an interface or annotation
            val bound = bounds.firstOrNull {
                // Each bound is expected to be a KTypeImpl. A classifier without a
                // ClassDescriptor, such as another type parameter, does not qualify here.
                val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // When no bound qualifies, the first bound is used. A parameter with no bounds erases
            // to Any::class, and a bound that is itself a type parameter recurses through
            // jvmErasure.
            return bound?.jvmErasure() ?: Any::class
        }

        @JvmStatic
        fun KType.jvmErasure(): KClass<*> =
            (classifier ?: throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")).erasedClass()

        @JvmStatic
        fun buildTracePath(tracePathSize: Int, tracePathInfoTypes: IntArray, tracePathInfoNames: Array<String?>, tracePathInfoIndices: IntArray): String {
            val tracePath = StringBuilder("$")
            for (i in 0 until tracePathSize) {
                // Kinds 1 and 2 are indexed scopes, kinds 3 to 5 are named scopes
                when (tracePathInfoTypes[i]) {
                    1, 2 -> tracePath.append('[').append(tracePathInfoIndices[i]).append(']')
                    3, 4, 5 ->
                        tracePath.append('.').append(tracePathInfoNames[i] ?: "")
                    else -> Unit
                }
            }
            return tracePath.toString()
        }

        @JvmStatic
        fun buildSelectionLayout(
            layoutResult: TextLayoutResult,
            rawStartOffset: Int,
            rawEndOffset: Int,
            rawPreviousOffset: Int,
            previousRange: Long,
            ignorePrevious: Boolean,
            isStartHandle: Boolean,
        ): SingleSelectionLayout {
            val previousSelection: Selection?
            if (ignorePrevious) {
                previousSelection = null
            } else {
                // The previous range packs the start offset in the high and the end offset in the low 32 bits
                val start = (previousRange shr 32).toInt()
                val startAnchor = SelectionAnchor(resolvedDirectionAt(layoutResult, start), start, 1L)
                val end = (0xffffffffL and previousRange).toInt()
                val endAnchor = SelectionAnchor(resolvedDirectionAt(layoutResult, end), end, 1L)
                // The reversed flag comes from the packed range itself, so the anchors stay in
                // stored order and are not swapped.
                val reversed = TextRanges.isReversed(previousRange)
                previousSelection = Selection(startAnchor, endAnchor, reversed)
            }
            val info = SelectableInfo(rawStartOffset, rawEndOffset, rawPreviousOffset, layoutResult)
            return SingleSelectionLayout(previousSelection, 6, info, isStartHandle)
        }

        @JvmStatic
        fun substituteTypeArguments(type: KotlinType, arguments: ArrayList<TypeArgumentBounds>): KotlinType {
            type.arguments.size
            arguments.size
            val replacement = arguments.map { argument ->
                val upper = argument.upper
                val lower = argument.lower
                val parameter = argument.parameter
                TypeChecker.DEFAULT.isSubtypeOf(lower, upper)
                when {
                    // Equal bounds, or a contravariant parameter, keep the lower type with no
                    // explicit variance.
                    lower == upper || parameter.variance == Variance.IN_VARIANCE -> ProjectionImpl(lower)
                    // A Nothing lower bound becomes an out projection of the upper type. For a
                    // parameter that is already out, it becomes invariant so the variance is not
                    // written twice.
                    BuiltInChecks.isNothing(lower) && parameter.variance != Variance.IN_VARIANCE ->
                        ProjectionImpl(upper, if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE)
                    // A nullable Any upper bound becomes an in projection of the lower type. In
                    // the Foo<C> case, Int with Any? gives in Int.
                    BuiltInChecks.isAny(upper) && upper.isMarkedNullable ->
                        ProjectionImpl(lower, if (Variance.IN_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE)
                    else ->
                        ProjectionImpl(upper, if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE)
                }
            }
            // The projection list replaces the arguments of type in order, so its length must
            // match the arguments that the caller zipped.
            return TypeReplacements.replace(type, replacement, null, 6)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun logFiltersEvent(
            availableFilters: AnalyticsFilterInfo?,
            sortOrderType: SortOrderType,
            appliedFilters: List<*>,
            userAppliedFilters: List<*>,
        ) {
            val filters = if (availableFilters != null) collectMatchingStrings(availableFilters, MatchKey.BRAND) else emptyList()
            val sizes = if (availableFilters != null) collectMatchingStrings(availableFilters, MatchKey.SIZE) else emptyList()
            val sortOrder: String = sortOrderType.name.lowercase()
            // Only the first PriceFilter in each list counts. With none, both prices are null and
            // the discount flag is false.
            val filterPriceOnFrom: Double? = appliedFilters.filterIsInstance<PriceFilter>().firstOrNull()?.minPrice?.toDouble()
            val filterPriceOnTo: Double? = appliedFilters.filterIsInstance<PriceFilter>().firstOrNull()?.maxPrice?.toDouble()
            val filterDiscountOnly: Boolean = appliedFilters.filterIsInstance<PriceFilter>().firstOrNull()?.onlyDiscounted ?: false
            val filterCategoryIds = appliedFilters.joinFirstValues()
            val filterTypes = appliedFilters.joinMatchingGroups(sizes)
            val filterColor = appliedFilters.filterAndJoinNames(filters)
            // The brand matches (held in filters) and the size matches feed the colour, type and
            // all-keys strings the same way for both lists.
            val filterAll = appliedFilters.joinAllKeys(filters, sizes)
            val userFilterPriceOnFrom: Double? = userAppliedFilters.filterIsInstance<PriceFilter>().firstOrNull()?.minPrice?.toDouble()
            val userFilterPriceOnTo: Double? = userAppliedFilters.filterIsInstance<PriceFilter>().firstOrNull()?.maxPrice?.toDouble()
            val userFilterDiscountOnly: Boolean = userAppliedFilters.filterIsInstance<PriceFilter>().firstOrNull()?.onlyDiscounted ?: false
            val userCategoryIds = userAppliedFilters.joinFirstValues()
            val userFilterColor = userAppliedFilters.filterAndJoinNames(filters)
            val userFilterTypes = userAppliedFilters.joinMatchingGroups(sizes)
            val userFilterAll = userAppliedFilters.joinAllKeys(filters, sizes)
            // The arguments are positional, so their order must follow the FiltersData
            // constructor; within each group the types come before the discount flag.
            val event = FiltersData(
                sortOrder,
                filterPriceOnFrom, filterPriceOnTo, filterTypes, filterDiscountOnly, filterCategoryIds, filterColor, filterAll,
                userFilterPriceOnFrom, userFilterPriceOnTo, userFilterTypes, userFilterDiscountOnly, userCategoryIds, userFilterColor, userFilterAll
            )
            // The event is logged before tracking, so the log line appears even if track fails.
            AppLog.log(6, "Filters event: $event", null)
            EventTracker.INSTANCE.track(event)
        }

        @JvmStatic
        fun RemoteEntry.toEntry(): Entry =
            Entry(key, title, subtitle, label, detail?.value, tag, caption, note)
    }
}
