/*
 * Turns one Int kind into one of many single-argument callbacks, so one class can act as a bound
 * method reference for several view models and handlers. Each instance holds a receiver and a
 * kind. The secondary constructors fix the receiver type, the reported method name and signature,
 * and the kind. When invoked, the argument and the receiver are cast to the types that kind
 * expects. The chosen branch then forwards to the receiver, updates its state flows, starts
 * background work with a further IntentHandler as error callback, or handles a key event; most
 * branches return Unit, while kinds 3 and 25 return a Boolean.
 */
package app.intent.handlers

import sellevel.SelleVelIntent
import app.sellevel.SelleVelViewModel
import accountoverview.AccountOverviewIntent
import accountoverview.AccountOverviewViewModel
import agreements.AgreementChange
import analytics.LoginErrorEvent
import android.net.Uri
import android.view.KeyCharacterMap
import androidx.lifecycle.i1_2
import apperror.AppError
import apperrorscreen.AppErrorIntent
import app.apperror.AppErrorViewModel
import appversion.AccountAppVersionSettingsIntent
import appversion.AccountAppVersionSettingsViewModel
import app.theme.ButtonState
import callbacks.ReceiverCallback
import club.ClubViewModel
import clubcontract.ClubIntent
import clubsmscode.ClubSmsCodeViewModel
import clubsmscodedata.ClubSmsCodeIntent
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.thesign.resources.Label
import common.KeyEventTypes
import common.SocialProviders
import destinations.Destinations
import errorhandler.AppErrorHandler
import errormapping.toErrorMessage
import errormapping.toSystemMessage
import errormapping.toViewEntity
import favourites.FavouriteActionHandler
import fieldstate.FieldState
import flowhost.FlowHostViewModel
import infodialog.InfoDialogViewModel
import infodialogcontract.InfoDialogIntent
import keyevents.KeyInputEvent
import keyinput.KeyCommandApplier
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.f0_2
import kotlinx.coroutines.flow.update
import message.InputMessage
import paymentmethods.PaymentMethodsIntent
import checkout.payment2.PaymentMethodsViewModel
import pl.valvotra.modivoapp.R
import preferences.PreferencesIntent
import preferences.PreferencesViewModel
import register.RegisterIntent
import app.register.RegisterViewModel
import register.RegisterWithEmailBlock
import register.RegisterWithSocialBlock
import registerform.Agreement
import registration.EmailRegistration
import resultmodel.ScreenResult
import results.handleResult
import selection.PreparedSelection
import selection.mapToAppError
import setnewpassword.SaveNewPasswordBlock
import setnewpassword.SetNewPasswordIntent
import app.password.SetNewPasswordViewModel
import summary.SummaryIntent
import summary.SummaryViewModel
import textfield.TextFieldKeyInput
import textinput.CommitTextCommand
import tracking.EventTracker
import util.appendCodePoint
import util.toAppError
import validation.FieldError
import validation.PasswordValidation
import validation.ValidationErrors
import verification.VerificationViewModel
import viewmodel.launchWithErrorHandling
import webcomponent.WebViewComponentViewModel
import webcomponentcontract.WebViewComponentIntent

/**
 * A function object whose behaviour comes from kind alone. The other constructor parameters go
 * straight to FunctionReferenceImpl, which uses them to describe the referenced method. Each
 * constructor below pairs a name and signature with the kind whose branch in invoke does that
 * work, for example kind 27 with handleLoadDataFailure. A receiver of the wrong type for its kind
 * is noticed only on invoke, as a ClassCastException from that branch's cast.
 */
class IntentHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The kind is left to the caller; invoke treats 17 and 18 alike, both handing the AppError to
     * handleFavouriteActionFailure.
     */
    constructor(handler: FavouriteActionHandler, kind: Int) : this(
        1, handler, FavouriteActionHandler::class.java, "handleFavouriteActionFailure",
        "handleFavouriteActionFailure(Lcom/valvotra/modivoapp/lib/apperror/AppError;)V", 0, kind,
    )

    /**
     * Fixed to kind 5, whose branch casts the argument to AccountAppVersionSettingsIntent and
     * passes it to call.
     */
    constructor(viewModel: AccountAppVersionSettingsViewModel) : this(
        1, viewModel, AccountAppVersionSettingsViewModel::class.java, "call",
        "call(Lcom/valvotra/modivoapp/feature/account/settings/version/AccountAppVersionSettingsIntent;)V", 0, 5,
    )

    /**
     * Fixed to kind 7, whose branch casts the argument to SelleVelIntent and passes it to call.
     */
    constructor(viewModel: SelleVelViewModel) : this(
        1, viewModel, SelleVelViewModel::class.java, "call",
        "call(Lcom/valvotra/modivoapp/feature/selleVel/SelleVelIntent;)V", 0, 7,
    )

    /**
     * Kind 11 reports handleResendCodeError, and invoke then treats the argument as a Throwable;
     * any other kind reports call, and only kind 10 actually forwards a ClubSmsCodeIntent to call.
     */
    constructor(viewModel: ClubSmsCodeViewModel, kind: Int) : this(
        1, viewModel, ClubSmsCodeViewModel::class.java,
        if (kind == 11) "handleResendCodeError" else "call",
        if (kind == 11) {
            "handleResendCodeError(Ljava/lang/Throwable;)V"
        } else {
            "call(Lcom/valvotra/modivoapp/feature/jalreNo/jalreNoSmsCode/data/JalreNoSmsCodeIntent;)V"
        },
        0, kind,
    )

    /**
     * Fixed to kind 15, which turns the Throwable into a view entity published on appError.
     */
    constructor(viewModel: SetNewPasswordViewModel) : this(
        1, viewModel, SetNewPasswordViewModel::class.java, "handleValidateResetPasswordTokenError",
        "handleValidateResetPasswordTokenError(Ljava/lang/Throwable;)V", 0, 15,
    )

    /**
     * Name and signature are picked from kind by matching when blocks, so they stay paired: 26
     * reports call, 27 handleLoadDataFailure, and any other value canOpenClickableUrlInApp, which
     * invoke implements under kind 25 and which returns a Boolean.
     */
    constructor(viewModel: WebViewComponentViewModel, kind: Int) : this(
        1, viewModel, WebViewComponentViewModel::class.java,
        when (kind) {
            26 -> "call"
            27 -> "handleLoadDataFailure"
            else -> "canOpenClickableUrlInApp"
        },
        when (kind) {
            26 -> "call(Lcom/valvotra/modivoapp/component/web/WebViewComponentIntent;)V"
            27 -> "handleLoadDataFailure(Ljava/lang/Throwable;)V"
            else -> "canOpenClickableUrlInApp(Ljava/lang/String;)Z"
        },
        0, kind,
    )

    /**
     * Fixed to kind 9; the reported name is call while the signature carries a module suffix, and
     * invoke forwards the PaymentMethodsIntent to call.
     */
    constructor(viewModel: PaymentMethodsViewModel) : this(
        1, viewModel, PaymentMethodsViewModel::class.java, "call",
        "call\$feature_checkout_release(Lcom/valvotra/modivoapp/feature/checkout/paymentMethods/viewmodel/PaymentMethodsIntent;)V",
        0, 9,
    )

    /**
     * Dispatches on kind; every branch casts p1 and receiver, so a mismatched pairing fails here
     * rather than at construction, and kinds without a branch of their own fall into the last
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 handles each ForgotPasswordIntent; its error callbacks are new IntentHandlers
            // of kinds 1 and 2 bound to the same view model, so failures come back into this same
            // invoke.
            0 -> {
                val intent = p1 as ForgotPasswordIntent
                val viewModel = receiver as ForgotPasswordViewModel
                val progress = viewModel.progress
                val navigator = viewModel.navigator
                val state = viewModel.state
                when (intent) {
                    ForgotPasswordIntent.BackClicked -> navigator.navigateBack()
                    ForgotPasswordIntent.ResendClicked -> {
                        // Resend is disabled before the request starts; only the kind 1 error path
                        // turns it back on.
                        state.value = state.value.copy(isResendEnabled = false)
                        val onError = IntentHandler(
                            1, viewModel, ForgotPasswordViewModel::class.java, "handlePasswordResetRequestError",
                            "handlePasswordResetRequestError(Ljava/lang/Throwable;)V", 0, 1,
                        )
                        // onError, the kind 1 handler, is passed as the failure callback together
                        // with the view model's progress.
                        viewModel.launchWithErrorHandling(RequestPasswordResetBlock(viewModel, null), onError, progress)
                    }
                    ForgotPasswordIntent.SubmitClicked -> {
                        // The stored email is kept as typed and is trimmed only here, so an entry
                        // of three spaces counts as blank and gets the required-field error with
                        // the button disabled, while " name " is submitted as "name".
                        val email = state.value.email.trim()
                        if (email.isBlank()) {
                            val current = state.value
                            state.value = current.copy(
                                emailFieldState = FieldState.ERROR,
                                emailError = Label.resource(R.string.common_error_required_field),
                                buttonState = ButtonState.DISABLED,
                            )
                        } else {
                            val current = state.value
                            state.value = current.copy(
                                emailFieldState = FieldState.BASE,
                                buttonState = ButtonState.LOADING,
                            )
                            // Submission uses the kind 2 callback, which besides restoring the
                            // button also tracks a LoginErrorEvent.
                            val onError = IntentHandler(
                                1, viewModel, ForgotPasswordViewModel::class.java, "handleLoginGenericError",
                                "handleLoginGenericError(Ljava/lang/Throwable;)V", 0, 2,
                            )
                            viewModel.launchWithErrorHandling(SubmitEmailBlock(viewModel, email, null), onError, progress)
                        }
                    }
                    is ForgotPasswordIntent.EmailChanged -> {
                        // Every edit puts the field back into FOCUS and reactivates the button
                        // without revalidating; emailError is left as it was.
                        state.value = state.value.copy(
                            emailFieldState = FieldState.FOCUS,
                            email = intent.email,
                            buttonState = ButtonState.ACTIVE,
                        )
                    }
                    ForgotPasswordIntent.SystemMessageShown -> state.value = state.value.copy(systemMessage = null)
                    ForgotPasswordIntent.CloseClicked -> navigator.navigateBack()
                }
                Unit
            }
            // Kind 1, failure of the resend request: the throwable is mapped to an AppError, the
            // button and resend are re-enabled and the error becomes a system message.
            1 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as ForgotPasswordViewModel
                val error = toAppError(throwable)
                val state = viewModel.state
                state.value = state.value.copy(
                    buttonState = ButtonState.ACTIVE,
                    isResendEnabled = true,
                    systemMessage = toSystemMessage(error, null),
                )
                Unit
            }
            // Kind 2, failure of the email submit: the same mapping, but isResendEnabled is left
            // untouched and the error is also tracked.
            2 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as ForgotPasswordViewModel
                val error = toAppError(throwable)
                val state = viewModel.state
                state.value = state.value.copy(
                    buttonState = ButtonState.ACTIVE,
                    systemMessage = toSystemMessage(error, null),
                )
                // The error text is resolved with the view model's resources and tracked with
                // "email" as the second event argument.
                val message = toErrorMessage(error, viewModel.resources)
                val event = LoginErrorEvent(message, "email")
                EventTracker.track(event)
                Unit
            }
            // Kind 3 handles one key event for a text field and returns whether it was consumed.
            // It first tries to read the event as a typed character, folding in a pending dead
            // key, and commits that text when the field is editable. Otherwise an event whose type
            // matches 2 is mapped through keyMapping to a command. Every other event returns
            // false.
            3 -> {
                val event = (p1 as KeyInputEvent).nativeKeyEvent
                val keyInput = receiver as TextFieldKeyInput
                val selectionState = keyInput.preparedSelectionState
                val editable = keyInput.editable
                // handled starts true and is only lowered by the branches below; the typed-text
                // path keeps it true whenever the field is editable.
                var handled = true
                val typedCommand: CommitTextCommand?
                if (androidx.compose.runtime.b_2.C(event)) {
                    val combiner = keyInput.deadKeyCombiner
                    val codePoint = androidx.compose.runtime.b_2.x(event)
                    val combined: Int?
                    // A dead key is remembered and combined with the next typed character
                    if ((codePoint and 0x80000000.toInt()) != 0) {
                        // Only the masked value is stored for the next event, and no text is
                        // committed for the dead key itself.
                        combiner.lastDeadChar = codePoint and 0x7fffffff
                        combined = null
                    } else {
                        val lastDeadChar = combiner.lastDeadChar
                        if (lastDeadChar != null) {
                            combiner.lastDeadChar = null
                            // getDeadChar returns 0 when the pair does not compose; then only the
                            // typed character is committed and the dead key is dropped. For
                            // example, a dead acute followed by e gives é, but followed by q gives
                            // just q.
                            val deadChar = KeyCharacterMap.getDeadChar(lastDeadChar, codePoint)
                            val composed: Int? = if (deadChar == 0) null else deadChar
                            combined = composed ?: codePoint
                        } else {
                            combined = codePoint
                        }
                    }
                    typedCommand = if (combined != null) {
                        val text = appendCodePoint(combined, StringBuilder()).toString()
                        CommitTextCommand(text, 1)
                    } else {
                        null
                    }
                } else {
                    typedCommand = null
                }
                if (typedCommand != null) {
                    // Typed text on a non-editable field is reported as not handled rather than
                    // silently consumed.
                    if (editable) {
                        keyInput.applyCommands(listOf(typedCommand))
                        selectionState.cachedX = null
                    } else {
                        handled = false
                    }
                } else if (KeyEventTypes.sameType(androidx.compose.runtime.b_2.w(event), 2)) {
                    val command = keyInput.keyMapping.map(event)
                    // Commands whose editsText() is false still run on a read-only field; a
                    // refused or unmapped event returns false.
                    if (command != null && (!command.editsText() || editable)) {
                        // consumed is set true before the command runs and is read back as the
                        // result, so the event counts as consumed unless KeyCommandApplier lowers
                        // it.
                        val consumed = f0_2(0)
                        consumed.a = true
                        val applyCommand = KeyCommandApplier(7, command, keyInput, consumed, false)
                        val value = keyInput.value
                        val offsetMapping = keyInput.offsetMapping
                        val layoutResult = keyInput.state.layoutResult()
                        // The command works on a PreparedSelection built from the current value,
                        // offset mapping, layout and the shared selection state, not on the field
                        // itself.
                        val preparedSelection = PreparedSelection(value, offsetMapping, layoutResult, selectionState)
                        applyCommand.invoke(preparedSelection)
                        // onValueChange fires only when the command changed the selection or the
                        // text, so a command that changes neither sends no update.
                        if (preparedSelection.selection() != value.selection ||
                            preparedSelection.annotatedString() != value.annotatedString
                        ) {
                            keyInput.onValueChange.invoke(preparedSelection.value())
                        }
                        // forceNextSnapshot is set after every mapped command, whether or not it
                        // changed anything.
                        val undoManager = keyInput.undoManager
                        if (undoManager != null) {
                            undoManager.forceNextSnapshot = true
                        }
                        handled = consumed.a
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            4 -> throw if (p1 == null) NullPointerException() else ClassCastException()
            // Kinds 5, 7, 8, 9, 10, 19, 21, 23 and 26, like the last branch, only cast and forward
            // to the receiver's call.
            5 -> {
                val intent = p1 as AccountAppVersionSettingsIntent
                (receiver as AccountAppVersionSettingsViewModel).call(intent)
                Unit
            }
            // Kind 6 handles each RegisterIntent; each state update ends in refreshButtonState, so
            // the button follows the current fields and agreements.
            6 -> {
                val intent = p1 as RegisterIntent
                val viewModel = receiver as RegisterViewModel
                val state = viewModel.state
                when (intent) {
                    is RegisterIntent.LinkClicked -> {
                        val url = intent.url
                        val links = viewModel.links
                        links.browser.open(url)
                    }
                    is RegisterIntent.PasswordFocusChanged -> {
                        // A focus change revalidates the stored password through onFocusChanged,
                        // which supplies both the field state and the errors.
                        val result = PasswordValidation.onFocusChanged(state.value.password, intent.focused)
                        state.value = state.value.copy(
                            passwordFieldState = result.fieldState,
                            passwordErrors = result.errors,
                        ).refreshButtonState()
                    }
                    is RegisterIntent.PasswordChanged -> {
                        // Typing updates the password and its errors but keeps passwordFieldState
                        // as it was.
                        val password = intent.password
                        val result = PasswordValidation.validate(password)
                        state.value = state.value.copy(
                            password = password,
                            passwordErrors = result.errors,
                        ).refreshButtonState()
                    }
                    is RegisterIntent.AgreementCheckedChanged -> {
                        val agreementId = intent.agreementId
                        val checked = intent.checked
                        val current = state.value
                        val changeAgreement = AgreementChange(checked, 1)
                        // Only agreements whose id equals agreementId are replaced through
                        // AgreementChange. An unknown id leaves the list unchanged, and if ids
                        // repeat, all matching entries change; the result is cast back to
                        // Agreement.
                        val agreements = current.agreements.map { agreement ->
                            if (agreement.id == agreementId) {
                                changeAgreement.invoke(agreement) as Agreement
                            } else {
                                agreement
                            }
                        }
                        state.value = current.copy(agreements = agreements).refreshButtonState()
                    }
                    RegisterIntent.RegisterClicked -> {
                        // For email registration the password is checked again on submit: blank
                        // gives the emptyPassword errors, and existing errors are copied into new
                        // FieldError objects with the field forced to ERROR. Social registrations
                        // skip this check.
                        var current = state.value
                        if (!current.isSocialRegistration) {
                            val errors = current.passwordErrors
                            if (current.password.isBlank()) {
                                val empty = PasswordValidation.emptyPassword
                                current = current.copy(
                                    passwordFieldState = empty.fieldState,
                                    passwordErrors = empty.errors,
                                ).refreshButtonState()
                            } else if (errors.hasErrors()) {
                                val fieldErrors = errors.fieldErrors.mapValues { (_, error) ->
                                    FieldError(error.rule, error.label, error.text, error.description)
                                }
                                current = current.copy(
                                    passwordFieldState = FieldState.ERROR,
                                    passwordErrors = ValidationErrors(fieldErrors),
                                ).refreshButtonState()
                            }
                        }
                        // Required agreements that are still unchecked get marked with an error
                        val agreements = current.agreements.map { agreement ->
                            val missingAgreements = current.agreements.filter { it.isRequired && !it.isChecked }
                            // An agreement is flagged when it is required and unchecked. For
                            // example, with one required unchecked agreement among three, only
                            // that one gets isValid false and requiredAgreementError, and optional
                            // unchecked ones are untouched. An agreement flagged earlier but now
                            // checked keeps its old isValid and error here.
                            val missing = missingAgreements.firstOrNull { agreement.id == it.id }
                            if (missing != null) {
                                agreement.copy(isValid = false, error = current.requiredAgreementError)
                            } else {
                                agreement
                            }
                        }
                        state.value = current.copy(agreements = agreements).refreshButtonState().refreshButtonState()
                        // Registration starts only if the refreshed button state is ACTIVE;
                        // otherwise the marked errors stay on screen.
                        if (state.value.buttonState == ButtonState.ACTIVE) {
                            val socialArgs = viewModel.arguments.socialArgs
                            // This choice uses arguments.socialArgs rather than the
                            // isSocialRegistration flag checked above: null means email
                            // registration with the entered password.
                            if (socialArgs == null) {
                                state.value = state.value.copy(
                                    passwordFieldState = FieldState.BASE,
                                    buttonState = ButtonState.LOADING,
                                )
                                val password = state.value.password
                                val registration = EmailRegistration(password)
                                viewModel.launchWithErrorHandling(
                                    RegisterWithEmailBlock(viewModel, registration, null),
                                    i1_2(viewModel, 27),
                                    viewModel.progress,
                                )
                            } else {
                                state.value = state.value.copy(buttonState = ButtonState.LOADING)
                                // The provider name from SocialProviders goes both to the block
                                // and to the error callback.
                                val providerName = SocialProviders.nameOf(socialArgs.provider)
                                viewModel.launchWithErrorHandling(
                                    RegisterWithSocialBlock(viewModel, socialArgs, providerName, null),
                                    ReceiverCallback(29, viewModel, providerName),
                                    viewModel.progress,
                                )
                            }
                        }
                    }
                    RegisterIntent.SystemMessageShown -> state.value = state.value.copy(systemMessage = null)
                }
                Unit
            }
            7 -> {
                val intent = p1 as SelleVelIntent
                (receiver as SelleVelViewModel).call(intent)
                Unit
            }
            8 -> {
                val intent = p1 as WebViewComponentIntent
                (receiver as WebViewComponentViewModel).call(intent)
                Unit
            }
            9 -> {
                val intent = p1 as PaymentMethodsIntent
                (receiver as PaymentMethodsViewModel).call(intent)
                Unit
            }
            10 -> {
                val intent = p1 as ClubSmsCodeIntent
                (receiver as ClubSmsCodeViewModel).call(intent)
                Unit
            }
            11 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as ClubSmsCodeViewModel
                // Kind 11, a failed resend: the button is reactivated and resending allowed before
                // the throwable goes to showError; update applies the copy atomically on the state
                // flow.
                viewModel.mutableState.update {
                    it.copy(buttonState = ButtonState.ACTIVE, canResendCode = true)
                }
                viewModel.showError(throwable)
                Unit
            }
            // Kinds 12 and 13 both forward the AppError to handleAppError.
            12 -> {
                val error = p1 as AppError
                (receiver as AppErrorHandler).handleAppError(error)
                Unit
            }
            13 -> {
                val error = p1 as AppError
                (receiver as AppErrorHandler).handleAppError(error)
                Unit
            }
            // Kind 14 handles each SetNewPasswordIntent; as in kind 6, each change ends in
            // refreshButtonState.
            14 -> {
                val intent = p1 as SetNewPasswordIntent
                val viewModel = receiver as SetNewPasswordViewModel
                val state = viewModel.state
                when (intent) {
                    SetNewPasswordIntent.CloseClicked -> viewModel.close()
                    is SetNewPasswordIntent.PasswordFocusChanged -> {
                        val result = PasswordValidation.onFocusChanged(state.value.password, intent.focused)
                        state.value = state.value.copy(
                            passwordFieldState = result.fieldState,
                            passwordErrors = result.errors,
                        ).refreshButtonState()
                    }
                    is SetNewPasswordIntent.PasswordChanged -> {
                        val password = intent.password
                        val result = PasswordValidation.validate(password)
                        state.value = state.value.copy(
                            password = password,
                            passwordErrors = result.errors,
                        ).refreshButtonState()
                    }
                    is SetNewPasswordIntent.RepeatPasswordFocusChanged -> {
                        // Losing focus on the repeat field leaves the state untouched; only
                        // gaining focus clears its error.
                        if (intent.focused) {
                            state.value = state.value.copy(
                                repeatPasswordFieldState = FieldState.FOCUS,
                                repeatPasswordError = null,
                            ).refreshButtonState()
                        }
                    }
                    is SetNewPasswordIntent.RepeatPasswordChanged -> {
                        // Editing the repeat field never compares it with the password; the
                        // mismatch check runs only on save.
                        state.value = state.value.copy(
                            repeatPassword = intent.password,
                            repeatPasswordFieldState = FieldState.FOCUS,
                            repeatPasswordError = null,
                        ).refreshButtonState()
                    }
                    SetNewPasswordIntent.LoginClicked -> {
                        val navigator = viewModel.navigator
                        val args = LoginOrRegisterChooserArgs(PostLoginDestination.Home)
                        navigator.navigate(Destinations.loginOrRegisterChooser(args))
                    }
                    SetNewPasswordIntent.SaveClicked -> {
                        val enteredPassword = state.value.password
                        // newPassword is taken before validation and is null for a blank entry, so
                        // a blank password is never sent even if the button ends up ACTIVE.
                        val newPassword = if (enteredPassword.isBlank()) null else enteredPassword
                        var current = state.value
                        val errors = current.passwordErrors
                        // Blank input gets the emptyPassword errors; otherwise existing errors
                        // force the field to ERROR, and refreshButtonState runs on whichever state
                        // results.
                        val validated = if (current.password.isBlank()) {
                            val empty = PasswordValidation.emptyPassword
                            current.copy(
                                passwordFieldState = empty.fieldState,
                                passwordErrors = empty.errors,
                            ).refreshButtonState()
                        } else {
                            if (errors.hasErrors()) {
                                val fieldErrors = errors.fieldErrors.mapValues { (_, error) ->
                                    FieldError(error.rule, error.label, error.text, error.description)
                                }
                                current = current.copy(
                                    passwordFieldState = FieldState.ERROR,
                                    passwordErrors = ValidationErrors(fieldErrors),
                                )
                            }
                            current.refreshButtonState()
                        }
                        // The repeat must equal the password exactly, so "abc" and "abc " differ
                        // and the repeat field gets the not-equal message.
                        val checked = if (validated.repeatPassword != validated.password) {
                            val label = Label.resource(R.string.set_new_password_screen_passwords_not_equal)
                            validated.copy(
                                repeatPasswordFieldState = FieldState.ERROR,
                                repeatPasswordError = InputMessage(label, false),
                            )
                        } else {
                            validated.copy(
                                repeatPasswordFieldState = FieldState.BASE,
                                repeatPasswordError = null,
                            )
                        }
                        state.value = checked.refreshButtonState()
                        // Saving needs both an ACTIVE button after all checks and a non-blank
                        // password; its failures come back as kind 16.
                        if (state.value.buttonState == ButtonState.ACTIVE && newPassword != null) {
                            val progress = viewModel.progress
                            val onError = IntentHandler(
                                1, viewModel, SetNewPasswordViewModel::class.java, "handleSetNewPasswordError",
                                "handleSetNewPasswordError(Ljava/lang/Throwable;)V", 0, 16,
                            )
                            viewModel.launchWithErrorHandling(SaveNewPasswordBlock(viewModel, newPassword, null), onError, progress)
                        }
                    }
                    SetNewPasswordIntent.SystemMessageShown -> state.value = state.value.copy(systemMessage = null)
                }
                Unit
            }
            // Kind 15: a failed token validation becomes an AppError and then a view entity
            // published through appError, not a system message.
            15 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as SetNewPasswordViewModel
                val error = toAppError(throwable)
                val appError = viewModel.appError
                val entity = toViewEntity(error)
                appError.value = entity
                Unit
            }
            // Kind 16: a failed save is mapped together with the fail-description label, shown as
            // a system message, and the button state is recomputed.
            16 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as SetNewPasswordViewModel
                val error = mapToAppError(
                    throwable,
                    Label.resource(R.string.set_new_password_screen_snackbar_fail_description),
                )
                val state = viewModel.state
                state.value = state.value.copy(systemMessage = toSystemMessage(error, null)).refreshButtonState()
                Unit
            }
            // Kinds 17 and 18 both hand the AppError to handleFavouriteActionFailure.
            17 -> {
                val error = p1 as AppError
                (receiver as FavouriteActionHandler).handleFavouriteActionFailure(error)
                Unit
            }
            18 -> {
                val error = p1 as AppError
                (receiver as FavouriteActionHandler).handleFavouriteActionFailure(error)
                Unit
            }
            19 -> {
                val intent = p1 as AccountOverviewIntent
                (receiver as AccountOverviewViewModel).call(intent)
                Unit
            }
            // Kind 20 closes the dialog for any InfoDialogIntent; the cast only checks the type
            // and the value is otherwise unused.
            20 -> {
                p1 as InfoDialogIntent
                (receiver as InfoDialogViewModel).close()
                Unit
            }
            21 -> {
                val intent = p1 as ClubIntent
                (receiver as ClubViewModel).call(intent)
                Unit
            }
            // Kind 22 hands the throwable to the verification view model's handleError.
            22 -> {
                val throwable = p1 as Throwable
                (receiver as VerificationViewModel).handleError(throwable)
                Unit
            }
            23 -> {
                val intent = p1 as PreferencesIntent
                (receiver as PreferencesViewModel).call(intent)
                Unit
            }
            // Kind 24: the result, which may be null, is first offered to the dispatcher's results
            // and only then passed to handleResult.
            24 -> {
                val result = p1 as ScreenResult?
                (receiver as FlowHostViewModel).resultDispatcher.results.offer(result)
                handleResult(result)
                Unit
            }
            // Kind 25 decides whether a URL may be opened in the app and returns a Boolean; the
            // receiver is cast but not used, and only the URL path counts.
            25 -> {
                val url = p1 as String
                receiver as WebViewComponentViewModel
                val path = Uri.parse(url).path
                // The prefixes include a trailing slash, so /p/12 matches but /p or /products does
                // not. Only the exact paths / and /b/app match without a prefix, and a URL with no
                // path gives false.
                path != null && (
                    path.startsWith("/p/") ||
                        path.startsWith("/c/") ||
                        path.startsWith("/reset-password/new/") ||
                        path.startsWith("/m/") ||
                        path == "/" ||
                        path == "/b/app"
                    )
            }
            26 -> {
                val intent = p1 as WebViewComponentIntent
                (receiver as WebViewComponentViewModel).call(intent)
                Unit
            }
            // Kind 27 forwards a load failure to handleLoadDataFailure.
            27 -> {
                val throwable = p1 as Throwable
                (receiver as WebViewComponentViewModel).handleLoadDataFailure(throwable)
                Unit
            }
            // Kind 28 runs the primary or secondary action taken from the screen arguments,
            // depending on which button was clicked.
            28 -> {
                val intent = p1 as AppErrorIntent
                val viewModel = receiver as AppErrorViewModel
                val args = viewModel.args
                when (intent) {
                    AppErrorIntent.PrimaryButtonClicked -> viewModel.performAction(args.primaryAction)
                    AppErrorIntent.SecondaryButtonClicked -> viewModel.performAction(args.secondaryAction)
                }
                Unit
            }
            else -> {
                // Reached for every kind without its own branch, not for one value only; the
                // argument must then be a SummaryIntent and the receiver a SummaryViewModel.
                val intent = p1 as SummaryIntent
                (receiver as SummaryViewModel).call(intent)
                Unit
            }
        }
    }
}
