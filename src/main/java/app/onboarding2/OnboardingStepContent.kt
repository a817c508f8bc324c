/*
 * Produces, chosen by kind, either one onboarding step's text block or a media value. Kinds 0, 1
 * and 2 each emit a centered title, a large vertical gap and a centered description, then return
 * Unit. Any other kind reads the current media config and returns the value from rememberMedia for
 * the two invoke arguments, which must both be Int.
 */
package app.onboarding2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import app.colors.secondaryTextColor
import app.functions.ComposableFunction2
import app.media.LocalMediaConfig
import app.media.compose.rememberMedia
import app.media.config.DefaultMediaConfig
import app.media.values.intPair
import app.resources.stringFromResource
import app.strings.rawStringResource
import app.theme.LocalAppTheme
import app.typography.bodyStyles
import app.ui.common.styledText
import app.ui.common.textResource
import app.ui.layout.VerticalSpace
import app.ui.layout.testTagId
import app.ui.text.AppAnnotatedText
import app.ui.text.AppText
import pl.valvotra.modivoapp.R
import v2.u_2

/**
 * Treść kroków onboardingu (wygląd, preferencje, personalizacja) oraz lambda
 * zwracająca stan mediów – wariant wybierany przez [kind].
 */
class OnboardingStepContent(val kind: Int) : ComposableFunction2 {

    @Composable
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is fixed at construction, so an instance always takes the same branch. Kinds 0 to 2
        // never read p1 or p2.
        when (kind) {
            0 -> {
                // The title uses the medium heading style. The description uses the regular body
                // style recolored to the secondary text color. Kinds 1 and 2 repeat this layout
                // with their own strings and test tags.
                AppText(
                    modifier = Modifier.fillMaxWidth().testTagId("appearanceLabel"),
                    text = textResource(R.string.onboarding_appearance_step_screen_title),
                    textAlign = TextAlign.Center,
                    style = LocalAppTheme.current.typography.heading.medium,
                )
                VerticalSpace(LocalAppTheme.current.spacing.large)
                AppText(
                    modifier = Modifier.fillMaxWidth().testTagId("appearanceDescriptionLabel"),
                    text = textResource(R.string.onboarding_appearance_step_screen_description),
                    textAlign = TextAlign.Center,
                    style = LocalAppTheme.current.bodyStyles.regular.copy(
                        color = LocalAppTheme.current.secondaryTextColor,
                    ),
                )

                return Unit

            }
            // Same layout as kind 0, using the second-step title and description strings and the
            // preferences test tags.
            1 -> {
                AppText(
                    modifier = Modifier.fillMaxWidth().testTagId("preferencesLabel"),
                    text = textResource(R.string.onboarding_second_step_screen_title),
                    textAlign = TextAlign.Center,
                    style = LocalAppTheme.current.typography.heading.medium,
                )
                VerticalSpace(LocalAppTheme.current.spacing.large)
                AppText(
                    modifier = Modifier.fillMaxWidth().testTagId("preferencesDescriptionLabel"),
                    text = textResource(R.string.onboarding_second_step_screen_description),
                    textAlign = TextAlign.Center,
                    style = LocalAppTheme.current.bodyStyles.regular.copy(
                        color = LocalAppTheme.current.secondaryTextColor,
                    ),
                )

                return Unit

            }
            // Unlike kinds 0 and 1, the title comes from stringFromResource and the description is
            // annotated text.
            2 -> {
                AppText(
                    modifier = Modifier.fillMaxWidth().testTagId("personalizeLabel"),
                    text = stringFromResource(R.string.onboarding_third_step_screen_title),
                    textAlign = TextAlign.Center,
                    style = LocalAppTheme.current.typography.heading.medium,
                )
                VerticalSpace(LocalAppTheme.current.spacing.large)
                // styledText receives the raw description string and a SpanStyle with the
                // secondary color and weight u_2.h. The base style is also set to the secondary
                // color.
                AppAnnotatedText(
                    modifier = Modifier.fillMaxWidth().testTagId("personalizeDescriptionLabel"),
                    text = styledText(
                        rawStringResource(R.string.onboarding_third_step_screen_description),
                        SpanStyle(
                            color = LocalAppTheme.current.secondaryTextColor,
                            fontWeight = u_2.h,
                        ),
                    ),
                    textAlign = TextAlign.Center,
                    style = LocalAppTheme.current.bodyStyles.regular.copy(
                        color = LocalAppTheme.current.secondaryTextColor,
                    ),
                )

                return Unit

            }
            else -> {
                // The cast throws ClassCastException when the provided config is not a
                // DefaultMediaConfig.
                val config = LocalMediaConfig.current as DefaultMediaConfig

                // For example, invoke(320, 240) returns rememberMedia(config.source, intPair(320,
                // 240)). A null or non-Int argument makes the cast throw.
                return rememberMedia(config.source, intPair(p1 as Int, p2 as Int))

            }

        }

    }

}
