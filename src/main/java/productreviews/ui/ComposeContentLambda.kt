/*
 * Runs one of thirty bodies, chosen by the integer mode fixed at construction, each taking three
 * untyped arguments and returning Unit or a value. Most modes treat p2 as the composer and p3 as
 * an Int flag word, derive a changed bit and a force bit from it, and either emit content through
 * a UI helper or call R on the composer. Modes 1, 2, 4, 5, 10, 13 and 16 instead place one
 * value-producing call between X(key) and q(false) and return that label, text, style or modifier.
 * Mode 19 only copies a favourites state. The instance holds no state besides mode, so invocations
 * do not depend on each other.
 */
package productreviews.ui

import app.callbacks.CartUiEvent
import app.callbacks.Divider
import app.callbacks.LockableFilterScope
import app.callbacks.Spacer
import app.callbacks.SwipeToDismissScope
import app.cart.ui.CommonHelpers
import app.db.UiHelpers
import app.map.ui.SwitchFunction
import app.onboarding.appearance.Illustration
import app.slider.SliderLocals
import app.slider.SliderOffsetModifier
import app.snackbar.Notification
import app.snackbar.SnackbarItem
import app.snackbar.snackbarHost
import app.throttle.LazyItemScope
import app.util.ObjectUtils
import app.util2.ReviewShowMoreButtons
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.l3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import appearance.AppearanceMode
import benefits.BenefitItems
import buttons.ButtonComponent
import cms.CmsState
import cms.CmsStateFactory
import colorlocals.LocalAppColors
import colors.AppColors
import com.valvotra.thesign.resources.Label
import designtokens.ThemeTokens
import app.dialog2.DialogSlots
import errors.ErrorBanner
import errors.ErrorState
import favourites.FavouritesScreenState
import indicator.IndicatorTheme
import indicator.LoadingIndicator
import indicatorcolors.IndicatorColors
import lambdas.ComposeLambdaFunction
import localization.LocalContext
import modifier.Modifier
import pl.valvotra.modivoapp.R
import searchresults.SearchResultWrapper
import searchtexts.SearchResultTexts
import shapes.ShapeDefaults
import strings.StackFrames
import app.theme.StyleDefaults
import app.theme.StyleFactory
import text.BasicText
import themekeys.ThemeKeys
import typography.TextStyle

/**
 * Shared composable lambda body; [mode] selects which of the bodies runs.
 */
class ComposeContentLambda(@JvmField val mode: Int) : ComposeLambdaFunction {
    /**
     * Each branch casts p1, p2 and p3 with the Kotlin as operator, so arguments that do not match
     * the types its mode expects throw ClassCastException rather than falling through to another
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Starts as the bare Modifier. Mode 5 may replace it and return it. The other modes use it
        // as the base of their modifier chains and test-tag calls.
        var composable: Modifier = Modifier
        // ORed into flags in modes 23 and 24 when the composer's g or i check on the input returns
        // true; otherwise those modes OR in 2.
        val intrinsicSize = 4
        // Paired with min as the two outcomes of the changed test in modes 21 to 27, so those
        // branches pick true or false through these locals rather than using the comparison
        // directly.
        val createSkeletonNode = true
        val min = false
        // Modes 0 to 28 have their own branches; any other value, negative ones included, goes to
        // the else branch and its CartUiEvent cast.
        return when (mode) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as v_2
                val flags = p3 as Int
                // Masks bits 0 and 4 and compares the result with 16. For example, flags 16 gives
                // 16, so changed is false; flags 17 gives 17 and flags 0 gives 0, so changed is
                // true in both cases.
                val changed = flags and 17 != 16
                // Keeps only bit 0, so flags 17 gives 1 and flags 16 gives 0. Both values go to
                // composer.O, and its result decides whether the content call runs or composer.R()
                // runs instead.
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) ReviewShowMoreButtons(composer, 0)
                else composer.R()
                Unit
            }

            1 -> {
                val appearanceMode = p1 as AppearanceMode
                val composer = p2 as v_2
                p3 as Int
                // The integer passed to X differs in each value-returning mode, and every such X
                // is matched by the q(false) after the call, so these two calls must stay paired
                // around the value call.
                composer.X(1094118728)
                val label = CommonHelpers.appearanceModeLabel(appearanceMode, composer)
                composer.q(false)
                label
            }

            2 -> {
                val wrapper = p1 as SearchResultWrapper
                val composer = p2 as v_2
                p3 as Int
                composer.X(1868781621)
                // Only the searchResultData field of the wrapper is used to build the returned
                // text.
                val string = SearchResultTexts.searchResultText(wrapper.searchResultData, composer)
                composer.q(false)
                string
            }

            3 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                // Reads the theme tokens from ThemeKeys.localTokens through composer.k and hands
                // them to the button content. Modes 14 and 17 repeat this branch exactly.
                if (composer.O(forceFlag, changed)) ButtonComponent.content(composer.k(ThemeKeys.localTokens) as ThemeTokens, composer, null, composer, 0)
                else composer.R()
                Unit
            }

            4 -> {
                p1 as StyleFactory
                val composer = p2 as v_2
                p3 as Int
                composer.X(776483078)
                composer.k(LocalAppColors.local) as AppColors
                AppColors.defaults
                // The returned style comes from StyleDefaults.outlined whatever StyleFactory
                // arrives in p1. The colour reads just above produce no values that are used here.
                // Modes 10, 13 and 16 repeat this branch, differing only in the X key.
                val style = StyleDefaults.outlined.style(composer)
                composer.q(false)
                style
            }

            5 -> {
                p1 as Modifier
                val composer = p2 as v_2
                p3 as Int
                composer.X(-795294930)
                // The result depends only on SliderLocals.enabled and not on the p1 modifier. When
                // enabled is true, the branch returns a SliderOffsetModifier built from
                // SliderLocals.color; when it is false, it returns the bare Modifier.
                if (composer.k(SliderLocals.enabled) as Boolean) {
                    composable = SliderOffsetModifier(SliderLocals.color)
                }
                composer.q(false)
                composable
            }

            6 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    composer.k(ThemeKeys.localTokens) as ThemeTokens
                    // Padding comes from ThemeTokens.current(composer).buttonPadding(), not from
                    // the tokens cast on the line above, and is applied to the base Modifier
                    // through e_2.c. Modes 7, 9, 18 and 20 repeat this branch exactly.
                    Spacer(e_2.c(composable, ThemeTokens.current(composer).buttonPadding()), composer, 0)
                } else composer.R()
                Unit
            }

            7 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    composer.k(ThemeKeys.localTokens) as ThemeTokens
                    Spacer(e_2.c(composable, ThemeTokens.current(composer).buttonPadding()), composer, 0)
                } else composer.R()
                Unit
            }

            8 -> {
                p1 as DialogSlots
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    // The modifier chain is built inside out: e_2.b with 1f, then e_2.c with 300f,
                    // then a_2.b with the ButtonComponent background colour for the current tokens
                    // and ShapeDefaults.rectangle.
                    Spacer(androidx.compose.foundation.a_2.b(e_2.c(e_2.b(composable, 1f), 300f), ButtonComponent.buttonBackground(composer.k(ThemeKeys.localTokens) as ThemeTokens, composer, composer), ShapeDefaults.rectangle), composer, 0)
                } else composer.R()
                Unit
            }

            9 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    composer.k(ThemeKeys.localTokens) as ThemeTokens
                    Spacer(e_2.c(composable, ThemeTokens.current(composer).buttonPadding()), composer, 0)
                } else composer.R()
                Unit
            }

            10 -> {
                p1 as StyleFactory
                val composer = p2 as v_2
                p3 as Int
                composer.X(-576749533)
                composer.k(LocalAppColors.local) as AppColors
                AppColors.defaults
                val style = StyleDefaults.outlined.style(composer)
                composer.q(false)
                style
            }

            11 -> {
                p1 as LazyItemScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    // The indicator colour is read from IndicatorTheme.localColors. The remaining
                    // arguments, null, 0 and 2, are passed through unchanged.
                    LoadingIndicator((composer.k(IndicatorTheme.localColors) as IndicatorColors).color(composer), null, composer, 0, 2)
                } else composer.R()
                Unit
            }

            12 -> {
                p1 as LazyItemScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    // Mode 15 repeats this branch exactly. The trailing 3 is passed to
                    // UiHelpers.verticalSpacer unchanged.
                    UiHelpers.verticalSpacer(null, null, composer, 0, 3)
                } else composer.R()
                Unit
            }

            13 -> {
                p1 as StyleFactory
                val composer = p2 as v_2
                p3 as Int
                composer.X(-585274757)
                composer.k(LocalAppColors.local) as AppColors
                AppColors.defaults
                val style = StyleDefaults.outlined.style(composer)
                composer.q(false)
                style
            }

            14 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                // Identical to mode 3.
                if (composer.O(forceFlag, changed)) ButtonComponent.content(composer.k(ThemeKeys.localTokens) as ThemeTokens, composer, null, composer, 0)
                else composer.R()
                Unit
            }

            15 -> {
                p1 as LazyItemScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    UiHelpers.verticalSpacer(null, null, composer, 0, 3)
                } else composer.R()
                Unit
            }

            16 -> {
                p1 as StyleFactory
                val composer = p2 as v_2
                p3 as Int
                composer.X(861529573)
                composer.k(LocalAppColors.local) as AppColors
                AppColors.defaults
                val style = StyleDefaults.outlined.style(composer)
                composer.q(false)
                style
            }

            17 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                // Identical to mode 3.
                if (composer.O(forceFlag, changed)) ButtonComponent.content(composer.k(ThemeKeys.localTokens) as ThemeTokens, composer, null, composer, 0)
                else composer.R()
                Unit
            }

            18 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    composer.k(ThemeKeys.localTokens) as ThemeTokens
                    Spacer(e_2.c(composable, ThemeTokens.current(composer).buttonPadding()), composer, 0)
                } else composer.R()
                Unit
            }

            19 -> {
                val state = p1 as FavouritesScreenState
                val cmsState = p2 as CmsState
                val addedToCartDialogCmsState = p3 as CmsState
                // Mode 19 takes no composer. It returns a copy of the state in which only cmsState
                // and addedToCartDialogCmsState are replaced by the second and third arguments.
                state.copy(cmsState = cmsState, addedToCartDialogCmsState = addedToCartDialogCmsState)
            }

            20 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    composer.k(ThemeKeys.localTokens) as ThemeTokens
                    Spacer(e_2.c(composable, ThemeTokens.current(composer).buttonPadding()), composer, 0)
                } else composer.R()
                Unit
            }

            21 -> {
                p1 as Modifier
                val composer = p2 as v_2
                val flags = p3 as Int
                // Uses the same 17/16 test as mode 0, routed through createSkeletonNode and min.
                // This branch, and modes 22, 25 and 26, emit nothing when O returns true; they
                // only call R when it returns false.
                val changed = if (flags and 17 != 16) createSkeletonNode else min
                val forceFlag = flags and 1
                if (!composer.O(forceFlag, changed)) composer.R()
                Unit
            }

            22 -> {
                p1 as Modifier
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = if (flags and 17 != 16) createSkeletonNode else min
                val forceFlag = flags and 1
                if (!composer.O(forceFlag, changed)) composer.R()
                Unit
            }

            23 -> {
                val errorState = p1 as ErrorState
                val composer = p2 as v_2
                var flags = p3 as Int
                // Runs only when neither bit 1 nor bit 2 is already set. Bit 3 then chooses
                // whether the input is checked with composer.g or composer.i.
                if (flags and 6 == 0) {
                    val inputChanged = if (flags and 8 == 0) composer.g(errorState) else composer.i(errorState)
                    // For example, flags 16 with g returning false becomes 18, and with g
                    // returning true becomes 20.
                    flags = flags or if (inputChanged) intrinsicSize else 2
                }

                // The mask now covers bits 0, 1 and 4. Flags 18 masks to 18, so changed is false.
                // Flags 20 masks to 16 and flags 19 masks to 19, so changed is true in both cases.
                val changed = if (flags and 19 != 18) createSkeletonNode else min
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    val labelCompanion = Label.Companion
                    ErrorBanner(null, null, null, null, composer, 8)
                } else composer.R()
                Unit
            }

            24 -> {
                val slotModifier = p1 as Modifier
                val composer = p2 as v_2
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    // Same update as mode 23, but the modifier is always checked with composer.g,
                    // whatever the state of bit 3.
                    flags = flags or if (composer.g(slotModifier)) intrinsicSize else 2
                }

                // Written as the inverse of mode 23's test, with the same outcomes. For example,
                // flags 18 gives false and flags 20 gives true.
                val changed = if (flags and 19 == 18) min else createSkeletonNode
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    // The expression flags.shl(3).and(112) or 6 moves bits 1 and 2 of flags up to
                    // bits 4 and 5. For example, flags 20 gives 160 and 112, which is 32, then 38.
                    // Flags 18 gives 144 and 112, which is 16, then 22.
                    BasicText("This is slot content example text", slotModifier, ObjectUtils.getContentValueFor(composer.k(ThemeKeys.localTokens) as ThemeTokens, composer, composer), 0L, 0L, null, null, 0L, 0, false, 0, null, null, composer, flags.shl(3).and(112) or 6, 0, 65528)
                } else composer.R()
                Unit
            }

            25 -> {
                p1 as Modifier
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = if (flags and 17 != 16) createSkeletonNode else min
                val forceFlag = flags and 1
                if (!composer.O(forceFlag, changed)) composer.R()
                Unit
            }

            26 -> {
                p1 as SwipeToDismissScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = if (flags and 17 != 16) createSkeletonNode else min
                val forceFlag = flags and 1
                if (!composer.O(forceFlag, changed)) composer.R()
                Unit
            }

            27 -> {
                val snackbarItem = p1 as SnackbarItem
                val composer = p2 as v_2
                var flags = p3 as Int
                if (flags and 6 == 0) {
                    // Same flag update as mode 23, applied to the snackbar item. The changed test
                    // on the next lines also repeats mode 23.
                    val inputChanged = if (flags and 8 == 0) composer.g(snackbarItem) else composer.i(snackbarItem)
                    flags = flags or if (inputChanged) intrinsicSize else 2
                }

                val changed = if (flags and 19 != 18) createSkeletonNode else min
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    val notification = Notification(null, null, null, null, false, 496)
                    // Remembered no-op callback for the preview snackbar
                    var functionReference = composer.L()
                    // A new SwitchFunction(10) is created and passed to i0 only when L() returns
                    // n_2.a. Otherwise the value L() returned is used as it is.
                    if (functionReference == n_2.a) {
                        functionReference = SwitchFunction(10)
                        composer.i0(functionReference)
                    }

                    // This is an unchecked cast, so it assumes that whatever L() returned is a ()
                    // -> Unit.
                    val function = functionReference as () -> Unit
                    val baseModifier = Modifier
                    snackbarHost(notification, baseModifier, function, null, null, composer, 432, 24)
                    // The divider's modifier passes the base Modifier through e_2.b with 1f and
                    // then through e_2.c with 16f.
                    Divider(composer, e_2.c(e_2.b(baseModifier, 1f), 16f))
                } else composer.R()
                Unit
            }

            28 -> {
                p1 as LockableFilterScope
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) {
                    // The four benefit items are emitted in order and tagged accountBenefit1 to
                    // accountBenefit4, then come the button content and the footer. Changing a tag
                    // string also changes what tag-based lookups will find.
                    BenefitItems.benefitItem(0, composer, CmsStateFactory.withTestTag(composable, "accountBenefit1", composer), StackFrames.stringResource(composer, R.string.account_remove_info_screen_benefit_1))
                    BenefitItems.benefitItem(0, composer, CmsStateFactory.withTestTag(composable, "accountBenefit2", composer), LocalContext.stringResource(composer, R.string.account_remove_info_screen_benefit_2))
                    BenefitItems.benefitItem(0, composer, CmsStateFactory.withTestTag(composable, "accountBenefit3", composer), StackFrames.stringResource(composer, R.string.account_remove_info_screen_benefit_3))
                    BenefitItems.benefitItem(0, composer, CmsStateFactory.withTestTag(composable, "accountBenefit4", composer), StackFrames.stringResource(composer, R.string.account_remove_info_screen_benefit_4))
                    // The same tokens local serves both the button content and the footer's tokens
                    // read.
                    val tokensLocal: l3_2 = ThemeKeys.localTokens
                    ButtonComponent.content(composer.k(tokensLocal) as ThemeTokens, composer, null, composer, 0)
                    // The footer text carries its own test tag, footerConfirmRemoveAccount, and
                    // its text style is the caption style resolved from ThemeTokens.typography.
                    val footerModifier = CmsStateFactory.withTestTag(composable, "footerConfirmRemoveAccount", composer)
                    val footerText = StackFrames.stringResource(composer, R.string.account_remove_info_screen_footer)
                    composer.k(tokensLocal) as ThemeTokens
                    BasicText(footerText, footerModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, null, ThemeTokens.typography(composer).resolve(composer).caption as TextStyle, composer, 0, 0, 32764)
                } else composer.R()
                Unit
            }

            else -> {
                // Any mode outside 0 to 28 arrives here, so p1 must then be a CartUiEvent. Apart
                // from that, this branch follows the same 17/16 test as mode 0 and shows only the
                // Illustration.
                p1 as CartUiEvent
                val composer = p2 as v_2
                val flags = p3 as Int
                val changed = flags and 17 != 16
                val forceFlag = flags and 1
                if (composer.O(forceFlag, changed)) Illustration(composer, 0)
                else composer.R()
                Unit
            }
        }
    }
}
