/*
 * Interface extending v0_2 with one getName accessor returning a String.
 */
package model.api;

import ah0.v0_2;

public interface NamedElement extends v0_2 {
    String getName();
}
