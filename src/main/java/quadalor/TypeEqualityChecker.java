/*
 * Single-method contract deciding whether two ConstructorInfo values count as equal.
 */
package quadalor;

import types.ConstructorInfo;

public interface TypeEqualityChecker {
    boolean areEqual(ConstructorInfo formula, ConstructorInfo target);
}
