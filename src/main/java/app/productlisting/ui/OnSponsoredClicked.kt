/*
 * SearchAction carrying the SponsorshipDetails of a clicked sponsored item.
 */
package app.productlisting.ui

import sponsorship.SponsorshipDetails

internal data class OnSponsoredClicked(val sponsorshipDetails: SponsorshipDetails) : SearchAction()
