/*
 * Wraps another TypeSubstitution and forwards annotation filtering, emptiness, contravariant
 * approximation and top-level preparation to it unchanged. A replacement found by the inner
 * substitution is passed through CmsStateFactory.substituteTypeProjection before it is returned. A
 * missing replacement stays null.
 */
package app.types.captured

import annotation.impl.Annotations
import app.compose.util.CmsStateFactory
import descriptors.TypeParameterDescriptor
import types.KotlinType
import types.TypeProjection
import types.TypeSubstitution
import types.Variance

class CapturedSubstitution(val substitution: TypeSubstitution) : TypeSubstitution() {

    override fun filterAnnotations(annotations: Annotations): Annotations {
        return substitution.filterAnnotations(annotations)
    }

    override fun getReplacement(key: KotlinType): TypeProjection? {
        var replacement = substitution.getReplacement(key)
        if (replacement != null) {
            // as? yields null when the key's declaration is not a TypeParameterDescriptor, so the
            // projection is still passed on, with a null descriptor.
            var typeParamDescriptor = key.constructor.declarationDescriptor as? TypeParameterDescriptor
            replacement = CmsStateFactory.substituteTypeProjection(
                projection = replacement,
                descriptor = typeParamDescriptor,
            )
        }
        return replacement
    }

    /**
     * Reports true regardless of the wrapped substitution.
     */
    override fun approximatesCapturedTypes(): Boolean = true

    override fun isEmpty(): Boolean = substitution.isEmpty()

    override fun approximatesContravariant(): Boolean = substitution.approximatesContravariant()

    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType {
        return substitution.prepareTopLevelType(topLevelType, position)
    }
}
