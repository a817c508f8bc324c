/*
 * Converts an annotation collection into a list through CollectionUtils.toList.
 */
package annotation.impl

import collections.CollectionUtils

object ValueArgumentMapper : (Annotations) -> Any? {
    override fun invoke(annotations: Annotations): Any? = CollectionUtils.toList(annotations)
}
