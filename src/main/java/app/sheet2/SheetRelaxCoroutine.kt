/*
 * Relaxing only calls hide(), the same single step that collapse() takes.
 */
package app.sheet2

suspend fun SheetState.relax()
{

	hide()

}
