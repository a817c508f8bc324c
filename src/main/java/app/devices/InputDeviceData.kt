/*
 * Holds an input device's name and vendor, with data-class equality and a labelled toString.
 */
package app.devices

data class InputDeviceData(val deviceName: String, val deviceVendor: String) {
    override fun toString(): String = "InputDeviceData(name=$deviceName, vendor=$deviceVendor)"
}
