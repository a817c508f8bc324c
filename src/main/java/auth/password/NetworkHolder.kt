/*
 * Holds a single Network instance in one read-only property.
 */
package auth.password

import gq.Network

internal class NetworkHolder(val network: Network)
