/*
 * Converts read-only collection classes to their mutable forms and resolves built-in classes by
 * fully qualified name, using lookup tables in d_2.
 */
package platform.mapping

import ah0.f_2
import ci0.g_2
import xg0.h
import platform.mapping.d_2
import zh0.c_2

/**
 * Looks up built-in classes through the collection mapping tables.
 */
public object PlatformClassMapper {
    /**
     * Throws IllegalArgumentException when the class id has no entry in d_2.k.
     */
    public fun toMutableClass(readOnly: f_2): f_2 {
        val classId = g_2.g(readOnly)
        val packageName = d_2.a
        val mutableFqName =
            d_2.k[classId] ?: throw IllegalArgumentException(
                "Given class $readOnly is not a read-only collection",
            )
        return gi0.f_2.e(readOnly).i(mutableFqName)
    }

    public fun getBuiltInClass(
        fqName: c_2,
        builtIns: h,
    ): f_2? {
        val packageName = d_2.a
        // A name missing from the table gives null rather than an exception.
        val classId = d_2.h_2[fqName.i()]
        return if (classId != null) builtIns.i(classId.a()) else null
    }
}
