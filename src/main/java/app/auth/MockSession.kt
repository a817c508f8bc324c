/*
 * A call recorder whose construction stores the recorder factories, applies the supplied initial
 * state to itself and then enters the factories' start state. runIsolated switches to an isolated
 * state before running a block.
 */
package app.auth

import app.logging.LogDispatcher
import app.logging.LoggingConfig
import klarna.bridge.NativeBridgeHelper
import bridge.stub.InstanceFactoryBase
import bridge.stub.VariantHolder
import mock.api.CallRecorder
import mock.api.MockFactory
import mock.core.AnyValueGenerator
import mock.core.MockInitialState
import util.ack.Ack

/**
 * Call recorder that enters the given initial state as soon as it is created.
 */
class MockSession(
    stubRepo: VariantHolder,
    instantiator: InstanceFactoryBase,
    signatureValueGenerator: NativeBridgeHelper,
    mockFactory: MockFactory,
    private val anyValueGenerator: AnyValueGenerator,
    private val safeToString: LogDispatcher,

    factories: CallRecorderFactories,
    initialState: MockInitialState,
    ack: Ack

) : CallRecorder {
    companion object {
        private val logger = LoggingConfig.factory(MockSession::class)
    }

    private val activeStreams = mutableListOf<Any>()

    private val factories: CallRecorderFactories

    init {
        // Assigned before initialState runs, so runIsolated already works if it is called during
        // that callback.
        this.factories = factories
        initialState.invoke(this)
        factories.startState()
    }

    fun <T> runIsolated(block: () -> T): T {
        // The isolated state is entered before block runs, and block's result is returned as is.
        factories.isolatedState(this)
        return block()
    }

}
