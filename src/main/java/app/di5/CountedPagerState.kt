/*
 * Pager state that answers l() by reading pageCountState.value on each call, so the page count
 * follows that value; PagerSaver saves with DefinitionLambda kind 0 and restores with SaverLambda
 * kind 20.
 */
package app.di5

import a2.b0_2

import androidx.compose.runtime.g1_2

import e0.d0_2

import e1.l_2

import savers.SaverLambda

/**
 * Pager state whose page count is read from [pageCountState].
 */
class CountedPagerState(
    currentPageOffsetFraction: Float,
    currentPage: Int,
    val pageCountState: g1_2<Int>
) :
    d0_2(currentPage, currentPageOffsetFraction) {
    override fun l(): Int {
        return pageCountState.value
    }

    companion object {
        @JvmField
        val PagerSaver: b0_2<CountedPagerState, *> =
            l_2.b(DefinitionLambda(0), SaverLambda(20))
    }
}
