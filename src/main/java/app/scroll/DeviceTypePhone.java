/*
 * Static holder for a shared empty instance, a default animation spec from
 * AnimationSpecs.create(7, null) and a default ScrollSpec.
 */
package app.scroll;

import animation.AnimationSpec;
import animation.AnimationSpecs;

public final class DeviceTypePhone {
    public static final DeviceTypePhone empty = new DeviceTypePhone();
    public static final AnimationSpec defaultAnimation = AnimationSpecs.create(7, null);
    public static final ScrollSpec defaultScrollSpec = new ScrollSpec();
}
