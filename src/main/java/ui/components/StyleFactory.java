/*
 * Resolves one style object for each component kind from the composer passed in. The text, card
 * and button results all extend ColorStyle.
 */
package ui.components;

public interface StyleFactory {

  ExtendedTextStyle resolveTextStyle(androidx.compose.runtime.o_2 composer);
  CombinedStyle resolveCardStyle(androidx.compose.runtime.o_2 composer);
  app.ui.style2.TextStyle resolveLabelStyle(androidx.compose.runtime.o_2 composer);
  FullStyle resolveButtonStyle(androidx.compose.runtime.o_2 composer);


}
