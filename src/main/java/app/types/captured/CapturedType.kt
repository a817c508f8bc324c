/*
 * Models a captured type as an immutable SimpleType over a TypeProjection, with no type arguments
 * and a captured-type scope from ScopeFactory. Every change of nullability or attributes, and
 * every refinement, returns a new CapturedType that keeps the same constructor. The nullability
 * changes return this when the flag is unchanged. The one-argument constructor creates a new
 * CapturedTypeConstructor for the projection, with nullable set to false and empty attributes.
 */
package app.types.captured

import memberscope.MemberScope
import scopefactory.ScopeFactory
import scopefactory.ScopeKind
import typemarkers.CapturedTypeMarker
import quadalor.KotlinQuadaLor
import types.KotlinType
import types.SimpleType
import types.TypeAttributes
import types.TypeConstructor
import types.TypeProjection
import types.UnwrappedType

class CapturedType : SimpleType, CapturedTypeMarker {

    private val typeProjection: TypeProjection
    private val constructor: CapturedConstructor
    private val nullable: Boolean
    private val attributes: TypeAttributes

    constructor(
        typeProjection: TypeProjection,
        constructor: CapturedConstructor,
        nullable: Boolean,
        attributes: TypeAttributes
    ) : super() {
        this.typeProjection = typeProjection
        this.constructor = constructor
        this.nullable = nullable
        this.attributes = attributes
    }

    constructor(typeProjection: TypeProjection) : this(
        typeProjection,
        CapturedTypeConstructor(typeProjection),
        false,
        TypeAttributes.Empty
    )

    override fun getAttributes(): TypeAttributes = attributes

    override fun getConstructor(): TypeConstructor = constructor

    override fun getArguments(): List<TypeProjection> {
        return emptyList<TypeProjection>()
    }

    /**
     * Asks ScopeFactory for the captured-type kind, with throwException set to true, on every
     * call.
     */
    override fun getMemberScope(): MemberScope {
        return ScopeFactory.create(
            kind = ScopeKind.CAPTURED_TYPE_SCOPE,
            throwException = true
        )
    }

    override fun isMarkedNullable(): Boolean = nullable

    override fun makeNullable(nullable: Boolean): UnwrappedType {
        return if (nullable == this.nullable) this
        else CapturedType(typeProjection, constructor, nullable, attributes)
    }

    override fun refineType(kotlinQuadaLor: KotlinQuadaLor): UnwrappedType {
        val newProjection = typeProjection.refine(kotlinQuadaLor = kotlinQuadaLor)
        // Only the projection is refined. The shared constructor still holds the projection it was
        // built with.
        return CapturedType(newProjection, constructor, nullable, attributes)
    }

    /**
     * Example: a nullable captured type prints Captured(...) with a trailing ?, and the text
     * inside the parentheses is the projection's own toString.
     */
    override fun toString(): String = "Captured($typeProjection)${if (nullable) "?" else ""}"

    override fun withAttributes(newAttributes: TypeAttributes): SimpleType {
        return CapturedType(typeProjection, constructor, nullable, newAttributes)
    }

    override fun withNullability(nullable: Boolean): SimpleType {
        return if (nullable == this.nullable) this
        else CapturedType(typeProjection, constructor, nullable, attributes)
    }

    override fun refine(kotlinQuadaLor: KotlinQuadaLor): KotlinType {
        val newProjection = typeProjection.refine(kotlinQuadaLor = kotlinQuadaLor)
        return CapturedType(newProjection, constructor, nullable, attributes)
    }
}
