package start

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.SignInAccount
import com.yariksoffice.lingver.Lingver
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.usecase.authorization.LoginUseCase
import pl.valvotra.domain.usecase.authorization.ResetPasswordUseCase
import pl.valvotra.domain.usecase.authorization.SendResetPasswordEmailUseCase
import pl.valvotra.domain.usecase.basket.AddProductToCartUseCase
import pl.valvotra.mobile.R
import pl.valvotra.mobile.ui.authenticate.AuthenticateActivity
import pl.valvotra.mobile.ui.main.MainActivity
import stubserver.ShopServer
import java.util.Date

/** Login, registration and the account tab, each from the app's start against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(shadows = [GooglePlayServices::class, GoogleTokenService::class, FacebookGraph::class])
class AccountTest {
    @After fun endProcess() = AppDriver.endProcess()

    /** From the first start through the account tab to the sign-in screen's e-mail step. */
    private fun toSignIn(): AppDriver = AppDriver().launch().steps(
        "tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Account", "wait 2000", "tap Log in", "wait 1500")

    private fun AppDriver.steps(vararg lines: String) = apply { lines.forEach { step(it) } }

    private fun AppDriver.email(email: String) = steps("type emailInput $email", "tap id:submitButton", "wait 2000")

    private fun AppDriver.logIn(password: String) = steps("type passwordInput $password", "tap Login", "wait 4000")

    /** The sign-in screen hands its result back to the account tab, which shows the logged-in account. */
    private fun AppDriver.loggedIn() = toSignIn().email("anna@example.com").logIn("Secret123!")
        .apply { repeat(8) { if (!texts().contains("Anna Nowak")) settle(1000) } } // the profile may answer later under load
        // Anna is a club member: her club status dialog stands over the account after the login, and she closes it.
        .apply { repeat(4) { if (!fragments().contains("ClubAfterLoginDialogFragment")) settle(1000) } }.steps("tap id:imageView")

    @Test
    fun logInShowsTheAccountWithItsMenuAndLogOutEndsIt() {
        val app = AppDriver().loggedIn()
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Anna Nowak", "My orders", "Profile", "Log out")))
        app.steps("tap Log out", "wait 3000", "tap Account", "wait 2000")
        assertTrue(app.texts().containsAll(listOf("Log in", "Create account")))
    }

    @Test
    fun anEmptyEmailAndAWrongPasswordShowTheirErrors() {
        val app = toSignIn().steps("tap id:submitButton")
        assertTrue(app.texts().contains("Wrong email"))
        app.email("anna@example.com").logIn("wrong-password")
        assertTrue(app.fragments().contains("LoginFragment"))
        assertTrue(app.texts().contains("Login failed"))
        // Turning the phone re-creates the screen, which shows the login's answer again: the old message, which
        // can't keep its text, closes, so one message shows.
        app.rotate()
        assertEquals(app.describe(), 1, app.fragments().count { it == "MessageDialog" })
    }

    @Test
    fun registeringANewAccountShowsThePasswordRulesAsMetAndLogsIn() {
        val app = toSignIn().email("new.user@example.com")
        assertTrue(app.fragments().contains("RegisterFragment"))
        fun color(text: String) = (app.byText(text) as TextView).currentTextColor
        app.steps("type passwordInput abcdefgh")
        assertEquals(app.activity.getColor(R.color.password_hint_met), color("At least 8 characters"))
        assertEquals(app.activity.getColor(R.color.password_hint_not_met), color("Small and capital letters"))
        app.steps("type passwordInput Abcdefg1!")
        assertEquals(app.activity.getColor(R.color.password_hint_met), color("A digit or a special character"))
        // Without the required consent nothing is sent and Apply waits for it; the consent's label turns it on, and the
        // new account is logged in.
        app.steps("tap Apply", "wait 1000")
        assertTrue(app.fragments().contains("RegisterFragment") && !app.byText("Apply").isEnabled)
        assertTrue(app.texts().contains("Accept the required consent to create an account"))
        app.steps("tap I accept the shop terms and conditions.", "tap Apply", "wait 4000")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertTrue(app.texts().toString(), app.texts().contains("Log out"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun registeringWithTheClubOfferOpensTheJoinFormAndJoiningShowsTheAccount() {
        // The club offer's switch (first option) on: the new account goes on to the club's join form in the sign-in screen.
        val app = toSignIn().email("new.member@example.com").steps("type passwordInput Abcdefg1!",
            "tap I accept the shop terms and conditions.", "tap id:first_option_switch", "tap Apply", "wait 4000")
        assertTrue(app.describe(), app.activity is AuthenticateActivity && app.fragments().contains("JoinClubFragment"))
        app.steps("tap id:joinClubSecondSpinner", "tap January", "tap id:joinClubFirstSpinner", "tap 3", "tap Women")
        app.tap((app.byText("I accept the shop terms and conditions.").parent as ViewGroup).findViewById(R.id.toggle))
        app.screenshot("register-join-club")
        // Joined: the sign-in screen closes and the account tab shows the new account.
        app.steps("tap id:joinClubSubmit", "wait 4000")
        assertTrue(app.describe(), app.activity is MainActivity && app.texts().contains("Log out"))
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        // The message closes itself a second after it shows: read while it shows.
        val app = toSignIn().email("anna@example.com").steps("tap Forgot password")
        assertTrue(app.texts().toString(), app.texts().contains("Reset password success"))
    }

    @Test
    fun theProfileDetailsPasswordRowSendsTheResetEmail() {
        fun mails() = server!!.sentMails().count { it["to"] == "anna@example.com" }
        val before = mails()
        // The e-mail field asks for the reset: its first tap gives it the focus, the second clicks it.
        val app = AppDriver().loggedIn().steps("tap Profile", "wait 1500", "tap Details", "wait 2000",
            "tap id:profileDetailsEmailInput", "tap id:profileDetailsEmailInput", "wait 3000")
        assertTrue(app.texts().toString(), app.texts().contains("Profile details password reset"))
        assertEquals(before + 1, mails())
    }

    /** Gives a link to the app as the system does: the activity whose filter takes it starts. */
    private fun AppDriver.open(link: String): AppDriver {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = activity.packageManager.resolveActivity(intent, 0)!!.activityInfo
        activity.startActivity(intent.setClassName(target.packageName, target.name))
        return settle(4000)
    }

    /** The link of the last password reset e-mail the shop sent to the address. */
    private fun resetLink(email: String) = server!!.sentMails().last { it["to"] == email }["link"] as String

    @Test
    fun aResetLinksTokenIsCheckedAndANewPasswordSet() {
        val app = toSignIn().email("jan@example.com").steps("tap Forgot password", "wait 2000")
        // The link the shop mailed opens the new-password screen once its token is checked.
        app.open(resetLink("jan@example.com"))
        assertTrue(app.fragments().toString(), app.fragments().contains("CreatePasswordFragment"))
        app.steps("type passwordInput Newpass123!", "type repeatPasswordInput Newpass123!", "tap Set new password", "wait 3000")
        assertTrue(app.texts().toString(), app.texts().contains("Your new password has been set"))
        // Back at home, Jan logs in with the new password.
        app.steps("back", "wait 1000", "tap Account", "wait 2000", "tap Log in", "wait 1500").email("jan@example.com").logIn("Newpass123!")
        assertTrue(app.texts().toString(), app.texts().contains("Log out"))
        // Jan keeps his password for the other tests: a second link sets it back.
        app.await(GlobalContext.get().get<SendResetPasswordEmailUseCase>().sendResetPasswordEmail("jan@example.com").toSingleDefault(Unit))
        val token = Uri.parse(resetLink("jan@example.com")).getQueryParameter("token")!!
        app.await(GlobalContext.get().get<ResetPasswordUseCase>().resetPassword(token, "Secret123!").toSingleDefault(Unit))
    }

    @Test
    fun theAddressBooksNewAddressFormRejectsAnInvalidPhone() {
        val app = AppDriver().loggedIn().steps("tap Profile", "wait 1500", "tap Address book", "wait 3000", "tap Add address", "wait 2000",
            "type firstNameInput Jan", "type lastNameInput Kowalski", "type phoneInput 12", "type streetInput Polna",
            "type houseNumberInput 3", "type postalCodeInput 00-001", "type cityInput Warszawa", "type addressTitleInput Home",
            "tap Save", "wait 2000")
        assertTrue(app.fragments().contains("AddAddressFragment"))
        assertTrue(app.texts().contains("Enter a valid phone number"))
        // A postcode pasted without its dash keeps all its digits.
        app.steps("type postalCodeInput 00001")
        assertEquals("00-001", (app.byId("postalCodeInput") as TextView).text.toString())
    }

    /** The address form's fields, typed and saved. */
    private fun AppDriver.newAddress(first: String, street: String, title: String) = steps("tap Add address", "wait 2000",
        "type firstNameInput $first", "type lastNameInput Kowalski", "type phoneInput 600123456", "type streetInput $street",
        "type houseNumberInput 3", "type postalCodeInput 00-001", "type cityInput Warszawa", "type addressTitleInput $title",
        "tap Save", "wait 3000")

    private fun AppDriver.shows(text: String) = texts().any { it.contains(text) }

    @Test
    fun theAddressBookAddsEditsSetsADefaultAndDeletesAddresses() {
        val app = AppDriver().loggedIn().steps("tap Profile", "wait 1500", "tap Address book", "wait 3000").newAddress("Jan", "Polna", "Home")
        assertTrue(app.texts().toString(), app.shows("Polna 3"))
        app.steps("tap Address actions", "wait 1000", "tap Edit", "wait 2000", "type streetInput Lesna", "tap Save", "wait 3000")
        assertTrue(app.texts().toString(), app.shows("Lesna 3") && !app.shows("Polna 3"))
        // The new default delivery address leaves the list of other addresses for the default's place.
        app.steps("tap Address actions", "wait 1000", "tap Set as delivery address", "wait 3000")
        assertTrue(app.texts().toString(), app.shows("Lesna 3") && !app.texts().contains("Address actions"))
        app.newAddress("Ola", "Krotka", "Work")
        assertTrue(app.shows("Krotka 3"))
        app.steps("tap Address actions", "wait 1000", "tap Remove", "wait 3000")
        assertTrue(app.texts().toString(), !app.shows("Krotka 3") && app.shows("Lesna 3"))
    }

    @Test
    fun aChangedFirstNameStaysChanged() {
        val app = AppDriver().loggedIn().steps("tap Profile", "wait 1500", "tap Details", "wait 2000",
            "type profileDetailsNameInput Anka", "type profileDetailsPasswordInput Secret123!", "tap Save", "wait 3000")
        assertTrue(app.texts().toString(), app.texts().contains("Profile details change success"))
        // The message's dialog takes touches outside it: the user taps the message away before Home.
        app.steps("tap Profile details change success", "tap Home", "wait 1000", "tap Account", "wait 2000", "tap Profile", "wait 1500", "tap Details", "wait 2000")
        val name = (app.byId("profileDetailsNameInput") as TextView).text.toString()
        // The test account keeps its name for the other tests.
        app.steps("type profileDetailsNameInput Anna", "type profileDetailsPasswordInput Secret123!", "tap Save", "wait 3000")
        assertEquals("Anka", name)
    }

    @Test
    fun theNotificationSwitchStaysAsSet() {
        val app = AppDriver().launch()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Account", "wait 2000", "tap Settings", "wait 2000")
        fun switch() = (app.byId("settings_notification_switch") as CompoundButton).isChecked
        val before = switch()
        app.steps("tap id:settings_notification_switch", "wait 1000")
        assertEquals(!before, switch())
        app.steps("back", "wait 1000", "tap Settings", "wait 2000")
        assertEquals(!before, switch())
    }

    @Test
    fun theStoreSelectorChangesTheMarketAndTheAppFollowsIt() {
        val app = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Account", "wait 2000",
            "tap Settings", "wait 2000", "tap Country", "wait 2000", "tap Deutschland", "wait 4000")
        assertTrue(app.fragments().contains("HomeFragment"))
        assertTrue(app.texts().toString(), app.shows("€") && !app.shows("zł"))
        assertEquals("de", Lingver.getInstance().language)
    }

    @Test
    fun helpOpensTheAccountHelpAndItsPages() {
        val app = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Account", "wait 2000",
            "tap Help", "wait 1500", "tap Help account", "wait 1500")
        assertTrue(app.texts().toString(), app.fragments().contains("AccountFragment") && app.texts().contains("Remove account"))
        app.steps("tap Restore password", "wait 1500")
        // The help page shows the picked section only.
        assertTrue(app.fragments().contains("AccountExtendFragment"))
        assertTrue(app.texts().toString(), app.texts().contains("Aam content my account how to reset pass value") &&
            !app.texts().contains("Aam content my account how to remove value"))
    }

    @Test
    fun aboutOpensItsPages() {
        val app = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Account", "wait 2000",
            "tap About", "wait 1500", "tap About us", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("InternalBrowserFragment"))
        app.steps("back", "wait 1000", "tap Terms and conditions", "wait 2000")
        assertTrue(app.fragments().contains("InternalBrowserFragment") && app.texts().contains("About rules"))
    }

    @Test
    fun aboutsPrivacyLabelOpensThePrivacyPolicy() {
        val app = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Account", "wait 2000",
            "tap About", "wait 1500", "tap Privacy policy", "wait 2000")
        assertTrue(app.fragments().toString(), app.fragments().contains("PrivacyPolicyFragment") && app.texts().contains("Privacy policy"))
        val web = app.views().filterIsInstance<android.webkit.WebView>().single()
        assertEquals(app.activity.getString(R.string.privacy_policy_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theAccountRemovalRequestIsSentAndTheAccountHelpListReturns() {
        val app = AppDriver().loggedIn().steps("tap Help", "wait 1500", "tap Help account", "wait 1500", "tap Remove account", "wait 1500",
            "tap Request account removal", "wait 2000", "type y I no longer shop here")
        assertTrue(app.fragments().toString(), app.fragments().contains("RemoveAccountFragment"))
        // The request goes out through the phone's e-mail app, outside the app.
        app.steps("tap Send request")
        val started = app.outside.last()
        val mail = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(app.activity.getString(R.string.help_report_remove_send_mail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Account removal request: anna@example.com", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("I no longer shop here", mail.getStringExtra(Intent.EXTRA_TEXT))
        // Back from the e-mail app, the removal form and its help page leave for the account help list.
        app.answer(started, Activity.RESULT_OK, Intent())
        assertEquals(app.fragments().toString(), listOf("AccountFragment"), app.fragments().filter { it.startsWith("Account") || it.startsWith("Remove") })
    }

    @Test
    fun inTheRomanianStoreTheAccountListsConsumerInformationWhichOpens() {
        val app = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000", "tap Later", "tap Account", "wait 2000",
            "tap Settings", "wait 2000", "tap Country", "wait 2000")
        // România is below the store list's fold: scrolled to as a user would.
        app.views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
        app.settle().steps("tap România", "wait 4000", "tap Account", "wait 2000", "tap Consumer information", "wait 1500")
        assertTrue(app.fragments().toString(), app.fragments().contains("ConsumerInformationFragment"))
        // A dispute link opens the browser, outside the app.
        app.steps("tap Online dispute")
        assertEquals("https://example.com/consumer-information-online-dispute-resolution", app.outside.last().intent.dataString)
    }

    /** Runs one of the app's own use cases to its end, the app's main loop going on meanwhile. */
    private fun <T : Any> AppDriver.await(single: Single<T>): T =
        single.subscribeOn(Schedulers.io()).toFuture().let { future -> while (!future.isDone) settle(100); future.get() }

    /** Jan's cart with the boots, put in through the app's own use cases (the product page is ProductTest's), opened from home. */
    private fun janWithBootsInTheCart(): AppDriver {
        val app = AppDriver().launch().steps("tap Women", "tap Continue without logging in", "wait 4000")
        app.await(GlobalContext.get().get<LoginUseCase>().execute("jan@example.com", "Secret123!"))
        app.await(GlobalContext.get().get<AddProductToCartUseCase>().addProductToCart(ProductSku("1001"),
            ProductVariantSku("1001-37", storeId = "valvotra", storeName = null, internal = true, offerId = null)))
        return app.steps("tap Later", "tap id:cart_icon_image", "wait 3000")
    }

    @Test
    fun anOrderLeftUnpaidAtCheckoutShowsInTheOrdersWithItsDetailsAndRepay() {
        val app = janWithBootsInTheCart().steps("tap id:cart_button", "wait 2000")
        for ((id, text) in listOf("name_edit" to "Jan", "surname_edit" to "Kowalski", "phone_edit" to "600200300",
                "postal_code_edit" to "00-001", "city_edit" to "Warszawa", "street_edit" to "Polna", "house_number_edit" to "7")) app.step("type $id $text")
        app.steps("tap id:action_button", "wait 2000", "tap Courier", "tap id:save_button", "wait 2000", "tap Online payment", "wait 2000")
        // The checkout's terms: the switch beside their text.
        app.steps("tap id:Q2 beside I accept the shop terms and conditions.", "tap id:submit_button", "wait 3000")
        // The online payment screen started and was left unpaid: the payment status shows.
        assertTrue(app.fragments().toString(), app.fragments().contains("PaymentStatusFragment"))
        // Back from the payment status through the checkout and the cart to home, where the tabs are.
        repeat(4) { if (!app.fragments().contains("HomeFragment")) app.steps("back", "wait 2000") }
        app.steps("tap Account", "wait 2000", "tap My orders", "wait 3000")
        app.steps("tap Status: Awaiting payment", "wait 3000")
        assertTrue(app.texts().toString(), app.fragments().contains("OrderDetailsFragment") &&
            app.texts().containsAll(listOf("Number: 100000001", "Status: Awaiting payment", "Online payment", "Leather ankle boots")) &&
            app.shows("314,98") && app.shows("399,99")) // the total; the ordered boots' row with its price before the discount
        app.steps("tap Repay", "wait 2000")
        // The payment screen starts again and, left unpaid, ends on the payment status.
        assertTrue(app.fragments().toString(), app.fragments().contains("PaymentStatusFragment"))
    }

    @Test
    fun googleSignInLogsInTheAccountOfTheGoogleEmail() {
        // The Google button (googleButton of LayoutSocialButtonsBinding) starts Google's sign-in screen, which asks Play services.
        val app = toSignIn().googleSignIn("anna@example.com")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Anna Nowak", "My orders", "Log out")))
    }

    private fun AppDriver.googleSignIn(email: String): AppDriver {
        steps("tap id:sn", "wait 1000")
        val request = outside.last()
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.action)
        // Play services' answer: the chosen Google account, under the extra the sign-in screen reads.
        val account = GoogleSignInAccount.fromAccount(Account(email, "com.google"))
        val answer = SignInAccount::class.java.getDeclaredConstructor(String::class.java, GoogleSignInAccount::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(email, account, "1001")
        return answer(request, Activity.RESULT_OK, Intent().putExtra("signInAccount", answer)).settle(4000)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewGoogleAccountIsCreatedOnceTheRequiredConsentIsAccepted() {
        // An e-mail with no account leads to the consent screen; Apply asks for the required consent, which its label turns on.
        val app = toSignIn().googleSignIn("new.google@example.com")
        assertTrue(app.fragments().toString(), app.fragments().contains("RegisterConsentFragment"))
        app.steps("tap Apply", "wait 1000").screenshot("register-consent-required")
        assertTrue(app.texts().contains("Accept the required consent to create an account") && !app.byText("Apply").isEnabled)
        // The shop's info agreement (empty input type) is the text under the consents, and the club offer row has its label.
        assertTrue(app.texts().toString(), app.texts().contains("Consents marked with * are required.") &&
            app.texts().any { it.startsWith("Register consent join") })
        // The club offer (first option, on by default) is turned off: the new account goes back to the account tab.
        app.steps("tap I accept the shop terms and conditions.", "tap id:first_option_switch").screenshot("register-consent-accepted")
        app.steps("tap Apply", "wait 4000")
        assertTrue(app.describe(), app.texts().contains("Log out"))
    }

    @Test
    fun facebookSignInLogsInTheAccountOfTheFacebookEmail() {
        val app = toSignIn().steps("tap id:rn", "wait 1000") // the Facebook button (facebookButton of LayoutSocialButtonsBinding)
        // Facebook's sign-in screen (its framework spinner can't be built here) answers its request as the provider
        // would: a token with the e-mail permission.
        val started = app.outside.last()
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb:anna@example.com", request.applicationId, "1001", listOf("email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), Date(), Date(System.currentTimeMillis() + 3600_000))
        app.answer(started, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        app.settle(4000)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Anna Nowak", "My orders", "Log out")))
    }

    companion object {
        private var server: ShopServer? = null

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() { server?.stop() }
    }
}

/** The phone has Google Play services: Google's sign-in screen asks them for the account (their answer is the test's). */
@Implements(GoogleApiAvailability::class)
class GooglePlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

/** Stands in for Google Play services' token service (absent here): the access token it gives names the account's e-mail. */
@Implements(GoogleAuthUtil::class)
class GoogleTokenService {
    companion object {
        @Implementation @JvmStatic
        fun getToken(context: Context, account: Account, scope: String): String = "google:${account.name}"
    }
}

/**
 * Stands in for Facebook's Graph API (no Facebook server here): the "me" request for the e-mail answers with the e-mail
 * the test's token (fb:<e-mail>) was given for; other requests go out as they are.
 */
@Implements(GraphRequest::class)
class FacebookGraph {
    @RealObject private lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask? {
        val token = request.accessToken?.token
        if (request.graphPath != "me" || request.parameters.getString("fields") != "email" || token?.startsWith("fb:") != true) {
            return reflector(Real::class.java, request).executeAsync()
        }
        val me = JSONObject().put("email", token.removePrefix("fb:"))
        Handler(Looper.getMainLooper()).post { request.callback?.onCompleted(GraphResponse(request, null, me.toString(), me)) }
        return null
    }

    @ForType(GraphRequest::class)
    interface Real {
        @Direct fun executeAsync(): GraphRequestAsyncTask
    }
}
