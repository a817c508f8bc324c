/*
 * Immutable inputs for one onboarding screen: starting transition preset, loaded market, step
 * position and background.
 */
package app.screen.base

data class OnboardingScreenState(
    val initialTransitionState: TransitionState,
    val selectedMarket: AppConfiguration?,
    val step: Int?,
    val totalSteps: Int,
    val isBackButtonVisible: Boolean,
    val isMarketSelectionEnabled: Boolean,
    val background: OnboardingBackground,
) {
    /**
     * Derives flags from step with a fixed total of 4: step 4 shows the back button, a null step
     * disables market selection, and the market starts null.
     */
    constructor(
        initialTransitionState: TransitionState = OnboardingDefaults.hiddenState,
        step: Int?,
        background: OnboardingBackground,
    ) : this(
        initialTransitionState = initialTransitionState,
        selectedMarket = null,
        step = step,
        totalSteps = 4,
        isBackButtonVisible = step == 4,
        isMarketSelectionEnabled = step != null,
        background = background,
    )
}
