/*
 * Produces values on demand from one no-argument function whose kind picks the product: a
 * SharedConfig, an id string, enum serializers that give each constant a serial name, info
 * wrappers read through InfoReader with a typed default, or state holders built with a chosen
 * policy. Each invoke builds its value anew, so nothing is cached between calls. The companion
 * keeps one instance for kinds 0 to 4 and 16 to 20, while kinds 5 to 15 are reached only by
 * constructing an instance with that kind. Any kind above 19 yields the AnalyticsLogLevel
 * serializer.
 */
package app.dispatch2

import config.AnalyticsLogLevel

import defaults.DefaultValues

import info.CodeInfo
import info.CountInfo
import info.ItemsInfo
import info.KeyInfo
import info.LabelInfo
import info.NameInfo
import info.SourceInfo
import info.TagInfo
import info.TextInfo
import info.TitleInfo
import info.TokenInfo
import info.ValueInfo

import keys.InfoKey

import kotlin.jvm.internal.Lambda

import models.BrowserType
import models.MobileDeviceEnvironment
import models.SDKWebViewType

import reader.InfoReader

import serial.EnumSerializers

import session.IdGenerator
import session.SessionDefaults

import shared.SharedConfig

import snapshot.StateFactory

import state.StatePolicy

import webview.WebViewRole

// Shared no-argument factory; `kind` selects which value is produced.
class ObjectFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function0<Any> {

    /**
     * source is ignored; this only fixes arity at 0 and stores kind.
     */
    constructor(source: SourceInfo, kind: Int) : this(0, kind)

    /**
     * Kind 0 builds a new SharedConfig on every call, and kind 1 calls IdGenerator.next again each
     * time.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> SharedConfig()
            1 -> IdGenerator.next().toString()
            // The serial-name and annotation arrays are matched to values() by position, so entry
            // i belongs to the i-th constant.
            2 -> EnumSerializers.createAnnotated("com.selviren.mobile.sdk.core.natives.models.BrowserType",
                    BrowserType.values(), arrayOf<String?>("browser", "web_view"),
                    arrayOf<Array<Annotation>?>(null, null))
            3 -> EnumSerializers.createAnnotated("com.selviren.mobile.sdk.core.natives.models.MobileDeviceEnvironment",
                    MobileDeviceEnvironment.values(), arrayOf<String?>("physical", "emulator", "simulator"),
                    arrayOf<Array<Annotation>?>(null, null, null))
            4 -> EnumSerializers.createAnnotated("com.selviren.mobile.sdk.core.natives.models.SDKWebViewType",
                    SDKWebViewType.values(), arrayOf<String?>("main", "internal_browser", "separate_fullscreen"),
                    arrayOf<Array<Annotation>?>(null, null, null))
            // Each info kind reads its key with 1000L and falls back through getOrDefault: an
            // empty string for text keys, 0 for COUNT and an empty list for ITEMS. The value is
            // then cast, so a stored value of another type throws.
            5 -> NameInfo(InfoReader.read(1000L, InfoKey.NAME).getOrDefault("") as String)
            6 -> LabelInfo(InfoReader.read(1000L, InfoKey.LABEL).getOrDefault("") as String)
            // COUNT accepts any Number and narrows it with toInt, so a stored Long of 5 becomes 5.
            7 -> CountInfo((InfoReader.read(1000L, InfoKey.COUNT).getOrDefault(0) as Number).toInt())
            8 -> CodeInfo(InfoReader.read(1000L, InfoKey.CODE).getOrDefault("") as String)
            9 -> TagInfo(InfoReader.read(1000L, InfoKey.TAG).getOrDefault("") as String)
            10 -> TitleInfo(InfoReader.read(1000L, InfoKey.TITLE).getOrDefault("") as String)
            11 -> TextInfo(InfoReader.read(1000L, InfoKey.TEXT).getOrDefault("") as String)
            12 -> TokenInfo(InfoReader.read(1000L, InfoKey.TOKEN).getOrDefault("") as String)
            13 -> ValueInfo(InfoReader.read(1000L, InfoKey.VALUE).getOrDefault("") as String)
            14 -> ItemsInfo(InfoReader.read(1000L, InfoKey.ITEMS).getOrDefault(emptyList<Any?>()) as List<*>)
            15 -> KeyInfo(InfoReader.read(1000L, InfoKey.KEY).getOrDefault("") as String)
            // Kinds 16 to 18 differ only in start value and policy: STRUCTURAL and NEVER_EQUAL
            // start from SessionDefaults.initial(), and REFERENTIAL starts from
            // DefaultValues.INITIAL.
            16 -> StateFactory.create(SessionDefaults.initial(), StatePolicy.STRUCTURAL)
            17 -> StateFactory.create(DefaultValues.INITIAL, StatePolicy.REFERENTIAL)
            18 -> StateFactory.create(SessionDefaults.initial(), StatePolicy.NEVER_EQUAL)
            // The third WebViewRole constant has null in the serial-name array.
            19 -> EnumSerializers.createAnnotated("com.selviren.mobile.sdk.core.webview.WebViewRole",
                    WebViewRole.values(), arrayOf<String?>("PRIMARY_OWNED", "PRIMARY_UNOWNED", null),
                    arrayOf<Array<Annotation>?>(null, null, null))
            else -> EnumSerializers.createAnnotated("com.selviren.mobile.sdk.core.io.configuration.model.config.AnalyticsLogLevel",
                    AnalyticsLogLevel.values(), arrayOf<String?>("off", "error", "info", "all"),
                    arrayOf<Array<Annotation>?>(null, null, null, null))
        }

    /**
     * Holds one preset per kind that needs no outside value. Kinds 5 to 15 have no preset.
     */
    companion object {
        @JvmField val KIND_0 = ObjectFactory(0, 0)
        @JvmField val KIND_1 = ObjectFactory(0, 1)
        @JvmField val KIND_2 = ObjectFactory(0, 2)
        @JvmField val KIND_3 = ObjectFactory(0, 3)
        @JvmField val KIND_4 = ObjectFactory(0, 4)
        @JvmField val KIND_16 = ObjectFactory(0, 16)
        @JvmField val KIND_17 = ObjectFactory(0, 17)
        @JvmField val KIND_18 = ObjectFactory(0, 18)
        @JvmField val KIND_19 = ObjectFactory(0, 19)
        /**
         * Kind 20 reaches the else branch, producing the AnalyticsLogLevel serializer.
         */
        @JvmField val KIND_20 = ObjectFactory(0, 20)
    }
}
