/*
 * Gathers static helpers behind a class whose two overrides build typefaces from a family name, a
 * weight and a style. The companion also builds and caches the value from
 * buildErrorClassification, parses error codes out of JSON, hashes strings with MD5, checks
 * identifiers against length and character rules, creates m_2 entries with random ids, and keeps a
 * singly linked queue of timeout nodes ordered by deadline. State is shared through static fields:
 * n_2.e, a collection of accepted identifiers, and yl0.e_2.l with its condition yl0.e_2.i.
 * awaitTimeout dereferences the queue head with !!, so scheduleTimeout must run before it.
 */
package app.storedetails3

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import u7.m_2
import u7.s_2
import u7.x_2
import v2.a0_2
import v2.u_2
import v2.w_2
import app.core2.l_2
import app.core2.r_2
import yb.n_2
import yb.z_2

class ArgsNavType : a0_2 {

    override fun f(fontFamily: w_2, fontWeight: u_2, style: Int): Typeface {
        return createTypeface(fontFamily.f, fontWeight, style)
    }

    /**
     * Passes no family, so only the weight and the style decide the result.
     */
    override fun m(style: Int, fontWeight: u_2): Typeface {
        return createTypeface(null, fontWeight, style)
    }

    companion object {
        fun createTypeface(
            familyName: String?,
            fontWeight: u_2,
            style: Int
        ): Typeface {
            // The shared default typeface is returned only for style 0, weight u_2.e and no family
            // name.
            if (style == 0 && fontWeight == u_2.e && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // Builds the family at normal style, then applies the numeric weight from
            // fontWeight.a. Only style 1 becomes italic, so any other style comes out upright.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                fontWeight.a,
                style == 1
            )
        }

        fun buildErrorClassification(): n_2 {
            // Passes two maps whose fixed integer keys all map to null; every other argument is
            // null.
            return n_2(
                null,
                hashMapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
                hashMapOf(102 to null, 190 to null, 412 to null),
                null,
                null,
                null
            )
        }

        /**
         * Gives null when "items" is missing or empty. Otherwise it maps each nonzero code to its
         * nonzero subcodes. Example: [{"code":5,"subcodes":[0,7]},{"code":0}] gives {5:{7}}.
         * Missing or empty subcodes store null, while subcodes that are all zero store an empty
         * set. Entries that are not objects are skipped, and a repeated code keeps its last entry.
         */
        fun parseErrorCodes(jsonObject: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = jsonObject.optJSONArray("items")
            if (items == null || items.length() == 0) {
                return null
            }
            val codes = HashMap<Int, HashSet<Int>?>()
            val length = items.length()
            if (length > 0) {
                // A do-while over indices 0 to length-1; next is computed first so the loop can
                // stop after the last index.
                var index = 0
                while (true) {
                    val next = index + 1
                    val item = items.optJSONObject(index)
                    if (item != null) {
                        val code = item.optInt("code")
                        if (code != 0) {
                            val subcodeArray = item.optJSONArray("subcodes")
                            var subcodes: HashSet<Int>? = null
                            if (subcodeArray != null && subcodeArray.length() > 0) {
                                subcodes = HashSet()
                                val subcodeCount = subcodeArray.length()
                                if (subcodeCount > 0) {
                                    var subIndex = 0
                                    while (true) {
                                        val nextSub = subIndex + 1
                                        val subcode = subcodeArray.optInt(subIndex)
                                        if (subcode != 0) {
                                            subcodes.add(subcode)
                                        }
                                        if (nextSub >= subcodeCount) {
                                            break
                                        }
                                        subIndex = nextSub
                                    }
                                }
                            }
                            codes[code] = subcodes
                        }
                    }
                    if (next >= length) {
                        break
                    }
                    index = next
                }
            }
            return codes
        }

        fun md5(s: String?): String {
            return try {
                // Hashes the UTF-8 bytes of the string and returns what hb.d_2.a makes of the
                // digest. Failures return the strings "0" or "1" instead of throwing.
                val digest = MessageDigest.getInstance("MD5")
                val charset = Charset.forName("UTF-8")
                val bytes = (s as java.lang.String).getBytes(charset)
                digest.update(bytes, 0, bytes.size)
                hb.d_2.a(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                "0"
            } catch (e: UnsupportedEncodingException) {
                "1"
            }
        }

        fun validateIdentifier(identifier: String?) {
            // Null, empty or over-40-character names throw l_2 before any pattern check.
            if (identifier == null || identifier.length == 0 || identifier.length > 40) {
                val shown = identifier ?: "<None Provided>"
                val message = String.format(
                    Locale.ROOT,
                    "Identifier '%s' must be less than %d characters",
                    shown,
                    40
                )
                throw l_2(message)
            }
            val validated = za.e_2.f
            // Names that were accepted before are remembered, so the regex runs once per distinct
            // name. The lock is released between the check and the add, so two threads may both
            // validate a new name, which only repeats the work.
            val alreadyValidated = synchronized(validated) {
                validated.contains(identifier)
            }
            if (!alreadyValidated) {
                // The first character must be a letter, digit or underscore. Example: "add_to
                // cart" passes, while " cart" and "-cart" throw.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(identifier)) {
                    val message = String.format(
                        "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        identifier
                    )
                    throw l_2(message)
                }
                synchronized(validated) {
                    validated.add(identifier)
                }
            }
        }

        fun createBackStackEntry(
            context: Context?,
            destination: x_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: s_2?
        ): m_2 {
            // Each entry gets a fresh random UUID string as its id.
            val id = UUID.randomUUID().toString()
            return m_2(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        // Inserts the node into the queue, which is kept sorted by remaining time
        fun scheduleTimeout(node: yl0.e_2, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the head node and starts one daemon thread, which does not
            // keep the process alive.
            if (yl0.e_2.l == null) {
                yl0.e_2.l = yl0.e_2()
                val thread: Thread = yl0.b_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // Example: with now=100, timeout=50 and c()=120, g becomes min(50, 20)+100 = 120, the
            // earlier of the two deadlines. A timeout alone gives now+timeout, a deadline alone
            // gives c(), and having neither throws.
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = Math.min(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            val remaining = node.g - now
            var previous = yl0.e_2.l!!
            var next: yl0.e_2?
            while (true) {
                next = previous.f
                // Compares times relative to now, since System.nanoTime values are only meaningful
                // as differences.
                if (next == null || remaining < next.g - now) {
                    break
                }
                previous = next
            }
            node.f = next
            previous.f = node
            // Signals only on insertion at the front, the one case where the earliest deadline
            // changes.
            if (previous === yl0.e_2.l) {
                yl0.e_2.i.signal()
            }
        }

        // Returns the timed-out node, the head when the queue stayed idle long enough, or null otherwise
        @Throws(InterruptedException::class)
        fun awaitTimeout(): yl0.e_2? {
            val node = yl0.e_2.l!!.f
            if (node == null) {
                val startNanos = System.nanoTime()
                // With an empty queue it waits up to j milliseconds. The head itself is returned
                // only if the queue is still empty and at least k nanoseconds have passed.
                yl0.e_2.i.await(yl0.e_2.j, TimeUnit.MILLISECONDS)
                if (yl0.e_2.l!!.f == null && System.nanoTime() - startNanos >= yl0.e_2.k) {
                    return yl0.e_2.l
                }
                return null
            }
            val waitNanos = node.g - System.nanoTime()
            // The first node is not due yet, so this waits for its remaining time and returns null
            // for the caller to check again.
            if (waitNanos > 0L) {
                yl0.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The due node is unlinked from the front and its own link is cleared before it is
            // returned.
            yl0.e_2.l!!.f = node.f
            node.f = null
            node.e = 2
            return node
        }
    }

    @Synchronized
    fun getErrorClassification(): n_2 {
        if (n_2.e == null) {
            n_2.e = buildErrorClassification()
        }
        return n_2.e as n_2
    }

    @Synchronized
    fun takeErrorClassification(): n_2 {
        // Falls back to n_2.d's getErrorClassification when z_2.b(r_2.b()) returns null; otherwise
        // its e field is returned.
        val settings = z_2.b(r_2.b()) ?: return n_2.d.getErrorClassification()
        return settings.e
    }
}
