/*
 * Coroutine body that pushes the held MapData to the controller's renderer once and then
 * completes. invoke builds a fresh instance through create for the given continuation and runs
 * invokeSuspend with Unit. invokeSuspend passes its input to t_2.b before doing any work.
 */
package app.map.ui;

import cg0.k_2;

import fj0.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

import app.map.model.MapData;
import app.map.render.MapController;
import app.map.render.MapRenderer;

public final class MapRefreshCoroutine extends k_2 implements Function2 {
    public final MapController mapController;
    public final MapData mapData;

    public MapRefreshCoroutine(MapController controller, MapData mapData, Continuation completion) {
        super(2, completion);
        this.mapController = controller;
        this.mapData = mapData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; only the controller, the data and the new continuation
        // carry over.
        MapRefreshCoroutine continuation2 = new MapRefreshCoroutine(this.mapController, this.mapData, continuation);
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a d0_2 scope and a Continuation; other types fail with
        // ClassCastException before any work runs.
        return ((MapRefreshCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bg0.a_2 suspended = bg0.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        MapRenderer renderer = this.mapController.renderer;
        // With no renderer attached, the data is not applied and the coroutine still completes
        // with Unit.
        if (renderer != null) {
            renderer.update(this.mapData);
        }
        return Unit.INSTANCE;
    }
}
