/*
 * Holds whether an app update is available and whether it must be forced.
 */
package pl.valvotra.mobile.ui.update

data class UpdateModel(val isAvailable:Boolean,val shouldForce:Boolean)
