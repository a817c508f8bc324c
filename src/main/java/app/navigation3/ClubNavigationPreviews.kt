/*
 * Builds a fixed, ordered table of parameterless functions from three indexed families, and offers
 * a composable that starts a preview navigation run against a given navigator. The table is filled
 * once, on first access to the object. Preview draws nothing itself and only launches the
 * coroutine.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.screens.ScreenNavigator

object ClubNavigationPreviews {

   /**
    * Holds 86 entries: AddGiftCardContinuation and CreateOrderContinuation for every index from 0
    * to 29, and ContentButtonStyle for every index from 0 to 25, each exactly once. Position in
    * the list follows the insertion order below, not index order.
    */
   val entries: List<() -> Any?>

   /**
    * Runs once, on first access to the object, so entries is set before any reader can see it.
    */
   init {
      val list = ArrayList<() -> Any?>()

      // The first ten entries take a few scattered indices from each family, and the order here
      // decides where each one lands in entries.
      list.add(AddGiftCardContinuation(0))
      list.add(AddGiftCardContinuation(2))
      list.add(AddGiftCardContinuation(14))
      list.add(AddGiftCardContinuation(26))
      list.add(CreateOrderContinuation(8))

      list.add(CreateOrderContinuation(20))
      list.add(ContentButtonStyle(2))
      list.add(ContentButtonStyle(14))
      list.add(ContentButtonStyle(22))
      list.add(ContentButtonStyle(23))

      // The second group adds nine more scattered indices before the leftover indices are added.
      list.add(AddGiftCardContinuation(11))
      list.add(AddGiftCardContinuation(22))
      list.add(CreateOrderContinuation(3))
      list.add(CreateOrderContinuation(14))
      list.add(CreateOrderContinuation(25))
      list.add(ContentButtonStyle(6))
      list.add(ContentButtonStyle(17))
      list.add(ContentButtonStyle(24))
      list.add(ContentButtonStyle(25))

      // From here each family's leftover indices follow in ascending order and skip any index
      // already added above. For example, AddGiftCardContinuation goes 10, 12, 13, 15, which skips
      // 11 and 14.
      list.add(AddGiftCardContinuation(1))
      list.add(AddGiftCardContinuation(3))
      list.add(AddGiftCardContinuation(4))
      list.add(AddGiftCardContinuation(5))
      list.add(AddGiftCardContinuation(6))
      list.add(AddGiftCardContinuation(7))
      list.add(AddGiftCardContinuation(8))
      list.add(AddGiftCardContinuation(9))

      list.add(AddGiftCardContinuation(10))
      list.add(AddGiftCardContinuation(12))
      list.add(AddGiftCardContinuation(13))
      list.add(AddGiftCardContinuation(15))
      list.add(AddGiftCardContinuation(16))
      list.add(AddGiftCardContinuation(17))
      list.add(AddGiftCardContinuation(18))
      list.add(AddGiftCardContinuation(19))

      list.add(AddGiftCardContinuation(20))
      list.add(AddGiftCardContinuation(21))
      list.add(AddGiftCardContinuation(23))
      list.add(AddGiftCardContinuation(24))
      list.add(AddGiftCardContinuation(25))
      list.add(AddGiftCardContinuation(27))
      list.add(AddGiftCardContinuation(28))
      list.add(AddGiftCardContinuation(29))

      list.add(CreateOrderContinuation(0))
      list.add(CreateOrderContinuation(1))
      list.add(CreateOrderContinuation(2))
      list.add(CreateOrderContinuation(4))
      list.add(CreateOrderContinuation(5))
      list.add(CreateOrderContinuation(6))
      list.add(CreateOrderContinuation(7))
      list.add(CreateOrderContinuation(9))

      list.add(CreateOrderContinuation(10))
      list.add(CreateOrderContinuation(11))
      list.add(CreateOrderContinuation(12))
      list.add(CreateOrderContinuation(13))
      list.add(CreateOrderContinuation(15))
      list.add(CreateOrderContinuation(16))
      list.add(CreateOrderContinuation(17))
      list.add(CreateOrderContinuation(18))

      list.add(CreateOrderContinuation(19))
      list.add(CreateOrderContinuation(21))
      list.add(CreateOrderContinuation(22))
      list.add(CreateOrderContinuation(23))
      list.add(CreateOrderContinuation(24))
      list.add(CreateOrderContinuation(26))
      list.add(CreateOrderContinuation(27))
      list.add(CreateOrderContinuation(28))

      list.add(CreateOrderContinuation(29))
      list.add(ContentButtonStyle(0))
      list.add(ContentButtonStyle(1))
      list.add(ContentButtonStyle(3))
      list.add(ContentButtonStyle(4))
      list.add(ContentButtonStyle(5))
      list.add(ContentButtonStyle(7))
      list.add(ContentButtonStyle(8))
      list.add(ContentButtonStyle(9))

      list.add(ContentButtonStyle(10))
      list.add(ContentButtonStyle(11))
      list.add(ContentButtonStyle(12))
      list.add(ContentButtonStyle(13))
      list.add(ContentButtonStyle(15))
      list.add(ContentButtonStyle(16))
      list.add(ContentButtonStyle(18))
      list.add(ContentButtonStyle(19))

      // These are the last leftovers. ContentButtonStyle 22 to 25 were added in the first two
      // groups, so this family covers 0 to 25.
      list.add(ContentButtonStyle(20))
      list.add(ContentButtonStyle(21))

      // The reference is a val set only here, so it is fixed once init finishes.
      entries = list
   }

   @Composable
   fun Preview(navigator: ScreenNavigator) {
         // Keyed on Unit, so the run starts once when Preview enters composition and is cancelled
         // when it leaves; recomposition does not restart it.
         LaunchedEffect(Unit) {
            PreviewNavigationCoroutine(navigator).run()
         }
   }
}
