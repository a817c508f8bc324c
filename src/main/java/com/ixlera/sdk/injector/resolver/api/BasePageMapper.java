package com.ixlera.sdk.injector.resolver.api;

import com.ixlera.sdk.injector.net.exception.ValidationException;
import com.ixlera.sdk.injector.net.model.inject.page.NetGenericPageData;
import com.ixlera.sdk.injector.net.model.inject.page.PageItem;
import com.ixlera.sdk.injector.net.model.inject.page.PageType;

/**
 * Turns a page as given by a push or the API into a page to show.
 */
public abstract class BasePageMapper {

    /** No page gives no page; a page of an unknown layout is refused. */
    protected PageItem mapPage(NetGenericPageData page) throws ValidationException {
        if (page == null) {
            return null;
        }
        if (page.getType() == PageType.UNKNOWN) {
            throw ValidationException.createInvalidValueException(PageType.UNKNOWN.getApiName());
        }
        return new PageItem(page.getType(), page);
    }
}
