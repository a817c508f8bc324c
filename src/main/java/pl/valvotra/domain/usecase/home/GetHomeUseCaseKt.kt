package pl.valvotra.domain.usecase.home

import pl.valvotra.domain.model.home.HomeModel

/**
 * Thin wrapper so the zip combiner can pass a plain function; all field mapping lives in
 * toHomeModel.
 */
fun mapHomeModelResponse(homeModelResponse: HomeModelResponse): HomeModel =
    homeModelResponse.toHomeModel()

fun HomeModelResponse.toHomeModel(): HomeModel {
    val homeModelResponsePart1 = this.homeModelResponsePart1
    val homeModelResponsePart2 = this.homeModelResponsePart2
    val homeModelResponsePart3 = this.homeModelResponsePart3

    // Part 2's thirdAlarmBanner (BANNER_8) fills thirdAlarmBanner, while part 3's thirdAlarmBanner
    // (BANNER_9) goes to anotherFourthAlarmBanner and part 3's fourthAlarmBanner (BANNER_10) to
    // fourthAlarmBanner.
    return HomeModel(
        firstBanner = homeModelResponsePart1.firstBanner,
        secondBanner = homeModelResponsePart1.secondBanner,
        discountBanner = homeModelResponsePart1.discountBanner,
        thirdBanner = homeModelResponsePart1.thirdBanner,
        fourthBanner = homeModelResponsePart1.fourthBanner,
        popularCategories = homeModelResponsePart1.popularCategories,
        fifthBanner = homeModelResponsePart1.fifthBanner,
        firstAlarmBanner = homeModelResponsePart2.firstAlarmBanner,
        brands = homeModelResponsePart2.brands,
        newBrands = homeModelResponsePart2.newBrands,
        valvotraBrands = homeModelResponsePart2.valvotraBrands,
        secondAlarmBanner = homeModelResponsePart2.secondAlarmBanner,
        thirdAlarmBanner = homeModelResponsePart2.thirdAlarmBanner,
        mfcBanner = homeModelResponsePart2.mfcBanner,
        benefits = homeModelResponsePart2.benefits,
        crossBanner = homeModelResponsePart2.crossBanner,
        fourthAlarmBanner = homeModelResponsePart3.fourthAlarmBanner,
        anotherFourthAlarmBanner = homeModelResponsePart3.thirdAlarmBanner
    )
}
