/*
 * Renders the address form for one AddressFormComponentState and sends every edit to the caller as
 * an AddressFormUserEvent, so the caller owns the state and feeds new values back in. Each
 * AddressField gets a FocusRequester and a BringIntoViewRequester that last across recompositions.
 * Both maps are attached to the fields here and passed to ManualAddressSection and the city
 * section, so one effect can focus and scroll to any field. Post codes with a pattern are edited
 * as bare digits, capped in length, formatted before they are sent, and shown through a visual
 * transformation; showSuggestions draws a scrollable list of place suggestions that marks the
 * selected one.
 */
package addressform.ui

import addressform.model.AddressField
import addressform.model.AddressFormComponentState
import addressform.model.FieldErrorsUpdate
import app.callbacks.ContentButtonStyle
import app.inputcontainer.InputFormType
import buttonstyles.LocalButtonStyles
import fielderrors.errorFor
import fielderrors.inputStyleFor
import header.AddressFormHeader
import icons.LocalAppIcons
import inputs.BasicInputField
import inputs.LocalInputStyles
import manualaddress.ManualAddressSection
import pl.valvotra.modivoapp.R
import scrolling.rememberScrollbarState
import scrolling.verticalScrollWithScrollbar
import suggestions.LocalSuggestionItemStyles
import suggestions.SuggestionItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import com.valvotra.thesign.resources.Image
import kotlin.jvm.internal.q_2
import w2.k_2
import w2.m_2

/**
 * Draws nothing at all, not even the focus effect, while addressFormData is null. feedbackMessages
 * maps a field to its error text and drives both the input style and the error label. Changing
 * focusKey with the same focusedField asks for focus again.
 */
@Composable
fun AddressFormContent(
    addressFormComponentState: AddressFormComponentState,
    callback: (AddressFormUserEvent) -> Unit,
    feedbackMessages: Map<AddressField, String>,
    citySuggestionsLimit: Int = 7,
    focusedField: AddressField?,
    focusKey: String?
) {
    val addressDetails = addressFormComponentState.addressDetails
    val data = addressFormComponentState.addressFormData

    // formData is the non-null form data for the whole block, so the fields below can read its
    // pattern, prefix and flags without null checks.
    data?.let { formData ->
        val optionalFields = remember {
            // Built from every AddressField entry, so any lookup in this map finds a requester and
            // the `?: m` fallbacks below only guard the map type. The remember has no key, so the
            // same requesters survive recomposition and stay attached to their fields.
            AddressField.entries.associateWith { FocusRequester() }
        }

        // One requester per AddressField, kept across recompositions like the focus map, so the
        // effect at the end can scroll to the field it has just focused.
        val scrollRequesters = remember {
            AddressField.entries.associateWith { BringIntoViewRequester() }
        }

        // A null pattern turns off the length cap and the visual transformation below. The digit
        // filter on the shown value uses isNullOrBlank instead, so a blank pattern also leaves the
        // value as it is.
        val postCodePattern = formData.postCodePattern
        // Number of digits expected by the post code pattern
        val postCodeLength = postCodePattern?.count { it == 'N' }

        // Keyed on formData, so a new lambda is made only when formData changes; that in turn
        // rebuilds the transformation that is remembered on this lambda.
        val postCodeFormatter: (String) -> String = remember(formData) {
            { text: String -> formData.formatPostCode(text) }
        }

        // With no pattern the field shows its raw text; otherwise the same formatter that shapes
        // the sent value also formats what is drawn.
        val postCodeTransformation = if (postCodePattern == null) {
            null
        } else {
            remember(postCodeFormatter) { PostCodeVisualTransformation(postCodeFormatter) }
        }

        Column {
            // The header and the gap under it appear together, so hiding the header removes the
            // gap as well.
            if (addressFormComponentState.showHeader) {
                AddressFormHeader(addressDetails, callback)
                Spacer(modifier = Modifier.height(16.dp))
            }
// First name text field
            BasicInputField(
                modifier = Modifier
                    .let { m -> optionalFields[AddressField.FIRST_NAME]?.let { m.focusRequester(it) } ?: m }
                    .let { m -> scrollRequesters[AddressField.FIRST_NAME]?.let { m.bringIntoViewRequester(it) } ?: m },
                style = inputStyleFor(feedbackMessages, AddressField.FIRST_NAME),
                placeholder = stringResource(R.string.address_form_scene_name_placeholder),
                value = addressDetails.firstName,
                errorLabel = errorFor(feedbackMessages, AddressField.FIRST_NAME),
                onValueChange = { value -> callback(AddressFormUserEvent.FirstNameChanged(value)) },
                imeAction = k_2.a(),
                capitalization = m_2(3)
            )
            Spacer(modifier = Modifier.height(16.dp))
// Surname text field
            BasicInputField(
                modifier = Modifier
                    .let { m -> optionalFields[AddressField.LAST_NAME]?.let { m.focusRequester(it) } ?: m }
                    .let { m -> scrollRequesters[AddressField.LAST_NAME]?.let { m.bringIntoViewRequester(it) } ?: m },
                style = inputStyleFor(feedbackMessages, AddressField.LAST_NAME),
                placeholder = stringResource(R.string.address_form_scene_surname_placeholder),
                value = addressDetails.lastName,
                errorLabel = errorFor(feedbackMessages, AddressField.LAST_NAME),
                onValueChange = { value -> callback(AddressFormUserEvent.SurnameChanged(value)) },
                imeAction = k_2.a(),
                capitalization = m_2(3)
            )
            // Only in non-autocomplete mode are the manual fields shown. They get the same
            // requester maps, so the focus effect can reach them too.
            if (!addressDetails.isAutocomplete) {
                ManualAddressSection(
                    addressDetails,
                    formData,
                    optionalFields,
                    scrollRequesters,
                    feedbackMessages,
                    callback
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
// Phone prefix and phone number
            Row {
                // Read-only prefix from formData. Its onValueChange ignores input, so the shown
                // value only changes when formData does, and IntrinsicSize.Min keeps the field as
                // narrow as its content.
                BasicInputField(
                    modifier = Modifier.width(IntrinsicSize.Min),
                    style = LocalInputStyles.current.readOnly(),
                    value = formData.phonePrefix,
                    placeholder = stringResource(R.string.address_form_scene_prefix_placeholder),
                    onValueChange = { }
                )
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the phone number all the Row width that the prefix and spacer
                // leave over.
                BasicInputField(
                    modifier = Modifier.weight(1f)
                        .let { m -> optionalFields[AddressField.PHONE_NUMBER]?.let { m.focusRequester(it) } ?: m }
                        .let { m -> scrollRequesters[AddressField.PHONE_NUMBER]?.let { m.bringIntoViewRequester(it) } ?: m },
                    style = inputStyleFor(feedbackMessages, AddressField.PHONE_NUMBER),
                    value = addressDetails.phoneNumber,
                    placeholder = stringResource(R.string.address_form_scene_phone_number_placeholder),
                    inputType = InputFormType.PhoneNumber,
                    errorLabel = errorFor(feedbackMessages, AddressField.PHONE_NUMBER),
                    onValueChange = { value -> callback(AddressFormUserEvent.PhoneNumberChanged(value)) },
                    imeAction = k_2.a()
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
// Street text field
            BasicInputField(
                modifier = Modifier
                    .let { m -> optionalFields[AddressField.STREET]?.let { m.focusRequester(it) } ?: m }
                    .let { m -> scrollRequesters[AddressField.STREET]?.let { m.bringIntoViewRequester(it) } ?: m },
                style = inputStyleFor(feedbackMessages, AddressField.STREET),
                placeholder = stringResource(R.string.address_form_scene_street_placeholder),
                value = addressDetails.street,
                errorLabel = errorFor(feedbackMessages, AddressField.STREET),
                onValueChange = { value -> callback(AddressFormUserEvent.StreetChanged(value)) },
                imeAction = k_2.a(),
                capitalization = m_2(3)
            )
            Spacer(modifier = Modifier.height(16.dp))
// Building number and flat number
            Row {
                // This field and the flat number field both use weight(1f), so they split the Row
                // width left after the spacer in half.
                BasicInputField(
                    modifier = Modifier.weight(1f)
                        .let { m -> optionalFields[AddressField.BUILDING_NUMBER]?.let { m.focusRequester(it) } ?: m }
                        .let { m -> scrollRequesters[AddressField.BUILDING_NUMBER]?.let { m.bringIntoViewRequester(it) } ?: m },
                    style = inputStyleFor(feedbackMessages, AddressField.BUILDING_NUMBER),
                    value = addressDetails.buildingNumber,
                    placeholder = stringResource(R.string.address_form_scene_home_number_placeholder),
                    errorLabel = errorFor(feedbackMessages, AddressField.BUILDING_NUMBER),
                    onValueChange = { value -> callback(AddressFormUserEvent.BuildingNumberChanged(value)) },
                    imeAction = k_2.a(),
                    capitalization = m_2(3)
                )
                Spacer(modifier = Modifier.width(16.dp))
                BasicInputField(
                    modifier = Modifier.weight(1f)
                        .let { m -> optionalFields[AddressField.LOCAL_NUMBER]?.let { m.focusRequester(it) } ?: m }
                        .let { m -> scrollRequesters[AddressField.LOCAL_NUMBER]?.let { m.bringIntoViewRequester(it) } ?: m },
                    style = inputStyleFor(feedbackMessages, AddressField.LOCAL_NUMBER),
                    value = addressDetails.localNumber,
                    placeholder = stringResource(R.string.address_form_scene_flat_number_placeholder),
                    errorLabel = errorFor(feedbackMessages, AddressField.LOCAL_NUMBER),
                    onValueChange = { value -> callback(AddressFormUserEvent.LocalNumberChanged(value)) },
                    imeAction = k_2.a(),
                    capitalization = m_2(3)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
// Post code text field; with a pattern only its digits are edited
            val postCodeValue = addressDetails.postCode?.let { postCode ->
                if (!postCodePattern.isNullOrBlank()) postCode.filter { it.isDigit() } else postCode
            }
            // With pattern NN-NNN, postCodeLength is 2+3 = 5. A stored value is shown as its
            // digits only, and the transformation draws them formatted.
            BasicInputField(
                modifier = Modifier
                    .let { m -> optionalFields[AddressField.POST_CODE]?.let { m.focusRequester(it) } ?: m }
                    .let { m -> scrollRequesters[AddressField.POST_CODE]?.let { m.bringIntoViewRequester(it) } ?: m },
                style = inputStyleFor(feedbackMessages, AddressField.POST_CODE),
                value = postCodeValue,
                placeholder = stringResource(R.string.address_form_scene_post_code_placeholder),
                inputType = formData.postCodeFormat.inputType,
                errorLabel = errorFor(feedbackMessages, AddressField.POST_CODE),
                onValueChange = { value ->
                    if (postCodeLength == null || value.length <= postCodeLength) {
                        // An edit longer than postCodeLength sends no event, so the shown value
                        // stays unchanged; with the five-slot pattern a sixth character is
                        // dropped. The length check counts every character, not only digits, and
                        // accepted text is passed through formatPostCode before it is sent.
                        callback(AddressFormUserEvent.PostCodeChanged(postCodeFormatter(value)))
                    }
                },
                imeAction = k_2.a(),
                visualTransformation = postCodeTransformation
            )
            // The button opens nothing by itself; it sends the link string resource in a
            // PostcodeLinkOpened event and leaves opening it to the callback.
            if (formData.showPostCodeLink) {
                val userCallback = stringResource(R.string.address_form_scene_post_code_button_link)
                val linkButtonStyle = LocalButtonStyles.current.textSpec
                ContentButtonStyle(
                    spec = linkButtonStyle,
                    text = stringResource(R.string.address_form_scene_post_code_button_text),
                    onClick = { callback(AddressFormUserEvent.PostcodeLinkOpened(userCallback)) },
                    fillMaxWidth = false
                )
            }
            // The city call that follows gets the suggestion limit, which defaults to 7, the
            // shared requester maps, and a flag that is true only when cityState is a
            // FieldErrorsUpdate.
            Spacer(modifier = Modifier.height(16.dp))
// City section
            q_2.f(
                addressDetails,
                formData,
                optionalFields,
                scrollRequesters,
                feedbackMessages,
                citySuggestionsLimit,
                addressFormComponentState.cityState is FieldErrorsUpdate,
                callback
            )
            Spacer(modifier = Modifier.height(16.dp))
// Country input text field
            BasicInputField(
                modifier = Modifier
                    .let { m -> optionalFields[AddressField.COUNTRY]?.let { m.focusRequester(it) } ?: m }
                    .let { m -> scrollRequesters[AddressField.COUNTRY]?.let { m.bringIntoViewRequester(it) } ?: m },
                style = inputStyleFor(feedbackMessages, AddressField.COUNTRY, LocalInputStyles.current.readOnly()),
                value = addressDetails.country,
                placeholder = stringResource(R.string.address_form_scene_country_placeholder),
                errorLabel = errorFor(feedbackMessages, AddressField.COUNTRY),
                onValueChange = { value -> callback(AddressFormUserEvent.CountryChanged(value)) }
            )
        }
        // Moves focus to the requested field and scrolls it into view
        LaunchedEffect(focusedField, focusKey) {
            // A null focusedField makes the effect do nothing. Because the effect runs after
            // composition, the requesters are already attached to their fields when it runs.
            if (focusedField != null) {
                // Focus is requested first, then the suspending bringIntoView scrolls the same
                // field into view inside the effect coroutine.
                optionalFields[focusedField]?.requestFocus()
                scrollRequesters[focusedField]?.bringIntoView()
            }
        }
    }

}

/**
 * Draws each entry of state.suggestions as one SuggestionItem in a Column with its own scrollbar
 * state. Every entry is composed, with no lazy loading, and an empty list gives an empty Column.
 */
@Composable
fun showSuggestions(state: FieldErrorsUpdate, onPlaceClick: (String) -> Unit) {
    val scrollState = rememberScrollbarState()
    Column(modifier = Modifier.verticalScrollWithScrollbar(scrollState)) {
        state.suggestions.forEach { suggestion ->
            val itemStyle = LocalSuggestionItemStyles.current.default()
            // The icon is shown only next to the selected suggestion
            val trailingIconImageRequest: Image.ResourceImage? =
                LocalAppIcons.current.selectedIcon().takeIf { suggestion == state.selected }
            // Only the first lambda has an effect: it returns this suggestion's text to
            // onPlaceClick. The other lambda is empty.
            SuggestionItem(
                itemStyle,
                suggestion,
                null,
                trailingIconImageRequest,
                { onPlaceClick(suggestion) },
                { },
                null
            )
        }
    }
}
