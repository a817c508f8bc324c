/*
 * Keeps one address form state in a state flow and changes it only by replacing the whole value
 * with modified copies. UI events enter through handleIntent. Post-code edits clear the city,
 * disable the city field and forward only complete codes to postCodeInput. Validation and the
 * error-showing methods write per-field error labels into the same state, and lookup errors are
 * mapped to fields by toFieldErrorMap. appConfiguration is filled asynchronously from the
 * selected-market holder when the model is created.
 */
package address.postcode.form

import addressmodel.AddressDetails
import addressmodel.AddressField
import addressmodel.AddressFormComponentState
import addressmodel.CityStatus
import addressmodel.FieldErrorsUpdate
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import com.valvotra.thesign.resources.Label
import config.AppConfiguration
import featureflags.IsFeatureEnabledUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.market2.SelectedMarketHolder
import navigation.AppNavigator
import pl.valvotra.modivoapp.R
import places.PlaceDetails
import postcode.GetPostCodePlacesUseCase
import text.TextFormatter
import utils.FlowUtils
import validation.Error
import validation.FieldErrorItem
import java.util.UUID
import kotlin.text.v_2

class PostCodeFormViewModel(
    private val appNavigator: AppNavigator,
    private val getPostCodePlacesUseCase: GetPostCodePlacesUseCase,
    private val getSelectedMarketUseCase: SelectedMarketHolder,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : BaseViewModel() {
    /**
     * Assigned only inside the block launched from init, so reading it before that block finishes
     * throws UninitializedPropertyAccessException. Because onError is empty, a failing call leaves
     * it unset without any signal.
     */
    lateinit var appConfiguration: AppConfiguration

    /**
     * Single source of truth for the form; every writer below replaces the whole value with a
     * copy, so collectors always receive a new state object.
     */
    private val formState = MutableStateFlow(
        value = AddressFormComponentState(
            details = io.sentry.config.a_2.w()
        )
    )

    /**
     * Sent as errorsUpdate, tagged with the current details id, when SyncSelectedPlacesIntent
     * arrives and the list is not empty.
     */
    private var selectedPlaces = ArrayList<FieldErrorItem>()
    /**
     * Holds the typed post code only while its length equals the city field's postCodeFormat
     * length, and the empty string otherwise.
     */
    private val postCodeInput = MutableStateFlow(value = "")

    init {
        FlowUtils.launchCatching(
            this,
            block = { appConfiguration = getSelectedMarketUseCase() },
            onError = { },
        )
    }

    /**
     * Every edit clears CITY and disables the city field before the length check. With a format of
     * length 6, input "12-34" (5 chars) sets postCodeInput to "" and "12-345" sets it to "12-345".
     * When cityField or its format is null, the result is always "".
     */
    private fun onPostCodeInputChanged(pendingInput: String) {
        formState.value
            .copy(
                details = formState.value.details.withValue(field = AddressField.CITY, value = null),
                cityField = formState.value.cityField?.copy(status = CityStatus.DISABLED)
            )
            .also { newState -> formState.value = newState }
        // Only a complete post code (matching the expected format length) is passed on
        formState.value
            .cityField
            ?.postCodeFormat
            ?.takeIf { postCodeFormat -> pendingInput.length == postCodeFormat.length }
            ?.also { postCodeInput.value = pendingInput }
            ?: run { postCodeInput.value = "" }
    }

    /**
     * Copies the place's city, street, building, local number, phone, VAT id, company and region
     * over currentDetails and keeps the other fields. The building number goes through v_2.H
     * together with the city field's prefix when a prefix exists, and is taken unchanged
     * otherwise.
     */
    private fun buildAddressFromPlace(
        currentDetails: AddressDetails,
        place: PlaceDetails,
        updatePostCode: Boolean,
        placesFieldErrors: List<FieldErrorItem>?,
    ): AddressDetails {
        val city = place.city
        val street = place.street
        val buildingNumberFromResponse = place.building.number
        val buildingNumber = formState.value
            .cityField
            ?.prefix
            ?.let { prefix -> v_2.H(buildingNumberFromResponse, prefix) }
            ?: buildingNumberFromResponse
        val localNumber = place.localNumber
        val phoneNumber = place.phoneNumber
        val vatId = place.vatId
        val companyName = place.companyName
        val region = place.region
        return currentDetails
            .copy(
                city = city,
                street = street,
                buildingNumber = buildingNumber,
                localNumber = localNumber,
                phoneNumber = phoneNumber,
                vatId = vatId,
                companyName = companyName,
                region = region
            )
            .let { newDetails ->
                // Fields reported as invalid by the places lookup are cleared
                placesFieldErrors
                    ?.toFieldErrorMap()
                    ?.keys
                    ?.fold(initial = newDetails) { finalDetails, field ->
                        if (field == AddressField.POST_CODE || field == AddressField.CITY) {
                            // When the post code is being updated, an error on POST_CODE or CITY
                            // does not clear that field; companyName and region are cleared
                            // instead. Errors on any other field always clear that field.
                            if (updatePostCode) {
                                finalDetails.copy(companyName = null, region = null)
                            } else {
                                finalDetails.withValue(field = field, value = null)
                            }
                        } else {
                            finalDetails.withValue(field = field, value = null)
                        }
                    }
                    ?: newDetails
            }
    }

    /**
     * Each error maps to one field, and error types not listed are dropped. Its messages are
     * joined with newlines into a single label, and because associate is used, a later error for
     * the same field replaces an earlier one.
     */
    private fun List<FieldErrorItem>.toFieldErrorMap(): Map<AddressField, Label> = associate { error ->
        when (error.type) {
            Error.FIRST_NAME -> AddressField.FIRST_NAME
            Error.LAST_NAME -> AddressField.LAST_NAME
            Error.PHONE_NUMBER -> AddressField.PHONE_NUMBER
            Error.City -> AddressField.CITY
            Error.VAT_ID -> AddressField.VAT_ID
            Error.LocalNumber -> AddressField.LOCAL_NUMBER
            Error.COMPANY_NAME -> AddressField.COMPANY_NAME
            Error.BUILDING_NUMBER -> AddressField.BUILDING_NUMBER
            Error.Street -> AddressField.STREET
            Error.POST_CODE -> AddressField.POST_CODE
            else -> null
        } to TextFormatter.toLabel(error.messages.joinToString(separator = "\n"))
    }
        .filterKeys { errorKey -> errorKey != null }
        .mapKeys { (errorKey, _) -> errorKey!! }

    /**
     * Field and post-code changes update state inside a viewModelScope coroutine, while the other
     * branches update it synchronously on the caller's thread.
     */
    fun handleIntent(intent: FormIntent) = when (intent) {
        is FormIntent.FieldChangedIntent -> viewModelScope.launch {
            formState.value = formState.value.copy(
                details = formState.value.details.withValue(field = intent.field, value = intent.value)
            )
        }

        is FormIntent.ValidationToggleIntent -> {
            val validation = intent.enabled
            formState.value = formState.value.copy(
                details = formState.value.details.withValidation(validation)
            )
        }

        is FormIntent.SyncSelectedPlacesIntent -> {
            if (selectedPlaces.isNotEmpty()) {
                formState.value = formState.value.copy(
                    errorsUpdate = FieldErrorsUpdate(
                        sessionId = formState.value.details.id,
                        errors = selectedPlaces
                    )
                )
            }
            // Gives this branch a Unit value, since the if alone has none when used as an
            // expression.
            Unit
        }

        is FormIntent.PostCodeChangedIntent -> viewModelScope.launch {
            onPostCodeInputChanged(pendingInput = intent.postCode)
        }

        is FormIntent.OpenLinkIntent -> appNavigator.openLink(intent.link)

        FormIntent.ResetIntent -> {
            formState.value = formState.value.copy(errorsUpdate = null)
        }
    }

    /**
     * Starts from the details' own validation result. With PostCodePlacesValidation on and no
     * post-code error yet, a post code whose length differs from the format returns an "invalid"
     * error at once; otherwise a CITY error while the city field is disabled becomes a "not found"
     * error on POST_CODE.
     */
    suspend fun validatePostCode(): Map<AddressField, Label> {
        val errors = formState.value
            .details
            .validate(isFeatureEnabled(Feature.PostCodePlacesValidation))
        val isPostCodePlacesValidationFeatureEnabled = isFeatureEnabled(Feature.PostCodePlacesValidation)
        val details = formState.value.details
        val cityField = formState.value.cityField
        if (isPostCodePlacesValidationFeatureEnabled) {
            val key = AddressField.POST_CODE
            if (!errors.containsKey(key)) {
                // A null post code against a format of length 6 compares null with 6 and fails.
                // When both the post code and the format are null, the two sides are equal and the
                // check passes.
                if (details.postCode?.length != cityField?.postCodeFormat?.length) {
                    errors[key] = Label.fromResource(R.string.address_form_scene_post_code_invalid_error_message)
                    return errors
                }
                if (errors.containsKey(AddressField.CITY) && cityField?.status == CityStatus.DISABLED) {
                    errors[key] = Label.fromResource(R.string.address_form_scene_post_code_places_not_found_message)
                }
            }
        }
        return errors
    }

    fun showFieldErrors(
        fieldErrors: List<FieldErrorItem>,
        newSession: Boolean,
    ) {
        setFieldErrors(
            errors = fieldErrors
                .toFieldErrorMap(),
            newSession = newSession,
        )
    }

    /**
     * Sets the not-found label on POST_CODE and keeps the errors of every other field. Like a
     * post-code edit, it also clears the city and disables the city field.
     */
    fun showPostCodeNotFoundError() {
        val currentErrors = formState.value.errors
        val key = AddressField.POST_CODE
        val notFoundErrorLabel = Label.fromResource(R.string.address_form_scene_post_code_places_not_found_message)
        val newLabel = mapOf(key to notFoundErrorLabel)[key]
        val newErrors = currentErrors.toMutableMap().apply {
            if (newLabel != null) {
                put(key, newLabel)
            } else {
                remove(key)
            }
        }.toMap()
        formState.value = formState.value.copy(
            details = formState.value.details.withValue(field = AddressField.CITY, value = null),
            cityField = formState.value.cityField?.copy(status = CityStatus.DISABLED),
            errors = newErrors
        )
    }

    /**
     * Replaces the error map as a whole and assigns a fresh random sessionId on each call, so
     * showing the same errors again still yields a distinct state. Focus moves only for a new
     * session, to the first key in the map's iteration order.
     */
    fun setFieldErrors(
        errors: Map<AddressField, Label>,
        newSession: Boolean,
    ) {
        // Empty when the form has no errors; a new session then leaves no field focused.
        val errorKey = errors.keys.firstOrNull()
        formState.value
            .copy(
                errors = errors,
                sessionId = UUID.randomUUID().toString()
            )
            .also { newState -> formState.value = newState }
        if (newSession) {
            formState.value = formState.value.copy(focusedField = errorKey)
        }
    }
}
