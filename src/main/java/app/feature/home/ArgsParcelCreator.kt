/*
 * Rebuilds navigation argument objects and a few SDK objects from a Parcel, with the constructor's
 * type code picking which class is read. createFromParcel reads fields in a fixed order for each
 * code. Most codes read a fixed sequence of primitives, strings, serializables or parcelables,
 * while codes 4 and 12 hand the whole parcel to the class's own constructor. newArray returns a
 * null-filled array of the matching class for the same code. One instance handles exactly one
 * code, so each class needs its own creator built with its code.
 */
package app.feature.home

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavBackStackEntryState
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.android.navigation.args.ScreenArgs
import com.valvotra.modivoapp.component.appnavigator.HomeArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingAppearanceStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingCategoryStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepScope
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import com.valvotra.modivoapp.component.appnavigator.SplashOnboardingArgs
import com.valvotra.modivoapp.feature.notifications.EnableNotificationsArgs
import com.valvotra.modivoapp.feature.onboarding.loginStep.OnboardingLoginStepArgs
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuArgs
import java.io.Serializable
import loginstep.LoginStepMode
import notificationtype.PopupSource
import deeplink.destinations.Destination
import onboardingmodel.OnboardingPreferences
import productmodel.ProductId

// One creator shared by several parcelable types; type selects which one is read.
class ArgsParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                // The int is read only to move past it and its value is ignored; SearchMenuArgs is
                // returned as the single object instance.
                parcel.readInt()
                SearchMenuArgs
            }

            1 -> NavigationResult(
                parcel.readParcelable(NavigationResult::class.java.classLoader),
                parcel.readInt()
            )

            2 -> {
                // The layout is a count followed by that many key and value pairs, for example a
                // count of 2 reads string, parcelable, string, parcelable. The LinkedHashMap keeps
                // the order they were read in, and a repeated key keeps only its last value. A
                // negative count makes the LinkedHashMap constructor throw.
                val size = parcel.readInt()
                val map = LinkedHashMap<String?, Parcelable?>(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readParcelable(ScreenArgs::class.java.classLoader)
                }
                ScreenArgs(map)
            }

            // Throws if the string is null or is not the name of a PopupSource constant.
            3 -> EnableNotificationsArgs(PopupSource.valueOf(parcel.readString()!!))

            4 -> NavBackStackEntryState(parcel)

            5 -> {
                parcel.readInt()
                HomeArgs
            }

            // Both values are read with readSerializable in this order, and each cast throws if
            // the value is null or of another class.
            6 -> OnboardingAppearanceStepArgs(
                parcel.readSerializable() as OnboardingPreferences,
                parcel.readSerializable() as Destination
            )

            7 -> OnboardingCategoryStepArgs(
                parcel.readSerializable() as OnboardingPreferences,
                parcel.readSerializable() as Destination
            )

            // Here the Destination comes first and is followed by a parcelable scope, which is the
            // reverse of the other onboarding codes.
            8 -> OnboardingConsentStepArgs(
                parcel.readSerializable() as Destination,
                parcel.readParcelable<Parcelable>(OnboardingConsentStepArgs::class.java.classLoader)
                        as OnboardingConsentStepScope
            )

            9 -> {
                val productId = parcel.readSerializable() as ProductId
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()
                // Each optional list begins with a marker int, where 0 means null and nothing more
                // is read. Otherwise a count follows, then that many serializables, for example
                // marker 1 and count 2 read two serializables. The same layout repeats for all
                // four lists.
                val firstList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Serializable?>(count)
                    repeat(count) { list.add(parcel.readSerializable()) }
                    list
                }
                val secondList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Serializable?>(count)
                    repeat(count) { list.add(parcel.readSerializable()) }
                    list
                }
                val thirdList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Serializable?>(count)
                    repeat(count) { list.add(parcel.readSerializable()) }
                    list
                }
                val fourthList = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Serializable?>(count)
                    repeat(count) { list.add(parcel.readSerializable()) }
                    list
                }
                val sixthText = parcel.readString()
                // A nullable Boolean takes two ints: a nonzero marker followed by the value, where
                // any nonzero value means true. A zero marker gives null, and the second int is
                // not read.
                val flag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                ProductPageArgs(
                    productId, firstText, secondText, thirdText, fourthText, fifthText,
                    firstList, secondList, thirdList, fourthList, sixthText, flag
                )
            }

            10 -> SplashOnboardingArgs(parcel.readSerializable() as Destination)

            11 -> OnboardingLoginStepArgs(
                LoginStepMode.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Destination
            )

            // Code 12 delegates to AccessToken's own Parcel constructor, just as code 4 does for
            // NavBackStackEntryState.
            12 -> AccessToken(parcel)

            else -> FacebookRequestError(
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                null, null, false
            )
        }
    }

    /**
     * Kotlin arrays are invariant, so each typed array is cast to Array<Any?>. At runtime the
     * array keeps its specific element class, so storing another type in it would throw
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<SearchMenuArgs>(size)
            1 -> arrayOfNulls<NavigationResult>(size)
            2 -> arrayOfNulls<ScreenArgs>(size)
            3 -> arrayOfNulls<EnableNotificationsArgs>(size)
            4 -> arrayOfNulls<NavBackStackEntryState>(size)
            5 -> arrayOfNulls<HomeArgs>(size)
            6 -> arrayOfNulls<OnboardingAppearanceStepArgs>(size)
            7 -> arrayOfNulls<OnboardingCategoryStepArgs>(size)
            8 -> arrayOfNulls<OnboardingConsentStepArgs>(size)
            9 -> arrayOfNulls<ProductPageArgs>(size)
            10 -> arrayOfNulls<SplashOnboardingArgs>(size)
            11 -> arrayOfNulls<OnboardingLoginStepArgs>(size)
            12 -> arrayOfNulls<AccessToken>(size)
            else -> arrayOfNulls<FacebookRequestError>(size)
        } as Array<Any?>
    }
}
