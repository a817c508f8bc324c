/*
 * Routes a fragment to the generated builder that fills its @Arg fields, by comparing the
 * fragment's runtime class name with a fixed list of names. The first equal name wins and returns
 * at once, and since each name appears only once, the order of the checks changes no result. A
 * class not on the list passes through untouched, so a new fragment with @Arg fields stays
 * unfilled until it gets its own branch here. Most builders expose injectArguments, but two use
 * bindArguments and one uses inject, so each branch calls its own builder's method.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * The FragmentArgs injector that FragmentArgs.inject looks up by name: hands each fragment with @Arg fields to its
 * generated *Builder, which reads the fields from the fragment's arguments.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    // getClass gives the exact runtime class, so a subclass of a listed fragment has a different
    // name and matches no branch; a null target throws here before any check.
    String targetName = target.getClass().getName();
    // Each branch casts only after the name check, so the cast cannot fail for the matched class.
    if (pl.valvotra.mobile.ui.buy.CartProductOptionsDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.CartProductOptionsDialogBuilder.injectArguments((pl.valvotra.mobile.ui.buy.CartProductOptionsDialog) target);
      return;
    }
    // The cart and checkout screens come next; each branch hands the fragment to its own builder
    // and returns, so no later check runs for it.
    if (pl.valvotra.mobile.ui.buy.cart.ChangeQuantityDialogFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.cart.ChangeQuantityDialogFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.buy.cart.ChangeQuantityDialogFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.buy.checkout.details.company.CheckoutDetailsCompanyFragment) target);
      return;
    }
    // Packages group the checks by screen area only; no branch depends on another, so a branch can
    // be added or removed anywhere in the chain.
    if (pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogFragment) target);
      return;
    }
    // CheckoutDetailsPrivateFragment and CheckoutDetailsCompanyFragment sit in sibling packages
    // and are matched separately.
    if (pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialogBuilder.injectArguments((pl.valvotra.mobile.ui.buy.checkout.dialogs.CheckoutPickTextDialog) target);
      return;
    }
    // The delivery point dialog and the fragments of its tabfragments package are separate
    // classes, so each gets its own name check.
    if (pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialogBuilder.injectArguments((pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialog) target);
      return;
    }
    if (pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.buy.delivery.tabfragments.list.CheckoutDeliveryListFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms.CheckoutDeliveryMapFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms.CheckoutDeliveryMapFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms.CheckoutDeliveryMapFragment) target);
      return;
    }
    // This builder's entry point is inject rather than injectArguments; the call must name the
    // builder's own method to compile, so it cannot be written like the others.
    if (pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialogBuilder.inject((pl.valvotra.mobile.ui.favourites.action.mainActions.MainActionDialog) target);
      return;
    }
    // The favourites and filter fragments use the usual injectArguments form.
    if (pl.valvotra.mobile.ui.favourites.productsList.WishListItemsFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.favourites.productsList.WishListItemsFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.favourites.productsList.WishListItemsFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.filter.category.overview.FilterCategoryFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.filter.color.DialogSelectColorFilterFragment) target);
      return;
    }
    // Both product dialogs here call bindArguments, the third naming used by builders in this
    // chain.
    if (pl.valvotra.mobile.ui.product.added.AddedToCartDialogFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.product.added.AddedToCartDialogFragmentBuilder.bindArguments((pl.valvotra.mobile.ui.product.added.AddedToCartDialogFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.product.description.ProductDescriptionsDialogFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.product.description.ProductDescriptionsDialogFragmentBuilder.bindArguments((pl.valvotra.mobile.ui.product.description.ProductDescriptionsDialogFragment) target);
      return;
    }
    // From here on, every builder again exposes injectArguments.
    if (pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogFragment) target);
      return;
    }
    // Both profile address dialogs are matched by full name, so classes with the same simple name
    // in other packages never hit these branches.
    if (pl.valvotra.mobile.ui.profile.address.addressbook.AddressActionDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.profile.address.addressbook.AddressActionDialogBuilder.injectArguments((pl.valvotra.mobile.ui.profile.address.addressbook.AddressActionDialog) target);
      return;
    }
    if (pl.valvotra.mobile.ui.profile.address.addressselector.AddressSelectorDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.profile.address.addressselector.AddressSelectorDialogBuilder.injectArguments((pl.valvotra.mobile.ui.profile.address.addressselector.AddressSelectorDialog) target);
      return;
    }
    if (pl.valvotra.mobile.ui.shared.dialogs.ForceUpdateDialog.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.shared.dialogs.ForceUpdateDialogBuilder.injectArguments((pl.valvotra.mobile.ui.shared.dialogs.ForceUpdateDialog) target);
      return;
    }
    // CategoryFragment, CategoryListFragment and CategoryChildFragment share a package prefix but
    // need three checks, since only equal names match.
    if (pl.valvotra.mobile.ui.shop.categories.CategoryFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.shop.categories.CategoryFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.shop.categories.CategoryFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.shop.categories.CategoryListFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.shop.categories.CategoryListFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.shop.categories.CategoryListFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.shop.categories.child.CategoryChildFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.shop.categories.child.CategoryChildFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.shop.categories.child.CategoryChildFragment) target);
      return;
    }
    if (pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortFragment) target);
      return;
    }
    // The last branch returns like the rest; when no name matched, control falls off the end and
    // the target's @Arg fields keep whatever values they already had.
    if (pl.valvotra.mobile.ui.shop.search.SearchResultFragment.class.getName().equals(targetName)) {
      pl.valvotra.mobile.ui.shop.search.SearchResultFragmentBuilder.injectArguments((pl.valvotra.mobile.ui.shop.search.SearchResultFragment) target);
      return;
    }
  }
}
