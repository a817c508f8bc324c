/*
 * Creates a 256-bit symmetric key for encryption and decryption in the platform key store under
 * the reserved alias, with algorithm, block mode and padding taken from ReservedSecurityKeys.
 * Readiness is reported by the PostMCrypter instance, which generateKeys never touches. The
 * listener is only ever told of failure.
 */
package com.ixlera.sdk.core.types.manager;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.ixlera.sdk.core.types.enums.ReservedSecurityKeys;
import com.ixlera.sdk.core.types.handler.KeyGenerationStateListener;
import com.ixlera.sdk.core.types.model.crypter.BaseCrypter;
import com.ixlera.sdk.core.types.model.crypter.PostMCrypter;
import com.ixlera.sdk.core.utils.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

/**
 * Key manager that generates a single key in the key store.
 */
public class PostMKeySecurityManager extends KeySecurityManager {

    private KeyStore keyStore;
    private PostMCrypter crypter = new PostMCrypter();

    @Override
    public void generateKeys(KeyGenerationStateListener delegate) {
        createKey(delegate);
    }

    @Override
    public BaseCrypter getCrypter() {
        return crypter;
    }

    /**
     * KeyGenParameterSpec exists only from API 23, hence the target annotation.
     */
    @TargetApi(23)
    private void createKey(KeyGenerationStateListener delegate) {
        try {
            keyStore = KeyStore.getInstance(ReservedSecurityKeys.keyStoreProvider());
            // Loading with null initialises the platform key store without a password or input
            // stream, and the store must be loaded before use.
            keyStore.load(null);

            KeyGenerator keyGenerator = KeyGenerator.getInstance(ReservedSecurityKeys.keyAlgorithm(), ReservedSecurityKeys.keyStoreProvider());
            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(ReservedSecurityKeys.keyAlias(),KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(ReservedSecurityKeys.blockMode())
                    .setEncryptionPaddings(ReservedSecurityKeys.encryptionPadding())
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(false)
                    .build();
            keyGenerator.init(keySpec);

            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | KeyStoreException | IOException | CertificateException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            // Checked failures are logged before the listener is told. Runtime failures below only
            // notify it.
            Logger.error("MC", e.toString());
            delegate.onKeyGenerationFailed();
        } catch (RuntimeException runtimeException) {
            // Make sure the delegate is notified when key generation fails
            delegate.onKeyGenerationFailed();
        }
    }

    @Override
    public boolean isReady() {
        return crypter.hasKey();
    }
}
