/*
 * Turns page data into a PageItem. The page's type picks the BasePage subclass, which copies the
 * fields it needs from the data, and the type is kept beside that page. Subclasses reach this
 * through the protected mapPage.
 */
package com.ixlera.sdk.injector.resolver.api;

import com.ixlera.sdk.injector.net.exception.ValidationException;
import com.ixlera.sdk.injector.net.model.inject.page.BasePage;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.net.model.inject.page.PageItem;
import com.ixlera.sdk.injector.net.model.inject.page.PageType;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ColorAsBackgroundPage;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ImageAsBackgroundPage;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ImageTextAtopPage;
import com.ixlera.sdk.injector.net.model.inject.page.pages.ImageTextBelowPage;

/**
 * Turns a page as given by a push or the API into a page to show.
 */
public abstract class BasePageMapper {

    /** No page gives no page; a page of an unknown layout is refused. */
    protected PageItem mapPage(NetGenericPageData page) throws ValidationException {
        if (page == null) {
            return null;
        }
        BasePage item;
        // Any type outside the four handled layouts reaches default, UNKNOWN included. There it
        // fails validation with the unknown value's name instead of yielding a page; for example,
        // a page of type UNKNOWN throws rather than returning a PageItem without an item.
        switch (page.getType()) {
            case IMAGE_TEXT_BELOW:
                item = new ImageTextBelowPage(page);
                break;
            case IMAGE_TEXT_ATOP:
                item = new ImageTextAtopPage(page);
                break;
            case IMAGE_AS_BACKGROUND:
                item = new ImageAsBackgroundPage(page);
                break;
            case COLOR_AS_BACKGROUND:
                item = new ColorAsBackgroundPage(page);
                break;
            default:
                throw ValidationException.createInvalidValueException(PageType.UNKNOWN.getApiName());
        }
        return new PageItem(page.getType(), item);
    }
}
