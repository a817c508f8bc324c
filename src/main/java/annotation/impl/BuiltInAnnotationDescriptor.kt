/*
 * Annotation descriptor built from a qualified name and argument map, with no source element; its
 * type is the default type of the built-in class found for that name.
 */
package annotation.impl

import builtins.KotlinBuiltIns
import descriptors.SourceElement
import names.FqName
import types.KotlinType

// Represents loaded annotation
class BuiltInAnnotationDescriptor(
        private val builtIns: KotlinBuiltIns,
        override val fqName: FqName,
        override val allValueArguments: Map<*, *>
) : AnnotationDescriptor {
    /**
     * Looked up once, on first read.
     */
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.findClass(fqName).defaultType
    }
    override val source: SourceElement
        get() =  SourceElement.NO_SOURCE
}
