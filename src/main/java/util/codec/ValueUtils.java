/*
 * Gathers static helpers that share no state: a type-code table for reflected types and its
 * mapping to fixed ints, string builders, read-only list builders, ASN.1 sequence helpers, checks
 * that throw, logging passes, and name lookups for two small int codes. Each method stands alone,
 * and none calls another in this class.
 */
package util.codec;

import androidx.fragment.app.h0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlm;
import com.google.android.gms.measurement.internal.zzic;

import common.AppLogger;

import elements.Element;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

import types.TypeInfo;

public abstract class ValueUtils {
    public static final boolean isTypeArray(int type) {
        return type == 3;
    }

    /**
     * The checks run in a fixed order, primitives first, then String, Class, enum, message and
     * array, so the first match wins. For example, an int type gives 5, and anything unmatched
     * gives 14.
     */
    public static int typeCode(TypeInfo info) {
        return info.isClass(Boolean.TYPE) ? 1 : info.isClass(Byte.TYPE) ? 2 : info.isClass(Short.TYPE) ? 3 : info.isClass(Character.TYPE) ? 4 : info.isClass(Integer.TYPE) ? 5 : info.isClass(Long.TYPE) ? 6 : info.isClass(Float.TYPE) ? 7 : info.isClass(Double.TYPE) ? 8 : info.isClass(String.class) ? 9 : info.isClass(Class.class) ? 10 : info.isEnumType() ? 11 : info.isMessageType() ? 12 : info.isArray() ? 13 : 14;
    }

    /**
     * Maps the codes 1 to 14 from typeCode to fixed ints; for example, 5 gives 73 and 14 gives 0.
     */
    public static int toTypeCode(int type) {
        switch (type) {
            case 1:
                return 90;
            case 2:
                return 66;
            case 3:
                return 83;
            case 4:
                return 67;
            case 5:
                return 73;
            case 6:
                return 74;
            case 7:
                return 70;
            case 8:
                return 68;
            case 9:
                return 115;
            case 10:
                return 99;
            case 11:
                return 101;
            case 12:
                return 64;
            case 13:
                return 91;
            case 14:
                return 0;
            default:
                // throw null raises NullPointerException, so any code outside 1 to 14 fails here.
                throw null;
        }
    }

    public static int computeTagSize(int fieldNumber, int headerSize, int length) {
        return zzlm.zzz(fieldNumber) + headerSize + length;
    }

    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * zzh.zza runs first with name.name(), index and the list. The returned element is the one at
     * fieldName, and get throws IndexOutOfBoundsException when that position is out of range.
     */
    public static Object getOrThrow(zzbk name, int index, List obj, int fieldName) {
        zzh.zza(name.name(), index, obj);
        return obj.get(fieldName);
    }

    /**
     * indexOf searches for the character whose code is source. For example, ':' in "a:b" with
     * startIndex 1 gives 2 and so returns "b". If the character is absent, indexOf gives -1, and
     * with startIndex 0 substring(-1) throws.
     */
    public static String substringAfterIndex(int source, int startIndex, String off) {
        String str = off;
        return str.substring(str.indexOf(source) + startIndex);
    }

    public static String appendExceptionLabel(RecyclerView name, StringBuilder builder) {
        builder.append(name.exceptionLabel());
        return builder.toString();
    }

    /**
     * append(Object) uses String.valueOf, so a null suffix adds the text "null".
     */
    public static String concatWith(String prefix, h0_2 suffix, String stepWidth) {
        return new StringBuilder(prefix).append(suffix).append(stepWidth).toString();
    }

    public static String concatException(String prefix, IOException descriptionString) {
        return new StringBuilder(prefix).append(descriptionString).toString();
    }

    public static String appendAll(StringBuilder builder, Object value, String values) {
        builder.append(value);
        builder.append(values);
        return builder.toString();
    }

    /**
     * Any zero, such as 0.00, becomes 0 with scale 0. Other values lose trailing zeros; for
     * example, 1.500 gives 1.5 and 100 gives 1E+2.
     */
    public static BigDecimal normalizeDecimal(BigDecimal decimal) {
        return decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
    }

    /**
     * A null element throws NullPointerException. The result is read-only, so add or set on it
     * throws UnsupportedOperationException.
     */
    public static List singletonList(Element element) {
        Object[] elements = {element};
        ArrayList list = new ArrayList<>(1);
        Object obj = elements[0];
        Objects.requireNonNull(obj);
        list.add(obj);
        return Collections.unmodifiableList(list);
    }

    public static List pairList(Element element, Element element2) {
        Object[] elementsArr = {element, element2};
        ArrayList list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object obj = elementsArr[i];
            Objects.requireNonNull(obj);
            list.add(obj);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Appends derSequence to builder as a DERSequence, then returns a new empty vector rather than
     * either argument.
     */
    public static ASN1EncodableVector addSequence(ASN1EncodableVector derSequence, ASN1EncodableVector builder) {
        builder.add(new DERSequence(derSequence));
        return new ASN1EncodableVector();
    }

    /**
     * id only gains string; the returned DERSequence is built from nestedSeqBuilder.
     */
    public static DERSequence addOctetSequence(ASN1EncodableVector id, ASN1OctetString string, ASN1EncodableVector nestedSeqBuilder) {
        id.add(string);
        return new DERSequence(nestedSeqBuilder);
    }

    public static DERSequence addDerOctetSequence(ASN1EncodableVector id, DEROctetString string, ASN1EncodableVector nestedSeqBuilder) {
        id.add(string);
        return new DERSequence(nestedSeqBuilder);
    }

    /**
     * Any nonzero code, negatives included, passes without a throw.
     */
    public static void requireNonNull(int code, String message) {
        if (code == 0) {
            throw new NullPointerException(message);
        }
    }

    public static void logDebugEvent(zzic id, String uuid) {
        id.zzaV().zzb().zza(uuid);
    }

    public static void throwClassCast(Object cause) {
        throw new ClassCastException();
    }

    public static void logFormatted(String prefix, String message, String tag) {
        AppLogger.log(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Returns only for null; any list, empty or not, throws ClassCastException.
     */
    public static void checkListEmpty(List cause) {
        if (cause == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * getObjectAt fails for an index outside the sequence, and ASN1OctetString.getInstance throws
     * IllegalArgumentException for an element that is not an octet string.
     */
    public static byte[] octetsAt(ASN1Sequence string, int id) {
        return ASN1OctetString.getInstance(string.getObjectAt(id)).getOctets();
    }

    /**
     * Differs from logDebugEvent only in calling zze instead of zzb.
     */
    public static void logErrorEvent(zzic id, String uuid) {
        id.zzaV().zze().zza(uuid);
    }

    /**
     * Values 1 to 5 give fixed names. Anything else, such as 0, gives the four-letter text "null",
     * not a null reference.
     */
    public static String loadedFromName(int width) {
        return width == 1 ? "LOCAL" : width == 2 ? "REMOTE" : width == 3 ? "DATA_DISK_CACHE" : width == 4 ? "RESOURCE_DISK_CACHE" : width == 5 ? "MEMORY_CACHE" : "null";
    }

    /**
     * Same scheme for 1 to 6; for example, 4 gives "SOURCE" and 7 gives "null".
     */
    public static String stageName(int width) {
        return width == 1 ? "INITIALIZE" : width == 2 ? "RESOURCE_CACHE" : width == 3 ? "DATA_CACHE" : width == 4 ? "SOURCE" : width == 5 ? "ENCODE" : width == 6 ? "FINISHED" : "null";
    }
}
