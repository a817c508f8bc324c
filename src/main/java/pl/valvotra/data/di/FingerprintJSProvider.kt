/*
 * Exposes a device fingerprint as an RxJava Single by adapting the fingerprint library's callback
 * API, using one fingerprinter created when the provider is constructed.
 */
package pl.valvotra.data.di

import android.content.Context
import com.fingerprintjs.android.fingerprint.Configuration
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import io.reactivex.Single
import pl.valvotra.domain.repository.FingerprintProvider

class FingerprintJSProvider(context: Context) : FingerprintProvider {

    private val fingerprinter: Fingerprinter

    init {
        fingerprinter = FingerprinterFactory.getInstance(
            context, Configuration(
                version = 3
            )
        )
    }

    override fun getFingerprint(): Single<String> {
            // Each subscription runs this block, so every subscriber starts its own fingerprint
            // request and receives the string the callback delivers.
            return Single.create<String> { emitter ->
                fingerprinter.getFingerprint {
                    emitter.onSuccess(it.fingerprint)
                }
            }
        }
}
