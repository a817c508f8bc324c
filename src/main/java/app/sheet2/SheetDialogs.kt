/*
 * Turns a nullable dialog parameter into sheet motion and visible dialog content through a
 * remembered DialogQueue. During composition, a change in the passed dialog either queues it and
 * marks the sheet expanded, or marks it collapsed. Two effects then act on that state: one drives
 * SheetState to match the requested visibility, and one clears the queued dialog and calls
 * onLastDialogClosed once a collapsed sheet has finished hiding. The queued dialog, not the
 * parameter, is what gets drawn, so the old content stays on screen while the sheet animates away.
 * Layout goes from showDialogContent through sheetContainer to DialogSheetLayout.
 */
package app.sheet2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.dialog2.DialogSlots
import app.dialog2.LocalSuperTheme
import app.dimens.SheetCorners
import app.modifiers.screenTag

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun showSheet(
    dialog: DialogSlots?,
    sheetState: SheetState,
    onLastDialogClosed: () -> Unit,
    onRightIconClick: () -> Unit,
    bottomInsetColor: Color? = null,
    containerColor: Color? = null,
    backHandlerEnabled: Boolean = false,
    dialogContentFactory: @Composable (DialogSlots) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The queue persists across recompositions, keeping the last seen dialog and both flows.
    val queue = remember { DialogQueue(onLastDialogClosed) }

    // Equality decides the comparison, so recomposing with an equal dialog changes nothing.
    if (queue.dialog != dialog) {
        queue.dialog = dialog
        if (dialog != null) {
            if (queue.resetQueue) {
                val current = queue.dialogStream.value

                // With nothing queued, the left side is null, so the sheet collapses unless
                // generateId returns null.
                val idNotEqual = current?.generateId() != dialog.generateId()

                if (idNotEqual) {
                    queue.visibility.update { SheetVisibility.COLLAPSED }
                } else {
                    // A dialog with the same id replaces the queued one in place and keeps the
                    // sheet expanded.
                    queue.add(dialog)
                }
            } else {
                queue.add(dialog)
            }
        } else {
            // The queued dialog is kept so its content stays visible during the hide animation. It
            // is cleared only by the effect below.
            queue.visibility.update { SheetVisibility.COLLAPSED }
        }
    }

    val currentVisibility by queue.visibility.collectAsState()


    LaunchedEffect(sheetState.isVisible) {
        // A collapsed sheet that finished hiding ends the dialog flow
        if (!sheetState.isVisible &&
            queue.visibility.value == SheetVisibility.COLLAPSED &&
            queue.dialogStream.value != null
        ) {
            queue.dialogStream.update { null }
            queue.onLastDialogClosed()
        }
    }


    // The animations run in the remembered scope instead of the effect's own coroutine, so one
    // already started keeps running when the effect restarts with a new value.
    LaunchedEffect(currentVisibility) {
        if (currentVisibility == SheetVisibility.EXPANDED) {
            scope.launch { sheetState.expand() }
        } else {
            scope.launch { sheetState.hide() }
        }
    }


    // Nothing is drawn while no dialog is queued.
    val visibleDialog = queue.dialogStream.collectAsState().value ?: return

    showDialogContent(
        dialog = visibleDialog,

        sheetState = sheetState,
        onRightIconClick = onRightIconClick,
        bottomInsetColor = bottomInsetColor,
        containerColor = containerColor,
        backHandlerEnabled = backHandlerEnabled,
        dialogContentFactory = dialogContentFactory,
    )
}

@Composable
fun showDialogContent(
    dialog: DialogSlots,
    sheetState: SheetState,
    onRightIconClick: () -> Unit,
    bottomInsetColor: Color?,
    containerColor: Color?,
    backHandlerEnabled: Boolean,
    dialogContentFactory: @Composable (DialogSlots) -> Unit,
) {

    Column(
        modifier = Modifier
            .screenTag("dialogContent")
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {

        // The weight gives the sheet all height left over after the optional navigation bar
        // spacer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            sheetContainer(
                dialog = dialog,
                sheetState = sheetState,
                onRightIconClick = onRightIconClick,
                backHandlerEnabled = backHandlerEnabled,
                containerColor = containerColor,
                backHandler = null,
                bodyContent = {
                    dialogContentFactory(dialog)
                },
            )
        }

        if (bottomInsetColor != null) {
            // Fills the navigation bar area below the sheet
            val navigationBarHeight = with(LocalDensity.current) {
                // getBottom gives pixels, and toDp converts them with the current density.
                WindowInsets.navigationBars.getBottom(this).toDp()
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(navigationBarHeight)
                    .background(bottomInsetColor)
            )
        }

    }

}

@Composable
fun sheetContainer(
    dialog: DialogSlots,
    sheetState: SheetState,
    onRightIconClick: () -> Unit,
    backHandlerEnabled: Boolean,
    containerColor: Color?,
    backHandler: (@Composable () -> Unit)?,
    bodyContent: @Composable () -> Unit,
) {
    val style = LocalSuperTheme.current.dialogStyle()
    val topCornerRadius = style.sheet().topCornerRadius()

    // Top corners follow the sheet position, using the radius read on first composition
    val topCorner = remember {
        derivedStateOf {
            // Expanded gives square top corners, and any other value gives the theme radius.
            // Readers recompose only when this result changes.
            if (sheetState.anchoredDraggableState.currentValue == SheetValue.Expanded) 0.dp else topCornerRadius
        }
    }
    val topStart = topCorner.value
    val topEnd = topCorner.value

    // Bottom corners use the fixed sheet radius
    style.sheet().bottomCornerRadius()
    style.sheet().bottomCornerRadius()
    val shape = RoundedCornerShape(topStart, topEnd, SheetCorners.bottom, SheetCorners.bottom)

    // A passed containerColor takes priority. Otherwise the overlay is blended over the background
    // by its alpha, so an opaque overlay gives the overlay color itself.
    val sheetColor = containerColor ?: style.colors().let { it.overlay.compositeOver(it.background) }

    DialogSheetLayout(
        {
            // The optional back handler is composed before the body, inside the same sheet
            // content.
            backHandler?.invoke()
            bodyContent()
        },
        null,
        sheetState,
        shape,
        0.dp,
        Color.Transparent,
        sheetColor,
    )

}
