/*
 * Wraps a MenuInflater so each inflation first runs the base inflater, then lets a MenuExtension
 * built for the activity adjust the inflated menu.
 */
package context.wrap

import android.view.Menu
import android.view.MenuInflater

import menu.MenuExtension

import pl.valvotra.modivoapp.MainActivity

class MenuInflaterWrapper(context: MainActivity, private val baseInflater: MenuInflater) :
    MenuInflater(context) {

    private val menuExtension = MenuExtension(context, 11)

    override fun inflate(menuResource: Int, menu: Menu) {
        baseInflater.inflate(menuResource, menu)
        menuExtension.onMenuInflated(menuResource, menu)
    }
}
