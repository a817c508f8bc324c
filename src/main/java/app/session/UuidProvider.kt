package app.session

import auth.ImageLoader

import com.ixlera.sdk.client.Client

import identity.ClientUuid

class UuidProvider(val ixleraSimpleAuth: ImageLoader) {

    fun createSession(): ClientUuid {
        // Each call asks the Ixlera client for its current UUID; no value is cached here.
        val uuid: String = Client.getUuid()
        return ClientUuid(uuid)
    }
}
