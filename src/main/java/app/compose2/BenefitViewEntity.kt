/*
 * Holds a benefit title. Equality and hash code depend on the title alone, and the text form
 * always prints deeplink as null.
 */
package app.compose2

import com.valvotra.thesign.resources.Label

public class BenefitViewEntity(public val title: Label) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitViewEntity) return false
        return title == other.title
    }

    override fun hashCode(): Int = title.hashCode() * 31

    override fun toString(): String = "BenefitViewEntity(title=$title, deeplink=null)"
}
