/*
 * Holds the Android Context, taken once at construction from the given AppContextWrapper.
 */
package app.inject

import android.content.Context
import contextholder.ContextHolder
import contextwrapper.AppContextWrapper

class AppContext(appContextWrapper: AppContextWrapper) : ContextHolder {
    public val context: Context = appContextWrapper.context
}
