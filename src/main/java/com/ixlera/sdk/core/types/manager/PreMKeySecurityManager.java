/*
 * Keeps a random 16-byte key at rest by encrypting it with the public half of an RSA key pair held
 * in the platform key store, then saving the result as Base64 in private shared preferences.
 * generateKeys first creates the pair, using a null keyStore as its failure signal, then wraps and
 * stores the key. wrapWithRsa reopens the store if needed and fetches the certificate under the
 * same alias. Failures while wrapping or saving are only logged, and readiness comes from the
 * PreMCrypter instance.
 */
package com.ixlera.sdk.core.types.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ReservedSecurityKeys;
import com.ixlera.sdk.core.types.handler.KeyGenerationStateListener;
import com.ixlera.sdk.core.types.model.crypter.BaseCrypter;
import com.ixlera.sdk.core.types.model.crypter.PreMCrypter;
import com.ixlera.sdk.core.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

/**
 * Key manager that stores a random key wrapped with an RSA key pair from the key store.
 */
@SuppressWarnings("deprecation")
public class PreMKeySecurityManager extends KeySecurityManager {

    private KeyStore keyStore;

    private PreMCrypter crypter = new PreMCrypter();

    /**
     * The RSA pair must exist before storeWrappedKey, which reads its public key from the key
     * store; the listener is told only when the key pair cannot be created.
     */
    @Override
    public void generateKeys(KeyGenerationStateListener delegate) {
        createRsaKeyPair();
        if (keyStore != null) {
            storeWrappedKey();
        } else {
            delegate.onKeyGenerationFailed();
        }
    }

    @Override
    public BaseCrypter getCrypter() {
        return crypter;
    }

    /**
     * Encrypts data with the public key of the key pair generated in createRsaKeyPair method
     * @param input - data to encode
     * @return - encoded data
     */
    private byte[] wrapWithRsa(byte[] input) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        // Opens the store on demand, so wrapping also works when this instance did not create the
        // pair itself.
        if(keyStore == null) {
            keyStore = KeyStore.getInstance(ReservedSecurityKeys.keyStoreProvider());
            keyStore.load(null);
        }

        // The entry is looked up under the alias createRsaKeyPair used. Only its certificate's
        // public key is needed here.
        KeyStore.PrivateKeyEntry pke = (KeyStore.PrivateKeyEntry) keyStore.getEntry(ReservedSecurityKeys.keyAlias(), null);

        Cipher c = Cipher.getInstance(ReservedSecurityKeys.cipherTransformation(), ReservedSecurityKeys.cipherProvider());
        c.init(Cipher.ENCRYPT_MODE, pke.getCertificate().getPublicKey());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, c);
        cipherOutputStream.write(input);
        // Closing finishes the cipher, and the final block reaches outputStream only then. Reading
        // the bytes before close would miss it.
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }

    private void storeWrappedKey() {
        try {
            SharedPreferences settings = Ixlera.getApplicationContext().getSharedPreferences(ReservedSecurityKeys.preferencesName(), Context.MODE_PRIVATE);
            // 16 bytes give a 128-bit key, made fresh on every call, so a second call replaces the
            // stored wrapped key.
            byte[] AesKey = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(AesKey);

            byte[] wrappedData = wrapWithRsa(AesKey);

            // Base64.DEFAULT inserts line breaks into the stored string.
            String base64 = Base64.encodeToString(wrappedData, Base64.DEFAULT);

            SharedPreferences.Editor editor = settings.edit();
            editor.putString(ReservedSecurityKeys.wrappedKeyPreference(), base64);
            // apply writes asynchronously and reports no failure, so the catch below covers only
            // key store and cipher errors.
            editor.apply();
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException | NoSuchPaddingException | NoSuchProviderException | InvalidKeyException e) {
            Logger.error("MC", e.toString());
        }
    }

    private void createRsaKeyPair() {
        try {
            keyStore = KeyStore.getInstance(ReservedSecurityKeys.keyStoreProvider());
            keyStore.load(null);

            // The certificate is valid from now for 30 years, its subject is the alias, and its
            // serial number is fixed at 10.
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 30);
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(Ixlera.getApplicationContext())
                    .setAlias(ReservedSecurityKeys.keyAlias())
                    .setSubject(new X500Principal("CN=" + ReservedSecurityKeys.keyAlias()))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", ReservedSecurityKeys.keyStoreProvider());
            kpg.initialize(spec);
            kpg.generateKeyPair();
        } catch (IllegalArgumentException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | IOException | KeyStoreException e) {
            // Clearing the store is how generateKeys learns of the failure and tells the listener.
            keyStore = null;
            Logger.error("MC", e.toString());
        }
    }

    @Override
    public boolean isReady() {
        return crypter.hasKey();
    }
}
