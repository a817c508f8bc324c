package com.ixlera.sdk.injector.net.model.inject.page;

/**
 * A page ready to be shown: its layout and its texts, picture and background colour.
 */
public class PageItem {

    private final PageType type;

    private final NetGenericPageData data;

    public PageItem(PageType type, NetGenericPageData data) {
        this.type = type;
        this.data = data;
    }

    public PageType getType() {
        return type;
    }

    public NetGenericPageData getData() {
        return data;
    }
}
