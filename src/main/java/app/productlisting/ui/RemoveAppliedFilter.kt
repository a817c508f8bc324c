/*
 * SearchAction carrying the UserAppliedFilter that should be removed from results.
 */
package app.productlisting.ui

import filters.UserAppliedFilter

internal data class RemoveAppliedFilter(val userAppliedFilter: UserAppliedFilter) : SearchAction()
