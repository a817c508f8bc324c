/*
 * Gathers unrelated helpers in one singleton: WebView version lookup, mapping Kotlin type
 * descriptors to JVM types and internal names, reporting a text cursor's rectangle, replies to
 * action messages sent through a DslBuilder gateway, API-to-domain mappers, Compose pieces for CMS
 * banners, product text and a cart summary, anchor search, sticky-header placement, and walks over
 * slot tables that build trace lists. mapKotlinTypeToJvm is recursive: it unwraps suspend function
 * types, intersections, inline classes, array elements, type parameters and aliases by calling
 * itself, and names classes through computeInternalName. The banner composables call one another:
 * CmsBannerContent launches impression tracking, may add SponsoredTag, then picks CmsTitleContent
 * or CmsImageContent by media kind, and their clicks reach trackListEvent. The only mutable field
 * of the object is enabled; other shared state sits in BannerState, Builders.nextId and the static
 * iterator field.
 */
package app.cart.ui

import account.section.AccountMenuSectionScreenState

import actions.ActionMessage
import actions.DslBuilder
import actions.MessageContext
import actions.MessageSender

import agreements.Agreement

import analytics.FilterAppliedEvent
import analytics.ListItemClickEvent

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.util.SizeF

import androidx.collection.IntList
import androidx.collection.emptyIntList
import androidx.collection.mutableIntListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.l0_2
import androidx.compose.foundation.lazy.layout.n0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.l2_2
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.p2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import annotationnames.AnnotationNames

import bannermapping.toBannerContent

import boxing.boxTypeIfNeeded

import bridge.BridgeTask
import bridge.MessageBuilder

import builtins.ContinuationTypes
import builtins.KotlinBuiltIns
import builtins.StandardClassNames

import callbacks.GenericTypeWriter

import carousels.CarouselModel

import cms.CmsBannerContainer
import cms.CmsBannerData
import cms.CmsBannerWithCarousel
import cms.CmsCarouselData
import cms.CmsPlainCarouselData

import cmsbanner.BannerOverlay
import cmsbanner.trackBannerImpression

import cmsheader.CmsHeader

import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.valvotra.api.model.APIAgreementId
import com.valvotra.api.model.APICmsBannerWithLargeCarousel
import com.valvotra.api.model.APIOrderHash
import com.valvotra.api.model.APIProductSizeVariantsInfoType
import com.valvotra.api.model.APIPromotionsResponse
import com.valvotra.api.model.APIUserInputAgreement
import com.valvotra.modivoapp.feature.account.section.AccountMenuSectionArgs
import com.valvotra.thesign.resources.Label

import common.SeparatorLine
import common.isDarkTheme
import common.toHeaderData
import common.toImage
import common.withTestTag

import deeplinks.parseDeeplink

import descriptorimpl.PackageFragmentBase

import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.PackageFragmentDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor

import designsystem.AppText

import domain.Promotion
import domain.PromotionId
import domain.Promotions

import errors.isErrorDescriptor

import events.CartViewModel

import filters.FilterState

import functiontypes.contextReceiverTypesOf
import functiontypes.createFunctionType
import functiontypes.isSuspendFunctionType
import functiontypes.receiverTypeOf
import functiontypes.returnTypeOf
import functiontypes.valueParameterTypesOf

import helpers.SummaryRow
import helpers.asTypeProjection
import helpers.builtInsOf
import helpers.makeNullable
import helpers.replaceArgumentsWithStarProjections
import helpers.representativeUpperBound

import images.SingleImage
import images.ThemedImage

import imaging.prepareCarousel
import imaging.resolveImage

import inlinetypes.expandedUnderlyingType

import java.lang.reflect.InvocationTargetException

import jvmnames.JvmPrimitive
import jvmnames.internalNameByClassId

import listing.ListType

import mapping.JavaToKotlinMap

import messagetypes.MessageType

import names.SpecialNames

import deeplink.destinations.Deeplink

import orders.OrderHash

import outgoing.OutgoingMessage

import payloads.ActionMessagePayload

import pl.valvotra.modivoapp.R

import pricing.Money
import pricing.PriceCart

import productdetails.DescriptionStyle
import app.productcard.ProductDataState

import products.SizeVariantType

import remoteimage.ImageOptions
import remoteimage.ImagePlaceholder
import remoteimage.RemoteImage

import resolution.fqNameUnsafe

import rulesmapping.toVisibilityRules

import scaling.ScaleModes

import serialization.JsonProvider

import sharedstate.SharedViewModel

import slottracing.SlotTraceBuilder

import sponsored.SponsoredBadge

import sponsorship.SponsorInfo

import summary.LocalSummaryStyles

import textfield.TextMeasureDelegate

import textinput.InputSession
import textinput.OffsetMapping
import textinput.SearchValue

import app.di13.CatalogPresenter
import textlayout.TextRanges

import theme.LocalTheme
import theme.bannerBackgroundColor
import theme.secondaryTextColor
import theme.typography

import tracing.TraceBuilder

import tracking.AnalyticsTracker

import typealiases.TypeAliasDescriptorBase

import typechecker.ClassicTypeSystem
import typechecker.TypeSystemUtils

import typemapping.JvmType
import typemapping.JvmTypes
import typemapping.TypeMappingMode

import types.IntersectionTypeConstructor
import types.KotlinType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeFactory

import valueclasses.isInlineClass

import webbridge.WebMessageSender

import webview.currentWebViewPackage

import writers.DoNothingWriter

object AppUtils {

    /**
     * Lives on the singleton, so one value is shared by every caller in the process; starts as
     * false.
     */
    var enabled: Boolean = false

    /**
     * Returns the version name of the WebView package in use, or the text "not-available" when
     * context is null or no package info is found. currentWebViewPackage() is tried first. Only
     * when it returns null does the code reflectively call the static getCurrentWebViewPackageName
     * on WebViewUpdateService and look that name up through the package manager.
     */
    fun getWebViewVersionName(context: Context?): String {
        var versionName: String? = null
        if (context != null) {
            var info: PackageInfo? = currentWebViewPackage()
            if (info == null) {
                info = try {
                    // Only the four reflection exceptions listed below are caught and turned into
                    // a null info. Any other exception, such as a failed cast of the result to
                    // String, propagates to the caller.
                    val packageName = Class.forName("android.webkit.WebViewUpdateService")
                        .getMethod("getCurrentWebViewPackageName").invoke(null) as String?
                    if (packageName == null) {
                        null
                    } else {
                        try {
                            // Flags 0 asks for the basic PackageInfo. A name with no installed
                            // package throws NameNotFoundException, which becomes null here.
                            context.packageManager.getPackageInfo(packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                }
            }
            if (info != null) {
                // versionName may itself be null, and that case also falls back to
                // "not-available".
                versionName = info.versionName
            }
        }
        return versionName ?: "not-available"
    }

    /**
     * Copies icon resource, action and label from args.action.menuItem() into the screen state. a2
     * is the same object as args.action, so all three values come from the same menu item.
     */
    fun createAccountMenuModel(args: AccountMenuSectionArgs): AccountMenuSectionScreenState {
        val a2 = args.action
        return AccountMenuSectionScreenState(
            args.action.menuItem().iconRes,
            a2.menuItem().action,
            a2.menuItem().label
        )
    }

    /**
     * Creates the recorder and posts a BridgeTask that wraps it to the front of the main looper's
     * queue. That task runs on the main thread ahead of pending messages, but only after this
     * function has already returned the recorder.
     */
    fun createReplayRecorder() =
        io.sentry.android.replay.r_2().also {
            Handler(Looper.getMainLooper()).postAtFrontOfQueue(BridgeTask(it, 19))
        }

    /**
     * Reads BannerState.isAvailable on each call, so the result follows the flag's current value.
     */
    fun isFeatureEnabled(): Boolean = BannerState.isAvailable

    /**
     * Does nothing when interceptor() returns null. Otherwise it passes the builder to that
     * interceptor.
     */
    fun DslBuilder.applyBuilderIfPresent(builder: MessageBuilder) {
        this.interceptor()?.intercept(builder)
    }

    /**
     * Maps a Kotlin type to a JVM type and passes mapped class types to writeGenericType. The
     * checks run in this order: suspend function types are rewritten; built-in primitives,
     * primitive arrays and mapped kotlin classes are resolved; then intersection types, error
     * types, arrays, inline classes, KClass inside annotations, plain classes, type parameters and
     * type aliases. Any other descriptor throws UnsupportedOperationException.
     */
    fun mapKotlinTypeToJvm(
        type: KotlinType,
        mode: TypeMappingMode,
        writeGenericType: GenericTypeWriter
    ): Any {
        val isForAnnotationParameter = mode.isForAnnotationParameter
        val configuration = JvmTypes.configuration
        // A suspend type (A) -> R is rebuilt as an ordinary function type (A, Continuation<R>) ->
        // Any?. Receiver, context receivers, annotations and the nullability mark are kept, and
        // the result goes through this method again.
        if (isSuspendFunctionType(type)) {
            isSuspendFunctionType(type)
            val builtIns = builtInsOf(type)
            val annotations = type.annotations
            val receiverType = receiverTypeOf(type)
            val contextReceiverTypes = contextReceiverTypesOf(type)
            val parameterTypes = valueParameterTypesOf(type).map { it.type() }
            val attributes = TypeAttributes.empty
            val continuationConstructor = ContinuationTypes.fakeContinuationClass.typeConstructor()
            // The continuation parameter goes after all declared parameters. Its single type
            // argument is the original return type.
            val allParameterTypes = parameterTypes + TypeFactory.simpleType(
                listOf(asTypeProjection(returnTypeOf(type))),
                attributes,
                continuationConstructor,
                false
            )
            // The rebuilt function always returns nullable Any, whatever the declared return type
            // was.
            val nullableAnyType = builtInsOf(type).nullableAnyType()
            return mapKotlinTypeToJvm(
                createFunctionType(builtIns, annotations, receiverType, contextReceiverTypes, allParameterTypes, nullableAnyType, false)
                    .makeNullableAsSpecified(type.isMarkedNullable()),
                mode,
                writeGenericType
            )
        }

        val typeSystem = ClassicTypeSystem.INSTANCE
        val constructor = typeSystem.typeConstructor(type)
        // builtInType is computed only for class type constructors. It stays null for type
        // parameters and other constructors, which leaves them to the branches further down.
        val builtInType: Any? = if (!TypeSystemUtils.isClassTypeConstructor(constructor)) {
            null
        } else {
            require(constructor is TypeConstructor) {
                "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
            }
            val primitiveType = KotlinBuiltIns.primitiveTypeOf(constructor.declarationDescriptor() as ClassDescriptor)
            if (primitiveType != null) {
                // The branches map by the primitive type's ordinal, so BOOLEAN, CHAR, BYTE, SHORT,
                // INT, FLOAT, LONG, DOUBLE must match that enum's declaration order. If the enum
                // were reordered, types would silently map to the wrong JVM primitive.
                val jvmPrimitive = when (primitiveType.ordinal) {
                    0 -> JvmType.BOOLEAN
                    1 -> JvmType.CHAR
                    2 -> JvmType.BYTE
                    3 -> JvmType.SHORT
                    4 -> JvmType.INT
                    5 -> JvmType.FLOAT
                    6 -> JvmType.LONG
                    7 -> JvmType.DOUBLE
                    else -> throw NoWhenBranchMatchedException()
                }
                // Boxing is requested when the type is nullable or carries the
                // enhanced-nullability annotation. So Int? asks boxTypeIfNeeded for boxing and
                // plain Int does not.
                val isNullableInJava = TypeSystemUtils.isNullableType(type) ||
                    TypeSystemUtils.hasAnnotation(type, AnnotationNames.enhancedNullability)
                boxTypeIfNeeded(jvmPrimitive, isNullableInJava)
            } else {
                require(constructor is TypeConstructor) {
                    "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                }
                val arrayType = KotlinBuiltIns.primitiveArrayTypeOf(constructor.declarationDescriptor() as ClassDescriptor)
                if (arrayType != null) {
                    // A primitive array such as IntArray becomes "[" followed by its element
                    // descriptor. A missing table entry is reported with reportNull and then
                    // throws NullPointerException.
                    val jvmArrayPrimitive = JvmPrimitive.byPrimitiveType[arrayType] ?: run {
                        JvmPrimitive.reportNull(6)
                        throw NullPointerException()
                    }
                    JvmTypes.fromDescriptor("[" + jvmArrayPrimitive.descriptor())
                } else {
                    require(constructor is TypeConstructor) {
                        "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                    }
                    val classifier = constructor.declarationDescriptor()
                    // Only classes under the kotlin package that have a Java counterpart in
                    // JavaToKotlinMap get an object type directly here. Every other case leaves
                    // builtInType null.
                    if (classifier != null && KotlinBuiltIns.isUnderKotlinPackage(classifier)) {
                        require(constructor is TypeConstructor) {
                            "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                        }
                        val fqName = fqNameUnsafe(constructor.declarationDescriptor() as ClassDescriptor)
                        val classId = if (fqName != null) JavaToKotlinMap.mapKotlinToJava(fqName) else null
                        if (classId != null) {
                            // When Kotlin collections should not become Java collections, any
                            // class whose Java side appears in the mutability mappings is skipped
                            // here. It is then mapped by the general class branch further down.
                            if (!mode.kotlinCollectionsToJavaCollections &&
                                JavaToKotlinMap.mutabilityMappings.any { it.javaClass == classId }
                            ) {
                                null
                            } else {
                                JvmTypes.objectType(internalNameByClassId(classId))
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }
        if (builtInType != null) {
            // A resolved built-in is boxed again when mode.needPrimitiveBoxing is set, and the
            // writer receives the possibly boxed type.
            val boxed = boxTypeIfNeeded(builtInType, mode.needPrimitiveBoxing)
            writeGenericType.invoke(type, boxed, mode)
            return boxed
        }

        val typeConstructor = type.constructor()
        // An intersection type must carry an alternative type. If it has none, an AssertionError
        // lists the member types. Otherwise the alternative is mapped with every argument replaced
        // by a star projection.
        if (typeConstructor is IntersectionTypeConstructor) {
            val alternative = typeConstructor.alternativeType
                ?: throw AssertionError(
                    "There should be no intersection type in existing descriptors, but found: " +
                        typeConstructor.types.joinToString()
                )
            return mapKotlinTypeToJvm(replaceArgumentsWithStarProjections(alternative), mode, writeGenericType)
        }

        val descriptor = typeConstructor.declarationDescriptor()
            ?: throw UnsupportedOperationException("no descriptor for type constructor of $type")

        // An unresolved class maps to the placeholder object type error/NonExistentClass instead
        // of failing.
        if (isErrorDescriptor(descriptor)) {
            val errorType = JvmTypes.objectType("error/NonExistentClass")
            descriptor as ClassDescriptor
            return errorType
        }

        val isClass = descriptor is ClassDescriptor
        // Array<T> becomes "[" followed by the element's descriptor. An in-projected element maps
        // to java/lang/Object. Any other element is mapped recursively under a mode chosen by its
        // variance.
        if (isClass && KotlinBuiltIns.isArray(type)) {
            if (type.arguments().size != 1) {
                throw UnsupportedOperationException("arrays must have one type argument")
            }
            val argument = type.arguments()[0]
            val elementType = argument.type()
            val elementJvmType = if (argument.projectionKind() == types.Variance.IN_VARIANCE) {
                JvmTypes.objectType("java/lang/Object")
            } else {
                val variance = argument.projectionKind()
                val argumentMode = if (!isForAnnotationParameter) {
                    // Ordinal 0 picks genericInvariantArgumentMode, ordinal 1 picks
                    // genericContravariantArgumentMode, and any other ordinal picks
                    // genericArgumentMode. Each falls back to mode when unset. Inside annotation
                    // parameters, mode is used unchanged.
                    when (variance.ordinal) {
                        0 -> mode.genericInvariantArgumentMode ?: mode
                        1 -> mode.genericContravariantArgumentMode ?: mode
                        else -> mode.genericArgumentMode ?: mode
                    }
                } else {
                    mode
                }
                mapKotlinTypeToJvm(elementType, argumentMode, writeGenericType)
            }
            return JvmTypes.fromDescriptor("[" + JvmTypes.descriptorOf(elementJvmType as JvmType))
        }

        if (isClass) {
            // An inline class with a known underlying type is mapped as that type unless
            // mode.needInlineClassWrapping is set. The recursive mode copies every setting except
            // the second constructor argument, which is set to true.
            if (isInlineClass(descriptor) && !mode.needInlineClassWrapping) {
                val underlyingType = expandedUnderlyingType(type, HashSet()) as KotlinType?
                if (underlyingType != null) {
                    return mapKotlinTypeToJvm(
                        underlyingType,
                        TypeMappingMode(
                            mode.needPrimitiveBoxing,
                            true,
                            mode.isForAnnotationParameter,
                            mode.skipDeclarationSiteWildcards,
                            mode.skipDeclarationSiteWildcardsIfPossible,
                            mode.genericArgumentMode,
                            mode.kotlinCollectionsToJavaCollections,
                            mode.genericContravariantArgumentMode,
                            mode.genericInvariantArgumentMode
                        ),
                        writeGenericType
                    )
                }
            }
            // Only inside annotation parameters does a KClass type map to java/lang/Class.
            if (isForAnnotationParameter &&
                KotlinBuiltIns.isConstructedFromGivenClass(descriptor as ClassDescriptor, StandardClassNames.kClass)
            ) {
                val classType = JvmTypes.objectType("java/lang/Class")
                writeGenericType.invoke(type, classType, mode)
                return classType
            }
            var classDescriptor = descriptor as ClassDescriptor
            classDescriptor.original()
            // An enum entry is replaced by the class that contains it, so every entry maps to the
            // enum class's own JVM name.
            if (classDescriptor.kind == ClassKind.ENUM_ENTRY) {
                classDescriptor = classDescriptor.containingDeclaration() as ClassDescriptor
            }
            val objectType = JvmTypes.objectType(computeInternalName(classDescriptor.original(), configuration))
            writeGenericType.invoke(type, objectType, mode)
            return objectType
        }

        // A type parameter maps as its representative upper bound, made nullable when the use is
        // T?. DoNothingWriter is passed, so nothing is written for the bound.
        if (descriptor is TypeParameterDescriptor) {
            val upperBound = representativeUpperBound(descriptor)
            return mapKotlinTypeToJvm(
                if (type.isMarkedNullable()) makeNullable(upperBound) else upperBound,
                mode,
                DoNothingWriter.instance
            )
        }
        // Type aliases are expanded only when mode.mapTypeAliases is set. Otherwise an alias is
        // unsupported, as is any other kind of descriptor.
        if (descriptor !is TypeAliasDescriptor || !mode.mapTypeAliases) {
            throw UnsupportedOperationException("Unknown type $type")
        }
        return mapKotlinTypeToJvm((descriptor as TypeAliasDescriptorBase).expandedType(), mode, writeGenericType)
    }

    /**
     * Sends the cursor's rectangle in root coordinates to the input session's platform service,
     * and does nothing when localView is false. The larger end of the selection is mapped to an
     * offset in the transformed text, and the bounding box at that offset comes from
     * focusRequester.
     */
    fun updateCursorRect(
        textFieldValue: SearchValue,
        layoutResult: TextMeasureDelegate,
        focusRequester: CatalogPresenter,
        textLayoutPosition: LayoutCoordinates,
        textFieldScrollerPosition: InputSession,
        localView: Boolean,
        textDelegate: OffsetMapping
    ) {
        if (!localView) {
            return
        }
        var offset = textDelegate.originalToTransformed(TextRanges.max(textFieldValue.selection))
        val defaultSize = { layoutResult.defaultTextSize() }
        // An offset at the end of the text has no character box, so the previous character's box
        // is used instead. For example, with text "abc" and the cursor at 3, the box at offset 2
        // is used. With empty text and offset 0, the rectangle is 1 pixel wide at the origin and
        // one default text line high.
        val rect: Rect = if (offset < focusRequester.input.text.value.length) {
            focusRequester.boundingBox(offset)
        } else if (offset != 0) {
            offset--
            focusRequester.boundingBox(offset)
        } else {
            Rect(0f, 0f, 1f, defaultSize().height.toFloat())
        }
        // Only the top-left corner is converted to root coordinates. Width and height are carried
        // over unchanged.
        val topLeft = textLayoutPosition.localToRoot(Offset(rect.left, rect.top))
        val focusedRect = Rect(
            Offset(topLeft.x, topLeft.y),
            GeometrySize(rect.right - rect.left, rect.bottom - rect.top)
        )
        // Only the session that is still current may report the focused area.
        if (textFieldScrollerPosition.service.currentSession.get() == textFieldScrollerPosition) {
            textFieldScrollerPosition.platformService.notifyFocusedRect(focusedRect)
        }
    }

    /**
     * Sends a ListItemClickEvent built from the banner's index and name and the list's name, then
     * navigates to input. Tracking always happens before navigation.
     */
    fun trackListEvent(
        navigator: SharedViewModel,
        input: Deeplink,
        bar: CmsBannerData,
        models: ListType
    ) {
        val event = ListItemClickEvent(
            bar.index,
            models.listName,
            bar.name
        )

        AnalyticsTracker.instance.track(event)

        navigator.navigate(input)
    }

    /**
     * Wraps Bundle.putSize. The value is stored under key and replaces any earlier value for that
     * key.
     */
    fun putSizeInBundle(bundle: Bundle, key: String, value: Size) {
        bundle.putSize(key, value)
    }

    /**
     * Wraps Bundle.putSizeF, the float counterpart of putSizeInBundle.
     */
    fun putSizeFInBundle(bundle: Bundle, key: String, value: SizeF) {
        bundle.putSizeF(key, value)
    }

    /**
     * When deselecting, current is currentPrimary if it is still selected, else lastUserSelection
     * if that is selected, else null. The result is null when current is currentPrimary and
     * newPrimary equals lastUserSelection; otherwise it is newPrimary, or current when newPrimary
     * is null. Example: selected {S, M}, primary S, last M, newPrimary M gives null. Without
     * deselecting, newPrimary is removed and the first remaining value is returned.
     */
    fun <T : Enum<T>> resolveEnumSelection(
        selectedSizes: Set<T>,
        currentPrimary: T,
        lastUserSelection: T,
        newPrimary: T?,
        isDeselecting: Boolean
    ): Any? {
        if (isDeselecting) {
            val current = if (selectedSizes.contains(currentPrimary)) {
                currentPrimary
            } else if (selectedSizes.contains(lastUserSelection)) {
                lastUserSelection
            } else {
                null
            }
            if (current == currentPrimary && newPrimary == lastUserSelection) {
                return null
            }
            if (newPrimary == null) {
                return current
            }
            return newPrimary
        }
        // Set minus keeps the receiver's iteration order, so firstOrNull returns the earliest
        // remaining entry in that order. Example: {S, M} with newPrimary S gives M. An empty
        // remainder gives null.
        val remaining = newPrimary?.let { (selectedSizes - it).toSet() } ?: selectedSizes
        return remaining.firstOrNull()
    }

    fun sendActionMessageHandled(
        gateway: DslBuilder,
        actionMessage: ActionMessage
    ) {
        // Echoes id, action, sender name, target and params of the incoming message back as a
        // handled reply. The context is re-encoded as a JSON string with MessageContext's
        // serializer.
        val builder = Builders.messageOf(MessageType.ACTION_MESSAGE_HANDLED)
        val context = JsonProvider.json().encodeToString(MessageContext.serializer(), actionMessage.context)
        builder.setPayload(
            ActionMessagePayload(
                actionMessage.messageId,
                actionMessage.action,
                actionMessage.senderName,
                actionMessage.target,
                actionMessage.params,
                context
            )
        )
        gateway.send(builder)
    }

    fun sendActionMessageInvalid(
        gateway: DslBuilder,
        error: String,
        actionMessage: ActionMessage
    ) {
        // The error is reported before the reply is built, so it is recorded even if encoding the
        // context later throws.
        TypeSystemUtils.reportError(error, null, 6, gateway)

        // Carries the same payload as the handled reply, but under an error message named
        // actionMessageInvalid.
        val builder = CartViewModel.errorMessage("actionMessageInvalid", error)
        val context = JsonProvider.json().encodeToString(MessageContext.serializer(), actionMessage.context)
        builder.setPayload(
            ActionMessagePayload(
                actionMessage.messageId,
                actionMessage.action,
                actionMessage.senderName,
                actionMessage.target,
                actionMessage.params,
                context
            )
        )
        gateway.send(builder)
    }

    fun sendActionMessageResponded(gateway: DslBuilder, actionMessage: ActionMessage) {
        // Builds the same payload as sendActionMessageHandled with a different message type. A
        // change to ActionMessagePayload has to be made in all three senders.
        val builder = Builders.messageOf(MessageType.ACTION_MESSAGE_RESPONDED)
        val context = JsonProvider.json().encodeToString(MessageContext.serializer(), actionMessage.context)
        builder.setPayload(
            ActionMessagePayload(
                actionMessage.messageId,
                actionMessage.action,
                actionMessage.senderName,
                actionMessage.target,
                actionMessage.params,
                context
            )
        )
        gateway.send(builder)
    }

    /**
     * Posts the reply straight to the web sender with "Native" as sender, the original sender as
     * recipient, the original message id and the given params. It then marks the original message
     * handled on the gateway. sender must be a WebMessageSender, otherwise the cast throws
     * ClassCastException.
     */
    fun sendNativeResponse(
        gateway: DslBuilder,
        message: ActionMessage,
        responseAction: String,
        params: Map<String, Any?>,
        sender: MessageSender
    ) {
        val response = ActionMessage(
            responseAction,
            message.messageId,
            message.senderName,
            "Native",
            params,
            message.context
        )
        val webSender = sender as WebMessageSender
        webSender.post(
            OutgoingMessage(
                responseAction,
                "Native",
                message.senderName,
                message.messageId,
                params,
                null
            )
        )
        gateway.markHandled(message)
    }

    /**
     * The effect is keyed on content.toString(), so the impression is tracked again only when that
     * string changes, or when this composable leaves and re-enters composition.
     */
    @Composable
    fun LaunchTrackedContent(
        content: CmsBannerData,
        models: ListType?,
    ) {
        LaunchedEffect(content.toString()) {
            trackBannerImpression(content, models)
        }
    }

    /**
     * Always throws. Its return type is Unit, not Nothing, so the compiler does not treat code
     * after a call as unreachable.
     */
    fun throwEmptyMarketError() {
        throw IllegalStateException("Market can not be empty")
    }

    // Mappers
    fun OrderHash.toApiOrderHash(): APIOrderHash {
        // Wraps the raw order hash value unchanged.
        return APIOrderHash(value)
    }

    fun Agreement.toApiUserInputAgreement(): APIUserInputAgreement {
        // The second constructor argument is always true, whatever the agreement holds.
        return APIUserInputAgreement(APIAgreementId(id), true)
    }

    /**
     * Gives null when the banner has no carousel.
     */
    fun CmsBannerWithCarousel.toCarouselModel(): CarouselModel? {
        return carousel?.toCarouselItemModel()
    }

    /**
     * Gives null when the container has no carousel.
     */
    fun CmsBannerContainer.toCarouselModelFromContainer(): CarouselModel? {
        return carousel?.toCarouselItemModelFromPlain()
    }

    /**
     * Copies fields one for one. Both carousel data types build the same CarouselModel, so this
     * mapper and the plain-carousel one must change together.
     */
    fun CmsCarouselData.toCarouselItemModel(): CarouselModel {
        return CarouselModel(
            id,
            header,
            deeplink,
            disableShowMore,
            maxItemsCount,
            analyticsTag,
            visibleRules,
            listType,
        )
    }

    fun CmsPlainCarouselData.toCarouselItemModelFromPlain(): CarouselModel {
        return CarouselModel(
            id,
            header,
            deeplink,
            disableShowMore,
            maxItemsCount,
            analyticsTag,
            visibleRules,
            listType,
        )
    }

    /**
     * Both banner and large carousel are optional, and each maps to null when absent. The header
     * comes from the outer object's headerComponent, not from the carousel. The analytics tag and
     * visibility rules of the outer object are copied onto the result.
     */
    fun APICmsBannerWithLargeCarousel.toBannerWithCarouselModel(): CmsBannerWithCarousel {
        val bannerModel = banner?.let { CmsBannerData.fromBanner(it.toBannerContent()) }
        val carouselModel = largeCarousel?.let { carousel ->
            val header = headerComponent
            // The id is taken from the shared counter and then incremented. If nextId is 5, this
            // carousel gets 5 and the counter moves to 6, so every converted carousel uses up one
            // id.
            val id = Builders.nextId++
            prepareCarousel(
                CmsCarouselData(
                    id,
                    header?.toHeaderData(),
                    parseDeeplink(carousel.deeplink),
                    carousel.disableShowMore,
                    carousel.maxItemsCount,
                    carousel.analyticsTag?.value,
                    carousel.visibleRules?.toVisibilityRules()
                )
            )
        }

        return CmsBannerWithCarousel(
            null,
            bannerModel,
            carouselModel,
            analyticsTag?.value,
            visibleRules?.toVisibilityRules()
        )
    }

    /**
     * Keeps the order of the response. Each promotion's id is unwrapped and wrapped again as a
     * PromotionId, and its photo is converted with toImage.
     */
    fun APIPromotionsResponse.toPromotionsList(): Promotions {
        return Promotions(
            promotions.map { promotion ->
                Promotion(
                    PromotionId(promotion.id.value),
                    promotion.photo.toImage()
                )
            }
        )
    }

    fun APIProductSizeVariantsInfoType.toSizeVariantType(): SizeVariantType? {
        // UNKNOWN_TYPE maps to null. The when must be exhaustive, so a new API entry stops
        // compilation until it is mapped here.
        return when (this) {
            APIProductSizeVariantsInfoType.OVERSIZED -> SizeVariantType.OVERSIZED
            APIProductSizeVariantsInfoType.UNDERSIZED -> SizeVariantType.UNDERSIZED
            APIProductSizeVariantsInfoType.UNKNOWN_TYPE -> {
                null
            }
        }
    }

    @Composable
    fun SectionTitle(
        title: String,
        color: Color,
        modifier: Modifier,
    ) {
        // Centered caption text across the full width, wrapping to at most two lines.
        AppText(
            text = title,
            modifier = modifier.fillMaxWidth(),
            color = color,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = LocalTheme.current.typography().caption.regular
        )
    }

    fun buildFilterAppliedEvent(
        priceWithFilterSettingCode: FilterState,
        eventSource: String
    ): FilterAppliedEvent {
        val options = priceWithFilterSettingCode.options
        val isMultiSelect = priceWithFilterSettingCode.isMultiSelect
        // options and allOptions are read from the same state, so labels, codes and counts all
        // describe one list.
        val selectedLabels = AnalyticsTracker.selectedLabels(options, isMultiSelect)

        val allOptions = priceWithFilterSettingCode.options
        val selectedCodes = AnalyticsTracker.selectedCodes(allOptions, isMultiSelect)

        // The counts are the total number of options and the number selected. For example, 5
        // options with 2 selected give 5 and 2.
        return FilterAppliedEvent(
            allOptions.size,
            allOptions.filter { it.isSelected() }.size,
            selectedLabels,
            selectedCodes,
            eventSource,
        )
    }

    @Composable
    fun PriceCartSummary(
        priceCart: PriceCart,
        cartValueLabel: String,
        deliveryCostLabel: String,
    ) {
        // The total row always shows. The delivery row shows only when the cart has a delivery
        // with a cost.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withTestTag("checkoutBottomBarSummary")
        ) {
            SummaryRow(
                LocalSummaryStyles.current.rowStyle(),
                cartValueLabel,
                priceCart.total.format(Money.defaultFormat, true)
            )
            val deliveryCost = priceCart.delivery?.cost
            if (deliveryCost != null) {
                // Label and amount share the width left after the 8 dp spacer in a 65 to 35 split,
                // with the amount right-aligned.
                Row {
                    AppText(
                        text = deliveryCostLabel,
                        modifier = Modifier.weight(0.65f),
                        color = LocalTheme.current.secondaryTextColor(),
                        style = LocalTheme.current.typography().caption.regular
                    )
                    Spacer(Modifier.width(8.dp))
                    val costText = deliveryCost.format(Money.defaultFormat, true)
                    AppText(
                        text = costText,
                        modifier = Modifier.weight(0.35f),
                        color = LocalTheme.current.secondaryTextColor(),
                        textAlign = TextAlign.End,
                        style = LocalTheme.current.typography().caption.regular
                    )
                }
            }
        }
    }

    /**
     * Adds one trace entry per group, starting at group and following the values reader.q returns
     * until one is negative. The first entry uses the given location; each later entry uses
     * reader.a of the group added before it. Example: group 7, q(7) = 3, q(3) = -1 gives entries
     * for 7 (location) and 3 (a(7)), then stops.
     */
    fun collectParentKeys(reader: l2_2, group: Int, location: Int?): ArrayList<*> {
        var currentLocation: Any? = location
        val builder: TraceBuilder = SlotTraceBuilder(reader)
        var currentGroup = group
        var parent = reader.q(currentGroup)
        var anchor = reader.a(currentGroup)

        while (currentGroup >= 0) {
            builder.add(reader.a.q(currentGroup), currentLocation)
            if (parent >= 0) {
                val parentAnchor = reader.a(parent)
                val grandParent = reader.q(parent)
                currentLocation = anchor
                anchor = parentAnchor
                currentGroup = parent
                parent = grandParent
            } else {
                currentGroup = parent
                currentLocation = anchor
            }
        }

        return builder.entries
    }

    /**
     * The impression is launched even when bannerType is null, but clicks are passed on only when
     * it is non-null. Navigation happens inside trackListEvent, so a null bannerType also means a
     * click does not navigate.
     */
    @Composable
    fun CmsBannerContent(
        data: CmsBannerData,
        sharedViewModel: SharedViewModel,
        modifier: Modifier,
        bannerType: ListType? = ListType.CmsAppBannerV2,
    ) {
        val containerHeight = LocalWindowInfo.current.containerSize.height
        LaunchTrackedContent(data, bannerType)
        Column {
            if (data.isSponsored) {
                SponsoredTag(data.sponsor, sharedViewModel)
            }
            // The height is capped at 0.8 times containerSize.height, converted from pixels to dp.
            // A height of 2000 pixels gives at most 1600 pixels.
            Box(
                modifier = Modifier
                    .background(LocalTheme.current.bannerBackgroundColor())
                    .heightIn(max = with(LocalDensity.current) { (containerHeight * 0.8f).toDp() })
            ) {
                when (data.media) {
                    is SingleImage -> CmsTitleContent(data) { deeplink ->
                        if (bannerType != null) {
                            trackListEvent(sharedViewModel, deeplink, data, bannerType)
                        }
                    }

                    is ThemedImage -> CmsImageContent(data) { deeplink ->
                        if (bannerType != null) {
                            trackListEvent(sharedViewModel, deeplink, data, bannerType)
                        }
                    }
                }
            }
            // The header, when present, is drawn below the media box.
            val header = data.header
            if (header != null) {
                CmsHeader(header, sharedViewModel)
            }
        }
    }

    @Composable
    fun ProductDescription(
        style: DescriptionStyle,
        productDataState: ProductDataState,
    ) {
        // Title and description are each cut to one line with an ellipsis. Their colors come from
        // style, and the rest of the text style comes from the theme.
        Column {
            val titleModifier = Modifier.withTestTag("descriptionTitle")
            val title = productDataState.title.asString()
            val titleStyle = LocalTheme.current.typography().headline.copy(color = style.titleColor())
            AppText(
                text = title,
                modifier = titleModifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )
            val descriptionModifier = Modifier.withTestTag("descriptionDescription")
            val description = productDataState.description.asString()
            val descriptionStyle = LocalTheme.current.typography().body.copy(color = style.descriptionColor())
            AppText(
                text = description,
                modifier = descriptionModifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = descriptionStyle
            )
        }
    }

    @Composable
    fun LinkButton(
        url: String,
        modifier: Modifier?,
        onClick: () -> Unit,
    ) {
        // Fills the width, scales the image to fit that width, and calls onClick on tap. Loading
        // and failure show the same placeholder.
        RemoteImage(
            url = url,
            modifier = Modifier.fillMaxWidth().clickable(onClick = { onClick() }),
            loading = { ImagePlaceholder() },
            failure = { ImagePlaceholder() },
            options = ImageOptions(contentScale = ScaleModes.fitWidth),
        )
    }

    @Composable
    fun SponsoredTag(sponsor: SponsorInfo, onClickService: SharedViewModel) {
        // The separator is drawn above the badge. Tapping the badge asks onClickService to open
        // this sponsor's info.
        SeparatorLine(LocalTheme.current.colors().separator())
        val label = Label.of(R.string.cms_banner_sponsored_tag_text)
        SponsoredBadge(
            label = label,
            onClick = { onClickService.openSponsorInfo(sponsor) }
        )
    }

    @Composable
    fun CmsTitleContent(item: CmsBannerData, onClick: (Deeplink) -> Unit) {
        // Draws nothing unless media is a SingleImage that resolves to a non-null url. A click
        // passes the banner's deeplink to onClick.
        val image = item.media as? SingleImage
        val resolved = if (image == null) null else resolveImage(image)
        val linkUrl = resolved?.url
        if (linkUrl != null) {
            LinkButton(linkUrl, null) { onClick(item.deeplink) }
        }
    }

    @Composable
    fun CmsImageContent(item: CmsBannerData, onClick: (Deeplink) -> Unit) {
        val image = item.media as? ThemedImage
        // The dark or light variant is chosen by the theme at each composition. Nothing is drawn
        // when media is not a ThemedImage or the chosen variant is null.
        val variant = if (image == null) {
            null
        } else if (isDarkTheme()) {
            image.darkVariant()
        } else {
            image.lightVariant()
        }
        if (variant != null) {
            com.bumptech.glide.c_2.g(
                variant.url,
                Modifier.aspectRatio(1.3333334f),
                Color.Transparent,
                Alignment.TopStart,
                { BannerOverlay(variant, item, onClick) },
                { onClick(item.deeplink) }
            )
        }
    }

    fun <T> findClosestAnchor(
        anchors: Map<T, Float>,
        currentOffset: Float,
        isForward: Boolean
    ): T {
        // Throws IllegalArgumentException for an empty map.
        require(anchors.isNotEmpty()) { "The anchors were empty when trying to find the closest anchor" }
        // Anchors on the wrong side of currentOffset count as infinitely far. If every anchor is
        // on the wrong side, all tie and minBy returns the first entry in map order. Example:
        // anchors A=0, B=100, C=300 with offset 120 give C going forward (distance 180) and B
        // going backward (distance 20).
        return anchors.entries.minBy { entry ->
            val value = entry.value
            val distance = if (isForward) value - currentOffset else currentOffset - value
            if (distance < 0) Float.POSITIVE_INFINITY else distance
        }.key
    }

    /**
     * Null for an empty map.
     */
    fun <T> findMaxValue(anchors: Map<T, Float>): Float? = anchors.values.maxOrNull()

    /**
     * Null for an empty map.
     */
    fun <T> findMinValue(anchors: Map<T, Float>): Float? = anchors.values.minOrNull()

    /**
     * Returns the sticky header item, positioned and ready to draw. The list is empty when
     * provider is null, items is empty or there are no headers. At most one header is chosen. A
     * header already among the visible items is removed from the caller's items list and reused;
     * otherwise getAndMeasure builds it.
     */
    fun reorderLazyItems(
        provider: n0_2?,
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
        items: ArrayList<l0_2>,
        headerIndexes: IntList,
        beforeContentPadding: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        getAndMeasure: (Int) -> l0_2
    ): List<l0_2> {
        if (provider != null && !items.isEmpty()) {
            val headerCount = headerIndexes.size
            if (headerCount != 0) {
                // The header sticking to the top is the last one at or before the first visible item.
                val stickingIndices = if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                    var stickingIndex = -1
                    for (i in 0 until headerCount) {
                        // The early break relies on headerIndexes being in ascending order.
                        // Example: headers 0, 10, 25 with first visible index 12 leave 10 as the
                        // sticking header.
                        if (headerIndexes[i] > firstVisibleIndex) {
                            break
                        }
                        stickingIndex = headerIndexes[i]
                    }
                    if (stickingIndex == -1) emptyIntList() else mutableIntListOf(stickingIndex)
                } else {
                    emptyIntList()
                }

                val result = ArrayList<l0_2>()
                // Collected before the sticking header is removed from items, so the list may
                // contain that header too. The next-header search skips it for this reason.
                val visibleHeaders = ArrayList<l0_2>(items.size)
                for (i in 0 until items.size) {
                    val item = items[i]
                    if (headerIndexes.contains(item.index)) {
                        visibleHeaders.add(item)
                    }
                }

                stickingIndices.forEach { stickingIndex ->
                    val positionInList = items.indexOfFirst { it.index == stickingIndex }
                    val item = if (positionInList == -1) {
                        getAndMeasure(stickingIndex)
                    } else {
                        items.removeAt(positionInList)
                    }
                    val mainAxisSize = item.e()
                    val currentPosition = if (positionInList == -1) {
                        Int.MIN_VALUE
                    } else {
                        // The offset packs two ints into one Long. When item.c() is true the low
                        // 32 bits are used, otherwise the high 32 bits.
                        val offset = item.h(0)
                        (if (item.c()) offset and 0xffffffffL else offset shr 32).toInt()
                    }
                    // The next header is the first visible header in items order other than the
                    // sticking one.
                    val nextHeader = visibleHeaders.firstOrNull { it.index != stickingIndex }
                    val nextHeaderPosition = if (nextHeader != null) {
                        val offset = nextHeader.h(0)
                        (if (nextHeader.c()) offset and 0xffffffffL else offset shr 32).toInt()
                    } else {
                        Int.MIN_VALUE
                    }
                    // A header that was not in view starts at -beforeContentPadding. A visible
                    // header is never placed above that edge.
                    var position = if (currentPosition == Int.MIN_VALUE) {
                        -beforeContentPadding
                    } else {
                        maxOf(-beforeContentPadding, currentPosition)
                    }
                    if (nextHeaderPosition != Int.MIN_VALUE) {
                        // The next header pushes this one up. With the next header at 40 and
                        // mainAxisSize 60, position becomes at most -20, so the sticky header
                        // slides out as the next one arrives.
                        position = minOf(position, nextHeaderPosition - mainAxisSize)
                    }
                    item.g()
                    item.d(position, 0, layoutWidth, layoutHeight)
                    result.add(item)
                }
                return result
            }
        }
        return emptyList()
    }

    /**
     * Two paging bundles match when their PAGE ints are equal and their PAGE_SIZE ints are equal,
     * with -1 standing for absent. A null bundle counts as having neither key, and all other keys
     * are ignored. Example: null and a bundle with PAGE 0 do not match.
     */
    fun areSamePagingOptions(options1: Bundle?, options2: Bundle?): Boolean {
        if (options1 == options2) {
            return true
        }
        if (options1 == null) {
            // Both-null returned true at the first check, so options2 is non-null here.
            return options2!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                options2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
        }
        if (options2 == null) {
            return options1.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
        }
        return options1.getInt("android.media.browse.extra.PAGE", -1) ==
            options2.getInt("android.media.browse.extra.PAGE", -1) &&
            options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) ==
            options2.getInt("android.media.browse.extra.PAGE_SIZE", -1)
    }

    /**
     * Creates a new BannerState on every call while BannerState.isAvailable is true. Otherwise it
     * returns null.
     */
    fun createBannerStateIfEnabled(): BannerState? {
        if (BannerState.isAvailable) {
            return BannerState()
        }
        return null
    }

    fun collectReaderTrace(reader: l2_2): List<*> {
        // Returns an empty list unless reader.f is false and reader.c is nonzero. The walk starts
        // at reader.i and follows reader.q until it reaches a negative value. Each later entry's
        // location is reader.a of the group added before it.
        if (!reader.f && reader.c != 0) {
            val builder: TraceBuilder = SlotTraceBuilder(reader)
            var group = reader.i
            var location: Any? = reader.l - o2_2.c(reader.b, group)
            while (group >= 0) {
                builder.add(reader.a.q(group), location)
                location = reader.a(group)
                group = reader.q(group)
            }
            return builder.entries
        }
        return emptyList<Any>()
    }

    fun collectWriterTrace(writer: p2_2, location: Int?, group: Int, parent: Int?): List<*> {
        var currentLocation: Any? = location
        // Returns an empty list unless writer.w is false and writer.p() is nonzero. The parent
        // chain starts at parent when one is given, else at writer.v, and at writer.D(writer.b,
        // group) when v is negative.
        if (!writer.w && writer.p() != 0) {
            val builder: TraceBuilder = SlotTraceBuilder(writer)
            var parentGroup: Int
            if (parent != null) {
                parentGroup = parent
            } else {
                parentGroup = writer.v
                if (parentGroup < 0) {
                    parentGroup = writer.D(writer.b, group)
                }
            }
            // When no location is given, it is derived from writer state plus the value writer.s
            // holds for the group, or 0 when there is none.
            if (location == null) {
                val offset = writer.i - writer.M(writer.b, writer.r(group))
                val extra = writer.s?.b(group)?.b ?: 0
                currentLocation = offset + extra
            }
            var currentGroup = group
            while (currentGroup >= 0) {
                builder.add(writer.N(currentGroup), currentLocation)
                currentLocation = writer.b(currentGroup)
                // The chain is followed like in collectParentKeys. Once the parent is negative,
                // the loop sets currentGroup to it and ends.
                if (parentGroup >= 0) {
                    val nextParent = writer.D(writer.b, parentGroup)
                    currentGroup = parentGroup
                    parentGroup = nextParent
                } else {
                    currentGroup = parentGroup
                }
            }
            return builder.entries
        }
        return emptyList<Any>()
    }

    fun collectCurrentWriterTrace(writer: p2_2): List<*> {
        // Starts from writer.t with no given location or parent, so both are derived inside
        // collectWriterTrace.
        return collectWriterTrace(writer, null, writer.t, null)
    }

    /**
     * Builds a JVM internal name: package segments joined by '/', then each enclosing class added
     * after '$'. Example: class Inner inside Outer in package a.b gives a/b/Outer$Inner. A class
     * in the root package gives just its identifier.
     */
    fun computeInternalName(klass: ClassDescriptor, typeMappingConfiguration: JvmTypes): String {
        val container = klass.containingDeclaration()
        var name = klass.name
        if (name != null) {
            // A missing or special name is replaced by SpecialNames.noNameProvided before its
            // identifier is taken.
            if (name.isSpecial) {
                name = SpecialNames.noNameProvided
            }
        } else {
            name = SpecialNames.noNameProvided
        }
        val identifier = name.identifier()
        if (container is PackageFragmentDescriptor) {
            // A package container is cast to PackageFragmentBase to read fqName, so any other kind
            // of package fragment throws ClassCastException.
            val fqName = (container as PackageFragmentBase).fqName
            if (fqName.isRoot()) {
                return identifier
            }
            val packageName = fqName.asString()
            return packageName.replace('.', '/') + "/" + identifier
        }
        // Any container that is neither a package nor a class throws IllegalArgumentException.
        val outerClass = container as? ClassDescriptor
            ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
        return computeInternalName(outerClass, typeMappingConfiguration) + '$' + identifier
    }

    fun emptyAmountError(): Label {
        return Label.of(R.string.gift_card_edit_form_empty_error_message)
    }

    fun amountExceedsFundsError(): Label {
        return Label.of(R.string.gift_card_edit_form_amount_exceeds_available_funds_error_message)
    }

    fun amountExceedsOrderValueError(totalOrderValue: Money): Label {
        // The order total is formatted with Money.formatted and inserted into the message.
        return Label.of(
            R.string.gift_card_edit_form_amount_exceeds_order_value_error_message,
            Money.formatted(totalOrderValue)
        )
    }

    fun isSameValue(first: Int, second: Int): Boolean {
        return first == second
    }

    fun findGroupIndexIn(table: m2_2, key: androidx.compose.runtime.y_2): Int? {
        // reader.c() runs in the finally block, so it happens whether the search returns or
        // throws.
        val reader = table.g()
        try {
            return findGroupIndex(reader, key, 0, reader.c)
        } finally {
            reader.c()
        }
    }

    /**
     * Scans groups depth-first in the range [start, end) and returns the index of the first match,
     * or null. A group matches when reader.j holds, reader.i gives the literal 206, reader.p
     * equals w_2.e, and its first slot is an r_2 whose a equals key. Groups with reader.d true are
     * searched inside before the scan moves on.
     */
    fun findGroupIndex(reader: l2_2, key: androidx.compose.runtime.y_2, start: Int, end: Int): Int? {
        val groups = reader.b
        var index = start
        while (true) {
            if (index >= end) {
                return null
            }
            // Each group takes five ints; the fourth holds its size.
            val next = groups[index * 5 + 3] + index
            if (reader.j(index) && reader.i(index) == 206 &&
                reader.p(groups, index) == androidx.compose.runtime.w_2.e
            ) {
                val data = reader.h(index, 0)
                val reference = data as? androidx.compose.runtime.r_2
                if (reference != null && reference.a == key) {
                    return index
                }
            }
            if (reader.d(index)) {
                index++
                val found = findGroupIndex(reader, key, index, next)
                if (found != null) {
                    return found
                }
            }
            // Jumps past the whole group, children included, so nothing is visited twice.
            index = next
        }
    }

    fun TypedArray.getKlarnaResourceEndpoint(index: Int): KlarnaResourceEndpoint? {
        // Uses the int attribute as an ordinal into the endpoint enum's entries. A missing
        // attribute, a negative value or a value past the last entry gives null. With three
        // entries, 2 gives the third one and 3 gives null.
        if (hasValue(index)) {
            val ordinal = getInt(index, 0)
            if (ordinal >= 0) {
                val entries = KlarnaResourceEndpoint.entries
                if (ordinal < entries.size) {
                    return entries[ordinal]
                }
            }
        }
        return null
    }

    fun getPageTextSegmentIterator(): AccessibilityIterators.PageTextSegmentIterator {
        // Creates the iterator on the first call and keeps it in the static field e. Later calls
        // return that same instance.
        if (AccessibilityIterators.PageTextSegmentIterator.e == null) {
            val iterator = AccessibilityIterators.PageTextSegmentIterator()
            android.graphics.Rect()
            AccessibilityIterators.PageTextSegmentIterator.e = iterator
        }
        return AccessibilityIterators.PageTextSegmentIterator.e as AccessibilityIterators.PageTextSegmentIterator
    }
}
