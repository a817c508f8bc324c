/*
 * Adapts two InAppOperationsManager checks to the d_2 predicate interface. Type 0 tests
 * isDefinitionAllowed and any other type tests isDefinitionValid, each with the argument cast to
 * InAppDefinition.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

import df0.d_2;

public final class InAppDefinitionFilter implements d_2 {
    public final int type;
    public final InAppOperationsManager manager;

    public InAppDefinitionFilter(InAppOperationsManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public boolean test(Object definition) {
        switch (type) {
            //noinspection all
            case 0:
                return InAppOperationsManager.isDefinitionAllowed(manager,(InAppDefinition) definition);
            default:
                return InAppOperationsManager.isDefinitionValid(manager, (InAppDefinition) definition);
        }
    }
}
