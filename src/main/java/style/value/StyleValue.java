/*
 * Renders a labelled style value as text. The output starts with the label followed by a colon,
 * and the numeric type code decides the value part: 900 for an int, 901 for a float, 902 for a hex
 * color, 903 for a null tail and "????" otherwise.
 */
package style.value;

import unnamed.StringHelpers;

import app.util.ObjectUtils;

public final class StyleValue {
    public float floatValue;
    public int intValue;
    public String label;
    public int type;

    public final String toString() {
        String prefix = StringHelpers.appendStringChar(new StringBuilder(), this.label, ':');
        int kind = this.type;
        if (kind == 903) {
            return ObjectUtils.concat(prefix, null);
        }
        switch (kind) {
            case 900:
                return ObjectUtils.newStringBuilder(prefix).append(this.intValue).toString();
            case 901:
                return ObjectUtils.newStringBuilder(prefix).append(this.floatValue).toString();
            case 902:
                StringBuilder builder = ObjectUtils.newStringBuilder(prefix);
                // For example, intValue 0xFF00 gives hex "ff00", padded "00000000ff00", then
                // "0000ff00". A negative int already has eight digits, so padding only makes the
                // string longer before the cut.
                StringBuilder padded = new StringBuilder("00000000");
                padded.append(Integer.toHexString(this.intValue));
                String hex = padded.toString();
                // keeps the last eight hex digits as a #AARRGGBB color
                builder.append("#" + hex.substring(hex.length() - 8));
                return builder.toString();
            default:
                return ObjectUtils.concat(prefix, "????");
        }
    }
}
