package app.loginorregister

import auth.SocialTokenType

/**
 * Event that indicates the user clicked on a social login button.
 */
data class OnSocialLoginButtonClick(val socialLoginType: SocialTokenType) : EmailInputEvent()
