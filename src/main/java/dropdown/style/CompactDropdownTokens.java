/*
 * Empty class with one shared instance and no state or methods.
 */
package dropdown.style;

public final class CompactDropdownTokens {
    public static final CompactDropdownTokens instance = new CompactDropdownTokens();
}
