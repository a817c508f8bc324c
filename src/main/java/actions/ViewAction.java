package actions;

/**
 * Base class for view actions performed on a product page
 */
public abstract class ViewAction extends ProductPageAction {
}
