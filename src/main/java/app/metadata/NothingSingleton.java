/*
 * Holds one shared NothingSingleton instance built on FlowUtils, with no members of its own.
 */
package app.metadata;

import flow.FlowUtils;

public final class NothingSingleton extends FlowUtils {
   public static final NothingSingleton INSTANCE_0 = new NothingSingleton();
}
