/*
 * Declares one operation, updateLanguages, which takes no arguments and returns nothing.
 */
package pl.valvotra.domain.usecase.splash

interface UpdateLanguagesUseCase {
    fun updateLanguages()
}
