/*
 * Type constructor for captured types: it has no declaration descriptor and no parameters, and it
 * is not denotable. It takes its single supertype and its built-ins from the wrapped projection's
 * type. supertypeCache is a mutable slot for other code, and nothing here reads or writes it.
 */
package app.types.captured

import builtins.KotlinBuiltIns
import descriptors.DeclarationDescriptor
import descriptors.TypeParameterDescriptor
import quadalor.SupertypeCache
import types.KotlinType
import types.TypeProjection
import types.Variance

class CapturedTypeConstructor : CapturedConstructor {

    private val projection: TypeProjection

    var supertypeCache: SupertypeCache? = null

    constructor(projection: TypeProjection) {
        this.projection = projection
        // the projection kind is read here but not enforced
        var projectionIsConsistent = projection.projectionKind == Variance.INVARIANT
    }

    override fun getDeclarationDescriptor(): DeclarationDescriptor? = null

    override fun getParameters(): List<TypeParameterDescriptor> = emptyList<TypeParameterDescriptor>()

    override fun getProjection(): TypeProjection {
        return projection
    }

    override fun getSupertypes(): Collection<KotlinType> {
        // Example: an OUT projection of Number yields [Number], while an IN or INVARIANT
        // projection yields [Any?] from the built-ins.
        var internalType = if (projection.projectionKind === Variance.OUT_VARIANCE) projection.type
        else getBuiltIns().nullableAnyType

        // Throws IllegalStateException if the chosen type is null.
        checkNotNull(internalType)

        return listOf(internalType)
    }

    override fun isDenotable(): Boolean = false

    override fun getBuiltIns(): KotlinBuiltIns {
        return projection.type.constructor.builtIns
    }

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}
