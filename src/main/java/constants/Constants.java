/*
 * Holds one shared ComposableLambda built from a fixed key, a ComposeContentLambda with argument
 * 6, and false.
 */
package constants;

import lambdas.ComposableLambda;

import productreviews.ui.ComposeContentLambda;

public abstract class Constants {
    public final static ComposableLambda composableLambda = new ComposableLambda(2085448461, new ComposeContentLambda(6), false);
  }
