/*
 * Adapts InAppOperationsManager's static error handlers to the single-method c_2 interface. The
 * constructor fixes which handler apply calls and what delegate and definition it passes.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

import df0.c_2;

public final class InAppDefinitionErrorHandler implements c_2 {
    public final int type;
    public final c_2 delegate;
    public final InAppDefinition definition;

    public InAppDefinitionErrorHandler(c_2 delegate, InAppDefinition definition, int type) {
        this.type = type;
        this.delegate = delegate;
        this.definition = definition;
    }

    @SuppressWarnings("all")
    @Override
    public Object apply(Object error) {
        // Type 0 calls DefinitionMapper.handleError, 1 calls handleFallbackError, and any other
        // value calls DefinitionResultMapper.handleError. The delegate must be of the matching
        // mapper class, or the cast throws ClassCastException.
        switch (type) {
            case 0: return InAppOperationsManager.DefinitionMapper.handleError((InAppOperationsManager.DefinitionMapper) delegate, definition, (Throwable) error);
            case 1: return InAppOperationsManager.DefinitionMapper.handleFallbackError((InAppOperationsManager.DefinitionMapper) delegate, definition, (Throwable) error);
            default: return InAppOperationsManager.DefinitionResultMapper.handleError((InAppOperationsManager.DefinitionResultMapper) delegate, definition, (Throwable) error);
        }
    }
}
