/*
 * Keeps a build version string, given at construction, as a private field.
 */
package pl.valvotra.domain.usecase.user

class GetAppBuildVersionUseCase(private val buildVersion: String)
