package pl.valvotra.modivoapp

object TimberInitializer {

    /**
     * Does nothing when called.
     */
    fun init() {
    }

}
