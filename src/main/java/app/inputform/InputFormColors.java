/*
 * Supplies the colour values and container style that an input form uses.
 */
package app.inputform;

import formstyle.InputFormStyle;

public interface InputFormColors {

    long getBorder();

    long getLabel();

    long getPlaceholder();

    InputFormStyle getContainer();

    long getText();
}
