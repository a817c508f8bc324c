/*
 * Lists the keys toFirebaseMap fills from its own fields, and link parameters with these keys are
 * skipped.
 */
package pl.valvotra.domain.analytics.data

internal val reservedParameterKeys = listOf(
    "launcher_app_id",
    "launcher_referrer",
    "link",
    "link_parameters_parsed_by"
)
