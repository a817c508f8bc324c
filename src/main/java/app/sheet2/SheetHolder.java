/*
 * Bundles a sheet state with the screen-content and sheet-content lambdas in final fields, so the
 * three travel together as one holder.
 */
package app.sheet2;

import app.apperror.ScreenContentLambda;

public final class SheetHolder {
    public final SheetState sheetState;
    public final ScreenContentLambda screenContent;
    public final SheetLambda sheetContent;

    public SheetHolder(SheetState sheetState, ScreenContentLambda screenContentLambda, SheetLambda sheetLambda) {
        this.sheetState = sheetState;
        this.screenContent = screenContentLambda;
        this.sheetContent = sheetLambda;
    }
}
