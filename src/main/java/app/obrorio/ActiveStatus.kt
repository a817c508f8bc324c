/*
 * Wraps a status text as a b_2, printed as Active(text=...).
 */
package app.obrorio

import com.facebook.imagepipeline.nativecode.b_2

data class ActiveStatus(val text: String) : b_2() {

    override fun toString(): String = "Active(text=$text)"
}
