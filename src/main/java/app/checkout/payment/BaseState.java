/*
 * Serializable root type for payment states that declares no members.
 */
package app.checkout.payment;

import java.io.Serializable;

public abstract class BaseState implements Serializable {
}
