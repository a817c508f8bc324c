/*
 * Empty class with one shared instance, used as the tokens value of both dropdown styles.
 */
package dropdown.style;

public final class DropdownTokens {
    public static final DropdownTokens instance = new DropdownTokens();
}
