/*
 * Declares the abstract operations a carousel view model must supply: attaching and detaching a
 * product by id, exposing two state flows, and resetting, on top of inherited deeplink navigation
 * handling.
 */
package app.promo;

import flows.MutableStateFlow;
import flows.StateFlow;

import products.ProductId;

import viewmodel.ViewModelContract;

public abstract class CarouselViewModelBase extends DeeplinkNavigationHandlerBase implements ViewModelContract {

    public abstract void attach(ProductId productId);

    public abstract void detach(ProductId productId, boolean flag);

    public abstract StateFlow getListener();

    public abstract MutableStateFlow getStorage();

    public abstract void reset();
}
