/*
 * Stores int, float and String values under int keys, using three pairs of parallel arrays, each
 * pair with its own count of used slots. Each put appends at the count position and doubles both
 * arrays of its pair when they are full. Entries are never replaced or removed, so a repeated key
 * is stored twice.
 */
package bundle;

import java.util.Arrays;

public final class TypedBundle {
    /**
     * Before any put, both arrays of a pair must already be set with a length of at least 1,
     * because doubling a zero-length array still gives length 0.
     */
    public int countInt;
    public int[] intKeys;
    public int[] intValues;

    public int countFloat;
    public int[] floatKeys;
    public float[] floatValues;

    public int countString;
    public int[] stringKeys;
    public String[] stringValues;

    /**
     * The parameter named type is the key and value is the float. For example, with countFloat 4
     * and length 4, both arrays grow to 8 and the pair is written at index 4.
     */
    public final void putFloat(float value, int type) {
        if (countFloat >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[countFloat] = type;
        floatValues[countFloat++] = value;

    }

    public final void putInt(int type, int value) {
        if (countInt >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[countInt] = type;
        intValues[countInt++] = value;
    }

    /**
     * Here the int parameter named value is the key and type is the stored String.
     */
    public final void putString(int value, String type) {
        if (countString >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[countString] = value;
        stringValues[countString++] = type;
    }

    @Override
    public final String toString() {
        // Reports only the three counts, and the boolean count is always printed as 0.
        return "TypedBundle{" +
                "mCountInt=" + countInt +
                ", mCountFloat=" + countFloat +
                ", mCountString=" +  countString +
                ", mCountBoolean=" + 0 +
                '}';
    }
}
