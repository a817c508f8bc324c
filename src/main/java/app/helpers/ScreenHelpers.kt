/*
 * Provides top-level helpers for screens: turning a placement configuration response into a
 * PromotionInfo, two small Compose views, a Json factory that validates its settings and
 * polymorphic registrations, pointer routines for mouse and touch text selection, a Facebook
 * profile lookup, and string-to-enum conversions with fallback values. The functions share no
 * state of their own. Each works on its arguments or on library singletons such as ProfileManager.
 * The pointer routines run inside an AwaitPointerEventScope, where awaitDown supplies the press
 * that mouseSelection or touchSelectionFirstPress then follows. The suppression at the top lets
 * this file use internal members of Compose and kotlinx.serialization, such as JsonImpl,
 * SerialModuleImpl and ClicksCounter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import access.AccessLevel
import android.content.Context
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import app.error.ui.AppErrorScreen
import appupdate.UpdateType
import button.StyledButton
import buttonstyle.LocalButtonStyles
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.Utility
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import elverix.Event
import elverix.state.ElveRixScreenState
import hardupdateview.ElveRixButton
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerialModuleImpl
import loading.LoadingIndicator
import logging.logError
import pl.valvotra.modivoapp.R
import app.osm.placement.PlacementConfigContent
import app.osm.placement.PlacementConfigNode
import placement.PlacementConfigNodeType
import app.osm.placement.PlacementConfigResponseDto
import profile.ProfileFetchCallback
import promotion.BadgeInfo
import promotion.LinkInfo
import promotion.PromotionInfo
import promotion.TextInfo
import strings.toEnumName
import text.AppText
import theme.ThemeKeys

/**
 * Wyciąga z configuration konkretną wartość wg podanego typu
 */
fun PlacementConfigContent.findEntryByType(type: PlacementConfigNodeType): PlacementConfigNode? {
    // Returns the first node whose type string equals the enum's value, so when types repeat the
    // earliest node wins. A null node list or no match gives null.
    return nodes?.firstOrNull { it.type == type.value }
}

/**
 * Each PromotionInfo field is looked up on its own and is null when configuration is null or holds
 * no node of that type. Text nodes keep only content, and action nodes map label and url into a
 * LinkInfo. Both badge types put imageUrl into tag and url into style.
 */
fun PlacementConfigResponseDto.getPromotionInfo(): PromotionInfo = PromotionInfo(
    messageHeader = configuration?.findEntryByType(
        type = PlacementConfigNodeType.TEXT_MAIN,
    )?.let { TextInfo(content = it.content) },
    messageDetail = configuration?.findEntryByType(
        type = PlacementConfigNodeType.TEXT_LEGAL,
    )?.let { TextInfo(content = it.content) },
    messageAction = configuration?.findEntryByType(
        type = PlacementConfigNodeType.ACTION_LEARN_MORE,
    )?.let { LinkInfo(label = it.label, target = it.url) },
    prequalificationAction = configuration?.findEntryByType(
        type = PlacementConfigNodeType.ACTION_PREQUALIFY,
    )?.let { LinkInfo(label = it.label, target = it.url) },
    messageIcon = configuration?.findEntryByType(
        type = PlacementConfigNodeType.KLARNA_BADGE,
    )?.let { BadgeInfo(tag = it.imageUrl, style = it.url) },
    headerIcon = configuration?.findEntryByType(
        type = PlacementConfigNodeType.KLARNA_LOGO,
    )?.let { BadgeInfo(tag = it.imageUrl, style = it.url) },
)

@Composable
fun showAboutMerchantDialog(
    onCloseClicked: () -> Unit,
) {
    // The column fills the width, with 16dp padding at the top and sides and 48dp at the bottom,
    // and centres the text and button horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = stringResource(R.string.cart_package_about_merchant_dialog_description),
            modifier = Modifier.fillMaxWidth(),
            style = ThemeKeys.current.typography.body.regular,
        )
        // The 16dp spacer separates the description from the primary button, whose click goes
        // straight to onCloseClicked.
        Spacer(modifier = Modifier.height(16.dp))
        StyledButton(
            style = LocalButtonStyles.current.primary,
            text = stringResource(R.string.cart_package_about_merchant_dialog_close_button_text),
            onClick = onCloseClicked,
        )
    }
}

@Composable
fun renderScreenState(
    screenState: ElveRixScreenState,
    isLoading: Boolean,
    callback: (Event) -> Unit,
) {
    // Branches are checked in order, so loading hides any error or pending update, and an error
    // hides the update prompt. Any other update state also falls through to a loading indicator.
    when {
        isLoading -> {
            LoadingIndicator()
        }

        screenState.errorViewEntity != null -> {
            // A refresh on the error screen is reported as Event.RefreshScreenClick, and the
            // caller decides what to reload.
            AppErrorScreen(
                appErrorViewEntity = screenState.errorViewEntity!!,
                onRefreshClick = { callback(Event.RefreshScreenClick) },
            )
        }

        // Hard and soft updates both show the same ElveRixButton, which reports Event.UpdateClick.
        screenState.updateType is UpdateType.Hard || screenState.updateType is UpdateType.Soft -> {
            ElveRixButton { callback(Event.UpdateClick) }
        }

        else -> {
            LoadingIndicator()
        }
    }
}

/**
 * Builds a Json from an existing one. The builder starts from the settings of from, builderAction
 * changes them, and the result is checked before a JsonImpl is returned. An invalid indent or
 * polymorphic registration throws IllegalArgumentException.
 */
fun Json(from: Json, builderAction: JsonBuilder.() -> Unit): Json {
    val builder = JsonBuilder(from)
    builder.builderAction()
    // The indent checks below look at the builder's indent, taken after builderAction runs
    val fromIndent = builder.prettyPrintIndent
    // With pretty printing off, the indent must be the four-space default. Otherwise a
    // non-default indent may hold only spaces, tabs, carriage returns and newlines.
    if (!builder.prettyPrint) {
        require(fromIndent == "    ") {
            "Indent should not be specified when default printing mode is used"
        }
    } else if (fromIndent != "    ") {
        // For example, an indent of two spaces or a single tab passes, while "--" fails on its
        // first character.
        for (c in fromIndent) {
            require(c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $fromIndent"
            }
        }
    }
    val classDiscriminator = builder.classDiscriminator
    // Copies each builder setting into the configuration. The class discriminator read just above
    // is reused here and in the subclass checks below.
    val configuration = JsonConfiguration(
        encodeDefaults = builder.encodeDefaults,
        ignoreUnknownKeys = builder.ignoreUnknownKeys,
        isLenient = builder.isLenient,
        allowStructuredMapKeys = builder.allowStructuredMapKeys,
        prettyPrint = builder.prettyPrint,
        explicitNulls = builder.explicitNulls,
        prettyPrintIndent = builder.prettyPrintIndent,
        coerceInputValues = builder.coerceInputValues,
        useArrayPolymorphism = builder.useArrayPolymorphism,
        classDiscriminator = classDiscriminator,
        allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues,
        useAlternativeNames = builder.useAlternativeNames,
        namingStrategy = builder.namingStrategy,
        decodeEnumsCaseInsensitive = builder.decodeEnumsCaseInsensitive,
        allowTrailingComma = builder.allowTrailingComma,
        allowComments = builder.allowComments,
        classDiscriminatorMode = builder.classDiscriminatorMode,
    )
    val module = builder.serializersModule
    val json = JsonImpl(configuration, module)
    // An empty module has no polymorphic registrations, so the checks are skipped. Otherwise the
    // module is cast to SerialModuleImpl to reach its map from base class to subclass serializers.
    if (module != EmptySerializersModule()) {
        // Validate every registered polymorphic subclass against the class discriminator
        for ((_, serializers) in (module as SerialModuleImpl).polyBase2Serializers) {
            for ((actualClass, serializer) in serializers) {
                val descriptor = serializer.descriptor
                val kind = descriptor.kind
                // A subclass must have a concrete kind, so a polymorphic or contextual serializer
                // cannot be registered as one.
                if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                    throw IllegalArgumentException(
                        "Serializer for " + actualClass.simpleName +
                            " can't be registered as a subclass for polymorphic serialization because its kind " +
                            kind +
                            " is not concrete. To work with multiple hierarchies, register it as a base class."
                    )
                }
                // The discriminator is written as a key inside a JSON object, so lists, maps,
                // primitives and enums cannot carry it and are rejected unless array polymorphism is used.
                if (!builder.useArrayPolymorphism && (kind == StructureKind.LIST || kind == StructureKind.MAP ||
                    kind is PrimitiveKind || kind is SerialKind.ENUM)
                ) {
                    throw IllegalArgumentException(
                        "Serializer for " + actualClass.simpleName + " of kind " + kind +
                            " cannot be serialized polymorphically with class discriminator."
                    )
                }
                // Each element name of the subclass is compared with the discriminator. With
                // discriminator "type", a subclass that has a property named type is rejected,
                // because both would be written under the same key.
                for (i in 0 until descriptor.elementsCount) {
                    val name = descriptor.getElementName(i)
                    if (!builder.useArrayPolymorphism && name == classDiscriminator) {
                        throw IllegalArgumentException(
                            "Polymorphic serializer for " + actualClass + " has property '" + name +
                                "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                        )
                    }
                }
            }
        }
    }
    return json
}

/**
 * Suspends on Main-pass events until one arrives in which every change is a new press, whether or
 * not another handler consumed it. Earlier moves or partial presses are dropped. An event with no
 * changes also ends the loop, since fastAll is true on an empty list.
 */
suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.fastAll { it.changedToDownIgnoreConsumed() })
    return event
}

suspend fun AwaitPointerEventScope.mouseSelection(
    observer: MouseSelectionObserver,
    clicksCounter: ClicksCounter,
    down: PointerEvent,
) {
    // The counter must take this press before clicks is read. The count picks the adjustment: one
    // click selects by character, two by word, three or more by paragraph.
    clicksCounter.update(down.changes[0])
    val downChange = down.changes[0]
    val selectionAdjustment = when (clicksCounter.clicks) {
        1 -> SelectionAdjustment.None
        2 -> SelectionAdjustment.Word
        else -> SelectionAdjustment.Paragraph
    }
    val started = observer.onStart(downChange.position, selectionAdjustment, clicksCounter.clicks)
    // If the observer declines to start, the press is left to other handlers and no drag is
    // tracked.
    if (!started) {
        return
    }
    // Word and paragraph selections count as handled from the start, so their release is consumed
    // even without movement. A single click counts only once onDrag accepts a move.
    var dragConsumed = selectionAdjustment != SelectionAdjustment.None
    val shouldConsumeUp = drag(downChange.id) {
        if (observer.onDrag(it.position, selectionAdjustment)) {
            it.consume()
            dragConsumed = true
        }
    }
    // drag returns true when the pointer was released rather than cancelled. Only then, and only
    // if selection handled the gesture, is the up change consumed.
    if (shouldConsumeUp && dragConsumed) {
        currentEvent.changes.fastForEach {
            if (it.changedToUp()) {
                it.consume()
            }
        }
    }
    // onDragDone runs whether the drag ended in a release or a cancellation.
    observer.onDragDone()
}

suspend fun AwaitPointerEventScope.touchSelectionFirstPress(
    observer: TextDragObserver,
    downEvent: PointerEvent,
) {
    try {
        val firstDown = downEvent.changes.first()
        // A release or cancellation before the long-press timeout gives null, which ends the
        // gesture without calling the observer.
        val firstLongPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        val position = firstLongPress.position
        // Only start the selection if the long press stayed within the pointer slop
        if (!((firstDown.position - position).getDistance() < viewConfiguration.pointerSlop(firstDown.type))) {
            return
        }
        observer.onStart(position)
        // Moves after the start are passed on as deltas from positionChange, and each one is
        // consumed.
        val dragCompletedWithUp = drag(firstLongPress.id) {
            observer.onDrag(it.positionChange())
            it.consume()
        }
        // A released pointer ends the selection with onStop after its up change is consumed. A
        // cancelled drag reports onCancel instead.
        if (dragCompletedWithUp) {
            currentEvent.changes.fastForEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Without a current token nothing happens, and an inactive token clears the profile held by
 * ProfileManager. Otherwise the Graph "me" request goes out asynchronously with the token string,
 * and its result is handed to ProfileFetchCallback.
 */
fun fetchProfileForCurrentAccessToken() {
    val accessToken = AccessToken.getCurrentAccessToken() ?: return
    if (!AccessToken.isCurrentAccessTokenActive()) {
        ProfileManager.getInstance().currentProfile = null
        return
    }
    Utility.getGraphMeRequestWithCacheAsync(accessToken.token, ProfileFetchCallback())
}

fun currentProfile(): Profile? = ProfileManager.getInstance().currentProfile

/**
 * The name must match a constant exactly. Otherwise java.lang.Enum.valueOf throws
 * IllegalArgumentException.
 */
fun <T : Enum<T>> valueOfEnum(enumClass: Class<T>, name: String): T = java.lang.Enum.valueOf(enumClass, name)

fun externalMediaDirs(context: Context): Array<File> = context.externalMediaDirs

/**
 * True only when every change comes from a mouse, so a mixed event is not a mouse event. An event
 * with no changes counts as one.
 */
fun PointerEvent.isMouseEvent(): Boolean = changes.fastAll { it.type == PointerType.Mouse }

/**
 * The string goes through toEnumName and is matched against each entry's value. When nothing
 * matches, first throws NoSuchElementException. That exception, like any other Throwable, is
 * caught, logged and replaced by Private.
 */
fun String.toAccessLevel(): AccessLevel = try {
    AccessLevel.entries.first { it.value == toEnumName() }
} catch (e: Throwable) {
    logError("Invalid access level: $this. Setting it to Private.")
    AccessLevel.Private
}

/**
 * Works like toAccessLevel, but matches against each entry's toString() and falls back to Off.
 */
fun String.toKlarnaLoggingLevel(): KlarnaLoggingLevel = try {
    KlarnaLoggingLevel.entries.first { it.toString() == toEnumName() }
} catch (e: Throwable) {
    logError("Invalid logging level: $this. Setting it to Off.")
    KlarnaLoggingLevel.Off
}
