package smscode

/**
 * What the entered SMS code is for: signing up to the club or updating the phone number.
 */
enum class SmsCodeSourceScreen {
    SIGN_UP,
    UPDATE_PHONE_NUMBER,
}
