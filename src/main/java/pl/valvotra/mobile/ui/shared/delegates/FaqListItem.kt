package pl.valvotra.mobile.ui.shared.delegates

/**
 * One FAQ row: the question and the answer shown under it when the row is expanded.
 */
data class FaqListItem(val question: String, val answer: String)
