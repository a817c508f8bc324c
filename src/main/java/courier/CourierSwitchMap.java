/*
 * Builds a table sized to DeliveryType's constant count, in which slot 2 holds 1 and every other
 * slot holds 0.
 */
package courier;

import delivery.DeliveryType;

/**
 * Maps {@link DeliveryType} ordinals to switch case indices.
 */
public abstract class CourierSwitchMap {
   public static final int[] $SwitchMap$delivery$DeliveryType;

   static {
      int[] map = new int[DeliveryType.values().length];
      // If COURIER is missing at runtime, the NoSuchFieldError is swallowed and the table stays
      // all zeros.
      try {
         DeliveryType courier = DeliveryType.COURIER;
         map[2] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$delivery$DeliveryType = map;
   }
}
