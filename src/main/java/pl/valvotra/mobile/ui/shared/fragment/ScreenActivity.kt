/*
 * Supplies the title and subtitle through functions; the subtitle may be null.
 */
package pl.valvotra.mobile.ui.shared.fragment

interface ScreenActivity {
    val titleProvider: () -> String
    val subtitleProvider: () -> String?
}
