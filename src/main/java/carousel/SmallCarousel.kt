/*
 * Carousel model pairing its data, also exposed as content, with a state that is replaced by
 * copying.
 */
package carousel

import app.cms.layout.CarouselContent
import app.cms.layout.CarouselData

data class SmallCarousel(
    val data: CarouselData,
    override val carouselState: CarouselState,
) : CarouselModel {
    override val content: CarouselContent = data

    override fun withState(state: CarouselState): CarouselModel = copy(carouselState = state)

    /**
     * New carousels begin Unloaded.
     */
    constructor(data: CarouselData) : this(data, carouselState = Unloaded)
}
