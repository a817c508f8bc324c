package pl.valvotra.mobile.utils

import java.lang.reflect.Field

object ReflectionUtils {

    // Looks the field up in the class and then in each of its superclasses
    fun findField(clazz: Class<*>, fieldName: String): Field? {
        var currentClass: Class<*>? = clazz
        while (currentClass != null) {
            try {
                // Any lookup failure is taken to mean "not declared here", so the search moves up
                // a level. Returns null once Object's superclass has been passed.
                return currentClass.getDeclaredField(fieldName)
            } catch (ignored: Exception) {
                currentClass = currentClass.superclass
            }
        }
        return null
    }
}
