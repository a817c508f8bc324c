/*
 * Handles the "putData" and "getData" actions by writing to or reading from SharedPreferences
 * under a prefix taken from a string resource, then replies to the sender with a "putDataResponse"
 * or "getDataResponse" message. Each incoming message is first reported as a received event with
 * its parameters and encoded payload. The action branch then checks the "key" parameter and the
 * persistence controller from the PersistenceDelegateHolder, and performs the storage call. When
 * the controller yields a logger, it logs a called event and a result event, and the handler sends
 * back either key and value or an error message. d reports which actions the handler accepts, and
 * b and c pass events and messages on to sl0.e_2.
 */
package persistence.klarna

import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.analytics.AnalyticsLoggerDelegate
import pl.valvotra.modivoapp.R

internal class DataStorageMessageHandler(
    private val actionHandler: PersistenceDelegateHolder,
    analyticsLoggerDelegate: AnalyticsLoggerDelegate?,
) : hd.g_2 {
    override val analyticsLoggerDelegate: AnalyticsLoggerDelegate? by og.i_2(analyticsLoggerDelegate)

    /**
     * d checks against this list. The when in a matches the same two strings, so any other action
     * gets only the received-event report and no reply.
     */
    private val supportedActions = listOf("putData", "getData")

    override fun a(
        message: hd.b_2,
        sender: we.b_2,
    ) {
        val holder = actionHandler
        // Read once so that the same text serves both as the log entry and as the failure message
        // sent back when the controller is null.
        val nullControllerMessage = holder.nullControllerMessage

        val messageReceivedEvent = sl0.o_2.t(id.e_2.ACTION_MESSAGE_RECEIVED)
        val parameters = message.e
        // message.f goes through og.e_2's encoder with the hd.f_2 serializer before it is attached
        // to the received event.
        val payloadJson = og.e_2.a().b(hd.f_2.serializer(), message.f)
        messageReceivedEvent.F(ld.a_2(message.b, message.a, message.d, message.c, parameters, payloadJson))
        sl0.e_2.E(this, messageReceivedEvent)

        when (message.a) {
            "putData" -> {
                // A missing key ends handling right here: nothing is stored, sl0.e_2.L is not
                // called, and the reply carries only the error text.
                val key = parameters["key"]
                if (key == null) {
                    val errorMessage = "Missing key field in message."

                    sl0.e_2.M(
                        this,
                        errorMessage,
                        message,
                    )

                    sl0.e_2.O(
                        this,
                        message,
                        "putDataResponse",
                        mapOf(
                            "message" to errorMessage,
                        ),
                        sender,
                    )

                    return
                }

                // The value is optional; its absence does not fail the request.
                val value = parameters["value"]

                val controller = holder.persistenceController
                val result: Result<yd.d_2>
                if (controller != null) {
                    // The called event is logged before the storage attempt, and only when
                    // controller.b() returns a logger.
                    controller.b()?.let { logger ->
                        val event = sl0.o_2.t(id.e_2.DATA_STORAGE_PUT_DATA_CALLED)
                        event.F(ld.g0_2(key, value))
                        logger.a(event)
                    }
                    val logTarget = controller.a
                    val application = KlarnaMobileSDKCommon.getApplication()
                    // There are two failure paths, no application and no SharedPreferences from
                    // pf.b_2.a(). Each is logged through ri0.a_2.Z and turned into a failed Result
                    // by og.g_2.a, and that text becomes the reply's "message".
                    val stored: Result<String?> = if (application == null) {
                        ri0.a_2.Z("Failed to put value. Error: context is null", null, 6, logTarget)
                        og.g_2.a("Failed to put value. Error: context is null")
                    } else {
                        val preferences = pf.b_2.a()
                        if (preferences != null) {
                            // Entries are stored as prefix + key; for example, a prefix "x_" with
                            // key "id" gives "x_id". The getData branch builds the same name, so
                            // both branches must keep the same concatenation.
                            val prefix = application.getString(R.string.shared_prefs_sdk_prefix_klarna_inapp_sdk)
                            val editor = preferences.edit()
                            // A null value removes the stored entry
                            if (value != null) {
                                editor.putString(prefix + key, value)
                            } else {
                                editor.remove(prefix + key)
                            }
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so success here means the edit was queued, not
                            // that it is on disk.
                            editor.apply()
                            Result.success(value)
                        } else {
                            ri0.a_2.Z("Failed to put value. Error: SharedPreferences is null", null, 6, logTarget)
                            og.g_2.a("Failed to put value. Error: SharedPreferences is null")
                        }
                    }
                    controller.b()?.let { logger ->
                        val event = sl0.o_2.t(id.e_2.DATA_STORAGE_PUT_DATA_RESULT)
                        event.F(ld.g0_2(key, value))
                        // The result event repeats key and value and adds whether the storage step
                        // succeeded.
                        event.F(ld.u_2(stored.isSuccess))
                        logger.a(event)
                    }
                    // The stored value, which may be null, is wrapped in yd.d_2, and its field a
                    // is what the reply sends as "value".
                    result = stored.map { yd.d_2(it) }
                } else {
                    // Without a controller the storage step is skipped entirely, and the failure
                    // carries nullControllerMessage; "handlePutData" is passed to n8.a_2.I along
                    // with it.
                    n8.a_2.I(holder, nullControllerMessage, "handlePutData")
                    result = og.g_2.a(nullControllerMessage)
                }

                // Runs for every message that got past the key check, before the reply and
                // whatever the outcome.
                sl0.e_2.L(this, message)

                // Exactly one reply is sent: key and value on success, or only the exception's
                // message on failure.
                result
                    .onSuccess { value ->
                        sl0.e_2.O(
                            this,
                            message,
                            "putDataResponse",
                            mapOf(
                                "key" to key,
                                "value" to value.a,
                            ),
                            sender,
                        )
                    }
                    .onFailure { exception ->
                        sl0.e_2.O(
                            this,
                            message,
                            "putDataResponse",
                            mapOf(
                                "message" to exception.message,
                            ),
                            sender,
                        )
                    }
            }

            "getData" -> {
                val key = parameters["key"]
                if (key == null) {
                    val errorMessage = "Missing key field in message."

                    sl0.e_2.M(
                        this,
                        errorMessage,
                        message,
                    )

                    sl0.e_2.O(
                        this,
                        message,
                        "getDataResponse",
                        mapOf(
                            "message" to errorMessage,
                        ),
                        sender,
                    )

                    return
                }

                val controller = holder.persistenceController
                val result: Result<yd.b_2>
                if (controller != null) {
                    controller.b()?.let { logger ->
                        val event = sl0.o_2.t(id.e_2.DATA_STORAGE_GET_DATA_CALLED)
                        // No value has been read yet at this point, so the called event carries
                        // null alongside the key.
                        event.F(ld.g0_2(key, null))
                        logger.a(event)
                    }
                    val logTarget = controller.a
                    val application = KlarnaMobileSDKCommon.getApplication()
                    val stored: Result<String?> = if (application == null) {
                        ri0.a_2.Z("Failed to get value. Error: context is null", null, 6, logTarget)
                        og.g_2.a("Failed to get value. Error: context is null")
                    } else {
                        val preferences = pf.b_2.a()
                        if (preferences != null) {
                            val prefix = application.getString(R.string.shared_prefs_sdk_prefix_klarna_inapp_sdk)
                            // A key with no stored entry is a success with a null value, not a
                            // failure.
                            Result.success(preferences.getString(prefix + key, null))
                        } else {
                            ri0.a_2.Z("Failed to get value. Error: SharedPreferences is null", null, 6, logTarget)
                            og.g_2.a("Failed to get value. Error: SharedPreferences is null")
                        }
                    }
                    controller.b()?.let { logger ->
                        val event = sl0.o_2.t(id.e_2.DATA_STORAGE_GET_DATA_RESULT)
                        // getOrNull() puts the value that was read, or null on failure, into the
                        // result event.
                        event.F(ld.g0_2(key, stored.getOrNull()))
                        event.F(ld.u_2(stored.isSuccess))
                        logger.a(event)
                    }
                    // The result is wrapped in yd.b_2, and its field a becomes the reply's
                    // "value".
                    result = stored.map { yd.b_2(it) }
                } else {
                    n8.a_2.I(holder, nullControllerMessage, "handleGetData")
                    result = og.g_2.a(nullControllerMessage)
                }

                sl0.e_2.L(this, message)

                result
                    .onSuccess { value ->
                        sl0.e_2.O(
                            this,
                            message,
                            "getDataResponse",
                            mapOf(
                                "key" to key,
                                "value" to value.a,
                            ),
                            sender,
                        )
                    }
                    .onFailure { exception ->
                        sl0.e_2.O(
                            this,
                            message,
                            "getDataResponse",
                            mapOf(
                                "message" to exception.message,
                            ),
                            sender,
                        )
                    }
            }
        }
    }

    override fun b(event: a6.d0_2) {
        sl0.e_2.E(this, event)
    }

    override fun c(message: hd.b_2) {
        sl0.e_2.N(this, message)
    }

    /**
     * Returns true only for "putData" and "getData"; the match is exact and case-sensitive.
     */
    override fun d(action: String): Boolean {
        return supportedActions.contains(action)
    }
}
