/*
 * Calls prune on each descriptor passed to visit and holds no state of its own.
 */
package org.junit.jupiter.engine.discovery;

import org.junit.platform.engine.TestDescriptor;

// Prunes every visited descriptor.
public final class o_2 implements TestDescriptor.Visitor {
    @Override
    public final void visit(TestDescriptor testDescriptor) {
        testDescriptor.prune();
    }
}
