package pl.valvotra.mobile.transaction.messageservice

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Semaphore
import pl.valvotra.domain.model.token.MessageServiceToken
import pl.valvotra.domain.repository.local.MessageServiceTokenRepository
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Holds the message service token; a single-permit semaphore keeps loading and saving in sequence.
 */
class MessageServiceTokenHolder(
    private val messageServiceTokenRepository: MessageServiceTokenRepository
) {

    /**
     * One permit, so a fetch or save that has acquired it blocks the next one on its io thread
     * until a main-thread callback releases it.
     */
    private val semaphore: Semaphore = Semaphore(1)

    /**
     * Starts false and is only ever set to true; observers wait for it before reading the token.
     */
    val readyLiveData = MutableLiveData<Boolean>(false)

    val tokenLiveData = MutableLiveData<LiveDataEvent<MessageServiceToken>>()

    fun fetchTokenAsync() {
        //load the token in the background
        Single
            .fromCallable { fetchToken() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun saveTokenAsync(token: MessageServiceToken) {
        //save the token in the background
        Single
            .fromCallable { saveToken(token) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Runs on an io thread because acquire can block; every path must end in exactly one release
     * on the main thread.
     */
    private fun fetchToken(): Disposable {
        semaphore.acquire()
        // Once ready, a repeat fetch gives its permit straight back, so it never waits on the
        // callbacks below.
        val heldPermit = readyLiveData.value != true
        if (!heldPermit) semaphore.release()
        // A non-blank token already in memory is not reloaded; only the ready flag is set again.
        return if (tokenLiveData.value?.content?.value?.isNotBlank() == true) {
            Single
                .just(Unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    if (heldPermit) semaphore.release()
                    // LiveData value is assigned on the main thread, hence the observeOn above.
                    readyLiveData.value = true
                }
        } else {
            //restore the stored token
            messageServiceTokenRepository.getMessageServiceToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (heldPermit) onTokenLoaded(it) else publishRepeatToken(it) },
                    { if (heldPermit) onLoadError(it) else publishRepeatToken(null) },
                    { if (heldPermit) onLoadComplete() else publishRepeatToken(null) }
                )
        }
    }

    /**
     * A success may be followed by complete, so markReady can run after publishToken and release
     * once more.
     */
    private fun onTokenLoaded(messageServiceToken: MessageServiceToken) {
        //publish the stored token
        publishToken(messageServiceToken)
    }

    private fun onLoadError(throwable: Throwable) {
        //no token is emitted on error, only the ready state
        markReady()
    }

    private fun onLoadComplete() {
        //emit ready on complete
        markReady()
    }

    /**
     * Runs on an io thread; the permit it acquires is released in emitToken whatever the result.
     */
    private fun saveToken(messageServiceToken: MessageServiceToken): Disposable {
        //save the token
        semaphore.acquire()
        // Blank tokens are never written to the repository, but are still emitted.
        return if (messageServiceToken.value.isNotBlank()) {
            messageServiceTokenRepository.saveMessageServiceToken(messageServiceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTokenSaved(messageServiceToken, it) },
                    { onTokenSaveFailed(messageServiceToken, it) }
                )
        } else {
            Single
                .just(Unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { unit -> onBlankTokenSaved(messageServiceToken, unit) }
        }
    }

    private fun onTokenSaved(messageServiceToken: MessageServiceToken, unit: Unit) {
        //publish the saved token
        emitToken(messageServiceToken)
    }

    private fun onTokenSaveFailed(messageServiceToken: MessageServiceToken, throwable: Throwable) {
        //publish the token even if saving failed
        emitToken(messageServiceToken)
    }

    private fun onBlankTokenSaved(messageServiceToken: MessageServiceToken, unit: Unit) {
        //publish a blank token without saving it
        emitToken(messageServiceToken)
    }

    /**
     * Sets ready without emitting a token, for both error and empty-complete.
     */
    private fun markReady() {
        //release the permit acquired in fetchToken
        semaphore.release()
        readyLiveData.value = true
    }

    /**
     * Token is assigned before ready, so an observer that attaches on ready sees it.
     */
    private fun publishToken(messageServiceToken: MessageServiceToken) {
        //release the permit acquired in fetchToken
        semaphore.release()
        tokenLiveData.value = LiveDataEvent(messageServiceToken)
        readyLiveData.value = true
    }

    private fun publishRepeatToken(messageServiceToken: MessageServiceToken?) {
        //the permit was already given back in fetchToken
        if (messageServiceToken != null) tokenLiveData.value = LiveDataEvent(messageServiceToken)
        readyLiveData.value = true
    }

    private fun emitToken(messageServiceToken: MessageServiceToken) {
        //release the permit acquired in saveToken
        semaphore.release()
        tokenLiveData.value = LiveDataEvent(messageServiceToken)
    }
}
