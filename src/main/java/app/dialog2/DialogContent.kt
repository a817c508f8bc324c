/*
 * Renders a dialog body in a ColumnScope: an optional top header, then, when a title exists, a
 * titled header with optional actions and a divider, and last the onDismiss content. All inputs
 * are fixed at construction, so an instance draws the same layout each time.
 */
package app.dialog2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.divider.Divider
import app.theme.Theme
import app.tokens.ThemeTokens
import com.valvotra.thesign.resources.Image

internal class DialogContent(
    private val showHeader: Boolean,
    private val theme: Theme,
    private val title: String?,
    private val onDismiss: @Composable () -> Unit,
    private val description: String?,
    private val counter: Int?,
    private val leftIcon: Image.ResourceImage?,
    private val rightIcon: Image.ResourceImage?,
    private val onClose: (() -> Unit)?,
    private val actions: (@Composable () -> Unit)?
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(header: ColumnScope) {
        // The cast throws if the theme's tokens are not ThemeTokens. Padding and divider style
        // come from them.
        val tokens = theme.tokens as ThemeTokens
        if (showHeader) {
            DialogHeader(theme)
        }
        // With a null title, description, counter, icons, onClose and actions are all ignored.
        if (title != null) {
            DialogAndBottomSheetHeader(theme, title, description, counter, leftIcon, rightIcon, onClose, null)

            val actions = actions
            if (actions != null) {
                Box(
                    Modifier.fillMaxWidth().padding(
                        start = tokens.horizontalPadding,
                        end = tokens.horizontalPadding,
                        bottom = tokens.actionsBottomPadding
                    )
                ) {
                    actions()
                }
            }

            Divider(tokens.dividerStyle)
        }
        // Runs on every composition, after the title block.
        onDismiss()
    }
}
