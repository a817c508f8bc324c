/*
 * Bundles the four configurable factories a call recorder needs, while the child hinter, call
 * sorter and six state factories are read straight from their singleton objects. Equality comes
 * from the data class, so it compares only the four constructor properties. hashCode and toString
 * also fold in the singletons.
 */
package app.auth

import recording.AnsweringStateFactory
import recording.ChildHinterFactory
import recording.ComponentFactory
import recording.ExclusionStateFactory
import recording.SafeLoggingStateFactory
import recording.StubbingAwaitingAnswerStateFactory
import recording.StubbingStateFactory
import recording.VerificationCallSorterFactory
import recording.VerifyingStateFactory
import verification.VerifierFactory

/**
 * The child hinter, call sorter and state factories are fixed singletons: they are not stored,
 * but they still take part in [hashCode] and [toString].
 */
data class CallRecorderFactories(
    val signatureMatcherDetector: ComponentFactory,
    val callRoundBuilder: ComponentFactory,
    val verifier: VerifierFactory,
    val permanentMocker: ComponentFactory
) {
    /**
     * Folds each part with the usual multiplier of 31 in a fixed order. The singleton terms are
     * the same for every instance, so two instances equal by their four properties still get equal
     * hashes, and hashCode stays consistent with the generated equals.
     */
    override fun hashCode(): Int {
        var result = signatureMatcherDetector.hashCode()
        result = result * 31 + callRoundBuilder.hashCode()
        result = result * 31 + ChildHinterFactory.hashCode()
        result = result * 31 + verifier.hashCode()
        result = result * 31 + permanentMocker.hashCode()
        result = result * 31 + VerificationCallSorterFactory.hashCode()
        result = result * 31 + AnsweringStateFactory.hashCode()
        result = result * 31 + StubbingStateFactory.hashCode()
        result = result * 31 + VerifyingStateFactory.hashCode()
        result = result * 31 + ExclusionStateFactory.hashCode()
        result = result * 31 + StubbingAwaitingAnswerStateFactory.hashCode()
        result = result * 31 + SafeLoggingStateFactory.hashCode()
        return result
    }

    /**
     * Lists fields in the same order as hashCode, and prints each singleton under a label for its
     * role rather than its object name.
     */
    override fun toString(): String {
        return "CallRecorderFactories(signatureMatcherDetector=$signatureMatcherDetector, callRoundBuilder=$callRoundBuilder, childHinter=" +
            "$ChildHinterFactory, verifier=$verifier, permanentMocker=$permanentMocker, verificationCallSorter=$VerificationCallSorterFactory" +
            ", answeringState=$AnsweringStateFactory, stubbingState=$StubbingStateFactory, verifyingState=$VerifyingStateFactory" +
            ", exclusionState=$ExclusionStateFactory, stubbingAwaitingAnswerState=$StubbingAwaitingAnswerStateFactory, safeLoggingState=" +
            "$SafeLoggingStateFactory)"
    }
}
