/*
 * Supplies itself as parent data and carries an alignment and an enabled flag for the parent
 * layout.
 */
package app.callbacks;

import node.ParentDataModifier;
import ui.ChildAlignment;
import unit.Density;

public final class ParentDataNode extends ui.ModifierNode implements ParentDataModifier {
  public ChildAlignment alignment;
  public boolean enabled;

  @Override
  public final Object updateNode(Density density, Object object) {
    return this;
  }
}
