/*
 * Supplies the value of a zero-argument function chosen by kind. Some kinds return Unit, a fresh
 * state object or a CrashlyticsWorkers value, and others throw to signal that nothing was
 * provided. Each call that builds an object creates a new one, so callers get separate instances.
 * Kinds 0 to 28 are each handled.
 */
package app.callbacks;

import androidx.compose.runtime.l3_2;
import androidx.compose.runtime.w_2;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import app.kotlin.support.InternalException;
import grids.GridState;
import app.throttle.ListState;
import saveable.SaveableLocals;
import saveable.StateRegistry;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionDefaults implements Function0 {
    public final int kind;

  public CompositionDefaults(int kind) {
      this.kind = kind;
  }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 6, 7, 10, 27 and 28 do nothing and yield Unit.
            case 10:
                return Unit.INSTANCE;

            case 27:
                return Unit.INSTANCE;

            case 28:
                return Unit.INSTANCE;

            // Grid and list states both start from (0, 0).
            case 19:
                return new GridState(0, 0);

            case 11:
                return new ListState(0, 0);

            case 0:
                return new EventSink();

            // The registry starts with a new, empty LinkedHashMap for each call.
            case 25:
                return new StateRegistry(new LinkedHashMap());

            case 7:
            case 6:
                return Unit.INSTANCE;

            // Kinds 16, 17 and 18 return c, a and b of the same companion, in that order.
            case 16:
                return CrashlyticsWorkers.Companion.c();

            case 17:
                return CrashlyticsWorkers.Companion.a();

            case 18:
                return CrashlyticsWorkers.Companion.b();

            // Calls w_2.d with the message and then always throws InternalException, so this kind
            // never returns.
            case 5:
                w_2.d("Unexpected call to default provider");

                throw new InternalException();

            // Forces SaveableLocals to initialise and then yields null.
            case 26:
                l3_2 initialValue = SaveableLocals.registryLocal;

                return null;

            // The message is picked by kind, and every path here throws IllegalStateException.
            default:
                throw new IllegalStateException(switch (kind) {
                    case 8 -> "No active ColorSwatches variants definition found!";
                    case 22 -> "No active Pill definition found!";
                    case 9 -> "No active Inputs definition found!";
                    case 21 -> "No active Color Variants variants definition found!";
                    case 1 -> "No active BadgeEdge variants definition found!";
                    case 12 -> "No active BadgePromoDescription variants definition found!";
                    case 3 -> "No active PasswordValidationMessage definition found!";
                    case 4 -> "No active sponsoredTag definition found!";
                    case 14 -> "No active PromoCode definition found!";
                    case 13 -> "No active cell list definition found!";
                    case 2 -> "No active PasswordValidation definition found!";
                    case 23 -> "No active app drawables definition found!";
                    case 24 -> "No active app assets definition found!";
                    case 15 -> "No active stars definition found!";
                    case 20 -> "CompositionLocal LocalLifecycleOwner not present";
                    // Each kind from 0 to 28 is handled above, so only kinds outside that range
                    // reach this message.
                    default -> "No active BadgePromoWide variants definition found!";
                });
        }
    }
}
