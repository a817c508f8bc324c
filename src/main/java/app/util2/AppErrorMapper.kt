/*
 * Gathers unrelated helpers behind one object whose members are callable as statics: a Set-Cookie
 * parser that splits header values into a name, a value and attributes and turns expiry text into
 * epoch milliseconds through the token scanner and date parser; mappers from API and storage
 * models to domain models; builders for crash, ANR and analysis report records; executor helpers;
 * Compose UI pieces; and two supertype walks over a type-checker state. Most methods are
 * self-contained conversions. The exceptions are the testMode flag read by isProductionMode, and
 * the walks, which reuse the deque g and set h held in the passed state between calls to b() and
 * a(). Errors turn either into a view entity or into a snackbar state chosen by error subtype.
 */
package app.util2

import addresses.UserAddressMapper
import agreements.AgreementMapper
import ah0.i0_2
import android.content.pm.PackageManager
import android.net.Uri
import android.util.SparseArray
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.WindowManager
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.PopupWindow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.p1_2
import appcontext.AppContextWrapper
import appliedfilters.AppliedPriceFilter
import banner.CategoryBanner
import cards.CategoryItemCard
import categories.CategoryItem
import categories.CategorySection
import categories.MainCategorySwitcher
import categories.MainCategorySwitcherItem
import category.MainCategoryIdMapper
import checkout.AddressEntry
import deliveryoptions.AddressType
import checkout.CheckoutChecksum
import deliveryoptions.CheckoutResponse
import checkout.PaymentStatus
import checkout.PaymentStatusModel
import club.JalreNoData
import club.JalreNoTier
import com.selviren.mobile.sdk.activity.KlarnaAuthenticationRedirectReceiverActivity
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.valvotra.api.model.APICheckoutAddressType
import com.valvotra.api.model.APICheckoutChecksum
import com.valvotra.api.model.APICheckoutResponse
import com.valvotra.api.model.APICmsMainCategorySwitcherList
import com.valvotra.api.model.APIJalreNoType
import com.valvotra.api.model.APIPaymentStatusResponse
import com.valvotra.api.model.APIProductAvailabilityStatus
import com.valvotra.api.model.APIProductAvailabilityV2
import com.valvotra.api.model.APISsoToken
import com.valvotra.api.model.APIStoresV2
import com.valvotra.api.model.APIUser
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntityMapper
import com.valvotra.modivoapp.lib.klarna.model.KlarnaAddress
import com.valvotra.modivoapp.lib.storage.model.user.DbPhoneNumber
import com.valvotra.modivoapp.lib.storage.model.user.DbUserAddressData
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import common.HorizontalSpacer
import common.ImageMapper
import common.VerticalSpacer
import delivery.DeliveryMethodMapper
import errors.ApiError
import failures.ErrorResult
import errors.NoConnectionError
import errors.ServerBlockedError
import errors.ServerOverloadError
import errors.SessionExpiredError
import errors.TimeoutError
import errors.UnexpectedError
import filters.PriceFilterValue
import filters.RangeFilter
import icons.LocalIconStyles
import icons.StyledIcon
import ids.ProductIdMapper
import inputs.InputFieldStyle
import app.inputform.InputFormType
import inputs.RangeInputValue
import io.sentry.i1_2
import io.sentry.o6
import io.sentry.r5_2
import labels.LabelFactory
import lists.VerticalItemsList
import app.checkout5.CheckoutUtils
import mapping.PriceFormatter
import market.MarketCode
import app.snackbar.Notification
import app.snackbar.NotificationType
import numbers.BigDecimals
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import org.json.JSONArray
import pl.valvotra.modivoapp.R
import product.ProductSkuInput
import productcard.LocalProductCardColors
import productcard.ProductCard
import productcard.ProductCardData
import productcard.ProductCardLabels
import productcard.ProductCardState
import qi0.f1_2
import radii.Radii
import rangeinputs.PriceRangeInput
import ratingstyles.LocalRatingStyles
import shared.CategorySharedViewModel
import snackbar.SnackbarAction
import snackbar.SnackbarState
import snackbar.SnackbarStates
import stores.StoreAvailability
import stores.StoreId
import stores.StoreProduct
import text.AppText
import themeaccess.currentTheme
import themelocals.LocalLegacyTheme
import themelocals.LocalTheme
import typography.legacyTypography
import typography.typography
import user.Email
import user.FirstName
import user.HomeAddress
import user.LastName
import user.PhoneNumber
import user.PickupPointAddress
import user.PlaceDetails
import user.SocialToken
import user.User
import user.UserAddress
import user.UserId
import validation.InvalidFieldsMapper
import widgets.ProgressIndicator
import widgets.RatingStars
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher

/**
 * A Kotlin object, so there is one instance per process, and testMode is the only mutable field
 * shared by its callers.
 */
object AppErrorMapper

{

    /** enables the test mode on a demand */

    @JvmField
    var testMode = false



    // Scans input from 0 to endOffset for runs of date characters, fills time, day, month and year
    // from the first token that matches each field's pattern, then turns them into milliseconds
    // with a calendar built from kl0.b_2.e. It throws IllegalArgumentException through require or
    // the non-lenient calendar when a field is missing or out of range; parseAllCookies catches
    // this and ignores the expires attribute.
    @JvmStatic
    public fun parseDate(

            endOffset: Int, input: String): Long {

        // One matcher serves every token. region() and usePattern() retarget it for each token and
        // pattern, so no new matcher is built per token.
        val cookieDateTokenMatcher : Matcher

                = jl0.r_2.m.matcher(input)

        // -1 marks a field not yet found. Each when-branch fires only while its field is still -1,
        // so the first token that matches a field wins and later matches are ignored.
        var second = -1

        var minute = -1

        var hour = -1

        var dayOfMonth = -1

        var month = -1

        var year = -1



        // Skips leading delimiters. With invert false, scanToken returns the first date character
        // at or after index 0, or endOffset if there is none, in which case the loop never runs.
        var tokenStart = scanToken(input, 0, endOffset, false)

        while (tokenStart < endOffset) {

            // With invert true, the scan returns the first delimiter after tokenStart, so
            // tokenStart until tokenEnd is one run of date characters; for "Wed, 21 Oct" the
            // tokens are "Wed", "21" and "Oct", because comma and space are delimiters.
            val tokenEnd = scanToken(input, tokenStart + 1, endOffset, true)

            // Limits matches() to the current token, so a pattern must cover the whole token and
            // not just part of it.
            cookieDateTokenMatcher.region(tokenStart, tokenEnd)

            // Branch order decides which field a token fills: time first, then day of month, then
            // month, then year. A two-digit token such as "21" can only become the year once
            // dayOfMonth is already set.
            when {

                hour == -1 && cookieDateTokenMatcher.usePattern(jl0.r_2.m).matches() -> {

                    // <time>, "HH:MM:SS".

                    hour = cookieDateTokenMatcher.group(1).toInt()

                    minute = cookieDateTokenMatcher.group(2).toInt()

                    second = cookieDateTokenMatcher.group(3).toInt()

                }

                dayOfMonth == -1 && cookieDateTokenMatcher.usePattern(jl0.r_2.l).matches() -> {

                    // <day-of-month>, "DD".

                    dayOfMonth = cookieDateTokenMatcher.group(1).toInt()

                }

                month == -1 && cookieDateTokenMatcher.usePattern(jl0.r_2.k).matches() -> {

                    // <month>, "JAN".

                    val monthString = cookieDateTokenMatcher.group(1).lowercase(Locale.US)

                    // The month number comes from where the lowercased token appears inside the
                    // source text of the same month pattern, with the index divided by 4.
                    val monthAbbreviation = jl0.r_2.k.pattern()

                    month = monthAbbreviation.indexOf(monthString) / 4

                }

                year == -1 && cookieDateTokenMatcher.usePattern(jl0.r_2.j).matches() -> {

                    // <year>, "YY".

                    year = cookieDateTokenMatcher.group(1).toInt()

                }

            }



            // tokenEnd is either a delimiter or endOffset, so resuming the scan at tokenEnd + 1
            // skips no date character.
            tokenStart = scanToken(input, tokenEnd + 1, endOffset, false)

        }



        // Worked case for the first range: a parsed 94 becomes 1994. Four-digit years fall outside
        // both ranges and pass through unchanged.
        if (year in 70..99) {

            // Y2k: Handle the apparently common case of a two-digit year

            year += 1900

        }

        // Worked case: a parsed 5 (from "05") becomes 2005, and 69 becomes 2069.
        if (year in 0..69) {

            // Y2k: Handle the apparently common case of a two-digit year

            year += 2000

        }

        // A field that never matched is still -1 and fails one of these checks. 1601 is the
        // smallest year accepted, so a bad four-digit year such as 1500 throws here.
        require(year >= 1601)

        require(month != -1)

        // Only the 1..31 range is checked here. A day too large for its month, such as 31 in a
        // 30-day month, is rejected later by the non-lenient calendar when timeInMillis is
        // computed.
        require(dayOfMonth in 1..31)

        require(hour in 0..23)

        require(minute in 0..59)

        require(second in 0..59)



        val calendar = GregorianCalendar(kl0.b_2.e)

        // Non-lenient mode makes invalid combinations throw IllegalArgumentException from
        // timeInMillis instead of rolling into the next month. Callers handle this the same way as
        // a failed require.
        calendar.isLenient = false

        calendar[Calendar.YEAR] = year

        calendar[Calendar.MONTH] = month - 1

        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        calendar[Calendar.HOUR_OF_DAY] = hour

        calendar[Calendar.MINUTE] = minute

        calendar[Calendar.SECOND] = second

        // A new GregorianCalendar starts at the current time, so clearing the milliseconds keeps
        // the current millisecond fraction out of the result, leaving whole seconds.
        calendar[Calendar.MILLISECOND] = 0

        return calendar.timeInMillis

    }



    /** Returns the index of the first date character (or non-date character when [invert] is set). */

    @JvmStatic
    public fun scanToken(input: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {

        // Checks each index from startIndex up to endIndex. If no character of the wanted kind
        // appears, endIndex is returned, which ends the caller's while loop.
        for (i in startIndex until endIndex) {

            val c = input[i]

            // Date characters are control characters other than tab, everything from DEL upward,
            // ASCII digits, ASCII letters and ':'. Space, tab, ',', '-', '/' and other ASCII
            // punctuation all act as delimiters.
            val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||

                    c in '0'..'9' ||

                    c in 'a'..'z' ||

                    c in 'A'..'Z' ||

                    c == ':'

            // The comparison with !invert picks the mode: with invert false the scan stops at the
            // first date character, and with invert true it stops at the first delimiter.
            if (dateCharacter == !invert) return i

        }

        return endIndex

    }



    // Adds virtual autofill children to the given ViewStructure for entries of the map held in the
    // i1.i_2 cast from provided.b. Each child gets the AutofillId cast from provided.d with the
    // entry key as its virtual id, and the package name of the AndroidComposeView cast from
    // provided.a.
    @JvmStatic
    public fun provideAutofillStructure(provided: i0_2, value: ViewStructure) {

        val holder = provided.b as i1.i_2



        // An empty map adds no children and leaves the structure as it was.
        if (holder.a.isNotEmpty()) {

            // addChildCount reserves one child slot per map entry and returns the index of the
            // first new slot, which newChild then fills.
            val index = value.addChildCount(holder.a.size)

            val iterator = holder.a.entries.iterator()

            if (iterator.hasNext()) {

                val entry = iterator.next()

                // The key is stored as a Number and becomes the virtual id passed to both
                // setAutofillId and setId, so fill requests later come back keyed by it.
                val key = (entry.key as Number).toInt()

                if (entry.value != null) {

                    throw ClassCastException()

                }

                val child = value.newChild(index)

                // Pairing the parent AutofillId with the virtual key is what lets onFillAutofill
                // find this child by key.
                child.setAutofillId(provided.d as AutofillId, key)

                // With null type and entry names, only the numeric id and the package name are
                // recorded for the child.
                child.setId(

                        key,

                        (provided.a as AndroidComposeView).context.packageName,

                        null,

                        null

                )

                child.setAutofillType(1)

                throw NullPointerException()

            }

        }

    }



    // Handles the values the autofill service returns for the virtual children. Each SparseArray
    // key is a virtual id as set in provideAutofillStructure, and only text values have a branch
    // that does work here.
    @JvmStatic
    public fun onFillAutofill(filled: i0_2, value: SparseArray<*>) {

        // A holder with an empty map ignores the whole fill request, matching
        // provideAutofillStructure, which adds no children in that case.
        if ((filled.b as i1.i_2).a.isNotEmpty()) {

            val size = value.size()



            for (p in 0 until size) {

                // keyAt turns the position p into the virtual id, and the AutofillValue is then
                // looked up by that id rather than by position.
                val autofillId = value.keyAt(p)

                val autofillValue = value[autofillId] as AutofillValue



                when {

                    // The branches check the value kind in the order text, date, list, toggle, and
                    // at most one of them runs for each value.
                    autofillValue.isText -> {

                        val holder = filled.b as i1.i_2

                        autofillValue.textValue.toString()

                        if (holder.a[autofillId] != null) throw ClassCastException()

                    }

                    autofillValue.isDate -> {

                        TODO("b/138604541: Add onFill() callback for date")

                    }

                    autofillValue.isList -> {

                        TODO("b/138604541: Add onFill() callback for list")

                    }

                    autofillValue.isToggle -> {

                        TODO("b/138604541:  Add onFill() callback for toggle")

                    }

                }

            }

        }

    }



    // Sets the window type to TYPE_APPLICATION so the popup is laid out as an ordinary application
    // window instead of the panel type a PopupWindow uses by default. Call it before the popup is
    // shown.
    @JvmStatic
    public fun applyPopupLayoutType(peformLayout: PopupWindow) {

        peformLayout.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION

    }



    /** Returned true if the production mode is enabled */

    @JvmStatic
    public fun isProductionMode(): Boolean {

        // when the test mode is not enabled

        // production mode is enabled by default

        return !testMode

    }



    // Sets the process-wide testMode flag. Nothing in this object sets it back, so
    // isProductionMode returns false from then on unless testMode is written directly.
    @JvmStatic
    public fun enableTestMode() {

        testMode = true

    }



    /**

     * Runs the task directly on the replay thread; otherwise submits it and logs a failed submission.

     */

    @JvmStatic
    public fun ExecutorService.submitTaskSafely(options: o6, fafeTaskName: String, task: Runnable) {

        // Work coming from a thread whose name starts with SentryReplayIntegration runs inline on
        // the caller, so it is not queued again on an executor.
        if (Thread.currentThread().name.startsWith("SentryReplayIntegration")) {

            task.run()

            return

        }

        try {

            // The task is wrapped together with the options and the task name before submit. The
            // returned Future is dropped, so an exception thrown inside the task does not surface
            // here.
            submit(androidx.fragment.app.c_2(task, 20, options, fafeTaskName))

        } catch (e: Throwable) {

            // Any Throwable from submit, for example a RejectedExecutionException after shutdown,
            // is logged at ERROR level with the task name and then swallowed. Callers never see a
            // failure to enqueue.
            options.logger.b(r5_2.ERROR, "Failed to submit task $fafeTaskName to executor", e)

        }

    }



    /**

     * Submits the replay finalization task and logs a failed submission.

     */

    @JvmStatic
    public fun i1_2.submitReplayFinalizeTask(

        options: o6,

        task: a6.g_2

    ) {

        // Unlike submitTaskSafely, there is no inline path: the finalize task is always queued on
        // this executor.
        try {

            submit(a5.b_2(23, task, options))

        } catch (e: Throwable) {

            // A failure to enqueue is logged at ERROR level and swallowed, so the caller carries
            // on without knowing whether the previous replay was finalized.
            options.logger.b(r5_2.ERROR, "Failed to submit task ReplayIntegration.finalize_previous_replay to executor", e)

        }

    }

    // Stops new submissions, waits up to options.shutdownTimeoutMillis for queued and running
    // work, and forces shutdown if that time runs out.
    @JvmStatic
    public fun ScheduledExecutorService.shutdownGracefully(options: o6) {
        // Synchronizing on the executor makes concurrent shutdown calls on the same executor run
        // one after another.
        synchronized(this) {
            // shutdown is skipped on an executor that is already shut down, but the wait below
            // still runs, so a second call waits too.
            if (!isShutdown) {
                shutdown()
            }
            try {
                if (!awaitTermination(options.shutdownTimeoutMillis, TimeUnit.MILLISECONDS)) {
                    // Timeout elapsed: shutdownNow interrupts running tasks and drops the queued
                    // ones.
                    shutdownNow()
                }
            } catch (e: InterruptedException) {
                // If this thread is interrupted while waiting, shutdown is forced and the
                // interrupt flag is set again so code further up the stack can still see the
                // interrupt.
                shutdownNow()
                Thread.currentThread().interrupt()
            }
        }
    }

    // Builds an analysis record that holds the given JSON array, a timestamp in whole seconds, and
    // a file name of the form analysis_log_<seconds>.json. readReport maps the same prefix back to
    // Analysis.
    @JvmStatic
    public fun createAnalysisReport(truthVal:JSONArray): ac.c_2 {
        val record = ac.c_2()
        record.b = ac.a_2.Analysis
        // Despite the name logTimeMS, dividing by 1000 gives whole seconds. For example, 1234567
        // ms gives 1234, and that same value is stored in g and used in the file name.
        val logTimeMS = System.currentTimeMillis() / 1000
        record.g = logTimeMS
        record.c = truthVal

        // The seconds timestamp makes the name unique per second only, so two analysis reports
        // created within the same second get the same file name.
        val logFileName = StringBuffer(
                "analysis_log_"
        ).append(logTimeMS.toString()).append(".json").toString()
        record.a = logFileName


        return record
    }
    @JvmStatic
    public fun APICmsMainCategorySwitcherList.toCategorySwitcher(): MainCategorySwitcher {
        // Maps each API item to an image and a main category id and keeps the API order. The
        // switcher's analytics tag value is null when the tag is absent.
        val switcherItems = items.map { item ->
            MainCategorySwitcherItem(
                ImageMapper.toImage(item.image),
                MainCategoryIdMapper.toMainCategoryId(item.mainCategoryId)
            )
        }

        return MainCategorySwitcher(
            analyticsTag?.value,
            switcherItems,
        )
    }
    // Builds a report of the given type from a throwable: the app version name, a reason, every
    // stack frame along the cause chain as a JSON array string, a timestamp in seconds, and a file
    // name with a prefix chosen from the type.
    @JvmStatic
    public fun createCrashReport(logRecord:Throwable?,reportType:ac.a_2):ac.c_2{
        val record = ac.c_2()
        record.b = reportType
        // The package manager and package name come from the context returned by ya.r_2.a(); the
        // version lookup below uses both.
        val context = ya.r_2.a()
        var versionName: String? = null
        // An unknown package is tolerated and leaves the version null, so building the report
        // never fails because of this lookup.
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        record.d = versionName
        // When there is a cause, the reason is the direct cause's toString; otherwise it is the
        // throwable's own. A null throwable gives a null reason, and the stack list below stays
        // null too.
        val logReason = if(logRecord == null) null else if (logRecord.cause == null) logRecord.toString() else logRecord.cause.toString()

        record.e = logReason
        var stackList:String? = null
        if(logRecord != null){
            val array = JSONArray()
            var throwable: Throwable? = logRecord
            var lastThrowable: Throwable? = null
            // Appends the frames of each throwable, outermost first, then moves to its cause. The
            // identity check stops when a throwable's cause is the same object as the one just
            // handled.
            while (throwable != null && throwable !== lastThrowable) {
                for (traceElement in throwable.stackTrace) {
                    array.put(traceElement.toString())
                }
                lastThrowable = throwable
                throwable = throwable.cause
            }

            // A chain with no frames still gives the string "[]", not null, because the JSON array
            // is always serialized when a throwable was given.
            stackList = array.toString()

            }
        record.f = stackList


        val logTimeMS = System.currentTimeMillis() / 1000
        record.g = logTimeMS
        // The prefix is picked by the enum constant's ordinal, not its name, so reordering ac.a_2
        // changes the file names, and readReport, which matches on these prefixes, must change
        // with it. Ordinal 3 gives crash_log_<seconds>.json. Ordinal 0 and any ordinal above 5
        // give the prefix "Unknown" with no underscore before the seconds.
        val logPrefix = when (reportType.ordinal) {
            1 -> "analysis_log_"
            2 -> "anr_log_"
            3 -> "crash_log_"
            4 -> "shield_log_"
            5 -> "thread_check_log_"
            else -> "Unknown"
        }
        val logFileName = StringBuffer(
                logPrefix
        ).append(logTimeMS.toString()).append(".json").toString()
        record.a = logFileName
        return record
    }
    // Same record layout as createCrashReport, but the reason and stack list arrive already
    // formatted and the prefix is always anr_log_, which readReport maps back to AnrReport.
    @JvmStatic
    public fun createAnrReport(logReason:String?,stackList:String?): ac.c_2 {
        val record = ac.c_2()
        record.b = ac.a_2.AnrReport
        val context = ya.r_2.a()
        var versionName: String? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        record.d = versionName
        record.e = logReason
        record.f = stackList
        val logTimeMS = System.currentTimeMillis() / 1000
        record.g = logTimeMS

        val logFileName = StringBuffer(
                "anr_log_"
        ).append(logTimeMS.toString()).append(".json").toString()
        record.a = logFileName
        return record
    }
    // Rebuilds a record from a stored report file. The type comes only from the file-name prefix
    // that the create methods write, and the other fields come from the JSON object that za.n_2.S
    // returns for the file name.
    @JvmStatic
    public fun readReport(file: File): ac.c_2 {
        val record = ac.c_2()
        val name = file.name
        record.a = name
        // Prefixes are tested in this order, and a name matching none of them becomes Unknown.
        // This includes the "Unknown"-prefixed names createCrashReport makes for unmatched
        // ordinals.
        record.b = when {
            name.startsWith("crash_log_") -> ac.a_2.CrashReport
            name.startsWith("shield_log_") -> ac.a_2.CrashShield
            name.startsWith("thread_check_log_") -> ac.a_2.ThreadCheck
            name.startsWith("analysis_log_") -> ac.a_2.Analysis
            name.startsWith("anr_log_") -> ac.a_2.AnrReport
            else -> ac.a_2.Unknown
        }
        val json = za.n_2.S(name)
        // With no JSON found, only the name and type are set. Missing keys fall back to 0 for the
        // timestamp and to null for the text fields and the feature array.
        if (json != null) {
            record.g = json.optLong("timestamp", 0L)
            record.d = json.optString("app_version", null)
            record.e = json.optString("reason", null)
            record.f = json.optString("callstack", null)
            record.c = json.optJSONArray("feature_names")
        }
        return record
    }
    // Returns only stores that have at least one product with AVAILABLE status, in the API's store
    // order. Each store keeps its id and name; the product list decides whether the store is
    // included but is not attached to it.
    @JvmStatic
    public fun APIStoresV2.toStoreAvailabilities(): ArrayList<StoreAvailability> {
        val availabilities = ArrayList<StoreAvailability>()
        for (storeRaw in stores) {
            val store = StoreAvailability(
                    StoreId(storeRaw.storeId.value),
                    storeRaw.name,
            )
            val availabilityRaw = storeRaw.availability
            ProductIdMapper.toProductId(availabilityRaw.id)
            val products = availabilityRaw.availabilities
                    .filter { it.status == APIProductAvailabilityStatus.AVAILABLE }
                    .map { it.toStoreProduct() }
            // A store whose availability list is empty, or holds only non-AVAILABLE entries, is
            // left out of the result entirely.
            if (products.isNotEmpty()) {
                availabilities.add(store)
            }
        }

        return availabilities
    }

    @JvmStatic
    public fun isSameLong(a: Long, b: Long): Boolean {
        return a == b
    }

    // Copies each place field into the storage model one to one, unwrapping the phone number to
    // its raw value.
    @JvmStatic
    public fun PlaceDetails.toDbUserAddress(): DbUserAddressData {
        return DbUserAddressData(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = DbPhoneNumber(phoneNumber.value),
            street = street,
            buildingNumber = buildingNumber,
            localNumber = localNumber,
            postCode = postCode,
            city = city,
            country = country,
        )
    }

    // Reverse of toDbUserAddress. A stored address without a phone number maps to null instead of
    // a PlaceDetails, so callers must handle a missing address.
    @JvmStatic
    public fun DbUserAddressData.toUserAddress(): PlaceDetails? {
        val phoneNumber = phoneNumber ?: return null
        return PlaceDetails(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = PhoneNumber(value = phoneNumber.value),
            street = street,
            buildingNumber = buildingNumber,
            localNumber = localNumber,
            postCode = postCode,
            city = city,
            country = country,
        )
    }
    @JvmStatic
    public fun UserAddress.toKlarnaAddress(email: String, marketCode: MarketCode): KlarnaAddress {
        // Both address kinds reduce to their place details and produce the same KlarnaAddress
        // shape. As a when expression the match must be exhaustive, so a new UserAddress subtype
        // has to be handled here.
        return when (this) {
            is PickupPointAddress -> pickupPoint.place.toKlarnaAddress(email, marketCode)
            is HomeAddress -> deliveryPlace.place.toKlarnaAddress(email, marketCode)
        }
    }

    @JvmStatic
    public fun PlaceDetails.toKlarnaAddress(
        email: String,
        marketCode: MarketCode,
    ): KlarnaAddress {
        // The country sent is the market code in upper case, not the place's own country field.
        // The building and local numbers are combined by buildingAndLocalNumber().
        return KlarnaAddress(
            email,
            firstName,
            lastName,
            street,
            buildingAndLocalNumber(),
            postCode,
            city,
            marketCode.code.uppercase(),
            phoneNumber.value,
        )
    }
    @JvmStatic
    public fun APICheckoutResponse.toCheckoutModel(): CheckoutResponse {
        // The selected payment code is converted once and reused both for the cart model and as
        // selectedPaymentMethodCode, so the two always come from the same value. A null code
        // leaves both null.
        val paymentId = selectedPaymentMethodCode?.let { androidx.compose.runtime.b_2.L(it) }
        return CheckoutResponse(
            checkoutChecksum = checkoutChecksum.toCheckoutChecksum(),
            checkoutCartDetails = CheckoutUtils.toCartModel(
                cartDetails,
                paymentId?.let { kotlin.jvm.internal.q_2.c0(it) },
            ),
            customerData = customerData.toCustomerData(),
            paymentMethods = paymentMethods.mapNotNull { PaymentMethodMapper.toPaymentMethod(it) },
            selectedPaymentMethodCode = paymentId,
            statement = statement,
            deliveryMethods = deliveryMethods.mapNotNull { DeliveryMethodMapper.toDeliveryMethod(it) },
            selectedAddresses = selectedAddresses?.map { address ->
                AddressEntry(
                    addressId = address.addressId?.let { com.bumptech.glide.c_2.o0(it) },
                    addressType = when (address.addressType) {
                        APICheckoutAddressType.SHIPPING -> AddressType.SHIPPING
                        APICheckoutAddressType.BILLING -> AddressType.BILLING
                        APICheckoutAddressType.BOTH -> AddressType.BOTH
                        // UNKNOWN_TYPE fails the whole checkout mapping with
                        // IllegalArgumentException, while a null API type only leaves addressType
                        // null.
                        APICheckoutAddressType.UNKNOWN_TYPE -> throw IllegalArgumentException("Not supported APICheckoutAddressType value!")
                        null -> null
                    },
                    fieldErrors = InvalidFieldsMapper.toFieldErrors(address.invalidFields, false),
                )
            },
            agreements = agreements.mapNotNull { AgreementMapper.toAgreement(it) },
        )
    }

    // allowModifyName is always true for customers mapped here. Name fields and address ids are
    // wrapped only when present, and addresses the mapper cannot convert are dropped.
    private fun APIUser.toCustomerData(): User {
        val addressDetails = User(
            id = UserId(id.value),
            email = email,
            firstName = firstName?.let { FirstName(it.value) },
            lastName = lastName?.let { LastName(it.value) },
            addresses = addresses.mapNotNull { UserAddressMapper.toUserAddress(it) },
            defaultDeliveryAddress = defaultDeliveryAddressId?.let { com.bumptech.glide.c_2.o0(it) },
            defaultBillingAddress = defaultBillingAddressId?.let { com.bumptech.glide.c_2.o0(it) },
            allowModifyName = true,
            jalreNoData = jalreNoData?.let {
                // UNKNOWN_TYPE gives a null tier, and the elvis operator then returns null from
                // the let, so the user gets no membership data rather than a record without a
                // tier.
                val tier = when (it.type) {
                    APIJalreNoType.NOT_REGISTERED -> JalreNoTier.NOT_REGISTERED
                    APIJalreNoType.STANDARD -> JalreNoTier.STANDARD
                    APIJalreNoType.GOLD -> JalreNoTier.GOLD
                    APIJalreNoType.UNAVAILABLE -> JalreNoTier.UNAVAILABLE
                    APIJalreNoType.UNKNOWN_TYPE -> null
                } ?: return@let null
                JalreNoData(
                    id = it.id,
                    email = it.email?.let { email -> Email(email.value) },
                    type = tier,
                    hasPhoneNumber = it.hasPhoneNumber,
                )
            },
        )

        return addressDetails
    }

    @JvmStatic
    public fun APIPaymentStatusResponse.toPaymentStatus(): PaymentStatusModel {
        // A status that fromApi cannot map becomes PaymentStatus.UNKNOWN, so the domain field is
        // never null.
        return PaymentStatusModel(
            domain = PaymentStatus.fromApi(status) ?: PaymentStatus.UNKNOWN,
        )
    }

    private fun APIProductAvailabilityV2.toStoreProduct() = StoreProduct(
        sku = ProductSkuInput(
            value = sku.value,
        )
    )

    private fun APICheckoutChecksum.toCheckoutChecksum() = CheckoutChecksum(
        value = value,
    )

    @JvmStatic
    public fun SocialToken.toApiSsoToken(): APISsoToken = APISsoToken(token)

    // Goes through the same mapping as toAppErrorViewEntity and resolves its message with the
    // wrapper's context, so this text matches what the error view would show.
    @JvmStatic
    public fun ErrorResult.resolveErrorText(

        appContextWrapper: AppContextWrapper

    ): String = toAppErrorViewEntity().message.resolve(appContextWrapper.context)



    @JvmStatic
    public fun ErrorResult.toAppErrorViewEntity(): AppErrorViewEntity =

            AppErrorViewEntityMapper.map(this)



    /**

     * Constructs snackbar from the resource images.

     */

    @JvmStatic
    public fun ErrorResult.buildErrorSnackbar(

            extendedProperties: Unit?

    ): SnackbarState {

        // Picks the snackbar by error subtype. A retry label and RETRY action appear only when
        // extendedProperties is non-null; buildDefaultErrorSnackbar passes null, so its
        // NoConnection and Timeout snackbars have no action. Session expiry offers LOGIN. Blocked,
        // overloaded and unexpected errors cannot be dismissed and offer CLOSE. ApiError,
        // TimeoutError and UnexpectedError use server details when present; a generic ApiError
        // always goes through fromNullableDetails.
        return when (this) {

            // ======= Session expiration

            is SessionExpiredError -> SnackbarState(

                    Notification(

                            type = NotificationType.INFORMATION,

                            title = Label.fromRes(R.string.snackbar_error_session_expired_title),

                            message = Label.fromRes(R.string.snackbar_error_session_expired_message),

                            action = Label.fromRes(R.string.snackbar_error_action_login),

                            allowDismissal = true,

                    ),

                    action = SnackbarAction.LOGIN,

                    extendedProperties = extendedProperties

            )



            // ======= No network

            is NoConnectionError -> SnackbarState(

                    Notification(

                            type = NotificationType.INFORMATION,

                            title = Label.fromRes(R.string.snackbar_error_no_connection_title),

                            message = Label.fromRes(R.string.snackbar_error_no_connection_message),

                            action = extendedProperties?.let { Label.fromRes(R.string.snackbar_error_action_refresh) },

                            allowDismissal = true

                    ),

                    action = extendedProperties?.let { SnackbarAction.RETRY },

                    extendedProperties = extendedProperties

            )



            // ======= Server blocked

            is ServerBlockedError -> SnackbarState(

                    Notification(

                            type = NotificationType.ERROR,

                            title = Label.fromRes(R.string.snackbar_error_server_blocked_title),

                            message = Label.fromRes(R.string.snackbar_error_server_blocked_message),

                            action = Label.fromRes(R.string.snackbar_error_action_close),

                            allowDismissal = false,

                    ),

                    action = SnackbarAction.CLOSE,

                    extendedProperties = extendedProperties

            )



            // ======= Server overload

            is ServerOverloadError -> SnackbarState(

                    Notification(

                            type = NotificationType.ERROR,

                            title = Label.fromRes(R.string.snackbar_error_server_overload_title),

                            message = Label.fromRes(R.string.snackbar_error_server_overload_message),

                            action = Label.fromRes(R.string.snackbar_error_action_close),

                            allowDismissal = false,

                    ),

                    action = SnackbarAction.CLOSE,

                    extendedProperties = extendedProperties

            )



            // ======= API errors

            is ApiError -> if (isGeneric) SnackbarStates.fromNullableDetails(details, extendedProperties)

            else details?.let { SnackbarStates.fromDetails(it, extendedProperties) }

                    ?: SnackbarStates.fromNullableDetails(null, extendedProperties)



            // ======= Timeout

            is TimeoutError -> details?.let { SnackbarStates.fromDetails(it, extendedProperties) }

                    ?: SnackbarState(

                            Notification(

                                    type = NotificationType.INFORMATION,

                                    title = Label.fromRes(R.string.snackbar_error_timeout_title),

                                    message = Label.fromRes(R.string.snackbar_error_timeout_message),

                                    action = extendedProperties?.let { Label.fromRes(R.string.snackbar_error_no_connection_retry_action) },

                                    allowDismissal = true,

                            ),

                            action = extendedProperties?.let { SnackbarAction.RETRY },

                            extendedProperties = extendedProperties

                    )



            // ======= Other

            is UnexpectedError -> details?.let { SnackbarStates.fromDetails(it, extendedProperties) }

                    ?: SnackbarState(

                            Notification(

                                    type = NotificationType.ERROR,

                                    title = Label.fromRes(R.string.snackbar_error_unexpected_app_logic_title),

                                    message = Label.fromRes(R.string.snackbar_error_unexpected_app_logic_message),

                                    action = Label.fromRes(R.string.snackbar_error_action_close),

                                    allowDismissal = false,

                            ),

                            action = SnackbarAction.CLOSE,

                            extendedProperties = extendedProperties

                    )



        }

    }



    /** @see buildErrorSnackbar */

    @JvmStatic
    fun buildDefaultErrorSnackbar(

            a_: ErrorResult

    ): SnackbarState = a_.buildErrorSnackbar(null)



    /**

     * Builds list of items with banner and actual contents.

     */

    @Composable

    @JvmStatic
    public fun ContentSectionWithViewModel(

            data: CategorySection,

            sharedViewModel: CategorySharedViewModel,

            modifier: Modifier = Modifier,

    ) {

        // Draws the banner only when the section has one, then the items in the horizontal
        // ItemsList. Each card gets its index, the item, the whole section and the shared view
        // model.
        Column(modifier) {



            // banner

            data.banner?.also { img ->

                CategoryBanner(img, sharedViewModel)

            }



            // the contents

            ItemsList(

                    dataItems = data.items,

                    itemContent = { index, item -> CategoryItemCard(index, item, data, sharedViewModel) }

            )

        }

    }



    /**

     * Builds list of items with banner and actual contents.

     *

     * @param data The data to display in the list

     * @param callback receives the events of the banner and the items

     * */

    @Composable

    @JvmStatic
    public fun ContentSection(

            data: CategorySection,

            callback: (CategoryItem) -> Unit,

            modifier: Modifier = Modifier,

    ) {

        // Same layout as ContentSectionWithViewModel, but events go to the callback, the banner is
        // drawn by p1_2.c, and the items use VerticalItemsList instead of the horizontal
        // ItemsList.
        Column(modifier) {



            // banner

            data.banner?.also { img ->

                p1_2.c(img, callback)

            }



            // the contents

            VerticalItemsList(

                    data.items

            ) { index, item -> CategoryItemCard(index, item, data, callback) }

        }

    }



    // Lays the items out in one horizontally scrolling row with the theme's xLarge gap between
    // children. Item rendering is left entirely to itemContent.
    @Composable

    @JvmStatic
    public fun ItemsList(

            dataItems: List<CategoryItem>,

            itemContent: @Composable (index: Int, item: CategoryItem) -> Unit,

    ) {

        // height(IntrinsicSize.Max) makes the row as tall as its tallest item, so cards that fill
        // the height line up. The scroll state is remembered, so the scroll position survives
        // recomposition.
        Row(

                modifier = Modifier

                        .background(LocalTheme.current.colors.surface.subtle)

                        .fillMaxWidth()

                        .height(IntrinsicSize.Max)

                        .padding(vertical = LocalTheme.current.spacing.large)

                        .horizontalScroll(rememberScrollState()),

                horizontalArrangement = Arrangement.spacedBy(LocalTheme.current.spacing.xLarge),

        ) {

            // The edge spacers are children too, so spacedBy puts its xLarge gap next to them as
            // well; the visible inset before the first item is xSmall plus xLarge.
            HorizontalSpacer(LocalTheme.current.spacing.xSmall)

            dataItems.forEachIndexed { index, item -> itemContent(index, item) }

            HorizontalSpacer(LocalTheme.current.spacing.xSmall)

        }

    }



    @Composable

    @JvmStatic
    public fun DefaultIcon(iconRes: Int) {

        // Uses the primary style from LocalIconStyles, so the icon takes its colour and size from
        // the current composition.
        StyledIcon(LocalIconStyles.current.primary(), iconRes)

    }



    @Composable

    @JvmStatic
    public fun ProductInfoCard(

            title: Label,

            description: Label,

            size: Label,

            label: Label?,

            image: Image,

    ) {

        // Colour and size captions come from string resources and the third caption is empty. The
        // card data gets null in its third slot, and size is passed last.
        ProductCard(

                LocalProductCardColors.current.colors(),

                ProductCardLabels(

                        Label.fromRes(R.string.product_page_color_label),

                        Label.fromRes(R.string.product_size_title),

                        Label.EMPTY,

                ),

                ProductCardState(false),

                ProductCardData(title, description, null, image, label, size),

        )

    }



    // A single-line text field that shows value, with null shown as empty. Edits go out through
    // onValueChanged and focus changes through onFocus; the keyboard's Done action clears focus.
    @Composable

    @JvmStatic
    public fun InputField(

            style: InputFieldStyle,

            inputFormType: InputFormType,

            value: String?,

            focusRequester: FocusRequester,

            modifier: Modifier,

            onValueChanged: (String?) -> Unit,

            onFocus: (Boolean) -> Unit,

    ) {

        val localFocusManager = LocalFocusManager.current

        Box {

            // The caller's modifier comes first, followed by the focusRequester and the focus
            // listener. The listener is remembered per onFocus instance, so recomposing with the
            // same callback keeps the same lambda.
            val focusModifier = modifier

                    .focusRequester(focusRequester)

                    .onFocusChanged(remember(onFocus) { { state -> onFocus(state.isFocused) } })

            // Numeric forms get the number keyboard. The when is exhaustive, so a new
            // InputFormType needs a branch here before the code compiles.
            val keyboardOptions = when (inputFormType) {

                InputFormType.Numeric -> KeyboardOptions(keyboardType = KeyboardType.Number)

                InputFormType.Text -> KeyboardOptions.Default

            }

            // Keyed on the focus manager, so the Done handler stays the same instance while that
            // manager is unchanged.
            val onDone = remember(localFocusManager) { { localFocusManager.clearFocus() } }

            // The field is controlled: typed text appears only once the caller passes the new
            // value back in, so an onValueChanged that ignores its argument leaves the text
            // unchanged.
            BasicTextField(

                    value = value.orEmpty(),

                    onValueChange = remember(onValueChanged) { { text -> onValueChanged(text) } },

                    modifier = focusModifier,

                    textStyle = style.font.textStyle().copy(color = style.textColor),

                    keyboardOptions = keyboardOptions,

                    keyboardActions = KeyboardActions(onDone = { onDone() }),

                    singleLine = true,

                    maxLines = 1,

                    cursorBrush = SolidColor(style.textColor),

            )

        }

    }



    @Composable

    @JvmStatic
    public fun RatingSummary(

            rating: Double,

            productRatingFormatted: String,

            isLoading: Boolean,

            onLinkClick: () -> Unit,

    ) {

        // A fixed 172dp band on the legacy secondary surface colour. The content below is centred
        // horizontally and stacked from the top.
        Box(

                modifier = Modifier

                        .fillMaxWidth()

                        .height(172.dp)

                        .background(LocalLegacyTheme.current.colors.surface.secondary),

        ) {

            Column(

                    modifier = Modifier.fillMaxWidth(),

                    horizontalAlignment = Alignment.CenterHorizontally,

            ) {

                VerticalSpacer(currentTheme().spacing.medium)

                RatingStars(rating = rating, style = LocalRatingStyles.current.medium)

                VerticalSpacer(currentTheme().spacing.small)

                // The formatted rating sits in a badge with rounded corners whose background comes
                // from the current theme, padded small horizontally and xSmall vertically.
                Box(

                        modifier = Modifier.background(

                                currentTheme().colors.badgeBackground.base,

                                RoundedCornerShape(Radii.badge)

                        ),

                        contentAlignment = Alignment.Center,

                ) {

                    AppText(

                            text = productRatingFormatted,

                            modifier = Modifier.padding(

                                    horizontal = currentTheme().spacing.small,

                                    vertical = currentTheme().spacing.xSmall

                            ),

                            style = typography().caption().style,

                    )

                }

                VerticalSpacer(currentTheme().spacing.small)

                // While loading, a spinner replaces the link, so onLinkClick cannot fire until
                // isLoading turns false.
                if (isLoading) {

                    ProgressIndicator(color = currentTheme().colors.content.base)

                } else {

                    AppText(

                            text = stringResource(R.string.product_reviews_screen_see_how_reviews_work),

                            modifier = Modifier.clickable(onClick = onLinkClick),

                            style = legacyTypography().body.link.copy(color = currentTheme().colors.content.base),

                    )

                }

            }

        }

    }

    // Depth-first walk over the supertypes of type using this state's deque g and collection
    // visited h. It returns true once a reached type passes context.C(x) && !context.q(x) ||
    // context.i(x), and false when nothing left to visit passes it.
    @JvmStatic
    public fun qi0.p0_2.hasNotNullSupertype(type: ui0.e_2, supertypesPolicy: fc.b_2): Boolean {

        val noSupertypes = qi0.o0_2.d

        val context = c

        // The start type is tested first; a direct hit returns before b() is called, so the deque
        // and visited collection are not touched.
        if (context.C(type) && !context.q(type) || context.i(type)) {

            return true

        }

        // After b(), g and h are read with !!, so they must be non-null at this point. Both
        // returns below call a() first.
        b()

        val deque = g!!

        val visited = h!!

        deque.push(type)

        while (!deque.isEmpty()) {

            // When visited.b() exceeds 1000, the walk stops with an IllegalStateException that
            // names the type and lists the visited types, which bounds the work on very large
            // hierarchies.
            if (visited.b() > 1000) {

                throw IllegalStateException(

                        "Too many supertypes for type: $type. Supertypes = ${wf0.c0_2.O(visited, null, null, null, null, 63)}"

                )

            }

            val current = deque.pop() as ui0.e_2

            // Only a type for which visited.add returns true is expanded, so a type reached twice
            // through different paths is expanded at most once.
            if (visited.add(current)) {

                // A type for which context.q holds gets the no-supertypes policy, which is then
                // turned into null and skipped, so its supertypes are never pushed. If the caller
                // passes that same policy, no type gets expanded at all.
                var policy: fc.b_2? = if (context.q(current)) noSupertypes else supertypesPolicy

                if (policy == noSupertypes) {

                    policy = null

                }

                if (policy == null) {

                    continue

                }

                // Each supertype is first converted by policy.T with this state. The converted
                // type is both the one tested and the one queued for later expansion.
                for (supertype in context.W(context.b(current)) as Collection<ui0.d_2>) {

                    val next = policy.T(this, supertype)

                    if (context.C(next) && !context.q(next) || context.i(next)) {

                        a()

                        return true

                    }

                    deque.add(next)

                }

            }

        }

        a()

        return false

    }

    // The stop test for isPossibleSubtype's walk: true when context.L(type) holds, false when
    // context.q(type) holds, and otherwise the result of context.g on context.b(type) and end.
    // When state.b is set, context.I(type) is called first and its result is not used.
    @JvmStatic
    public fun isNotNullEndNode(state: qi0.p0_2, type: ui0.e_2, end: ui0.g_2): Boolean {

        val context = state.c

        if (context.L(type)) {

            return true

        }

        if (context.q(type)) {

            return false

        }

        if (state.b) {

            context.I(type)

        }

        return context.g(context.b(type), end)

    }

    // Returns false only when every pre-check holds and no supertype path from subType reaches a
    // node that isNotNullEndNode accepts for end. Every other case returns true, including when
    // the guard fails or subType is itself accepted as an end node.
    @JvmStatic
    public fun isPossibleSubtype(state: qi0.p0_2, subType: ui0.e_2, superType: ui0.e_2): Boolean {

        val defaultPolicy = qi0.o0_2.c

        val context = state.c

        // If any part of this guard fails, for example context.q(superType) being true, control
        // jumps to the final return true without walking.
        if (!context.q(superType) && !context.i(subType) && !context.m(subType)

                && (subType !is ui0.c_2 || !context.u(subType)) && !state.hasNotNullSupertype(subType, defaultPolicy)) {

            // The supertype is checked with the policy qi0.o0_2.e, not the default c used for
            // subType. A hit here, or context.C(subType), returns false at once.
            if (context.i(superType) || state.hasNotNullSupertype(superType, qi0.o0_2.e) || context.C(subType)) {

                return false

            }

            // end is computed once from the supertype and reused for every stop test during the
            // walk.
            val end = context.b(superType)

            val noSupertypes = qi0.o0_2.d

            // If subType is itself accepted as an end node, there is no walk and the method
            // returns true.
            if (!isNotNullEndNode(state, subType, end)) {

                state.b()

                val deque = state.g!!

                val visited = state.h!!

                deque.push(subType)

                while (!deque.isEmpty()) {

                    if (visited.b() > 1000) {

                        throw IllegalStateException(

                                "Too many supertypes for type: $subType. Supertypes = ${wf0.c0_2.O(visited, null, null, null, null, 63)}"

                        )

                    }

                    val current = deque.pop() as ui0.e_2

                    if (visited.add(current)) {

                        var policy: fc.b_2? = if (context.q(current)) noSupertypes else defaultPolicy

                        if (policy == noSupertypes) {

                            policy = null

                        }

                        if (policy == null) {

                            continue

                        }

                        for (supertype in context.W(context.b(current)) as Collection<ui0.d_2>) {

                            // Unlike hasNotNullSupertype, each converted supertype is tested with
                            // isNotNullEndNode against the same end, not with the C/q/i test.
                            val next = policy.T(state, supertype)

                            if (isNotNullEndNode(state, next, end)) {

                                state.a()

                                return true

                            }

                            deque.add(next)

                        }

                    }

                }

                // Every reachable supertype was tried without a hit, so a() is called and subType
                // is reported as not a possible subtype.
                state.a()

                return false

            }

        }

        return true

    }

    /** checks if type is subtype of any non-null type, so it is definitely not-null */

    @JvmStatic
    public fun isSubtypeOfAny(type: f1_2): Boolean {

        // Gets a state from za.n_2.r(24, false) on each call, converts the type with qi0.c_2.g,
        // and runs the walk with the default policy c.
        return za.n_2.r(24, false).hasNotNullSupertype(qi0.c_2.g(type), qi0.o0_2.c)

    }

    @JvmStatic
    public fun PriceFilterValue?.toPriceFilter(

            rangeFilter: RangeFilter

    ): AppliedPriceFilter {

        // A null receiver means no price was chosen: both ends then fall back to the filter limits
        // in toPriceRange.
        val appliedRange = if (this != null) toPriceRange(min, max, rangeFilter)

        else toPriceRange(null, null, rangeFilter)

        // hasFilterApplied and valuesActive both depend only on whether a value exists. A chosen
        // range counts as exactly one active value, and no choice gives null rather than 0.
        return AppliedPriceFilter(

                label = LabelFactory.fromText(rangeFilter.label),

                appliedRange = appliedRange,

                hasFilterApplied = this != null,

                valuesActive = if (this != null) 1 else null

        )

    }



    // Fills missing ends from the filter limits, formats each end with the filter's currency and
    // fractionDigits for its label, and rounds for the editable values: minimums down and maximums
    // up. For example, with min null, the left input starts at roundDown(minLimit) and its label
    // shows minLimit formatted.
    @JvmStatic
    public fun toPriceRange(

        min: BigDecimal?,

        max: BigDecimal?,

        rangeFilter: RangeFilter

    ): PriceRangeInput {

        var minVal = min

        var maxVal = max



        val fractionDigits = rangeFilter.fractionDigits



        val maxLimit = rangeFilter.maxLimit

        val minLimit = rangeFilter.minLimit



        // Only null is replaced; a given value outside the limits is kept as it is and is not
        // clamped to the bounds.
        if (minVal == null) minVal = minLimit

        if (maxVal == null) maxVal = maxLimit



        val currency = rangeFilter.currency

        val minFormatted = LabelFactory.fromText(PriceFormatter.format(minVal, currency, fractionDigits))

        val maxFormatted = LabelFactory.fromText(PriceFormatter.format(maxVal, currency, fractionDigits))



        // The bounds are rounded outward, lower down and upper up, so the rounded current values
        // built the same way stay within them.
        val lowerBound = BigDecimals.roundDown(minLimit)

        val upperBound = BigDecimals.roundUp(maxLimit)

        val minValue = BigDecimals.roundDown(minVal)

        // Each label carries the formatted price while the value string carries the rounded
        // number, so the shown text and the editable value can differ in decimals.
        val current = RangeInputValue(Label.EMPTY, minValue.toString(), minFormatted)

        val current2 = RangeInputValue(Label.EMPTY, BigDecimals.roundUp(maxVal).toString(), maxFormatted)

        return PriceRangeInput(null, lowerBound, upperBound, current, current2)

    }

    // Assembles the SDK config from the fixed string "95", the options and options?.c, six base
    // experiment names plus authentication-browser when a redirect can be handled, and names taken
    // from each feature's a field.
    @JvmStatic
    public fun buildExperimentsConfig(
            options: de.o_2?,
            features: Collection<ff.c_2>?,
            ): ld.x_2 {
        val sdkVersion = 95.toString()
        val optOutSystemError = options?.c
        val experimentNames = arrayListOf(
                "experiments",
                "api-features",
                "application-foreground",
                "sdk-version-fix",
                "sandboxed-internal-browser",
                "content-sharing",
        )
        val application = KlarnaMobileSDKCommon.application
        var isAuthenticationTabsEnabled = false
        // authentication-browser is added only when the SDK application is set, ne0.b_2.c.w
        // accepts it, and qg.b_2.d confirms the redirect receiver activity for the URI from
        // qg.b_2.c(). Any Throwable in that check leaves it out.
        if (application != null && ne0.b_2.c.w(application)) {
            var isRedirectSupported = false
            try {
                val uri = Uri.parse(qg.b_2.c())
                val name = KlarnaAuthenticationRedirectReceiverActivity::class.java.name
                isRedirectSupported = qg.b_2.d(application, uri!!, name)
            } catch (e: Throwable) {
            }
            if (isRedirectSupported) {
                isAuthenticationTabsEnabled = true
            }
        }
        if (isAuthenticationTabsEnabled) {
            experimentNames.add("authentication-browser")
        }
        // Null features give null featureNames rather than an empty collection.
        val featureNames = features?.let { wf0.c0_2.B(it.map { feature -> feature.a }) }
        return ld.x_2(sdkVersion, options, optOutSystemError, experimentNames, featureNames)
    }

    @JvmStatic
    public fun defaultInstance(): c3.i_2 = c3.i_2.d

    @JvmStatic
    public fun getHandwritingLineMargin(viewConfig: ViewConfiguration): Float {

        // Converts the platform's scaled handwriting gesture line margin, in pixels, to Float.
        // This ViewConfiguration getter exists only from API level 34.
        return viewConfig.scaledHandwritingGestureLineMargin.toFloat()

    }

    @JvmStatic
    public fun getHandwritingSlop(viewConfig: ViewConfiguration): Float {

        // Converts the platform's scaled handwriting slop, in pixels, to Float. Like the line
        // margin, this getter exists only from API level 34.
        return viewConfig.scaledHandwritingSlop.toFloat()

    }

    @JvmStatic
    public fun yd0.r_2.nextStringStrict(): String {
        // Unless k() returns 6, this throws yd0.o_2 naming the k() value and the path from d(),
        // and nextString() is not called.
        if (k() != 6) {
            throw yd0.o_2("Expected a string but was ${u1.b0_2.C(k())} at path ${d()}")
        }
        return nextString()
    }

    // Parses every Set-Cookie value in headers against url and returns the valid cookies in header
    // order as an unmodifiable list. A malformed cookie, or one for a domain the host may not set,
    // is skipped without failing the others.
    @JvmStatic
    public fun parseAllCookies(url: jl0.a0_2, headers: jl0.y_2): List<jl0.r_2> {
        val cookieStrings = headers.q("Set-Cookie")
        var cookies: MutableList<jl0.r_2>? = null
        for (i in 0 until cookieStrings.size) {
            val setCookie = cookieStrings[i] as String
            // The time is read for each header, so a max-age counts from the moment that header is
            // handled.
            val currentTimeMillis = System.currentTimeMillis()
            val cookie: jl0.r_2? = run parse@{
                val cookiePairEnd = kl0.b_2.f(setCookie, 0, setCookie.length, ';')
                val pairEqualsSign = kl0.b_2.f(setCookie, 0, cookiePairEnd, '=')
                // When the search for '=' comes back equal to the end of the first pair, the
                // header has no name=value pair and is skipped.
                if (pairEqualsSign == cookiePairEnd) return@parse null

                val cookieName = kl0.b_2.y(0, pairEqualsSign, setCookie)
                // An empty name, or a name or value for which kl0.b_2.l returns anything other
                // than -1, drops the whole cookie.
                if (cookieName.isEmpty() || kl0.b_2.l(cookieName) != -1) return@parse null

                val cookieValue = kl0.b_2.y(pairEqualsSign + 1, cookiePairEnd, setCookie)
                if (kl0.b_2.l(cookieValue) != -1) return@parse null

                // latest date that a cookie may expire at
                val maxDate = 253402300799999L
                // Defaults: expires at maxDate, not persistent, host-only, with no domain or path.
                // The attributes below may change each of these.
                var expiresAt = maxDate
                // -1 means no max-age was seen. Long.MIN_VALUE marks a max-age that makes the
                // cookie already expired.
                var deltaSeconds = -1L
                var domain: String? = null
                var path: String? = null
                var secureOnly = false
                var httpOnly = false
                var hostOnly = true
                var persistent = false

                var pos = cookiePairEnd + 1
                val limit = setCookie.length
                // Attributes are ';'-separated name[=value] pairs, and a name without '=' gets an
                // empty value. Unknown names are ignored, and a later duplicate overwrites an
                // earlier one.
                while (pos < limit) {
                    val attributePairEnd = kl0.b_2.f(setCookie, pos, limit, ';')
                    val attributeEqualsSign = kl0.b_2.f(setCookie, pos, attributePairEnd, '=')
                    val attributeName = kl0.b_2.y(pos, attributeEqualsSign, setCookie)
                    val attributeValue = if (attributeEqualsSign < attributePairEnd) {
                        kl0.b_2.y(attributeEqualsSign + 1, attributePairEnd, setCookie)
                    } else {
                        ""
                    }

                    when {
                        attributeName.equals("expires", ignoreCase = true) -> {
                            try {
                                // An unparseable expires is ignored instead of dropping the
                                // cookie, and persistent is set only when parsing succeeds.
                                expiresAt = parseDate(attributeValue.length, attributeValue)
                                persistent = true
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                        attributeName.equals("max-age", ignoreCase = true) -> {
                            try {
                                // Zero or negative becomes Long.MIN_VALUE, meaning expire now.
                                // Digit strings too large for Long become MAX_VALUE, or MIN_VALUE
                                // if negative, and other text throws and is ignored. For example,
                                // "0" gives MIN_VALUE and "99999999999999999999" gives MAX_VALUE.
                                deltaSeconds = try {
                                    val parsed = attributeValue.toLong()
                                    if (parsed <= 0L) Long.MIN_VALUE else parsed
                                } catch (e: NumberFormatException) {
                                    if (!Regex("-?\\d+").matches(attributeValue)) throw e
                                    if (attributeValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                                }
                                persistent = true
                            } catch (e: NumberFormatException) {
                            }
                        }
                        attributeName.equals("domain", ignoreCase = true) -> {
                            try {
                                // A domain ending in '.' is rejected. A leading '.' is stripped,
                                // then za.n_2.Z must return a value, otherwise the attribute is
                                // ignored. An accepted domain makes the cookie not host-only.
                                require(!attributeValue.endsWith("."))
                                domain = za.n_2.Z(attributeValue.removePrefix(".")) ?: throw IllegalArgumentException()
                                hostOnly = false
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                        attributeName.equals("path", ignoreCase = true) -> {
                            // Any path value is stored here, but one that does not start with '/'
                            // is replaced by the default path further down.
                            path = attributeValue
                        }
                        attributeName.equals("secure", ignoreCase = true) -> {
                            secureOnly = true
                        }
                        attributeName.equals("httponly", ignoreCase = true) -> {
                            httpOnly = true
                        }
                    }

                    pos = attributePairEnd + 1
                }

                // Max-age takes priority over expires when both are present. For example,
                // max-age=3600 with now at 1000 ms gives 1000 + 3600000 = 3601000.
                if (deltaSeconds == Long.MIN_VALUE) {
                    expiresAt = Long.MIN_VALUE
                } else if (deltaSeconds != -1L) {
                    // The multiply is capped to avoid Long overflow. For MAX_VALUE seconds the sum
                    // with now wraps negative, fails candidate >= currentTimeMillis, and is
                    // clamped to maxDate.
                    val deltaMilliseconds = if (deltaSeconds <= Long.MAX_VALUE / 1000) {
                        deltaSeconds * 1000
                    } else {
                        Long.MAX_VALUE
                    }
                    val candidate = currentTimeMillis + deltaMilliseconds
                    expiresAt = if (candidate >= currentTimeMillis && candidate <= maxDate) candidate else maxDate
                }

                val urlHost = url.d
                // Without a Domain attribute, the cookie is bound to urlHost. With one, urlHost
                // must equal it or end with '.' followed by it: host ab.cd accepts cd but not
                // b.cd, because the character before the match is 'a'. Hosts that kl0.b_2.f
                // matches are also rejected.
                if (domain == null) {
                    domain = urlHost
                } else if (urlHost != domain) {
                    if (!urlHost.endsWith(domain) || urlHost[urlHost.length - domain.length - 1] != '.') {
                        return@parse null
                    }
                    if (kl0.b_2.f.matches(urlHost)) {
                        return@parse null
                    }
                }

                // When the domain differs from the host, a null from
                // PublicSuffixDatabase.g.a(domain) drops the cookie.
                if (urlHost.length != domain.length && PublicSuffixDatabase.g.a(domain) == null) {
                    return@parse null
                }

                // A missing or relative path defaults to the directory of url.b(): "/a/b/c" gives
                // "/a/b", and both "/a" and "/" give "/".
                if (path == null || !path.startsWith("/")) {
                    val encodedPath = url.b()
                    val lastSlash = encodedPath.lastIndexOf('/')
                    path = if (lastSlash != 0) encodedPath.substring(0, lastSlash) else "/"
                }

                jl0.r_2(cookieName, cookieValue, expiresAt, domain, path, secureOnly, httpOnly, persistent, hostOnly)
            }
            if (cookie != null) {
                // The list is created only when the first cookie parses, so headers with no valid
                // cookie allocate nothing and return emptyList().
                if (cookies == null) {
                    cookies = ArrayList()
                }
                cookies.add(cookie)
            }
        }
        return if (cookies != null) {
            // Wrapping the list keeps callers from adding or removing cookies in the returned
            // list.
            Collections.unmodifiableList(cookies)
        } else {
            emptyList()
        }
    }

}
