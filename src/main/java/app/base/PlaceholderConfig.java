/*
 * Class with two constructors that both ignore their input and keep no state.
 */
package app.base;

public class PlaceholderConfig {

    public PlaceholderConfig() {}

    public PlaceholderConfig(int value) {}

}
