/*
 * Abstract view model contract with close and refresh operations and a mutable session state flow.
 */
package app.promo;

import flows.MutableStateFlow;

import viewmodel.BaseViewModel;

public abstract class MarketingBarViewModelBase extends BaseViewModel {

    public abstract void close();

    public abstract MutableStateFlow getSessionState();

    public abstract void refresh();
}
