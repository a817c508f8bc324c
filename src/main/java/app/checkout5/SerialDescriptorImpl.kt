/*
 * Builds an immutable descriptor from a `SerialDescriptorBuilder` by copying its element lists
 * into parallel arrays, a name set and a name-to-index map when the object is constructed. The
 * per-index getters read those arrays directly, and `getElementIndex` goes through the map.
 * Equality and hashing both use the serial name, the type parameters, the element count, and each
 * element descriptor's serial name and kind. The hash is computed lazily and then cached.
 */
package app.checkout5

import app.ui.text2.SectionBase
import serialinternal.ArrayHelpers
import serialinternal.CacheAware

/**
 * Descriptor built from a [SerialDescriptorBuilder]: element names, element descriptors, element annotations
 * and optionality, plus the descriptors of its type parameters.
 */
class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SectionBase,
    override val elementsCount: Int,
    typeParameters: List<@JvmSuppressWildcards SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor, CacheAware {
    override val annotations: List<Annotation> = builder.annotations

    // From SerialDescriptorBuilder
    private val elementNamesSet: Set<String> = builder.elementNames.toHashSet()
    /**
     * This array and the next three are parallel, so index i in each describes the same element.
     * An out-of-range index throws `ArrayIndexOutOfBoundsException` in the getters.
     */
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = ArrayHelpers.toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.elementOptional.toBooleanArray()

    /**
     * `toMap` keeps the last pair for a key, so with duplicate names ["a", "b", "a"] the name "a"
     * maps to 2.
     */
    private val name2Index: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()

    private val typeParameterDescriptors: Array<SerialDescriptor> = ArrayHelpers.toDescriptorArray(typeParameters)

    /**
     * The hash is computed only on the first `hashCode()` call, after all the arrays are set.
     * Later calls reuse the stored value.
     */
    private val _hashCode: Lazy<Int> = lazy { hashCodeImpl(typeParameterDescriptors) }

    /**
     * This class never reports an inline or nullable descriptor.
     */
    override val isInline: Boolean
        get() = false

    override val isNullable: Boolean
        get() = false

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }

    override fun getElementIndex(name: String): Int {
        // An unknown name gives -3 rather than an exception.
        return name2Index[name] ?: -3
    }

    override val elementNameSet: Set<String>
        get() = elementNamesSet

    override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    override fun isElementOptional(index: Int): Boolean {
        val isOptional = elementOptionality.get(index)
        return isOptional
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false
        // Type parameters are compared with their own `equals`, element by element and in order.
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are matched only by descriptor serial name and kind, so descriptors that differ
        // only in element names, annotations or optionality are equal.
        for (i in 0..<elementsCount) {
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName) return false
            if (elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    private fun hashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
        var result = serialName.hashCode()
        // Type parameters contribute through their serial names
        result = 31 * result + contentHashCodeImpl(typeParams)
        result = 31 * result + elementsCount.hashCode()
        for (index in 0..<elementsCount) {
            // These are the same per-element fields that `equals` checks, so equal descriptors
            // hash alike.
            result = 31 * result + getElementDescriptor(index).serialName.hashCode()
            result = 31 * result + getElementDescriptor(index).kind.hashCode()
        }

        return result
    }

    private fun contentHashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
        var result = 0
        var index = 0

        while (index < typeParams.size) {
            // Each type parameter adds only its serial name, mixed in order with the factor 31.
            result = 31 * result + typeParams[index].serialName.hashCode()
            ++index
        }

        return result
    }

    override fun toString(): String {
        // For example, serial name "Box" with elements a of serial name "A" and b of serial name
        // "B" prints "Box(a: A, b: B)".
        return (0 until elementsCount).joinToString(
            ", ", "$serialName(", ")"
        ) { index -> getElementName(index) + ": " + getElementDescriptor(index).serialName }
    }

    override fun hashCode(): Int {
        return _hashCode.value
    }
}
