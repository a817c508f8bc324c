/*
 * Lets one Consumer type edit the children of a single fixed descriptor, so a stream of
 * descriptors can be detached from it or attached to it.
 */
package org.junit.jupiter.engine.discovery;

import java.util.function.Consumer;

import org.junit.platform.engine.TestDescriptor;

// Removes or adds children of the held descriptor, chosen by the field a.
public final class d_2 implements Consumer {
    public final int a;
    public final TestDescriptor b;

    public d_2(TestDescriptor testDescriptor, int i) {
        this.a = i;
        this.b = testDescriptor;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 removes the passed descriptor from b; every other code adds it.
        switch (this.a) {
            case 0:
                this.b.removeChild((TestDescriptor) obj);
                return;
            default:
                this.b.addChild((TestDescriptor) obj);
                return;
        }
    }
}
