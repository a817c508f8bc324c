/*
 * Integer ids of binding variables; _all, 0, stands for every variable.
 */
package pl.valvotra.mobile;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
