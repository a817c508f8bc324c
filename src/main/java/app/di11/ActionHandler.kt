/*
 * Packs many small callbacks into one Function1 class: the constructor stores a receiver and an
 * integer kind, and each invoke call switches on kind, casts the receiver and the argument to the
 * types that branch expects, and returns either Unit or a computed value. The branches bind SQL
 * parameters, build debug strings, match filter entries, start navigation and push errors into
 * view-model state. If the receiver or the argument has the wrong type for its kind, the cast
 * fails with ClassCastException.
 */
package app.di11

import android.content.Intent
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.cart.CartErrorHandler
import app.cash.sqldelight.db.SqlPreparedStatement
import app.details.DetailsViewModel
import app.errormapping.toAppError
import app.errorui.toErrorMessage
import app.errorui.toErrorText
import app.filters.FilterEntry
import app.filters.FilterItemId
import app.filters.IdFilterEntry
import app.filters.OptionFilterEntry
import app.filters.RangeFilterEntry
import app.filters.ToggleFilterEntry
import app.filterui.RangeFilterModel
import app.host.IntentHandler
import app.navigation.Navigator
import app.retry.RetryViewModel
import app.routes.DetailsRoute
import app.routing.Router
import app.session.SessionController
import app.snackbar.toSnackbarMessage
import app.start.StartDestination
import app.wishlist.WishlistViewModel
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.launch
import pl.valvotra.modivoapp.R

// Each kind selects one of several single-argument lambdas sharing this class.
class ActionHandler(
    val receiver: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 10, so invoke formats edit commands and marks the one that is the same object
     * as failedCommand.
     */
    constructor(failedCommand: EditCommand, state: w.k1_2) : this(failedCommand, 10)

    override fun invoke(p1: Any?): Any? {
        val captured = receiver
        return when (kind) {
            0 -> {
                val item = captured as FavouriteProductIdItem
                val statement = p1 as SqlPreparedStatement
                // SQLDelight bind indices here count from 0 and must follow the order of the
                // placeholders in the statement; kinds 1 to 3 use the same scheme.
                statement.bindString(0, item.productId)
                Unit
            }

            1 -> {
                val query = captured as SelectByStringQuery
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, query.argument)
                Unit
            }

            2 -> {
                val record = captured as CompactRecord
                val statement = p1 as SqlPreparedStatement
                // Binds five parameters: the Long id at index 0, then the four strings at indices
                // 1 to 4.
                statement.bindLong(0, record.id)
                statement.bindString(1, record.first)
                statement.bindString(2, record.second)
                statement.bindString(3, record.third)
                statement.bindString(4, record.fourth)
                Unit
            }

            3 -> {
                val record = captured as ExtendedRecord
                val statement = p1 as SqlPreparedStatement
                // Binds eleven parameters at indices 0 to 10, with the Long values at 0 and 8, so
                // inserting a column means shifting every later index.
                statement.bindLong(0, record.id)
                statement.bindString(1, record.first)
                statement.bindString(2, record.second)
                statement.bindString(3, record.third)
                statement.bindString(4, record.fourth)
                statement.bindString(5, record.fifth)
                statement.bindString(6, record.sixth)
                statement.bindString(7, record.seventh)
                statement.bindLong(8, record.number)
                statement.bindString(9, record.eighth)
                statement.bindString(10, record.ninth)
                Unit
            }

            4 -> {
                val serializer = captured as uj0.v_2
                val builder = p1 as sj0.a_2
                builder.b = serializer.c as wf0.e0_2
                Unit
            }

            5 -> {
                val descriptor = captured as uj0.q0_2
                val index = p1 as Int
                "${descriptor.e[index]}: ${descriptor.g(index).h()}"
            }

            6 -> {
                val selectedId = captured as FilterItemId
                val filterItemId = p1 as FilterItemId
                // Runs the same check with the arguments in both orders and ORs the results, so
                // swapping which id is captured and which is passed gives the same answer.
                kotlin.text.v_2.r(selectedId.value, filterItemId.value, false) ||
                        kotlin.text.v_2.r(filterItemId.value, selectedId.value, false)
            }

            7 -> {
                val viewModel = captured as DetailsViewModel
                val navigator = p1 as Navigator
                // Reads the view model's state when the callback runs, so the route carries the id
                // that is current at that moment, not when the handler was built.
                navigator.navigate(DetailsRoute(viewModel.currentState().id))
                Unit
            }

            8 -> {
                val action = captured as i0.f1_2
                action.invoke()
                Unit
            }

            9 -> {
                val position = captured as w.s2_2
                val offset = p1 as n1.b_2
                n1.b_2(position.c(position.k, offset.a, position.j))
            }

            10 -> {
                val failedCommand = captured as EditCommand
                val command = p1 as EditCommand
                // Builds one line of a command listing, and text commands report only the text
                // length, never the text: CommitTextCommand with text "abc" and cursor 1 gives
                // CommitTextCommand(text.length=3, newCursorPosition=1). The prefix " > " marks
                // the command that is the very same object as failedCommand, and three spaces keep
                // the other lines aligned.
                val description = when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"

                    is SetComposingTextCommand -> "SetComposingTextCommand(" +
                            "text.length=${command.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"

                    is w2.v_2 -> command.toString()
                    is w2.f_2 -> command.toString()
                    is w2.g_2 -> command.toString()
                    is w2.x_2 -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                (if (failedCommand === command) " > " else "   ") + description
            }

            // Puts in a placeholder when the element is the collection itself, so printing a
            // collection that contains itself does not recurse without end.
            11 -> if (p1 === captured as wf0.a_2) "(this Collection)" else p1.toString()

            12 -> {
                val map = captured as wf0.f_2
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map, so an entry with key "a" whose
                // value is the map prints as a=(this Map).
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            13 -> {
                val viewModel = captured as RetryViewModel
                // Starts reload in viewModelScope and returns at once without waiting; the
                // coroutine is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.reload() }
                Unit
            }

            14 -> {
                val selected = captured as IdFilterEntry
                val entry = p1 as FilterEntry
                // Matches only another IdFilterEntry with an equal id. Kinds 15 to 17 follow the
                // same rule, so an entry of a different subtype never matches, even when its key
                // is equal.
                entry is IdFilterEntry && entry.id == selected.id
            }

            15 -> {
                val selected = captured as OptionFilterEntry
                val entry = p1 as FilterEntry
                entry is OptionFilterEntry && entry.key == selected.key
            }

            16 -> {
                val selected = captured as ToggleFilterEntry
                val entry = p1 as FilterEntry
                entry is ToggleFilterEntry && entry.key == selected.key
            }

            17 -> {
                val model = captured as RangeFilterModel
                val entry = p1 as FilterEntry
                entry is RangeFilterEntry && entry.key == model.key
            }

            18 -> {
                val viewModel = captured as WishlistViewModel
                val throwable = p1 as Throwable
                val appError = throwable.toAppError()
                val state = viewModel.state
                // Replaces the whole state value with a copy that changes only error and keeps
                // every other field.
                state.value = state.value.copy(error = appError.toErrorText())
                Unit
            }

            19 -> {
                val router = captured as Router
                // Ignores the argument and opens the start destination.
                router.open(StartDestination)
                Unit
            }

            20 -> {
                val handler = captured as CartErrorHandler
                val throwable = p1 as Throwable
                val onError = handler.callbacks.onError
                // When no onError callback is set, the failure is dropped and no snackbar message
                // is built.
                if (onError != null) {
                    onError.invoke(
                        throwable.toSnackbarMessage(Label.fromResource(R.string.snackbar_error_add_to_cart))
                    )
                }
                Unit
            }

            21 -> {
                val viewModel = captured as AccountViewModel
                val throwable = p1 as Throwable
                val appError = throwable.toAppError()
                val errorState = viewModel.errorState
                val message = appError.toErrorMessage(null)
                errorState.value = message
                Unit
            }

            22 -> {
                val controller = captured as SessionController
                val throwable = p1 as Throwable
                controller.errorHandler.handle(throwable.toAppError())
                Unit
            }

            else -> {
                // Any kind outside 0 to 22, negative values included, lands here, so the receiver
                // must be an IntentHandler and the argument an Intent.
                val intentHandler = captured as IntentHandler
                val intent = p1 as Intent
                intentHandler.handleIntent(intent)
                Unit
            }
        }
    }
}
