/*
 * Pairs each marketing consent kind with its code string, so a code can be mapped back to an
 * entry.
 */
package pl.valvotra.domain.model

enum class MFCMarketingConsentType(val code: String) {
    PHONE(code = "loyalty_club_terms_phone"),
    NEWSLETTER(code = "loyalty_club_terms_mail");

    companion object {
        /**
         * A null or empty code, or one with no case-insensitive match, returns null.
         */
        fun findByCode(code: String?): MFCMarketingConsentType? =
            if (code.isNullOrEmpty()) null
            else MFCMarketingConsentType.values().firstOrNull {
                it.code.equals(code, ignoreCase = true)
            }
    }
}
