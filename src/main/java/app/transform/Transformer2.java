/*
 * Declares one operation that maps a value and a PropertyHandle to a result.
 */
package app.transform;

import reflection.PropertyHandle;

public interface Transformer2 {
   Object apply(Object value, PropertyHandle property);
}
