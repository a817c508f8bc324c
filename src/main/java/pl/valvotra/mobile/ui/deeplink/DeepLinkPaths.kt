package pl.valvotra.mobile.ui.deeplink

/**
 * The path of an opened link as the deep-link events report it ("core_path"): its segments joined
 * with "/", or null when the link has no path.
 */
object DeepLinkPaths {

    fun resolvePath(pathSegments: List<String>): String? =
        pathSegments.takeIf { it.isNotEmpty() }?.joinToString("/")
}
