/*
 * Collapsing only calls hide(), so it acts the same as hiding the sheet.
 */
package app.sheet2

suspend fun SheetState.collapse() {

	hide()

}
