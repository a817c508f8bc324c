/*
 * Holds one c_2 style, built once when the class initialises around a ComposeContentLambda(15) and
 * shared by every subclass, such as EmptyResult.
 */
package app.categories2;

import d1.c_2;

import productreviews.ui.ComposeContentLambda;

public abstract class StyleHolder {
    public static final c_2 style;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(15);
        style = new c_2(-145224722, composeContentLambda, false);
    }
}
