/*
 * Runs one of many screen, dialog and callback bodies through a single Function2. classId picks
 * the branch, and receiver and body hold that branch's two captured values, cast back to the types
 * it expects. Branches 2, 7 and 14 are plain callbacks that take a String and a Boolean, a
 * carousel target and a progress value, or a menu scope and a Context. Every other branch treats
 * p1 as the composer. Branches 4, 6, 10, 21, 25 and the else branch also read p2 as an Int flag
 * word. Several branches keep values across calls through L and i0 and rebuild them only when a
 * tracked input changes.
 */
package app.apperror

import actionbutton.ActionButton
import actionbutton.ActionLambda
import actionstate.ActionState
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.v_2
import androidx.compose.runtime.z2_2
import androidx.datastore.preferences.protobuf.p1_2
import androidx.lifecycle.a1_2
import apperrorscreen.AppErrorScreens
import apperrorscreen.IntentReference
import banner.BannerContent
import bannerlist.BannerListState
import bannerlistscreen.BannerListScreen
import bannerstyle.BannerStyle
import boxlayout.BoxPolicies
import callbacks.CallbackLambda
import cards.CardModel
import carousel.CarouselState
import carousel.CarouselTarget
import carousel.ScrollToTargetBlock
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Image
import composablelambdas.ComposableBody
import composablelambdas.ComposableLambdas
import composition.CompositionHelpers
import content.ContentLambda
import contextmenu.ContextMenuLambda
import coroutines.TaskScope
import coroutines.Tasks
import countryentity.CountrySelectEntity
import countryselect.CountrySelectMapping
import countryselect.CountrySelectNavigator
import countryselect.CountrySelectScreen
import onboarding.country.CountrySelectViewModel
import countryselect.CountrySelectViewState
import detailsscreen.DetailsChevron
import detailsscreen.DetailsScreen
import detailsstate.DetailsState
import dialogs.ConfirmDialog
import errors.NoMatchingBranchException
import flow.ObservableState
import flow.ReadOnlyState
import flow.SharingModes
import flow.StateFlows
import app.feature.auth.ForcedConfigUpdateViewModel
import hardupdateroutes.ForcedUpdateRoutes
import hardupdatestate.ForcedUpdateState
import headerstate.HeaderState
import helpers.ProductCallbacks
import helpers.RangePacking
import images.ImageViews
import imagestyle.ImageStyle
import infoscreen.InfoScreen
import infostate.InfoState
import labelitems.LabelScreenState
import labelitems.NamedLabel
import labelitems.TitledLabel
import labels.LabelSource
import listscreen.ListScreen
import liststate.ListState
import menubuilder.MenuScope
import menuitems.ClassificationItem
import messagescreen.MessageScreen
import messagestyle.MessageStyle
import modifiers.Alignments
import modifiers.ModifierChain
import modifiers.ModifierRoot
import nodes.NodeOps
import options.OptionGroup
import options.OptionList
import productlist.ProductListState
import promolist.PromoListState
import promoscreen.PromoScreens
import promostate.PromoState
import references.FinishReference
import sections.SectionViews
import sectionscreen.SectionScreen
import sectionstate.SectionState
import shapes.Shapes
import slots.SlotContent
import slots.SlotScope
import statescreen.StateScreen
import summaryitem.SummaryItemView
import summaryscreen.SummaryScreen
import summarystate.SummaryItemState
import summarystate.SummaryState
import text.PackedRange
import textfield.ClassificationResult
import textfield.ClassifierState
import textfield.ForcedUpdateContent
import textfield.SelectionManager
import textfield.TextFieldLocals
import textmenu.TextMenuItems
import texts.TextViews
import theme.Palette
import tilescreen.TileScreen
import tilestate.TileState
import transitions.TransitionLambda
import visibility.VisibilityState

/**
 * Composable and callback bodies merged into one class; [classId] selects the body that runs.
 */
class ScreenContentLambda(
    val classId: Int,
    val receiver: Any?,
    val body: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts a Function1 as the body and stores it unchanged. The branch selected by classId
     * casts it back, so a function of the wrong shape fails there rather than here.
     */
    constructor(classId: Int, receiver: Any?, function: Function1<*, *>) : this(classId, receiver, function as Any?)

    /**
     * Holds the same fields, but takes receiver and body first and classId last. Both trailing
     * parameters are Int, so swapping classId and flags still compiles but selects a different
     * branch.
     */
    constructor(receiver: Any?, body: Any?, flags: Int, classId: Int) : this(classId, receiver, body)

    /**
     * Casts are made inside each branch, so a receiver, body or argument of another class throws
     * ClassCastException there. Generic function types are cast unchecked, so a mismatched
     * parameter type only fails when that function is later called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                StateScreen.content(this.receiver as ObservableState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            1 -> {
                BannerContent.content(c0_2.F(1), p1 as Composer, this.receiver as String, this.body as BannerStyle)
            }

            2 -> {
                // This branch uses no composer: p1 is a String and p2 a Boolean. They are
                // forwarded together with the captured body and ProductListState, in an order that
                // differs from the field order.
                ProductCallbacks.onProductChanged(this.body as Function1<Any?, Unit>, this.receiver as ProductListState, p1 as String, p2 as Boolean)
            }

            3 -> {
                ListScreen.content(this.receiver as ListState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            4 -> {
                val style = this.receiver as ImageStyle
                val image = this.body as Image
                val changed = p2 as Int
                val composer = p1 as v_2
                // The low two bits of changed decide the path. With changed = 2, changed and 1
                // gives 0 and (2 and 3) != 2 is false. With changed = 3, they give 1 and true.
                // When O returns false, nothing is drawn and R is called instead. Branches 6, 10,
                // 21, 25 and else use the same test.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    ImageViews.image(0, composer, image, style)
                } else {
                    composer.R()
                }
            }

            5 -> {
                SectionScreen.content(this.receiver as SectionState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            6 -> {
                val visibilityState = this.receiver as VisibilityState
                val content = this.body as ComposableBody
                val changed = p2 as Int
                val composer = p1 as v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The two paths differ only by isAnimated. Each path opens with X and its own
                    // constant and ends with q(false).
                    if (visibilityState.isAnimated()) {
                        composer.X(-1731343406)
                        var transition = composer.L()
                        // TransitionLambda(17) is created and passed to i0 only when L returns
                        // n_2.a. Otherwise, the value returned by L is used as the transition.
                        if (transition == n_2.a) {
                            transition = TransitionLambda(17)
                            composer.i0(transition)
                        }
                        // The ComposableBody is not called directly on this path. It goes in as
                        // ContentLambda(content, 1) through ComposableLambdas.remember, alongside
                        // the visibility state and the transition.
                        androidx.compose.animation.a_2.a(visibilityState, null, transition as Function1<Any?, Any?>, null, null, null, ComposableLambdas.remember(-1772975655, composer, ContentLambda(content, 1)), composer, 1573248)
                        composer.q(false)
                    } else {
                        // Plain box layout when the content is not animated
                        composer.X(-1731004917)
                        // The measure policy, the local map from m and the modifier derived from
                        // ModifierRoot.empty are all gathered before b0 is called.
                        val measurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.m()
                        val modifier = p1_2.l0(composer, ModifierRoot.empty)
                        val create = NodeOps.create
                        composer.b0()
                        // When S is true, a node is made from NodeOps.create through l. Otherwise,
                        // l0 is called. In both cases, the same setters follow.
                        if (composer.S) {
                            composer.l(create)
                        } else {
                            composer.l0()
                        }
                        // The setters run in a fixed order: measure policy, local map, key hash,
                        // then modifier. The content is invoked only after all of them and before
                        // the closing q(true) and q(false).
                        c0_2.C(composer, measurePolicy, NodeOps.setMeasurePolicy)
                        c0_2.C(composer, localMap, NodeOps.setLocalMap)
                        val setKeyHash = NodeOps.setKeyHash
                        // The key hash setter runs only when S is true or L differs from keyHash.
                        // For example, with S false, L returning 42 and keyHash 42, updateKeyHash
                        // is skipped.
                        if (composer.S || composer.L() != keyHash) {
                            CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        c0_2.C(composer, modifier, NodeOps.setModifier)
                        content.invoke(visibilityState, composer, 0)
                        composer.q(true)
                        composer.q(false)
                    }
                } else {
                    composer.R()
                }
            }

            7 -> {
                val scope = this.receiver as TaskScope
                val carouselState = this.body as CarouselState
                val target = p1 as CarouselTarget
                val progress = p2 as Float
                // This branch uses no composer: it hands the carousel state, target and progress
                // to ScrollToTargetBlock and launches it in the captured scope. invoke then
                // returns Unit.
                Tasks.launch(scope, null, ScrollToTargetBlock(carouselState, target, progress, null), 3)
            }

            8 -> {
                kotlin.jvm.internal.q_2.g(c0_2.F(1), p1 as Composer, this.receiver as String, this.body as CardModel)
            }

            9 -> {
                InfoScreen.content(this.receiver as InfoState, this.body as Function0<Unit>, p1 as Composer, c0_2.F(1))
            }

            10 -> {
                val onAction = this.body as Function1<Any?, Unit>
                val actionState = this.receiver as ActionState
                val changed = p2 as Int
                val composer = p1 as v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Boolean or does not short-circuit, so both g(onAction) and i(actionState)
                    // are always evaluated. With ||, the i call would be skipped whenever g
                    // returns true. The callback is rebuilt when either returns true or when L
                    // returns n_2.a.
                    val inputsChanged = composer.g(onAction) or composer.i(actionState)
                    var callback = composer.L()
                    if (inputsChanged || callback == n_2.a) {
                        callback = ActionLambda(onAction, actionState, 3)
                        composer.i0(callback)
                    }
                    ActionButton.content(callback as Function0<Unit>, composer, 0)
                } else {
                    composer.R()
                }
            }

            11 -> {
                SectionViews.header(this.receiver as HeaderState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            12 -> {
                SectionViews.optionList(this.receiver as OptionList, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            13 -> {
                SectionViews.optionGroup(this.receiver as OptionGroup, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            14 -> {
                // Builds the text context menu, adding text classifier actions when available
                val selectionManager = this.receiver as SelectionManager
                val scope = this.body as TaskScope
                val menuScope = p1 as MenuScope
                val context = p2 as Context
                val editable = (selectionManager.editableState as z2_2).value as Boolean
                val text = selectionManager.currentText()?.text
                val selectionRange = selectionManager.selectionRange
                val range = if (selectionRange != null) {
                    val packed = selectionRange.value
                    val offsetMapper = selectionManager.offsetMapping
                    // The packed selection holds two offsets, one in the high 32 bits and one in
                    // the low 32 bits. Each is mapped through offsetMapping, and the pair is then
                    // repacked. For packed = (5 shl 32) or 9, the offsets 5 and 9 are mapped
                    // separately. Without a selectionRange, range stays null and no text items are
                    // added below.
                    PackedRange(RangePacking.pack(offsetMapper.mapOffset((packed shr 32).toInt()), offsetMapper.mapOffset((packed and 0xffffffffL).toInt())))
                } else {
                    null
                }
                val classifierState = selectionManager.classifierState
                // addDefaultItems is built once here and invoked exactly once on every path below,
                // so default items are added whatever the classifier yields.
                val addDefaultItems = ContextMenuLambda(16, selectionManager, scope, context, false)
                val classifierLocal = TextFieldLocals.classifierLocal
                // The classifier path needs API level 28 or higher, a current text, a mapped range
                // and a ClassifierState. If any of these is missing, the menu gets only the
                // default items, plus the text items when text and range both exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifierState is ClassifierState) {
                    val packedRange = range.value
                    val classifierContext = classifierState.classifierContext
                    val lock = classifierState.lock
                    var classification: TextClassification? = null
                    // If tryLock returns false, classification stays null and only the default and
                    // text items are added. A cached result counts only when both its range and
                    // its text equal the current ones. The lock is released before any menu item
                    // is built.
                    if (lock.tryLock()) {
                        val cached = (classifierState.cachedResult as z2_2).value as ClassificationResult?
                        classification = if (cached != null && PackedRange.equal(packedRange, cached.range) && text == cached.text) cached.classification else null
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(menuScope)
                    } else {
                        // Classification items are placed around the defaults. Action 0 comes
                        // first, or, when there are no actions, a single index -1 item, which
                        // needs an icon or label plus an intent or click listener. The default
                        // items follow, then actions 1 onward, then the text items. With three
                        // actions, the order is action 0, the defaults, actions 1 and 2, then the
                        // text items.
                        if (!classification.actions.isEmpty()) {
                            menuScope.items.add(ClassificationItem(classifierContext, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) && (classification.intent != null || classification.onClickListener != null)) {
                            menuScope.items.add(ClassificationItem(classifierContext, classification, -1))
                        }
                        addDefaultItems.invoke(menuScope)
                        val actions = classification.actions
                        val size = actions.size
                        for (index in 0 until size) {
                            val action = actions[index]
                            // Index 0 is skipped here because it was already added ahead of the
                            // default items.
                            if (index > 0) {
                                menuScope.items.add(ClassificationItem(classifierContext, classification, index))
                            }
                        }
                    }
                    TextMenuItems.addTextItems(menuScope, context, editable, text, range.value)
                } else {
                    addDefaultItems.invoke(menuScope)
                    if (text != null && range != null) {
                        TextMenuItems.addTextItems(menuScope, context, editable, text, range.value)
                    }
                }
            }

            15 -> {
                TileScreen.content(this.receiver as TileState, this.body as ModifierChain, p1 as Composer, c0_2.F(1))
            }

            16 -> {
                // Both captured values are Function0 callbacks, passed receiver first and body
                // second.
                ConfirmDialog.content(this.receiver as Function0<Unit>, this.body as Function0<Unit>, p1 as Composer, c0_2.F(1))
            }

            17 -> {
                SummaryScreen.content(this.receiver as SummaryState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            18 -> {
                MessageScreen.content(this.receiver as String, this.body as MessageStyle, p1 as Composer, c0_2.F(1))
            }

            19 -> {
                SummaryItemView.content(this.receiver as SummaryItemState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            20 -> {
                DetailsScreen.content(this.receiver as DetailsState, this.body as ModifierChain, p1 as Composer, c0_2.F(1))
            }

            21 -> {
                val onClick = this.receiver as Function0<Unit>
                val source = this.body as LabelSource
                val changed = p2 as Int
                val composer = p1 as v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The modifier is built in three wrapping steps: the 0.75f call first, then
                    // Palette.surface with a rectangle shape, then the click callback. The text
                    // receives the final modifier.
                    val sized = androidx.compose.foundation.layout.a_2.c(ModifierRoot.empty, 0.75f)
                    val withBackground = androidx.compose.foundation.a_2.b(sized, Palette.surface, Shapes.rectangle)
                    val clickChanged = composer.g(onClick)
                    var callback = composer.L()
                    // The click callback is rebuilt only when g(onClick) is true or L returns
                    // n_2.a. Otherwise, the value returned by L is used.
                    if (clickChanged || callback == n_2.a) {
                        callback = CallbackLambda(27, onClick)
                        composer.i0(callback)
                    }
                    val clickable = androidx.compose.foundation.a_2.f(withBackground, null, callback as Function0<Unit>, 15)
                    val label: String
                    // Only NamedLabel and TitledLabel are handled: the first supplies value.label
                    // and the second value.name. Any other LabelSource throws
                    // NoMatchingBranchException before any text is drawn.
                    if (source is NamedLabel) {
                        label = source.value.label
                    } else {
                        if (source !is TitledLabel) {
                            throw NoMatchingBranchException(0)
                        }
                        label = source.value.name
                    }
                    TextViews.text(label, clickable, null, DetailsScreen.titleStyle, null, null, composer, 24576, 108)
                    DetailsChevron.content(false, null, null, composer, 3504)
                } else {
                    composer.R()
                }
            }

            22 -> {
                (this.receiver as SlotContent).content(this.body as SlotScope, p1 as Composer, c0_2.F(1))
            }

            23 -> {
                AppErrorScreens.stateContent(this.receiver as LabelScreenState, this.body as Function0<Unit>, p1 as Composer, c0_2.F(1))
            }

            24 -> {
                AppErrorScreens.errorContent(c0_2.F(1), p1 as Composer, this.receiver as AppErrorViewEntity, this.body as Function1<Any?, Unit>)
            }

            25 -> {
                val viewModel = this.receiver as CountrySelectViewModel
                val navigator = this.body as CountrySelectNavigator
                val changed = p2 as Int
                val composer = p1 as v_2
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The mapped and shared state is built once per viewModel and kept in the
                    // composition slot; it is shared in the view model's scope.
                    val viewState = rememberKeyed(composer, viewModel) {
                        // The store's state is wrapped in ReadOnlyState and mapped with
                        // CountrySelectMapping.mapper. It is then shared with a
                        // CountrySelectViewState around a new CountrySelectEntity as the initial
                        // value.
                        val state = viewModel.store.state
                        val mapped = StateFlows.mapState(ReadOnlyState(state), CountrySelectMapping.mapper)
                        val viewModelScope = a1_2.j(viewModel)
                        val initial = CountrySelectViewState(CountrySelectEntity())
                        StateFlows.shareState(mapped, viewModelScope, SharingModes.defaultMode, initial)
                    }
                    // Each handler has its own key. The intent reference is rebuilt only when
                    // i(viewModel) is true and the finish reference only when i(navigator) is
                    // true, or in either case when L returns n_2.a.
                    val viewModelChanged = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (viewModelChanged || onIntent == n_2.a) {
                        onIntent = IntentReference(1, viewModel, CountrySelectViewModel::class.java, "call", "call(Lcom/valvotra/modivoapp/feature/onboarding/countrySelect/OnboardingCountrySelectIntent;)V", 0, 5)
                        composer.i0(onIntent)
                    }
                    val intentHandler = onIntent as Function1<Any?, Unit>
                    val navigatorChanged = composer.i(navigator)
                    var onFinish = composer.L()
                    if (navigatorChanged || onFinish == n_2.a) {
                        val finishReference = FinishReference(0, navigator, CountrySelectNavigator::class.java, "finish", "finish(Lcom/valvotra/modivoapp/android/navigation/NavigationResult;)V", 0, 10)
                        composer.i0(finishReference)
                        onFinish = finishReference
                    }
                    CountrySelectScreen.content(viewState, intentHandler, onFinish as Function0<Unit>, composer, 0)
                } else {
                    composer.R()
                }
            }

            26 -> {
                PromoScreens.promo(this.receiver as PromoState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            27 -> {
                PromoScreens.promoList(this.receiver as PromoListState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            28 -> {
                BannerListScreen.content(this.receiver as BannerListState, this.body as Function1<Any?, Unit>, p1 as Composer, c0_2.F(1))
            }

            else -> {
                // This branch runs for classId 29 and any other unlisted value, negatives
                // included. state.value is read on every pass and must be a ForcedUpdateState. The
                // intent reference is rebuilt only when i(viewModel) is true or L returns n_2.a.
                val state = this.receiver as k3_2
                val viewModel = this.body as ForcedConfigUpdateViewModel
                val composer = p1 as v_2
                val changed = p2 as Int
                val destination = ForcedUpdateRoutes.destination
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val value = state.value as ForcedUpdateState
                    val viewModelChanged = composer.i(viewModel)
                    var onIntent = composer.L()
                    if (viewModelChanged || onIntent == n_2.a) {
                        val intentReference = IntentReference(1, viewModel, ForcedConfigUpdateViewModel::class.java, "call", "call(Lcom/valvotra/modivoapp/feature/elveRix/ForcedConfigUpdateIntent;)V", 0, 20)
                        composer.i0(intentReference)
                        onIntent = intentReference
                    }
                    ForcedUpdateContent.content(value, onIntent as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.R()
                }
            }
        }
        // Every branch returns Unit, composable or not, so the result never shows which branch
        // ran.
        return Unit
    }

    /**
     * Calls create only when i(key) is true or L returns n_2.a, then passes the new value to i0.
     * Otherwise, it returns the value from L with an unchecked cast to T, so a stored value of
     * another type fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rememberKeyed(composer: v_2, key: Any?, create: () -> T): T {
        val keyChanged = composer.i(key)
        var value = composer.L()
        if (keyChanged || value == n_2.a) {
            value = create()
            composer.i0(value)
        }
        return value as T
    }
}
