/*
 * Pairs a codec name with its capabilities; toString prints them under a MediaCodecInfo label.
 */
package app.devices

data class CodecInfo(val codecName: String, val capabilities: ArrayList<Any?>) {
    override fun toString(): String = "MediaCodecInfo(name=$codecName, capabilities=$capabilities)"
}
