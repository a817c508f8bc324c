/*
 * Holds one shared UnitSingleton instance built on FlowUtils, with no members of its own.
 */
package app.metadata;

import flow.FlowUtils;

public final class UnitSingleton extends FlowUtils {
   public static final UnitSingleton INSTANCE_0 = new UnitSingleton();
}
