/*
 * Gathers unrelated helpers in one companion object, plus a few instance overrides. The factory
 * methods build fragments with their args already assigned, and serializeProtocols writes out only
 * the protocol names that remain after toProtocolNames drops HTTP_1_0. computeTypeArguments and
 * computeFlexibleType call each other recursively over a type's arguments and share a marker index
 * that each argument advances. When something changed, computeTypeArgumentsWithAnnotations
 * rebuilds the type. loadClassSafely backs the class-availability checks, b() and c() log install
 * results under one tag, and kind only changes what toString returns.
 */
package app.club

import android.util.Log
import androidx.compose.foundation.lazy.layout.o1_2
import androidx.compose.runtime.y0_2
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.appnavigator.ProductListingArgs
import com.valvotra.modivoapp.feature.jalreNo.goldMembershipOffer.GoldMembershipOfferArgs
import goldoffer.GoldMembershipOfferFragment
import io.sentry.o6
import io.sentry.r5_2
import java.util.ArrayList
import ah0.a1_2
import loginchooser.LoginOrRegisterChooserFragment
import productlisting.ProductListingFragment
import qi0.d1_2
import qi0.f1_2
import qi0.g1_2

class CartSource(val kind: Int) : a8.d_2, f5.b_2, df0.a_2, i8.d_2 {
    companion object {
        /**
         * Like the other create factories, this returns a new fragment whose args are set inside
         * apply before the caller receives it.
         */
        fun createGoldMembershipOffer(newArgs: GoldMembershipOfferArgs) = GoldMembershipOfferFragment().apply { args = newArgs }



        /**
         * Names come from toProtocolNames, so an HTTP_1_0 entry never reaches the output.
         */
        fun serializeProtocols(protocols: List<jl0.i0_2>): ByteArray {
            val result = yl0.h()

            // each protocol name is written with a one-byte length prefix
            toProtocolNames(protocols).forEach {
                result.A(it.length)
                result.L(it)
            }
            return result.o(result.b)
        }
        fun createProductListing(newArgs: ProductListingArgs) = ProductListingFragment().apply { args = newArgs }

        /**
         * Chooses the result from the attributes' c() ordinal. Ordinal 0 or 1 with parameter.u().b
         * true wraps the erased bound with OUT_VARIANCE, or hands off to d1_2.l when the bound's
         * constructor has no parameters. Ordinal 0 or 1 otherwise gives INVARIANT over a type
         * derived from the parameter, and ordinal 2 gives INVARIANT over the bound.
         */
        fun eraseWithVariance(
            parameter: a1_2,
            typeAttr: oh0.a_2,
            typeParameterUpperBoundEraser: qi0.k0_2,
            erasedUpperBound: qi0.x_2
        ): qi0.u0_2 {
            return when {
                typeAttr == null -> qi0.v0_2(erasedUpperBound, g1_2.OUT_VARIANCE)
                else -> {
                    // Attributes whose g() is false are first passed through i(INFLEXIBLE), so the
                    // switch below always reads the adjusted attributes.
                    val attributes = if (typeAttr.g()) typeAttr else typeAttr.i(oh0.b_2.INFLEXIBLE)
                    // Any ordinal above 2 throws NoWhenBranchMatchedException.
                    when (attributes.c().ordinal) {
                        0, 1 -> if (parameter.u().b) {
                            val parameters = erasedUpperBound.n0().parameters
                            if (parameters.isEmpty()) {
                                d1_2.l(parameter, attributes)
                            } else {
                                qi0.v0_2(erasedUpperBound, g1_2.OUT_VARIANCE)
                            }
                        } else {
                            qi0.v0_2(gi0.f_2.e(parameter).n(), g1_2.INVARIANT)
                        }
                        2 -> qi0.v0_2(erasedUpperBound, g1_2.INVARIANT)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        /**
         * Input order is kept; for a list [HTTP_1_0, X] the result holds one entry, taken from X.
         */
        fun toProtocolNames(protocols: List<jl0.i0_2>): ArrayList<String> {
            return protocols.filterNot { it == jl0.i0_2.HTTP_1_0 }.mapTo(ArrayList<String>()) { it.a }
        }
        /**
         * Walks the type's arguments against a constructor's parameters and returns a size, an
         * optional rebuilt type and a flag. The size counts marker slots used from index: the type
         * itself takes one, and each argument adds its result's q(). So index 3 with two one-slot
         * arguments ends at argumentIndex 6, giving size 3.
         */
        fun computeTypeArguments(
            type: qi0.b0_2,
            markerProvider: y0_2,
            index: Int,
            position: rh0.o_2,
            isErased: Boolean,
            isForAnnotationParameter: Boolean
        ): androidx.appcompat.widget.a_2 {

            val shouldEnhance = n8.a_2.M(position)
            // When both flags hold, every argument below yields no type and 0 slots, so
            // argumentIndex stays at index + 1 and size is 1.
            val shouldReturnErasedType = isForAnnotationParameter && isErased


            // A type with no arguments outside an enhanced position uses one slot and yields no
            // type, without consulting the marker provider.
            if (!shouldEnhance && type.P().isEmpty()) {
                return androidx.appcompat.widget.a_2(1, null, false)
            }

            // A constructor whose b() is null gives the same one-slot empty result.
            val declarationDescriptor = type.n0().b()
                ?: return androidx.appcompat.widget.a_2(1, null, false)

            // The marker at index belongs to this type itself, and its arguments read theirs from
            // index + 1 onward. The cast throws ClassCastException for any other marker kind.
            val typeParameterMarker = markerProvider.invoke(index) as rh0.c_2

            val erasedUpperBound = rh0.r_2.b(declarationDescriptor, typeParameterMarker, position)

            val unsubstitutedType = rh0.r_2.d(typeParameterMarker, position)

            // Parameters come from the erased bound's r() when a bound exists, and otherwise from
            // the type's own constructor.
            val constructor = erasedUpperBound?.r() ?: type.n0()

            var argumentIndex = index + 1

            val argumentsList = mutableListOf<qi0.u0_2?>()
            val argumentsIterator = type.P().iterator()
            val originalParameters = constructor.getParameters().iterator()

            // Stops at the shorter of the two sequences, so surplus arguments or parameters are
            // skipped.
            while (argumentsIterator.hasNext() && originalParameters.hasNext()) {
                val argument = argumentsIterator.next()
                val parameter = originalParameters.next()

                val result = if (shouldReturnErasedType) {
                    a6.a0_2(null, 0)
                } else if (!argument.c()) {
                    val memberType = argument.b().w0()
                    computeFlexibleType(memberType, markerProvider, argumentIndex, isForAnnotationParameter)
                } else if ((markerProvider.invoke(argumentIndex) as rh0.c_2).b() == rh0.f_2.FORCE_FLEXIBILITY) {
                    val memberType = argument.b().w0()
                    val memberTypeLower = qi0.c_2.g(memberType).A0_2(false)
                    val memberTypeUpper = qi0.c_2.r(memberType).A0_2(true)
                    a6.a0_2(
                        qi0.c_2.b(memberTypeLower, memberTypeUpper),
                        1
                    )
                } else {
                    // Any remaining argument takes one slot and yields no type.
                    a6.a0_2(null, 1)
                }

                // Moving by the slot count just used keeps each following argument aligned with
                // its own marker.
                argumentIndex += result.q()

                // A type from the result is rebuilt with the argument's a() and the parameter.
                // Without one, an erased bound reuses the argument's b(), or falls back to
                // d1_2.k(parameter) when the argument's c() is true. A null entry means the
                // original argument is kept later.
                val argumentType = when {
                    result.r() != null -> t0.g_2.n(result.r(), argument.a(), parameter)
                    erasedUpperBound != null && !argument.c() -> t0.g_2.n(
                        argument.b(),
                        argument.a(),
                        parameter
                    )
                    erasedUpperBound != null -> d1_2.k(parameter)
                    else -> null
                }

                argumentsList.add(argumentType)
            }

            val size = argumentIndex - index

            // The type is left as is, returning only the size, when there is no unsubstituted
            // type, no erased bound and every entry is null; an empty list counts as all null.
            // Every other case rebuilds the type.
            val argumentAnnotations =
                when {
                    unsubstitutedType != null || erasedUpperBound != null ->
                        computeTypeArgumentsWithAnnotations(
                            type,
                            constructor,
                            size,
                            typeParameterMarker,
                            erasedUpperBound,
                            unsubstitutedType,
                            argumentsList
                        )
                    else -> when {
                        argumentsList.all { it == null } -> androidx.appcompat.widget.a_2(size, null, false)
                        else -> computeTypeArgumentsWithAnnotations(
                            type,
                            constructor,
                            size,
                            typeParameterMarker,
                            erasedUpperBound,
                            unsubstitutedType,
                            argumentsList
                        )
                    }
                }
            return argumentAnnotations
        }

        /**
         * Rebuilds the type with the new arguments and merged annotations, returning the same size
         * it was given.
         */
        private fun computeTypeArgumentsWithAnnotations(
            type: qi0.b0_2,
            constructor: qi0.q0_2,
            size: Int,
            typeParameterMarker: rh0.c_2,
            erasedUpperBound: ah0.i_2?,
            unsubstitutedType: Boolean?,
            argumentsList: MutableList<qi0.u0_2?>
        ): androidx.appcompat.widget.a_2 {
            val annotations = type.getAnnotations()
            val enhancedClassifierAnnotations = rh0.r_2.c()
            val enhancedNullabilityAnnotations = rh0.r_2.e()
            // The type's own annotations are always included. The classifier set joins only when
            // there is an erased bound, and the nullability set only when unsubstitutedType is
            // non-null.
            val argumentAnnotations = cf0.a_2.Q(
                rh0.r_2.a(
                    listOfNotNull(
                        annotations,
                        if (erasedUpperBound == null) null else enhancedClassifierAnnotations,
                        if (unsubstitutedType != null) enhancedNullabilityAnnotations else null
                    )
                )
            )


            val argumentsIterator = argumentsList.iterator()
            val originalArgumentsIterator = type.P().iterator()
            val updatedArguments = mutableListOf<qi0.u0_2>()
            // Each null entry falls back to the original argument at the same position, and
            // iteration ends at the shorter list. For example, entries [null, T] over arguments
            // [A, B] give [A, T].
            while (argumentsIterator.hasNext() && originalArgumentsIterator.hasNext()) {
                val nextType = argumentsIterator.next()
                val originalNextType = originalArgumentsIterator.next()
                updatedArguments.add(nextType ?: originalNextType)
            }

            // A non-null unsubstitutedType overrides the type's r() value here.
            val ownAnnotations = qi0.c_2.k(
                updatedArguments,
                argumentAnnotations,
                constructor,
                unsubstitutedType ?: type.r0()
            )
            // When the marker's a() holds, the rebuilt type is additionally wrapped in rh0.e_2.
            val nullableArgument = if (typeParameterMarker.a()) {
                rh0.e_2(ownAnnotations)
            } else {
                ownAnnotations
            }
            // The flag is true only when unsubstitutedType is non-null and the marker's c() is
            // true.
            return androidx.appcompat.widget.a_2(
                size,
                nullableArgument,
                unsubstitutedType != null && typeParameterMarker.c()
            )
        }
    /**
     * Dispatches on the kind of type. Types for which qi0.c_2.e is true use one slot and yield
     * nothing. qi0.r_2 types compute both bounds, and qi0.b0_2 types compute their arguments once
     * in INFLEXIBLE position. Anything else throws NoWhenBranchMatchedException.
     */
    fun computeFlexibleType(flexibleType: f1_2, markerProvider: y0_2, index: Int, forAnnotationParameter: Boolean): a6.a0_2 {
        return if (qi0.c_2.e(flexibleType)) {
            a6.a0_2(null, 1)
        } else if (flexibleType is qi0.r_2) {
            val isJava = flexibleType is oh0.h
            // Both bounds start at the same index, so they read the same markers; isJava is passed
            // as isErased.
            val lowerResult = computeTypeArguments(flexibleType.b, markerProvider, index, rh0.o_2.FLEXIBLE_LOWER, isJava, forAnnotationParameter)
            val upperResult = computeTypeArguments(flexibleType.c, markerProvider, index, rh0.o_2.FLEXIBLE_UPPER, isJava, forAnnotationParameter)

            // If neither bound changed, the result carries no type.
            val expectedFlexibleResult = lowerResult.d() != null || upperResult.d() != null

            val ktype: f1_2? =
                if (!expectedFlexibleResult)
                    null
                else if (lowerResult.b() || upperResult.b())
                    qi0.c_2.t(
                        flexibleType,
                        upperResult.d()?.let { qi0.c_2.b(lowerResult.d() ?: it, it) } ?: lowerResult.d()!!
                    )
                else if (isJava)
                    // An unchanged bound falls back to the original one, so only the changed side
                    // is replaced.
                    oh0.h(lowerResult.d() ?: flexibleType.b, upperResult.d() ?: flexibleType.c)
                else
                    qi0.c_2.b(lowerResult.d() ?: flexibleType.b, upperResult.d() ?: flexibleType.c)


            // The slot count comes from the lower bound's result only.
            a6.a0_2(ktype, lowerResult.c())
        } else if (flexibleType is qi0.b0_2) {
            val result = computeTypeArguments(flexibleType, markerProvider, index, rh0.o_2.INFLEXIBLE, false, forAnnotationParameter)
            // When the result's b() holds, the new type is combined with the original through
            // qi0.c_2.t.
            val ktype = if (result.b()) qi0.c_2.t(flexibleType, result.d()) else result.d()
            a6.a0_2(ktype, result.c())
        } else {
            throw NoWhenBranchMatchedException()
        }
    }


        /**
         * A missing java.vm.name property yields false, because the literal is compared against
         * null.
         */
        val isDalvikVm: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")
        /**
         * True exactly when loadClassSafely returns a class, so any loading failure reads as
         * unavailable.
         */
        fun isClassAvailable(logger: io.sentry.y0_2?, fqcn: String): Boolean {
            val clazz = loadClassSafely(logger,fqcn)
            return (clazz != null)
        }

        /**
         * A null options object means a null logger, so failures are not logged.
         */
        fun isClassAvailableWithLogger(options: o6?, fqcn: String): Boolean {
            val logger = options?.logger
            return isClassAvailable(logger, fqcn)
        }

        /**
         * Class.forName also initializes the class, so a failure in its static initialization
         * lands in the Throwable branch. The specific catches come first: a missing class is
         * logged at INFO without the exception, and a native-library failure at ERROR with it.
         * Every failure returns null.
         */
        fun loadClassSafely(logger: io.sentry.y0_2?, clazz: String): Class<*>? {
            return try {
                Class.forName(clazz)
            } catch (e: ClassNotFoundException) {
                logger?.c(r5_2.INFO, "Class not available: $clazz")
                null
            } catch (e: UnsatisfiedLinkError) {
                logger?.b(r5_2.ERROR, "Failed to load (UnsatisfiedLinkError) $clazz", e)
                null
            } catch (e: Throwable) {
                logger?.b(r5_2.ERROR, "Failed to initialize $clazz", e)
                null
            }
        }
        fun createLoginOrRegisterChooser(newArgs: LoginOrRegisterChooserArgs) = LoginOrRegisterChooserFragment().apply { args = newArgs }

        /**
         * Shared by b() and c() as the log tag.
         */
        private const val TAG = "ProfileInstaller"
        const val DIAGNOSTIC_PROFILE_IS_COMPRESSED = "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        /**
         * c() maps codes 1 to 8, 10 and 11 to these strings; code 9 and any other value produce an
         * empty message.
         */
        const val RESULT_INSTALL_SUCCESS = "RESULT_INSTALL_SUCCESS"
        const val RESULT_ALREADY_INSTALLED = "RESULT_ALREADY_INSTALLED"
        const val RESULT_UNSUPPORTED_ART_VERSION = "RESULT_UNSUPPORTED_ART_VERSION"
        const val RESULT_NOT_WRITABLE = "RESULT_NOT_WRITABLE"
        const val RESULT_DESIRED_FORMAT_UNSUPPORTED = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        const val RESULT_BASELINE_PROFILE_NOT_FOUND = "RESULT_BASELINE_PROFILE_NOT_FOUND"
        const val RESULT_IO_EXCEPTION = "RESULT_IO_EXCEPTION"
        const val RESULT_PARSE_EXCEPTION = "RESULT_PARSE_EXCEPTION"
        const val RESULT_INSTALL_SKIP_FILE_SUCCESS = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
        const val RESULT_DELETE_SKIP_FILE_SUCCESS = "RESULT_DELETE_SKIP_FILE_SUCCESS"
    }
    /**
     * Passes the configuration's properties a to e unchanged, and in that order, to j8.i_2.
     */
    override fun d(configuration: i8.c_2): i8.e_2 {
        val productLink = configuration
        return j8.i_2(
            productLink.a,
            productLink.b,
            productLink.c,
            productLink.d,
            productLink.e
        )
    }
    override fun b() {
        Log.d(TAG, DIAGNOSTIC_PROFILE_IS_COMPRESSED)
    }
    /**
     * For example, code 7 becomes RESULT_IO_EXCEPTION and code 9 becomes an empty string, and the
     * code then also picks the logging route below.
     */
    override fun c(resultCode: Int, exception: Any?) {
        val message = when (resultCode) {
            1 -> RESULT_INSTALL_SUCCESS
            2 -> RESULT_ALREADY_INSTALLED
            3 -> RESULT_UNSUPPORTED_ART_VERSION
            4 -> RESULT_NOT_WRITABLE
            5 -> RESULT_DESIRED_FORMAT_UNSUPPORTED
            6 -> RESULT_BASELINE_PROFILE_NOT_FOUND
            7 -> RESULT_IO_EXCEPTION
            8 -> RESULT_PARSE_EXCEPTION
            10 -> RESULT_INSTALL_SKIP_FILE_SUCCESS
            11 -> RESULT_DELETE_SKIP_FILE_SUCCESS
            else -> ""
        }
        // Codes 6, 7 and 8 are reported together with the exception, and the cast throws
        // ClassCastException if a non-Throwable is passed for them. All other codes go to Log.d
        // and ignore the exception.
        when (resultCode) {
            6,
            7,
            8 -> io.sentry.android.core.a1_2.c(
                TAG,
                message,
                exception as Throwable?
            )
            else -> Log.d(TAG, message)
        }
    }


    /**
     * When vd0.b_2.a is null, only a log call happens. Otherwise the hash stored under locale.b()
     * is compared with the pending value's c, and the update is loaded only when they differ.
     */
    fun loadPendingPhraseUpdate() {
        val phraseInstance = vd0.b_2.a

        if (phraseInstance == null) {
            sy.h.d("Phrase has not been initialized")
        }

        if (phraseInstance != null) {
            val locale = phraseInstance.h_2
            val storage = phraseInstance.c
            val localeHash = locale.b()
            val storedHash = storage.a.getString(localeHash, null)
            val pending: o1_2? = vd0.b_2.c
            // Equal values, including both null, count as no pending update, so a stored hash with
            // a null pending value triggers a load. The cast throws ClassCastException when c is a
            // non-String.
            if (storedHash == pending?.c as String?) {
                sy.h.k("No pending updates available for: " + s8.b_2.q(locale))
                return
            }
            sy.h.k("Loading pending update for: " + s8.b_2.q(locale))
            phraseInstance.b(locale)
        }
    }

    /**
     * Only kind 11 has its own text; every other kind uses the default toString.
     */
    override fun toString(): String {
        return when(kind){
            11->"EmptyAction"
            else-> return super.toString()
        }

    }

    override fun run() {

    }


}
