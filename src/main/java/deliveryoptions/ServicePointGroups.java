/*
 * Shared lists of delivery method types: one holds INSTORE alone, the other holds INSTORE and
 * PARCELSHOP in that order.
 */
package deliveryoptions;

import java.util.List;

public abstract class ServicePointGroups {
    public static final List instoreTypes = collections.ListOfOne.of(DeliveryMethodType.INSTORE);
    public static final List parcelShopTypes = collections.ListFactory.of(DeliveryMethodType.INSTORE, DeliveryMethodType.PARCELSHOP);
}
