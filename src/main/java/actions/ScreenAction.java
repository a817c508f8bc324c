package actions;

/**
 * Base class for screen-level product page actions
 */
public abstract class ScreenAction extends ProductPageAction {
}
