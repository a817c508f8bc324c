/*
 * Provides a layout node whose size comes from a subclass. The subclass turns the child and
 * incoming constraints into the constraints the child is measured with. The four intrinsic queries
 * pass straight to the child with the same extent. measure then either uses the subclass result
 * directly or merges it with the incoming constraints, measures once and lays out at the child's
 * size.
 */
package app.callbacks;

import layout.CanvasScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import node.IntrinsicMeasureScope;
import unit.ConstraintUtils;

public abstract class IntrinsicSizeModifier extends ui.ModifierNode implements node.MeasureModifier {
    public final int kind;

    public IntrinsicSizeModifier(int i) {
        this.kind = i;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int extent) {
        // Both branches make the same call, so kind does not change the result. The other
        // intrinsic methods follow the same pattern.
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicWidth(extent);
            default:
                return measurable.minIntrinsicWidth(extent);
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int extent) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicWidth(extent);
            default:
                return measurable.maxIntrinsicWidth(extent);
        }
    }

    /**
     * Returns constraints packed in a long for measuring the child, based on the child and the
     * incoming packed constraints.
     */
    public abstract long measureContent(Measurable measurable, long j);

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long j = measureContent(measurable, constraints);
        // When shouldConstrain is true, the incoming constraints and the computed ones both go
        // through ConstraintUtils.constrain. Otherwise the computed value replaces them.
        if (shouldConstrain()) {
            constraints = ConstraintUtils.constrain(constraints, j);
        } else {
            constraints = j;
        }
        CanvasScope placeable = measurable.measure(constraints);
        int i = placeable.width;
        // The layout takes exactly the placeable's width and height, and placing is left to
        // CreateUserAddressContinuation built with the placeable and 2.
        return MeasureScope.layout(measureScope, i, placeable.height, new CreateUserAddressContinuation(placeable, 2));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int extent) {
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicHeight(extent);
            default:
                return measurable.minIntrinsicHeight(extent);
        }
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int extent) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicHeight(extent);
            default:
                return measurable.maxIntrinsicHeight(extent);
        }
    }

    public abstract boolean shouldConstrain();
}
