/*
 * A callback whose behaviour and field meanings depend on kind. For 0, target holds the drag
 * callback state, key is a shared direction Ref, and each pointer event becomes a horizontal
 * delta. Otherwise, target is a checkout view model and key a gift card; each throwable is
 * reported before that card's flag is rewritten in the UI state.
 */
package app.slider

import androidx.compose.runtime.MutableState
import app.pointer.PointerIdUtils
import app.pointer.PointerInputScope
import app.checkout.state.CheckoutScreenState
import app.checkout3.CheckoutViewModel
import app.checkout.payment.ExtraDataFactory
import app.checkout.payment2.CheckoutSummaryViewModel
import app.ui.GiftCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Serializable

/**
 * 按 kind 区分三种用法：
 *   0 — 拖拽时把横向位移转发给拖拽回调
 *   1 — CheckoutViewModel 出错后更新礼品卡标记
 *   2 — CheckoutSummaryViewModel 出错后更新礼品卡标记
 */
class StateUpdater(
    val target: Any,
    val key: Serializable,
    val reversed: Boolean,
    val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val packed = PointerIdUtils.position(event as PointerInputScope, false)
                val raw = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                // When reversed the delta is negated, so a raw move of 12 reaches the callback as
                // -12.
                val sign = if (reversed) -raw else raw
                @Suppress("UNCHECKED_CAST")
                val dragCb = (target as MutableState<(Boolean, Float) -> Unit>).value
                // Read on every event, so it follows the Ref's current value.
                val dir = (key as Ref.BooleanRef).element
                dragCb.invoke(dir, sign)
            }
            1 -> {
                val vm = target as CheckoutViewModel
                val gc = key as GiftCard
                // The error is reported first. The state then gets a copy of the response with
                // this gift card's code flagged as !reversed, so here reversed selects the flag
                // value rather than a direction.
                vm.handleError(event as Throwable)
                @Suppress("UNCHECKED_CAST")
                val sf = vm.getUiState() as MutableStateFlow<CheckoutScreenState>
                val s = sf.value
                sf.value = s.copy(
                    checkoutResponse = ExtraDataFactory.updateFlag(
                        s.checkoutResponse, gc.code, !reversed),
                )
            }
            else -> {
                // Any kind other than 0 or 1 lands here and does the same update through onError
                // and uiStateFlow.
                val vm = target as CheckoutSummaryViewModel
                val gc = key as GiftCard
                vm.onError(event as Throwable)
                val sf = vm.uiStateFlow
                val s = sf.value
                sf.value = s.copy(
                    checkoutResponse = ExtraDataFactory.updateFlag(
                        s.checkoutResponse, gc.code, !reversed),
                )
            }
        }
    }
}
