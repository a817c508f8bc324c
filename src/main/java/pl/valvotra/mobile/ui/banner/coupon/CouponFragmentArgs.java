/*
 * Carries three string arguments, coupon, promoText and labelText, between an Android Bundle and a
 * typed object backed by a HashMap keyed by argument name. fromBundle requires each key to be
 * present but accepts null for any value. Builder sets all three keys from its constructor
 * arguments without checking them. toBundle writes every key found in the map, and putString keeps
 * a null value as a present key, so a Bundle produced from a built instance passes fromBundle.
 * equals, hashCode and toString treat null values as ordinary values instead of failing.
 */
package pl.valvotra.mobile.ui.banner.coupon;

import android.os.Bundle;

import java.util.HashMap;

public class CouponFragmentArgs {

    /**
     * Public, mutable map of argument values by name, read by every getter and by toBundle.
     */
    public final HashMap argumentValues = new HashMap();

    public CouponFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public CouponFragmentArgs(HashMap argumentValues) {
        // Copies the entries from the given map, so changes to the source afterwards are not seen
        // here.
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static CouponFragmentArgs fromBundle(Bundle bundle) {
        CouponFragmentArgs __result = new CouponFragmentArgs();
        // Sets the loader that the Bundle uses when it unparcels its contents, before the keys are
        // queried.
        bundle.setClassLoader(CouponFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("coupon")) {
            String coupon;
            // No null check follows: a stored null, or a non-string value that getString turns
            // into null, is kept as null.
            coupon = bundle.getString("coupon");
            __result.argumentValues.put("coupon", coupon);
        } else {
            // Only a missing key fails; a key holding null is accepted.
            throw new IllegalArgumentException("Required argument \"coupon\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("promoText")) {
            String promoText;
            promoText = bundle.getString("promoText");
            __result.argumentValues.put("promoText", promoText);
        } else {
            throw new IllegalArgumentException("Required argument \"promoText\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("labelText")) {
            String labelText;
            labelText = bundle.getString("labelText");
            __result.argumentValues.put("labelText", labelText);
        } else {
            throw new IllegalArgumentException("Required argument \"labelText\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCoupon() {
        // Returns null both when the key is absent and when it maps to null.
        return (String) argumentValues.get("coupon");
    }

    @SuppressWarnings("unchecked")
    public String getLabelText() {
        return (String) argumentValues.get("labelText");
    }

    @SuppressWarnings("unchecked")
    public String getPromoText() {
        return (String) argumentValues.get("promoText");
    }

    /**
     * Only keys in the map are written, so an instance from the no-argument constructor yields an
     * empty Bundle, which fromBundle would refuse.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (argumentValues.containsKey("coupon")) {
            String coupon;
            coupon = (String) argumentValues.get("coupon");
            // putString accepts null, so a null coupon is still written as a present key and read
            // back without error.
            __result.putString("coupon", coupon);
        }
        if (argumentValues.containsKey("promoText")) {
            String promoText;
            promoText = (String) argumentValues.get("promoText");
            __result.putString("promoText", promoText);
        }
        if (argumentValues.containsKey("labelText")) {
            String labelText;
            labelText = (String) argumentValues.get("labelText");
            __result.putString("labelText", labelText);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CouponFragmentArgs that = (CouponFragmentArgs) object;
        // Key presence is compared before the value, so an absent key and a key holding null are
        // not equal.
        if (argumentValues.containsKey("coupon") != that.argumentValues.containsKey("coupon")) {
            return false;
        }
        // Null-safe comparison. Two nulls match, and a null never matches a non-null string.
        if (getCoupon() != null ? !getCoupon().equals(that.getCoupon()) : that.getCoupon() != null) {
            return false;
        }
        if (argumentValues.containsKey("promoText") != that.argumentValues.containsKey("promoText")) {
            return false;
        }
        if (getPromoText() != null ? !getPromoText().equals(that.getPromoText()) : that.getPromoText() != null) {
            return false;
        }
        if (argumentValues.containsKey("labelText") != that.argumentValues.containsKey("labelText")) {
            return false;
        }
        if (getLabelText() != null ? !getLabelText().equals(that.getLabelText()) : that.getLabelText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null counts as 0. Worked example: all three null give 31 * (31 * (31 * 1 + 0) + 0) + 0 =
        // 29791.
        result = 31 * result + (getCoupon() != null ? getCoupon().hashCode() : 0);
        result = 31 * result + (getPromoText() != null ? getPromoText().hashCode() : 0);
        result = 31 * result + (getLabelText() != null ? getLabelText().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Null values appear as the text null.
        return "CouponFragmentArgs{"
                + "coupon=" + getCoupon()
                + ", promoText=" + getPromoText()
                + ", labelText=" + getLabelText()
                + "}";
    }

    public static final class Builder {

        /**
         * Always holds all three keys once the constructor returns.
         */
        public final HashMap argumentValues = new HashMap();

        /**
         * No argument is checked, so any of the three may be null. All three keys are always
         * stored, which is what fromBundle needs on the way back.
         */
        public Builder(String coupon, String promoText, String labelText) {
            this.argumentValues.put("coupon", coupon);
            this.argumentValues.put("promoText", promoText);
            this.argumentValues.put("labelText", labelText);
        }

        public CouponFragmentArgs build() {
            CouponFragmentArgs result = new CouponFragmentArgs(argumentValues);
            return result;
        }
    }
}
