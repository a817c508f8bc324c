package app.ui.layout

/**
 * Slot ids of the split layout's three parts, as SplitLayoutMeasure subcomposes them.
 */
enum class SplitLayoutState {
    LeftComponent,
    RightComponent,
    MiddleComponent,
}
