/*
 * Wraps a RecommendationService and exposes it through a public property for loaders.
 */
package pipeline

import recommendation.RecommendationService

class RecommendationUseCase(
    val recommendationService: RecommendationService
)
