/*
 * Holds a regex matching https onelink.me URLs on three fixed subdomains, with an optional path or
 * query.
 */
package app.deeplink

import java.util.regex.Pattern

class OneLinkPattern {
    val subdomainPattern: Pattern = Pattern.compile(
        String.format(
            "^https:\\/\\/(%s)\\.onelink\\.me(\\/.*|\\?.*)?\$",
            "acme|acmeapp|acme-app-banner"
        )
    )
}
