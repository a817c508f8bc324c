/*
 * Keeps an ordered factory list. insertFactory places each factory at a moving index, so inserted
 * factories stay ahead of appended ones in insertion order. The primary constructor uses the given
 * list itself rather than copying it.
 */
package proxy

import json.Factory
import json.FactoryDefaults
import json.Type
import json.TypeFactory

class FactoryRegistry(routes: ArrayList<Factory>) {

    val factories: ArrayList<Factory> = routes

    constructor() : this(ArrayList()) {
    }

    var index = 0

    fun addFactoryForType(c: Class<*>, m: Type) {
        val builtInFactories = FactoryDefaults.builtInFactories
        insertFactory(TypeFactory(c, m))
    }

    fun insertFactory(factory: Factory?) {
        if (factory == null) {
            throw IllegalArgumentException("factory == null")
        }
        // Example: on an empty list, insert A, add B, then insert C gives A, C, B.
        factories.add(index++, factory)
    }

    fun addFactory(factory: Factory?) {
        if (factory == null) {
            throw IllegalArgumentException("factory == null")
        }
        factories.add(factory)
    }

    /**
     * True when factories appended by addFactory lie past the inserted ones.
     */
    fun hasNext(): Boolean = index < factories.size

}
