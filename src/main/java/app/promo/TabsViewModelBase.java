/*
 * Abstract view model contract that binds a CMS category group and exposes a mutable source state
 * flow.
 */
package app.promo;

import app.cms.layout.CmsCategoryGroup;

import flows.MutableStateFlow;

import viewmodel.BaseViewModel;

public abstract class TabsViewModelBase extends BaseViewModel {

    public abstract void bind(CmsCategoryGroup cmsCategoryGroup);

    public abstract MutableStateFlow getSource();
}
