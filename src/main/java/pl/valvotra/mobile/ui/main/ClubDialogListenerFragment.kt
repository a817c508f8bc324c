/*
 * Declares a single callback for reacting to a club dialog's action.
 */
package pl.valvotra.mobile.ui.main

interface ClubDialogListenerFragment {

    fun onClubDialogAction()
}
