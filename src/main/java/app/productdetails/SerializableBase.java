/*
 * Abstract Serializable base with no members, for subclasses to extend.
 */
package app.productdetails;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
