/*
 * Coroutine body that reads whether every requested permission is granted and sends that one
 * boolean to three places: the permissionResult state, the onPermissionResult callback and the
 * map's my-location layer. invoke makes a fresh copy bound to the given continuation and runs
 * invokeSuspend with Unit. The preferences value is cast to MapController when it is read, so it
 * must be a MapController.
 */
package app.map.ui;

import androidx.compose.runtime.g1_2;

import cg0.k_2;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.android.gms.maps.GoogleMap;

import fj0.d0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.kotlin.support.t_2;

import app.map.render.MapController;
import app.map.render.MapRenderer;

public final class MyLocationPermissionCoroutine extends k_2 implements Function2 {
    public final MultiplePermissionsState permissionsState;
    public final g1_2 permissionResult;
    public final Function1 onPermissionResult;
    public final UserPreferences preferences;

    public MyLocationPermissionCoroutine(MultiplePermissionsState multiplePermissionsState, g1_2 permissionResult, Function1 continuation, UserPreferences mapMode, Continuation continuation2) {
        super(2, continuation2);
        this.permissionsState = multiplePermissionsState;
        this.permissionResult = permissionResult;
        this.onPermissionResult = continuation;
        this.preferences = mapMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.onPermissionResult;
        UserPreferences preferences = this.preferences;
        MyLocationPermissionCoroutine myLocationPermissionCoroutine = new MyLocationPermissionCoroutine(this.permissionsState, this.permissionResult, function1, preferences, continuation);
        return myLocationPermissionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyLocationPermissionCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bg0.a_2 suspended = bg0.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        // The grant status is read once, so the state, the callback and the map all receive the
        // same value.
        boolean allPermissionsGranted = this.permissionsState.getAllPermissionsGranted();
        // The state is set before the callback runs, so the callback sees the updated state.
        this.permissionResult.setValue(allPermissionsGranted);
        this.onPermissionResult.invoke(allPermissionsGranted);
        // Throws ClassCastException if preferences is not a MapController.
        MapRenderer renderer = ((MapController) this.preferences).renderer;
        // If the renderer or its map is missing, the map update is skipped; the state and the
        // callback have already been updated by this point.
        if (renderer != null) {
            GoogleMap googleMap = renderer.googleMap;
            if (googleMap != null) {
                // Passing false turns the my-location layer off, so losing the grant also disables
                // the layer.
                googleMap.setMyLocationEnabled(allPermissionsGranted);
            }
        }
        return Unit.INSTANCE;
    }
}
