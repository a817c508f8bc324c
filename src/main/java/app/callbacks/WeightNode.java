/*
 * Writes weight and fill into a CheckoutEvents parent data object for the parent layout.
 */
package app.callbacks;

import node.ParentDataModifier;
import unit.Density;

public final class WeightNode extends ui.ModifierNode implements ParentDataModifier {
  public float weight;
  public boolean fill;

  @Override
  public final Object updateNode(Density density, Object object) {
    CheckoutEvents result;
    // A CheckoutEvents passed in is updated in place. Null or any other type gets a new one, so
    // the returned object is never null.
    if (object instanceof CheckoutEvents) {
      result = (CheckoutEvents) object;
    } else {
      result = null;
    }

    if (result == null) {
      result = new CheckoutEvents();
    }

    result.weight = this.weight;
    result.fill = this.fill;
    return result;
  }
}
