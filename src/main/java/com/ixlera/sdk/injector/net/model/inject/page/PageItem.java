package com.ixlera.sdk.injector.net.model.inject.page;

/**
 * A page ready to be shown, with its layout.
 */
public class PageItem {

    private final PageType type;

    private final BasePage item;

    public PageItem(PageType type, BasePage item) {
        this.type = type;
        this.item = item;
    }

    public PageType getType() {
        return type;
    }

    public BasePage getItem() {
        return item;
    }
}
