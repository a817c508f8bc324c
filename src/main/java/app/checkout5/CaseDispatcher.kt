/*
 * Runs one of several small actions, picked by the `caseIndex` fixed at construction, on the
 * single untyped argument it is invoked with. Each branch first casts `p1` to the type that case
 * expects, so a wrong argument type fails at once. The actions include casts with no further
 * effect, logging a `Throwable`, predicates on menu and filter items, packing two floats into a
 * `Long` and back, building an `SqlRow` from a cursor, and passing a fixed key string to a
 * callback. Branches that return nothing explicitly fall through to `Unit`.
 */
package app.checkout5

import app.di11.SqlRow
import app.helpers.OffsetDefaults
import app.storedetails3.StoreDetailsIntent
import app.storedetails3.StoreDetailsViewModel
import cursors.CursorHelpers
import disposables.Releasable
import drawing.DrawScopeUtils
import filters.CategoriesFilter
import filters.FilterItem
import geometry.OffsetMath
import logcategory.LogCategory
import logging.LoggingInstance
import menu.ListItem
import menu.MenuActionLink
import sqlite.cache.CursorReader
import vectors.FloatOffset

/**
 * `caseIndex` is read on every call; any value outside 0 to 28, including negatives, reaches the
 * `else` branch.
 */
class CaseDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // This branch and the other cast-only branches (1, 6, 13, 14) just check the type,
                // so a null or differently typed argument throws.
                p1 as SerialDescriptorBuilder
            }

            1 -> {
                p1 as Boolean
            }

            2 -> {
                val listItem = p1 as ListItem
                val menuActionLink = listItem.action
                // The result is false only when `action` is a `MenuActionLink` whose `target` is
                // null; a null or non-link action gives true.
                return if ((menuActionLink !is MenuActionLink) || menuActionLink.target != null) {
                    true
                } else {
                    false
                }
            }

            3 -> {
                val exception = p1 as Throwable
                LoggingInstance.log(4, exception.message, exception)
            }

            4 -> {
                val throwable = p1 as Throwable
                // If `localizedMessage` is null, the string template inserts the text "null".
                LoggingInstance.logMessage("Logout failed, ignoring: ${throwable.localizedMessage}")
            }

            5 -> {
                val exception = p1 as Throwable
                LoggingInstance.logFailure(
                    4,
                    "Failed to get last location (Location Manager).",
                    exception
                )
            }

            6 -> {
                p1 as Throwable
            }

            7 -> {
                val filterItem = p1 as FilterItem
                // The result is true for `CategoriesFilter` and its subtypes, and false for every
                // other `FilterItem`.
                return filterItem is CategoriesFilter
            }

            8 -> {
                val viewModel = p1 as StoreDetailsViewModel
                viewModel.handleIntent(StoreDetailsIntent.Loading)
            }

            9 -> {
                p1 as OffsetMath
                // The high 32 bits hold the raw float bits of x and the low 32 bits hold y, the
                // layout built by case 10.
                val packedValue = p1.packedValue
                // Both halves holding the unspecified marker means there is no vector
                return if ((packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // Component 1
                    val xAsBits = (packedValue shr 32).toInt()
                    // `shr 32` moves the high half down and `toInt()` keeps only those 32 bits, so
                    // the sign extension from the arithmetic shift is dropped.
                    val x = Float.fromBits(xAsBits)

                    // Component 2
                    val yAsBits = (p1.packedValue and 0xFFFFFFFFL).toInt()
                    val y = Float.fromBits(yAsBits)
                    FloatOffset(x, y)
                } else {
                    OffsetDefaults.Unspecified
                }
            }

            10 -> {
                val floatOffset = p1 as FloatOffset
                var packedValue: Long
                val x = floatOffset.x
                val y = floatOffset.y
                // The raw bits of x fill the upper half, for example 1.0f with bits 0x3F800000
                // gives 0x3F80000000000000.
                packedValue = ((x.toRawBits().toLong()) shl 32)
                val yBits = (y.toRawBits().toLong())
                // The mask is needed because `toLong()` sign-extends: y = -1.0f has bits
                // 0xBF800000, which widens to 0xFFFFFFFFBF800000 and would overwrite x's half.
                // Masked, the example packs to 0x3F800000BF800000.
                packedValue = packedValue or (yBits and 0xFFFFFFFFL)
                return OffsetMath(packedValue)
            }

            11 -> {
                val throwable = p1 as Throwable
                LoggingInstance.logCategorized(
                    throwable.localizedMessage,
                    throwable,
                    LogCategory.INTERNAL
                )
            }

            12 -> {
                p1 as Releasable
                p1.release()
            }

            13 -> {
                p1 as DrawScopeUtils
            }

            14 -> {
                p1 as Long
            }

            15 -> {
                // The cast to a function type is unchecked, so a lambda with a different parameter
                // type only fails when it is called.
                val block = p1 as (String) -> Unit
                val key = "SQLFavouriteProductIdItem"
                block.invoke(key)
            }

            16 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLFavouriteProductIdItem"
                block.invoke(key)
            }

            17 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLFavouriteProductIdItem"
                block.invoke(key)
            }

            18 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLPreferencesItem"
                block.invoke(key)
            }

            19 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLRecentlySearchedItem"
                block.invoke(key)
            }

            20 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLRecentlySearchedItem"
                block.invoke(key)
            }

            21 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLRecentlySearchedItem"
                block.invoke(key)
            }

            22 -> {
                val cursor = p1 as CursorReader
                // Column 0 must be non-null, because `!!` throws `NullPointerException` on a null
                // value.
                val column0 = cursor.getLong(0)!!
                val column1 = cursor.getString(1)
                val column2 = CursorHelpers.readStringAfter(column1, cursor, 2)
                val column3 = cursor.getString(3)
                val column4 = CursorHelpers.readStringAfter(column3, cursor, 4)
                val column5 = cursor.getString(5)
                val column6 = CursorHelpers.readStringAfter(column5, cursor, 6)
                // Every string column also passes through `!!`, so a null in any of columns 1 to 6
                // throws instead of producing a row.
                return SqlRow(column0, column1!!, column2!!, column3!!, column4!!, column5!!, column6!!)
            }

            23 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLRecentlySearchedItem"
                block.invoke(key)
            }

            24 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLRecentlySearchedItem"
                block.invoke(key)
            }

            25 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLRecentlySearchedItem"
                block.invoke(key)
            }

            26 -> {
                val cursor = p1 as CursorReader
                val column0 = cursor.getLong(0)!!
                val column1 = cursor.getString(1)
                val column2 = CursorHelpers.readStringAfter(column1, cursor, 2)
                val column3 = cursor.getString(3)
                val column4 = CursorHelpers.readStringAfter(column3, cursor, 4)
                val column5 = cursor.getString(5)
                val column6 = CursorHelpers.readStringAfter(column5, cursor, 6)
                // This gives the same column-to-field mapping as case 22.
                return SqlRow(column0, column1!!, column2!!, column3!!, column4!!, column5!!, column6!!)
            }

            27 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLSessionTokensItem"
                block.invoke(key)
            }

            28 -> {
                val block = p1 as (String) -> Unit
                val key = "SQLSessionTokensItem"
                block.invoke(key)
            }

            else -> {
                val block = p1 as (String) -> Unit
                val key = "SQLUserItem"
                block.invoke(key)
            }
        }
        // This is the shared result for every branch that has no `return` of its own.
        return Unit
    }
}
