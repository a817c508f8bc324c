package actions;

/**
 * Base class for variant actions
 */
public abstract class VariantAction extends ProductPageAction {
}
