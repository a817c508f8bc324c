/*
 * Wraps one InstorePointViewEntity as a point-selected event value.
 */
package app.checkout.instorepoints

import instore.InstorePointViewEntity

data class OnPointSelected(val point: InstorePointViewEntity) {
}
