/*
 * Bundles three no-argument callbacks for a TransformController, chosen by kind. Kind 0 exposes
 * the transform state, kind 1 drops the tracked job and stops the fling, and any other kind
 * launches a reset coroutine on the controller's scope.
 */
package app.motion2;

import coroutines.BuildersJvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MotionAction implements Function0 {
    public final int kind;
    public final TransformController owner;

    public MotionAction(TransformController transformController, int kind) {
        this.kind = kind;
        this.owner = transformController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.transformState;
            case 1:
                TransformController transformController = this.owner;
                // Clearing job before stopping the fling means the controller no longer holds a
                // reference to that job.
                transformController.job = null;
                transformController.animator.flingController.stop();
                return Unit.INSTANCE;
            default:
                TransformController controller = this.owner;
                // The reset runs on its own coroutine, so invoke returns right away.
                BuildersJvm.launch(controller.coroutineScope(), null, new ResetTransformContinuation(controller, null), 3);
                return Unit.INSTANCE;
        }
    }
}
