package logtarget

/** Where the app's logs go. */
enum class LogTarget {
    EXTERNAL
}
