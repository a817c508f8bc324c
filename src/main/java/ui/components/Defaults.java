/*
 * Holds one static l3_2, built once at class load from ConfigFactory(16).
 */
package ui.components;

import androidx.compose.runtime.l3_2;

import app.config3.ConfigFactory;

public abstract class Defaults {

  public static final l3_2 defaultValues = new l3_2(new ConfigFactory(16));
}
