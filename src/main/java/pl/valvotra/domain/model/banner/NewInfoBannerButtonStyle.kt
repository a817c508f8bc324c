/*
 * Lists the three banner button styles, each paired with its string code.
 */
package pl.valvotra.domain.model.banner

enum class NewInfoBannerButtonStyle(val code: String) {
    FILLED_GOLD("filledGold"),
    FILLED_BLACK("filledBlack"),
    BORDERED_BLACK("borderedBlack")
}
