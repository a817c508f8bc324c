/*
 * Shared singleton; alternate refers to the stateless SliderDefaults.Alternate instance.
 */
package ui.style2;

public final class SwitchDefaults implements AddGiftCardContinuation {
    public static final SwitchDefaults INSTANCE = new SwitchDefaults();
    public static final SliderDefaults alternate = SliderDefaults.Alternate;
}
