/*
 * Lists the three weights that getFontResource maps to font resources.
 */
package pl.valvotra.mobile.utils.font

enum class FontType { BOLD, NORMAL, MEDIUM }
