package pl.valvotra.mobile.ui.store

/**
 * Store change LiveData holder
 */
class StoreChangeViewModelImpl : StoreChangeViewModel()
