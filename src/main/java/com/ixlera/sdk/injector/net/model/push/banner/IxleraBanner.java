/*
 * Turns the content entry of a push message map into a banner that holds a TemplateBanner, then
 * checks it. fromJson wraps that entry, hands it to the m_2 argument's b method, and calls
 * validate, which runs isBannerValid before the template's own validate.
 */
package com.ixlera.sdk.injector.net.model.push.banner;

import androidx.annotation.NonNull;

import com.ixlera.sdk.injector.IxleraPushKeys;
import com.ixlera.sdk.injector.net.exception.Validable;
import com.ixlera.sdk.injector.net.exception.ValidationException;
import com.ixlera.sdk.injector.net.model.ContentType;
import com.ixlera.sdk.injector.net.model.MessageType;
import com.ixlera.sdk.injector.net.model.push.model.IxleraData;

import g9.m_2;

import h9.b_2;

import java.io.Serializable;
import java.util.Map;

/**
 * Class that represents push message of type IXLERA with content in json format.
 */
public class IxleraBanner extends IxleraData implements Serializable, Validable {

    @b_2("content")
    private TemplateBanner templateBanner;

    /**
     * The content value is inserted without quotes, so it must already be JSON: a value of {}
     * becomes {"content": {}}, and a missing key gives {"content": null}. Any exception is caught
     * and printed. The result is assigned before validate runs, so a banner that fails validation
     * is still returned.
     */
    public static IxleraBanner fromJson(@NonNull Map<String, String> messageDetails, m_2 gson) {
        IxleraBanner ixleraBanner = null;
        try {
            ixleraBanner = (IxleraBanner) gson.b("{\"content\": " + messageDetails.get("content") + "}", IxleraBanner.class);
            ixleraBanner.validate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ixleraBanner;
    }

    public TemplateBanner getTemplateBanner() {
        return templateBanner;
    }

    /**
     * All four checks must hold: a Ixlera issuer, known content and message types, and a
     * non-null template.
     */
    public boolean isBannerValid() {
        return isIxleraIssuer()
                && getContentType() != ContentType.UNKNOWN
                && getMessageType() != MessageType.UNKNOWN
                && getTemplateBanner() != null;
    }

    public boolean isIxleraIssuer() {
        return IxleraPushKeys.IXLERA_ISSUER.getKey().equals(issuer);
    }

    /**
     * isBannerValid runs first and requires a non-null template, which lets the last line call
     * templateBanner.validate without its own null check.
     */
    @Override
    public void validate() throws ValidationException {
        if (!isBannerValid()) {
            throw new ValidationException("Banner is invalid");
        }
        templateBanner.validate();
    }
}
