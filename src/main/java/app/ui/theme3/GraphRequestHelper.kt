/*
 * Collects unrelated static helpers: themed Compose wrappers, parsing of Graph batch responses,
 * locale and ellipsis calculations, parent-activity lookup, reflective accessibility, hashed user
 * data and app-version mapping. For responses, parseResponses decodes the stream, wraps a lone
 * result as a one-element array of {body, code}, and hands each element with its request to
 * parseSingleResult, which builds a success or error GraphResponse. createResponses is the
 * all-failure counterpart. parseSingleResult can change the current access token through
 * AccessTokenManagerHolder. setUserData merges values into ParameterSanitizer.hashedUserData and
 * queues a cache write on the shared executor.
 */
package app.ui.theme3

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.Spanned
import androidx.appcompat.app.o_2
import androidx.appcompat.app.u_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.protobuf.p1_2
import appversion.AppVersionModel
import app.device.h
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.valvotra.modivoapp.lib.storage.model.config.DbAppVersion
import coroutines.CoroutineScope
import coroutines.launch
import app.crash2.CrashGuard
import divider.DividerLine
import e2.k_2
import app.bottommenu2.EventItem
import f4.g_2
import facebook.AccessTokenManagerHolder
import facebook.ExecutorHolder
import app.core2.FacebookException
import facebook.GraphRequest
import facebook.GraphRequestBatch
import facebook.GraphResponse
import app.core2.LoggingBehavior
import h0.f_2
import image.ImageContent
import image.ImageOptions
import imagestate.ErrorState
import imagestate.LoadingState
import io.sentry.android.core.a1_2
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Member
import java.net.HttpURLConnection
import java.util.AbstractList
import java.util.Collections
import java.util.Date
import java.util.Locale
import app.throttle.ListState
import logging.RouteKey
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import separator.SeparatorLine
import themelocals.ThemeKeys
import tokencache.AccessTokenCache
import ug0.c2_2
import ui.Modifier
import userdata.ParameterSanitizer
import app.util8.j_2

/**
 * Holds no state of its own; the only state these methods touch lives in other objects, such as
 * the current access token and ParameterSanitizer's stored data.
 */
object GraphRequestHelper {
    /**
     * Loads the image at url through ImageContent, with LoadingState and ErrorState as its
     * placeholders, both given background. The modifier goes through e_2.g with the theme's xHalf
     * spacing and is then joined by j_2.y with f_2.a of getHalfPadding(). Divider and Separator
     * build the same chain, so all three line up.
     */
    @Composable
    @JvmStatic
    fun UrlContent(
        url: String,
        modifier: Modifier = Modifier,
        background: Boolean = false
    ) {
        ImageContent(
            url,
            j_2.y(
                e_2.g(modifier, ThemeKeys.LocalTheme.current.spacing.xHalf),
                f_2.a(getHalfPadding())
            ),
            { LoadingState(background) },
            { ErrorState(background) },
            null,
            ImageOptions(contentScale = k_2.g)
        )
    }

    /**
     * Uses the same modifier chain as UrlContent; getHalfPadding is composable, so this must run
     * inside composition.
     */
    @Composable
    @JvmStatic
    fun Divider(modifier: Modifier = Modifier) {
        DividerLine(
            j_2.y(
                e_2.g(modifier, ThemeKeys.LocalTheme.current.spacing.xHalf),
                f_2.a(getHalfPadding())
            )
        )
    }


    /**
     * SeparatorLine counterpart of Divider, built on the identical modifier chain.
     */
    @Composable
    @JvmStatic
    fun Separator(modifier: Modifier = Modifier) {
        SeparatorLine(
            j_2.y(
                e_2.g(modifier, ThemeKeys.LocalTheme.current.spacing.xHalf),
                f_2.a(getHalfPadding())
            )
        )
    }




    /**
     * Builds one failed response per request, in request order, each with its own
     * FacebookRequestError wrapping the same exception. An empty list gives an empty result.
     */
    @JvmStatic
    fun createResponses(
        requests: AbstractList<GraphRequest>,
        connection: HttpURLConnection?,
        exception: FacebookException
    ): ArrayList<GraphResponse> {
        return requests.mapTo(ArrayList(requests.size)) { request ->
            GraphResponse(
                request,
                connection,
                FacebookRequestError(exception)
            )
        }
    }

    /**
     * A JSONObject with a "code" key is checked for an error, first inside its body, then by
     * status. A found error may clear or expire the current token and is returned as is. Otherwise
     * an object or array body becomes the response data, and any other body, like a
     * JSONObject.NULL input, gives a response whose text is "null" and that carries no JSON. Every
     * other input throws FacebookException.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseSingleResult(
        request: GraphRequest,
        connection: HttpURLConnection?,
        singleResult: Any?,
        rawResponse: Any?
    ): GraphResponse {
        // Set to JSONObject.NULL below when the body is neither object nor array, so the final
        // check covers both cases.
        var singleResult = singleResult
        val resultJsonObject = singleResult as? JSONObject
        if (resultJsonObject != null) {
            var facebookRequestError: FacebookRequestError? = null
            // A JSONException from any read in here is swallowed, leaving facebookRequestError as
            // it was; for example, a non-numeric "code" yields no error, and the body is then read
            // as a success.
            try {
                if (resultJsonObject.has("code")) {
                    // For a single request this is connection.responseCode, as placed by
                    // parseResponses.
                    val responseCode = resultJsonObject.getInt("code")
                    val body = p1_2.X(
                        resultJsonObject,
                        "body",
                        "FACEBOOK_NON_JSON_RESULT"
                    )
                    // Only an object body is searched for error fields; an array or other body
                    // goes straight to the status check.
                    if (body is JSONObject) {
                        val error = body
                        // body may carry the error either as a sub object called "error" or as
                        // top-level "error_code", "error_msg" and "error_reason" fields.
                        var errorType: String? = null
                        var errorMessage: String? = null
                        // -1 marks a code that the body did not supply.
                        var errorCode = -1
                        var errorSubCode = -1
                        var errorUserMessage: String? = null
                        var errorUserTitle: String? = null
                        var hasError = false
                        // Only the nested "error" form can set this; the flat form leaves it
                        // false.
                        var isTransient = false
                        if (error.has("error")) {
                            // optString with a null fallback keeps absent fields null, and the
                            // safe calls give the defaults if errorObj is null, while hasError is
                            // still set.
                            val errorObj = p1_2.X(body, "error", null) as JSONObject?
                            errorType = errorObj?.optString("type", null)
                            errorMessage = errorObj?.optString("message", null)
                            errorCode = errorObj?.optInt("code", -1) ?: -1
                            errorSubCode = errorObj?.optInt("error_subcode", -1) ?: -1
                            errorUserMessage =
                                errorObj?.optString("error_user_msg", null)
                            errorUserTitle =
                                errorObj?.optString("error_user_title", null)
                            isTransient = errorObj?.optBoolean("is_transient", false)
                                ?: false
                            hasError = true
                        } else if (error.has("error_code") ||
                            error.has("error_msg") ||
                            error.has("error_reason")
                        ) {
                            // In the flat form error_reason fills the type slot; user title and
                            // user message stay null.
                            errorType = error.optString("error_reason", null)
                            errorMessage = error.optString("error_msg", null)
                            errorCode = error.optInt("error_code", -1)
                            errorSubCode = error.optInt("error_subcode", -1)
                            hasError = true
                        }
                        if (hasError) {
                            // rawResponse is the whole decoded response from parseResponses, not
                            // just this element.
                            facebookRequestError = FacebookRequestError(
                                responseCode,
                                errorCode,
                                errorSubCode,
                                errorType,
                                errorMessage,
                                errorUserTitle,
                                errorUserMessage,
                                rawResponse,
                                null,
                                isTransient
                            )
                        }
                    }

                    // Without an error in the body, a non-2xx HTTP code is still an error.
                    if (facebookRequestError == null && (responseCode < 200 || responseCode >= 300)) {
                        if (resultJsonObject.has("body")) {
                            p1_2.X(
                                resultJsonObject,
                                "body",
                                "FACEBOOK_NON_JSON_RESULT"
                            )
                        }
                        // Example: code 404 with body {"id":1} gives an error with both codes -1;
                        // code 200 with no error fields gives none.
                        facebookRequestError = FacebookRequestError(
                            responseCode,
                            -1,
                            -1,
                            null,
                            null,
                            null,
                            null,
                            rawResponse,
                            null,
                            false
                        )
                    }
                }
            } catch (ignore: JSONException) {
                // Ignore the exception.
            }
            // The error is passed to a1_2.b with the tag "ya.z" before any token handling.
            if (facebookRequestError != null) {
                a1_2.b("ya.z", facebookRequestError.toString())
                // Runs only when b is 190, and only if the request's token equals the cached
                // current token, so a request made with an older token leaves a newer one alone.
                if (facebookRequestError.b == 190) {
                    val accessToken = request.accessToken
                    if (accessToken != null &&
                        accessToken == AccessTokenCache.current()
                    ) {
                        // The current access token was rejected: clear it, or mark it as expired.
                        if (facebookRequestError.c != 493) {
                            // Any c other than 493 sets the current token to null.
                            AccessTokenManagerHolder.getInstance().setCurrentToken(null, true)
                        } else if (AccessTokenCache.current()?.let { Date().after(it.a) } == false) {
                            // update current access token with an expired one
                            val current = AccessTokenManagerHolder.getInstance().currentToken
                            // Reached when c is 493 and the current time is not after the cached
                            // token's a value.
                            if (current != null) {
                                // Copies the current token's fields but puts the current time in
                                // both Date positions.
                                val expiredToken = AccessToken(
                                    current.e,
                                    current.h,
                                    current.i,
                                    current.b,
                                    current.c,
                                    current.d,
                                    current.f,
                                    Date(),
                                    Date(),
                                    current.j
                                )
                                AccessTokenManagerHolder.getInstance().setCurrentToken(expiredToken, true)
                            }
                        }
                    }
                }
                // Returned whatever the body holds, so an error always wins over data.
                return GraphResponse(
                    request,
                    connection,
                    facebookRequestError
                )
            }
            // Success path: the body is read again and its type picks the response form.
            val body = p1_2.X(
                resultJsonObject,
                "body",
                "FACEBOOK_NON_JSON_RESULT"
            )
            if (body is JSONObject) {
                return GraphResponse(
                    request,
                    connection,
                    body.toString(),
                    body
                )
            } else if (body is JSONArray) {
                return GraphResponse(
                    request,
                    connection,
                    body.toString(),
                    body
                )
            } else {
                // A string, number or boolean body ends up like a JSON null.
                singleResult = JSONObject.NULL
            }
        }

        // Identity check against the JSONObject.NULL singleton; the response text is its toString
        // and no JSON is attached.
        if (singleResult === JSONObject.NULL) {
            return GraphResponse(
                request,
                connection,
                singleResult.toString(),
                null
            )
        } else {
            // Reached for a bare value such as a string or number; a Kotlin null instead fails at
            // !! with NullPointerException.
            throw FacebookException(
                "Got unexpected object type in response, class: " +
                        singleResult!!.javaClass.simpleName
            )
        }
    }

    /**
     * Returns one response per request in batch order. A result that is not an array, or whose
     * length differs from requests.size, throws FacebookException. Per element, JSONException and
     * FacebookException become error responses and the loop goes on; a malformed text throws
     * JSONException out of this method.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun parseResponses(
        stream: InputStream,
        connection: HttpURLConnection,
        requests: GraphRequestBatch
    ): ArrayList<GraphResponse> {
        val responseString = p1_2.p0(stream)
        RouteKey.log(
            LoggingBehavior.INCLUDE_RAW_RESPONSES,
            "Response",
            "Response (raw)\n  Size: %d\n  Response:\n%s\n",
            responseString.length,
            responseString
        )

        // nextValue may give an object, array, string, number, boolean or JSONObject.NULL.
        val originalResult = JSONTokener(responseString).nextValue()
        // originalResult stays unchanged: it is the rawResponse for every element and is restored
        // if wrapping fails.
        var resultObject = originalResult
        var responses = ArrayList<GraphResponse>(requests.size)

        // Pre-parse results if there's only one request as the batch request will always
        // be an array of one.
        if (requests.size == 1) {
            val request = requests[0]
            try {
                // Example: one request answered with {"id":"1"} and HTTP 200 becomes
                // [{"body":{"id":"1"},"code":200}], which then passes the size check.
                val jsonObject = JSONObject()
                jsonObject.put("body", resultObject)
                jsonObject.put("code", connection.responseCode)
                val jsonArray = JSONArray()
                jsonArray.put(jsonObject)
                resultObject = jsonArray
            } catch (e: JSONException) {
                // Wrapping failed; an error response is recorded and the unwrapped value is put
                // back for the size check below.
                responses.add(
                    GraphResponse(
                        request,
                        connection,
                        FacebookRequestError(e)
                    )
                )
                resultObject = originalResult
            } catch (e: IOException) {
                responses.add(
                    GraphResponse(
                        request,
                        connection,
                        FacebookRequestError(e)
                    )
                )
                resultObject = originalResult
            }
        }
        // Examples: two requests with an object result, or three results for two requests, both
        // throw here.
        if (resultObject !is JSONArray ||
            resultObject.length() != requests.size
        ) {
            throw FacebookException("Unexpected number of results")
        }

        val resultArray = resultObject as JSONArray
        // Index i pairs the i-th result with the i-th request, so the results must come in batch
        // order.
        for (i in 0 until resultArray.length()) {
            val request = requests[i]
            try {
                // Each element gets the full decoded response as rawResponse.
                val obj = (resultObject as JSONArray).get(i)
                val response =
                    parseSingleResult(request, connection, obj, originalResult)
                responses.add(response)
            } catch (e: JSONException) {
                responses.add(
                    GraphResponse(
                        request,
                        connection,
                        FacebookRequestError(e)
                    )
                )
            } catch (e: FacebookException) {
                responses.add(
                    GraphResponse(
                        request,
                        connection,
                        FacebookRequestError(e)
                    )
                )
            }
        }
        // Logged after parsing, with the batch id and the built responses.
        RouteKey.log(
            LoggingBehavior.REQUESTS,
            "Response",
            "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
            requests.id,
            responseString.length,
            responses
        )
        return responses
    }

    /**
     * Compact mode separates block-level elements with single newlines instead of blank lines.
     */
    @JvmStatic
    fun fromHtml(value: String): Spanned {
        return Html.fromHtml(
            value,
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    /**
     * Prefers the first locale from u_2.g(). If that is null, it takes the first of a list read
     * from LOCALE_SERVICE on API 33+ (g_2.b when the service is missing) or from the system
     * configuration below it, and finally falls back to Locale.getDefault().
     */
    @JvmStatic
    fun getAppLocale(context: Context): Locale {
        var defaultLocale: Locale? = u_2.g().a.a[0]
        if (defaultLocale == null) {
            var localeList = g_2.b
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager = context.getSystemService(Context.LOCALE_SERVICE)
                if (localeManager != null) {
                    localeList = g_2.b(h.d(localeManager))
                }
            } else {
                // Reads the system-wide Resources configuration, not the one from context.
                localeList = w3.e_2.c(Resources.getSystem().configuration)
            }

            defaultLocale = localeList.a.a[0]
        }

        return defaultLocale ?: Locale.getDefault()
    }

    /**
     * Evaluates the offset of an ellipsis at the left edge of an ellipsized left-to-right line.
     *
     * @param layout the layout
     * @param line   the line index to test
     * @param paint  the paint used in rendering text
     * @return an offset value added to left origin of given line. If there is no ellipsis at left
     * edge, return zero.
     */
    @JvmStatic
    fun getLeftEllipsisOffset(
        layout: Layout,
        line: Int,
        paint: Paint
    ): Float {
        // A negative value means the line starts left of the layout's origin.
        val lineLeft = layout.getLineLeft(line)
        return if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(
                line
            ) == Layout.DIR_LEFT_TO_RIGHT
        ) {
            // A line starting at or right of 0 gives 0.
            if (lineLeft < 0f) {
                // Distance from the line's left edge to where the ellipsis starts;
                // getEllipsisStart is relative to the line, so the line start is added.
                val ellipsisOffset =
                    layout.getPrimaryHorizontal(
                        layout.getEllipsisStart(line) + layout.getLineStart(line)
                    ) - lineLeft
                // Width of the kept text plus one ellipsis character.
                val totalWidth = ellipsisOffset + paint.measureText("\u2026")
                // Example: lineLeft -40, width 300, ellipsisOffset 250, ellipsis 10 gives
                // totalWidth 260; centered 40 + 20 = 60, otherwise 40 + 40 = 80.
                when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> Math.abs(lineLeft) + (layout.width - totalWidth) / 2f
                    else -> Math.abs(lineLeft) + (layout.width - totalWidth)
                }
            } else 0f
        } else 0f
    }

    /**
     * Evaluates the offset of an ellipsis at the right edge of an ellipsized right-to-left line.
     *
     * @param layout the layout
     * @param line   the line index to test
     * @param paint  the paint used in rendering text
     * @return an offset value subtracted from right origin of given line. If there is no ellipsis at
     * right edge, return zero.
     */
    @JvmStatic
    fun getRightEllipsisOffset(
        layout: Layout,
        line: Int,
        paint: Paint
    ): Float {
        return if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(
                line
            ) == Layout.DIR_RIGHT_TO_LEFT
        ) {
            // Only a line whose right edge passes the layout width is adjusted.
            if (layout.width < layout.getLineRight(line)) {
                val ellipsisOffset = layout.getPrimaryHorizontal(
                    layout.getEllipsisStart(line) + layout.getLineStart(line)
                )
                // Span from the ellipsis start to the line's right edge, plus one ellipsis
                // character.
                val totalWidth =
                    layout.getLineRight(line) - ellipsisOffset + paint.measureText("\u2026")
                // Example: width 300, lineRight 340, ellipsisOffset 90, ellipsis 10 gives
                // totalWidth 260; centered 300 - 340 - 20 = -60, otherwise 300 - 340 - 40 = -80.
                when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> layout.width - layout.getLineRight(line) - (layout.width - totalWidth) / 2f
                    else -> layout.width - layout.getLineRight(line) - (layout.width - totalWidth)
                }
            } else 0f
        } else 0f
    }

    /**
     * Looks the class up by name so it also runs where the class does not exist. Any throwable, a
     * null result or an element that is not an IntArray yields Collections.EMPTY_SET, which cannot
     * be modified.
     */
    @JvmStatic
    fun getEmojiConsistencySet(): Set<*> {
        return try {
            val klass = Class.forName("android.text.EmojiConsistency")
            val method = klass.getMethod("getEmojiConsistencySet")
            val set = method.invoke(null) as Set<*>?
                ?: return Collections.EMPTY_SET

            // every entry has to be a code point sequence
            for (o in set) {
                if (o !is IntArray) {
                    return Collections.EMPTY_SET
                }
            }
            set
        } catch (t: Throwable) {
            Collections.EMPTY_SET
        }
    }

    /**
     * A parent with no parent of its own gets a makeMainActivity intent (ACTION_MAIN with
     * CATEGORY_LAUNCHER); otherwise a plain explicit intent. A missing manifest entry throws
     * NameNotFoundException to the caller.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentIntentForComponent(context: Context, componentName: ComponentName): Intent? {
        val parentActivityName = getParentActivityName(context, componentName) ?: return null

        // The parent is looked up in the child's own package.
        val parentComponentName = ComponentName(
            componentName.packageName,
            parentActivityName
        )
        return if (getParentActivityName(context, parentComponentName) == null) {
            Intent.makeMainActivity(parentComponentName)
        } else Intent().setComponent(
            parentComponentName
        )
    }

    /**
     * Uses the activity's parentActivityIntent first; otherwise it follows
     * getParentIntentForComponent, turning a missing own entry into IllegalArgumentException and a
     * missing parent entry into a logged null.
     */
    @JvmStatic
    fun getNavParentIntent(activity: o_2): Intent? {
        val parentIntent = activity.parentActivityIntent
        if (parentIntent != null) {
            return parentIntent
        }

        val parentActivity: String?
        try {
            parentActivity = getParentActivityName(activity, activity.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            throw java.lang.IllegalArgumentException(e)
        }
        if (parentActivity == null) {
            return null
        }

        // This constructor takes the package from activity.
        val target = ComponentName(activity, parentActivity)
        try {
            return if (getParentActivityName(activity, target) == null) {
                Intent.makeMainActivity(target)
            } else Intent().setComponent(
                target
            )
        } catch (e: PackageManager.NameNotFoundException) {
            a1_2.b("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest")
            return null
        }
    }

    /**
     * Returns the manifest parentActivityName when set, else the "android.support.PARENT_ACTIVITY"
     * meta-data value, else null. The flags value depends on whether the device is on Q or later.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        val pm = context.packageManager
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                269222528
            else
                787072
        val info = pm.getActivityInfo(componentName, flags)
        info.parentActivityName?.let {
            return it
        }
        val metaData = info.metaData
        if (metaData != null) {
            val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY")
            if (parentActivity != null) {
                // a leading '.' marks a class name relative to the package
                if (parentActivity[0] == '.') {
                    var packName = context.packageName
                    packName += parentActivity
                    return packName
                } else {
                    return parentActivity
                }
            }
        }
        return null
    }

    /**
     * Half of the theme's xHalf spacing, e.g. xHalf 8 gives 4; it is composable because it reads
     * LocalTheme.
     */
    @Composable
    @JvmStatic
    fun getHalfPadding(): Float {
        val spacing = ThemeKeys.LocalTheme.current.spacing.xHalf
        ThemeKeys.LocalTheme.current.colors.status.background
        return 0.5f * spacing
    }

    /**
     * Reads isAccessible only and changes nothing, unlike makeCallableAccessible. Members that
     * ri0.a_2 resolves to null are skipped, so a property with none returns true. Only rg0.l_2
     * properties get the third check through b().
     */
    @JvmStatic
    fun isAccessibleProperty(property: ug0.p1_2): Boolean {
        if (property is rg0.l_2) {
            val field = ri0.a_2.u(property)
            if (field != null && !field.isAccessible) {
                // underlying field is not accessible
                return false
            }

            val getter = ri0.a_2.v(property.getter)
            if (getter != null && !getter.isAccessible) {
                // underlying getter is not accessible
                return false
            }

            val setter = ri0.a_2.v(property.b())
            if (setter != null && !setter.isAccessible) {
                // underlying setter is not accessible
                return false
            }
        } else {
            val field = ri0.a_2.u(property)
            if (field != null && !field.isAccessible) {
                // underlying field is not accessible
                return false
            }

            val getter = ri0.a_2.v(property.getter)
            if (getter != null && !getter.isAccessible) {
                // underlying getter is not accessible
                return false
            }
        }

        return true
    }

    /**
     * Examples: "en" gives Locale("en"); "en_US" gives ("en", "US"); "en_US_POSIX" gives variant
     * POSIX.
     */
    @JvmStatic
    fun parseLocale(localeString: String): Locale? {
        val localeList = localeString.split("_").toTypedArray()
        if (localeList.size == 1) {
            return Locale(localeList[0])
        } else if (localeList.size == 2 ||
            (localeList.size == 3 && localeList[2].startsWith("#"))) {
            return Locale(localeList[0], localeList[1])
        } else if (localeList.size >= 3) {
            return Locale(localeList[0], localeList[1], localeList[2])
        }

        return null
    }

    /**
     * A string without '#' comes back unchanged, so "en_US" stays "en_US". With '#', "sr_RS_#Latn"
     * becomes "sr-Latn-RS"; parts after the third are dropped.
     */
    @JvmStatic
    fun toLanguageTag(locale: String): String {
        if (!locale.contains('#')) {
            return locale
        }
        val localeList = locale.split("_").toTypedArray()
        when (localeList.size) {
            1 -> return localeList[0]
            2 -> return "${localeList[0]}-${localeList[1]}"
            else -> return "${localeList[0]}-${localeList[2].drop(1)}-${localeList[1]}"
        }
    }

    /**
     * Returns true and launches an animated scroll to index 0 only when the types match. It
     * returns before the scroll ends, because the scroll runs in the launched coroutine.
     */
    @JvmStatic
    fun scrollToTypedItem(
        itemType: EventItem.Type,
        targetItemType: EventItem.Type,
        listState: ListState,
        coroutineScope: CoroutineScope
    ): Boolean {
        return if (itemType == targetItemType) {
            coroutineScope.launch {
                listState.animateScrollToItem(0)
            }
            true
        } else {
            false
        }
    }

    /**
     * Sets isAccessible on each member ri0.a_2 resolves for the callable, skipping nulls. The type
     * checks run in order, so a callable matching several takes the first branch; any other type
     * throws UnsupportedOperationException.
     */
    @JvmStatic
    fun makeCallableAccessible(callable: rg0.c_2) {
        if (callable is rg0.l_2) {
            val field = ri0.a_2.u(callable)
            if (field != null) field.isAccessible = true

            val getter = ri0.a_2.v(callable.getter)
            if (getter != null) getter.isAccessible = true

            val setter = ri0.a_2.v(callable.b())
            if (setter != null) setter.isAccessible = true

        } else if (callable is rg0.w_2) {
            val field = ri0.a_2.u(callable)
            if (field != null) field.isAccessible = true
            val getter = ri0.a_2.v(callable.getter)
            if (getter != null) getter.isAccessible = true

        } else if (callable is rg0.p_2) {
            val field = ri0.a_2.u(callable.j())
            if (field != null) field.isAccessible = true
            val method = ri0.a_2.v(callable as rg0.g_2)
            if (method != null) method.isAccessible = true

        } else if (callable is rg0.h) {
            val field = ri0.a_2.u(callable.j())
            if (field != null) field.isAccessible = true
            val method = ri0.a_2.v(callable as rg0.g_2)
            if (method != null) method.isAccessible = true

        } else if (callable is rg0.g_2) {
            val method = ri0.a_2.v(callable)
            if (method != null) method.isAccessible = true

            // Also unlocks the member reached through c2_2.a(...).r().b() when it is an
            // AccessibleObject.
            val member: Member? = c2_2.a(callable)?.r()?.b()
            val accessibleMember = member as? AccessibleObject
            if (accessibleMember != null) {
                accessibleMember.isAccessible = true
            }

            val constructor = ri0.a_2.t(callable)
            if (constructor != null) constructor.isAccessible = true
        } else {
            throw UnsupportedOperationException(
                "Unknown callable: $callable (${callable.javaClass})"
            )
        }
    }

    /**
     * Merges each entry into the map read from ParameterSanitizer.hashedUserData as a
     * comma-separated list of at most five values per key. Each value is trimmed, normalized for
     * its key and passed through p1_2.s0 first. The map is then serialized by p1_2.j0 and handed
     * to writeToCache on the executor. Throwables go to CrashGuard, not to the caller.
     */
    @JvmStatic
    fun setUserData(ud: HashMap<String, String>) {
        val existingUserData = ParameterSanitizer.hashedUserData
        if (CrashGuard.isCrashing(ParameterSanitizer::class.java)) {
            return
        }
        try {
            // Initializes before normalizeData is used.
            if (!ParameterSanitizer.initialized.get()) {
                ParameterSanitizer.initialize()
            }
            val delimeter = ","

            val iterator = ud.iterator()
            while (iterator.hasNext()) {
                val currentEntry = iterator.next()
                val key = currentEntry.key
                // Strips every leading and trailing character at or below a space, control
                // characters included.
                val value = currentEntry.value.trim { it <= ' ' }

                val hashedValue = p1_2.s0(ParameterSanitizer.normalizeData(key, value))
                if (existingUserData.containsKey(key)) {
                    val existingValue = existingUserData[key]
                    val existingValArr =
                        existingValue?.let { Regex(delimeter).split(it, 0).toTypedArray() } ?: arrayOf()
                    val existingValSet = mutableSetOf(*existingValArr)
                    // is the passed in data already there?
                    if (existingValSet.contains(hashedValue)) {
                        // A value already stored for this key leaves the map unchanged.
                        continue
                    }

                    val newValue = StringBuilder()
                    if (existingValArr.isEmpty()) {
                        // Only when the stored value is null; an empty string still splits into
                        // one element.
                        newValue.append(hashedValue)
                    } else if (existingValArr.size >= 5) {
                        // keep the latest values only, dropping the oldest one
                        for (i in 1 until 5) {
                            // Example: stored "a,b,c,d,e" plus f becomes "b,c,d,e,f".
                            newValue.append(existingValArr[i]).append(delimeter)
                        }
                        newValue.append(hashedValue)
                        existingValSet.remove(existingValArr[0])
                    } else {
                        // Example: stored "a,b" plus c becomes "a,b,c".
                        newValue.append(existingValue).append(delimeter).append(hashedValue)
                    }
                    existingUserData[key] = newValue.toString()
                } else {
                    existingUserData[key] = hashedValue
                }
            }
            // Serialized once, after every entry has been merged.
            val jsonData = p1_2.j0(existingUserData)
            // push data asynchronously
            if (CrashGuard.isCrashing(ParameterSanitizer)) {
                return
            }
            try {
                // The write runs later on the executor; only a failure to submit it reaches
                // CrashGuard here.
                ExecutorHolder.getExecutor().execute { ParameterSanitizer.writeToCache(jsonData) }
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(ParameterSanitizer, t)
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(ParameterSanitizer::class.java, t)
        }
    }

    /**
     * Copies version and versionName; toDbAppVersion does the reverse.
     */
    @JvmStatic
    fun toAppVersion(version: DbAppVersion) = AppVersionModel(
        version = version.version,
        versionName = version.versionName
    )

    /**
     * Any nonzero value, even -1, is true.
     */
    @JvmStatic
    fun longToBoolean(value: Long) = value != 0L

    /**
     * Inverse of longToBoolean only for 0 and 1: -1 maps to true and back to 1.
     */
    @JvmStatic
    fun booleanToLong(value: Boolean) = if (value) 1L else 0L

    @JvmStatic
    fun toDbAppVersion(appVersion: AppVersionModel) = DbAppVersion(
        version = appVersion.version,
        versionName = appVersion.versionName
    )
}
