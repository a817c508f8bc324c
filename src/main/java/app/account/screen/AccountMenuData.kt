/*
 * Decides which account menu items a user sees from their membership and gold flags, and builds a
 * semantics writer that turns the same two flags plus a provided position into one semantics
 * entry.
 */
package app.account.screen

import accountmenu.GoldOnlyContent
import accountmenu.ListItem
import androidx.compose.ui.semantics.SemanticsConfiguration
import club.JalreNoTier
import i0.o0_2
import t0.j0_2
import t0.k0_2
import t0.l0_2
import t0.l_2

/**
 * Used as a plain predicate over menu items; the gold flag and the club tier are separate inputs,
 * so they can disagree.
 */
class AccountMenuData(
    val hasMembership: Boolean,
    val isGoldMember: Boolean,
    private val jalreNoTier: JalreNoTier,
) : (ListItem) -> Boolean {
    /**
     * For a member who is gold, "itemJalreNoForMember" passes and "itemJalreNo" fails; any other
     * GoldOnlyContent item also needs the tier to be GOLD, and every other content type always
     * passes.
     */
    override fun invoke(section: ListItem): Boolean =
        when (section.id) {
            "itemJalreNoForMember" -> hasMembership && isGoldMember
            "itemJalreNo" -> hasMembership.not() || isGoldMember.not()
            else -> section.content != GoldOnlyContent || (hasMembership && jalreNoTier == JalreNoTier.GOLD)
        }
}

/**
 * The position is read again on every call of the returned lambda, not once when it is built.
 */
fun handleSemantics(
    positionProvider: l_2,
    hasMembership: Boolean,
    isGoldMember: Boolean,
) = { configuration: SemanticsConfiguration ->
    val position = positionProvider.a()

    // The last argument is false when the position is the packed "unspecified" offset.
    configuration[l0_2.c] = k0_2(
        if (hasMembership) o0_2.SelectionStart else o0_2.SelectionEnd,
        position,
        if (isGoldMember) j0_2.Left else j0_2.Right,
        (0x7fffffff7fffffffL and position) != 9205357640488583168L
    )
}
