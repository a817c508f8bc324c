/*
 * Acts as a single callback on a GiftCardEditViewModel, with actionType choosing one of three
 * actions. Action 0 builds a text layout result from the view model's cached paragraph state and
 * appends it to the input list. Action 1 records new substitution text and either refreshes the
 * substitution's BannerState cache or creates one. Any other value sets whether the substitution
 * is shown. Action 1 and the toggle both end by calling g2.g_2.m, l and k on the view model in
 * that order; the toggle returns false and skips those calls when no substitution exists.
 */
package app.ui.text2

/**
 * actionType is fixed at construction; every value other than 0 and 1 falls through to the toggle,
 * which requires a Boolean input.
 */
class TextStateUpdater(
    @JvmField val viewModel: GiftCardEditViewModel,
    @JvmField val actionType: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (actionType) {
            0 -> {
                // An input that is not a List throws ClassCastException here.
                val list = input as MutableList<Any?>
                val vm = viewModel
                val paragraphParams = vm.layoutCache()
                val style = vm.style
                val overrideColor = vm.overrideColor
                // When overrideColor is null, o1.r_2.g is merged into the style in its place.
                val textStyle = r2.v0_2.e(style, overrideColor?.a() ?: o1.r_2.g, 0L, 0L, 0, 0L, 16777214)
                // A layout result is only built when the cache holds a paragraph and its intrinsics.
                val layoutResult = paragraphParams.layoutDirection?.let { layoutDirection ->
                    val density = paragraphParams.density ?: return@let null
                    // layoutDirection and density must also be present; if any of the four values
                    // is missing, layoutResult is null, nothing is added and the call returns
                    // false.
                    val annotatedText = r2.g_2(paragraphParams.text)
                    if (paragraphParams.paragraph == null || paragraphParams.intrinsics == null) return@let null
                    // Clearing the 0x1fffffffc bits keeps bits 0, 1 and 33 and above: 0x200000007
                    // becomes 0x200000003.
                    val constraints = paragraphParams.prevConstraints and 0x1fffffffcL.inv()
                    // The same annotated text, style and constraints feed both q0_2 and the x_2
                    // built from e5.a_2, and layoutSize is passed through unchanged.
                    r2.r0_2(
                        r2.q0_2(
                            annotatedText,
                            textStyle,
                            wf0.e0_2.a,
                            paragraphParams.maxLines,
                            paragraphParams.softWrap,
                            paragraphParams.overflow,
                            density,
                            layoutDirection,
                            paragraphParams.fontFamilyResolver,
                            constraints
                        ),
                        r2.x_2(
                            e5.a_2(
                                annotatedText,
                                textStyle,
                                wf0.e0_2.a,
                                density,
                                paragraphParams.fontFamilyResolver
                            ),
                            constraints,
                            paragraphParams.maxLines,
                            paragraphParams.overflow
                        ),
                        paragraphParams.layoutSize
                    )
                }
                layoutResult?.let { list.add(it) }
                // The Boolean is true exactly when a result was appended.
                return layoutResult != null
            }
            1 -> {
                // The input must be an r2.g_2, and only its b string is used.
                val text = (input as r2.g_2).b
                val vm = viewModel
                val substitution = vm.textSubstitution
                if (substitution != null) {
                    // If the text equals the current substitution text, nothing is updated, but
                    // the three g2.g_2 calls still run and the call returns true.
                    if (text != substitution.substitutionText) {
                        substitution.substitutionText = text
                        substitution.layoutCache?.let { existing ->
                            val style = vm.style
                            val fontFamilyResolver = vm.fontFamilyResolver
                            val overflow = vm.overflow
                            val softWrap = vm.softWrap
                            val maxLines = vm.maxLines
                            val minLines = vm.minLines
                            // Every style field is copied from the view model, not only the text,
                            // so an existing cache picks up any settings that changed meanwhile.
                            existing.text = text
                            existing.style = style
                            existing.fontFamilyResolver = fontFamilyResolver
                            existing.overflow = overflow
                            existing.softWrap = softWrap
                            existing.maxLines = maxLines
                            existing.minLines = minLines
                            // stateBits is shifted left by two and 2 is ORed in: 1 becomes 6.
                            existing.stateBits = (existing.stateBits shl 2) or 2L
                            existing.markDirty()
                        }
                    }
                } else {
                    // On first use, originalText is taken from vm.text and the new text becomes
                    // the substitution text.
                    val sub = TextSubstitution(vm.text, text)
                    val state = BannerState(
                        text,
                        vm.style,
                        vm.fontFamilyResolver,
                        vm.overflow,
                        vm.softWrap,
                        vm.maxLines,
                        vm.minLines
                    )
                    // The new BannerState takes its density from vm.layoutCache() before it is
                    // attached.
                    state.updateDensity(vm.layoutCache().density)
                    sub.layoutCache = state
                    vm.textSubstitution = sub
                }
                g2.g_2.m(vm)
                g2.g_2.l(vm)
                g2.g_2.k(vm)
                return true
            }
            else -> {
                val enabled = input as Boolean
                val vm = viewModel
                // With no substitution, nothing changes and false is returned without the g2.g_2
                // calls.
                val substitution = vm.textSubstitution ?: return false
                substitution.isShowingSubstitution = enabled
                g2.g_2.m(vm)
                g2.g_2.l(vm)
                g2.g_2.k(vm)
                return true
            }
        }
    }
}
