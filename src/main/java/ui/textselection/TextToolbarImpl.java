/*
 * Keeps the view, the show and hide callbacks and the current ActionMode, along with three
 * ToolbarCallback instances bound to this object that read or drive that state. Method a hands a
 * BannerState built on this object to n1_2.b together with the mutex field, so every request goes
 * through the one n1_2 instance.
 */
package ui.textselection;

import android.view.ActionMode;
import android.view.View;

import androidx.fragment.app.c_2;

import f1.v_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.f_2;
import p0.g_2;

import u.n1_2;

public final class TextToolbarImpl implements g_2 {

    public final View view;
    public final Function1 onShowMenu;
    public final Function0 onHideMenu;

    public final n1_2 mutex;

    public final v_2 menuState;

    public final ToolbarCallback invalidateAction;

    public final ToolbarCallback invalidateContentRectAction;

    public c_2 fragment;

    /**
     * ToolbarCallback kinds 1 and 2 read this field and do nothing while it is null.
     */
    public ActionMode actionMode;

    public TextToolbarImpl(View view, Function1 function1, Function0 function0) {
        this.view = view;
        this.onShowMenu = function1;
        this.onHideMenu = function0;
        this.mutex = new n1_2();
        // menuState wraps ToolbarCallback kind 0, which runs a block on the view's looper or posts
        // it to the view's handler.
        this.menuState = new v_2(new ToolbarCallback(this, 0));
        this.invalidateAction = new ToolbarCallback(this, 1);
        this.invalidateContentRectAction = new ToolbarCallback(this, 2);
    }

    @Override // p0.g_2
    public final Object a(f_2 f_2Var, cg0.k_2 continuationImpl) {
        Object b = n1_2.b(this.mutex, new BannerState(this, f_2Var, null), continuationImpl);
        // Returns the suspension marker when n1_2.b suspends and Unit otherwise, so the caller
        // sees either a suspension or a completed call.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }
}
