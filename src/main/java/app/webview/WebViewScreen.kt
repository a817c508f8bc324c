/*
 * Builds a full-screen web page screen with a top bar above one body, which is an error view, a
 * loading indicator or the embedded web view. WebViewScreen picks the body and hands the web view
 * case to WebViewLoader. WebViewLoader builds the first page request, the page client, the chrome
 * client and a launcher for outside activities. User actions leave both composables only through
 * the callback, as GlobalEvent values such as a reload request or a route link click.
 * WebViewLoader builds these objects with remember on first composition, so later changes to their
 * inputs do not rebuild them.
 */
package app.webview

import android.view.View
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.auth.AdTracker
import app.auth.AuthState
import app.auth.AuthorizedState
import app.error.ui.ErrorContent
import app.theme.LocalThemeTokens
import app.theme.backgroundColor
import app.ui.loading.LoadingIndicator
import app.ui.topbar.TopBarType
import app.ui.topbar.defaultIconFromTheme
import app.ui.topbar.topBarWithIcons
import app.ui.topbar.topBarWithSubtitle
import app.webview.state.WebViewComponentState
import app.webview2.AuthWebViewClient
import app.webview2.PopupAwareChromeClient
import app.webview2.WebAppJsInterface
import app.webviewcompose.WebViewLoaderContent
import app.webviewcore.PostWebContent
import app.webviewcore.UrlWebContent
import app.webviewcore.WebViewNavigator
import app.webviewcore.WebViewState

@Composable
internal fun WebViewScreen(
    url: String,
    webViewComponentState: WebViewComponentState,
    showLoader: Boolean,
    webViewClient: AuthState?,
    webViewNavigator: WebViewNavigator,
    cookies: Map<String, String>,
    androidNativeJSI: WebAppJsInterface,
    authRequestHandler: AdTracker,
    title: String?,
    showBackIcon: Boolean = true,
    onTopBarBackPressed: () -> Unit,
    callback: (GlobalEvent) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            color = LocalThemeTokens.current.backgroundColor(),
            shape = RectangleShape,
        )) {
        // A null title falls through the elvis to the bar without a title, and the back icon is
        // shown only when showBackIcon is true.
        title?.let {
            topBarWithSubtitle(
                type = TopBarType.BASIC,
                title = it,
                onPressed = onTopBarBackPressed,
                navigationIcon = if (showBackIcon) defaultIconFromTheme() else null
            )
        } ?: topBarWithIcons(
            type = TopBarType.BASIC,
            onPressed = onTopBarBackPressed,
            navigationIcon = if (showBackIcon) defaultIconFromTheme() else null
        )

        // The error check comes first, so an error shows ErrorContent even when showLoader is
        // true, and its retry button sends OnReloadButtonClick.
        if (webViewComponentState.error != null) {
            val error = webViewComponentState.error!!
            ErrorContent(
                error,
                tryAgainButtonClick = {
                    callback.invoke(GlobalEvent.Local.OnReloadButtonClick)
                }
            )
        } else if (showLoader) {
            LoadingIndicator()
        } else {
            WebViewLoader(
                webViewComponentState,
                webViewClient,
                url,
                webViewNavigator,
                cookies,
                androidNativeJSI,
                authRequestHandler,
                callback
            )
        }
    }
}

@Composable
internal fun WebViewLoader(
    webViewComponentState: WebViewComponentState,
    webViewClient: AuthState?,
    url: String,
    webViewNavigator: WebViewNavigator,
    cookies: Map<String, String>,
    androidNativeJSI: WebAppJsInterface,
    authRequestHandler: AdTracker,
    callback: (GlobalEvent) -> Unit
) {
    val context = LocalContext.current
    val authState = webViewComponentState.authState
    // The remember call has no keys, so the first url, postUrl and auth state fix the page; a
    // later change to them does not reload it.
    val webViewState = remember {
        val postUrl = webViewComponentState.postUrl
        val additionalHttpHeaders = emptyMap<String, String>()
        // Authorized sessions open the page with a POST carrying the token and the redirect target
        if (authState is AuthorizedState && postUrl != null) {
            // The JSON body is filled in by string interpolation with the token, its expiry and
            // the target url, then encoded as UTF-8 bytes for the POST.
            val postData = """
    {
    "accessToken":"${authState.accessToken}",
    "accessTokenExpirationISO":"${authState.accessTokenExpirationISO}",
    "redirectUrl":"$url"
    }
    """.trimIndent().toByteArray(Charsets.UTF_8)
            WebViewState(PostWebContent(postUrl, postData))
        } else {
            // The page loads by plain GET from url with no extra headers when there is no
            // authorized state or postUrl is null.
            WebViewState(UrlWebContent(url, additionalHttpHeaders))
        }
    }
    // Only the androidNativeJSI from first composition is kept, and later instances are ignored.
    val currentAndroidNativeJSI = remember { androidNativeJSI }
    val authRequestHandlerCallback = remember {
        // The page client keeps the authRequestHandler and callback seen on first composition.
        AuthWebViewClient(authRequestHandler, callback)
    }

    // The popup slot is only ever set to null here, both before an activity launch and when that
    // activity returns.
    val popupViewState = remember { mutableStateOf<View?>(null) }

    // A launcher can only be registered when an activity result registry owner is present
    val launchAuthFlow = if (LocalActivityResultRegistryOwner.current == null) {
        null
    } else {
        // The activity result is ignored, and its arrival only clears the popup slot.
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            popupViewState.value = null
        }
    }

    // This client captures launchAuthFlow from first composition. When no registry owner was
    // present, launchAuthFlow is null and a requested intent is not launched, though the popup
    // slot is still cleared.
    val chromeClient = remember {
        PopupAwareChromeClient(context, webViewState, "ValvotraApp", callback, onRequestStartActivityForResult = { intent ->
            popupViewState.value = null
            launchAuthFlow?.launch(intent)
        })
    }

    // The link lambda wraps each clicked link and its delegateWork flag in OnRouteLinkClick and
    // sends it to the callback.
    WebViewLoaderContent(
        webViewState,
        authRequestHandlerCallback,
        Modifier.fillMaxSize(),
        "ValvotraApp",
        webViewClient,
        { linkUrl, delegateWork ->
            callback(GlobalEvent.Local.OnRouteLinkClick(url = linkUrl, delegateWork = delegateWork))
        },
        webViewNavigator,
        chromeClient,
        currentAndroidNativeJSI,
        false,
        cookies
    )
}
