/*
 * Stamps each request it intercepts with a Mobile-Info header holding a semicolon-separated device
 * description, then forwards the request and returns the response untouched.
 */
package com.ixlera.sdk.core.net.interceptor;

import Dr.E_2;
import Dr.F_2;
import Dr.M_2;
import Dr.N_2;
import Dr.T_2;

import Ir.f_2;

import android.os.Build;

import androidx.annotation.NonNull;

public class MobileInfoInterceptor implements F_2 {

    public interface Header {

    }

    /**
     * Computed once per interceptor, at construction, and reused for every request instead of
     * being rebuilt each time.
     */
    private final String mobileInfo = stripNonBreakingSpaces(
            "android;" +
                    Build.VERSION.SDK_INT + ";" +
                    Build.VERSION.INCREMENTAL + ";" +
                    Build.VERSION.RELEASE + ";" +
                    Build.MODEL + ";" +
                    Build.MANUFACTURER + ";" +
                    "null");

    private N_2 addMobileInfoHeader(N_2 request) {
        M_2 requestBuilder = request.c();

        requestBuilder.B("Mobile-Info", mobileInfo);

        return requestBuilder.j();
    }

    /**
     * Removes only no-break spaces (U+00A0) and leaves ordinary spaces alone, so a MODEL of
     * "Pixel", U+00A0, "7" becomes "Pixel7".
     */
    private String stripNonBreakingSpaces(String string) {
        return string.replace("\u00A0", "");
    }

    @Override
    public T_2 intercept(@NonNull E_2 chain) {
        N_2 request = ((f_2) chain).e;
        request = addMobileInfoHeader(request);
        return ((f_2) chain).b(request);
    }
}
