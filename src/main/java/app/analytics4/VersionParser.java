/*
 * Turns a version string into a three-part Version and returns null rather than throwing. The
 * string is stripped, cut on dots, and each piece is parsed as an int. Fewer than three pieces are
 * padded with zeros, and only the first three are used. A parse failure is logged with the input
 * and the exception class. serializer() hands out VersionSerializer.INSTANCE.
 */
package app.analytics4;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

import app.collections.Iterables;
import app.collections.Lists;
import app.logging.Logging;
import app.serialization.Serializer;
import app.util.ObjectUtils;

public final class VersionParser {

    public final Version parseVersion(String version) {
        if (version != null) {
            // A null input, or one for which v_2.B returns true, skips parsing and falls through
            // to return null.
            if (!kotlin.text.v_2.B(version)) {
                try {
                    // Cuts any pre-release or build suffix, then drops everything but digits
                    // and dots, so "v1.2-beta3" becomes "1.2".
                    String sanitized = (new Regex("[^0-9.]")).replace(version.split("[-+]", 2)[0], "");
                    Iterable numbers = kotlin.text.v_2.M(sanitized, new String[]{"."}, 0, 6);
                    List parts = new ArrayList(Iterables.collectionSizeOrDefault(numbers, 10));

                    for (String number : (Iterable<String>) numbers) {
                        parts.add(Integer.valueOf(Integer.parseInt(number)));
                    }

                    // pad missing components with zeros
                    for (; parts.size() < 3; parts = Lists.plus(parts, 0))
                    {}

                    // Only indices 0 to 2 are read, so a fourth number is ignored. The input "3"
                    // is padded to [3, 0, 0] and gives Version(3, 0, 0).
                    return new Version(((Number)parts.get(0)).intValue(), ((Number)parts.get(1)).intValue(), ((Number)parts.get(2)).intValue());
                } catch (Throwable e) {
                    StringBuilder message = ObjectUtils.buildThree("Failed to parse version \"", version, "\", exception: ");
                    message.append(e.getClass()).append(": ");
                    Logging.log(com.selviren.mobile.sdk.activity.a_2.a(e, message), null, 6, this);
                }
            }
        }

        return null;
    }

    @NotNull
    public final Serializer serializer() {
        return VersionSerializer.INSTANCE;
    }
}
