/*
 * Holds a counter banner's texts, image, optional colors, filter and link, and counter start and
 * end times; only counterEnd can change after construction.
 */
package pl.valvotra.domain.model.content.alarmbanner

import pl.valvotra.domain.model.filter.FilterModelApi

data class BannerWithAlarmModel(
    val filterModel: FilterModelApi?,
    val image: String,
    val title: String,
    val counterTextTop: String,
    val content: String,
    val counterText: String,
    val bottomButtomText: String,
    val textColor: String?,
    val counterTextColor: String?,
    val counterStart: Long?,
    var counterEnd: Long?,
    val link: String?
)
