package com.valvotra.api.model

/**
 * A link to a picture or a video; in JSON its "type" (IMAGE, VIDEO) tells which (APIMediaLinkJsonAdapter).
 */
sealed class APIMediaLink {
    data class Image(val value: APIMediaImageLink) : APIMediaLink()
    data class Video(val value: APIMediaVideoLink) : APIMediaLink()
}
