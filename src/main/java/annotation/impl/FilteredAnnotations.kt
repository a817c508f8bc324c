/*
 * Shows only the delegate's annotations whose qualified name passes the filter: single-name
 * lookups check the filter first and skip the delegate when it rejects, while iteration and
 * isEmpty scan the delegate.
 */
package annotation.impl

import names.FqName
import types.FqNameFilter

class FilteredAnnotations(
        private val delegate: Annotations,
        private val fqNameFilter: FqNameFilter
) : Annotations {

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return if (fqNameFilter.invoke(fqName)) delegate.findAnnotation(fqName) else null
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return fqNameFilter.invoke(fqName) && delegate.hasAnnotation(fqName)
    }

    // True when no annotation of the delegate passes the filter.
    override fun isEmpty(): Boolean {
        // An annotation with a null name counts as rejected.
        return !delegate.any { fqNameFilter.invoke(it.fqName ?: return@any false) }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return delegate
                .filter { (it.fqName?.let { fqNameFilter.invoke(it) } ?: false) }
                .iterator()
    }
}
