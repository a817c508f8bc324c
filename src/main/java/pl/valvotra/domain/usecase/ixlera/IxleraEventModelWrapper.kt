/*
 * Lets a Single signal that no event model is available without emitting null.
 */
package pl.valvotra.domain.usecase.ixlera

data class IxleraEventModelWrapper(val ixleraEventModel: IxleraEventModel?)
