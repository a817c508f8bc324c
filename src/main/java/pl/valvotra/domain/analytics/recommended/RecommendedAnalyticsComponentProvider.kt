/*
 * Exposes a RecommendedAnalyticsComponent to whatever holds this provider.
 */
package pl.valvotra.domain.analytics.recommended

interface RecommendedAnalyticsComponentProvider {
    val component: RecommendedAnalyticsComponent
}
