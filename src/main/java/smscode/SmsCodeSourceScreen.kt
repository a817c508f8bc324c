package smscode

/**
 * What the entered SMS code is for; its constants are named only by files left out of the build.
 */
enum class SmsCodeSourceScreen
