/*
 * Manages an elliptic-curve key pair for push encryption in private shared preferences. The public
 * key is stored as plain Base64, and the private key as Base64 that is further passed through
 * EncryptionUtils.encrypt. generateKeys creates and saves a pair. encrypt reloads the private key
 * on every call by reversing those steps (decrypting, Base64-decoding and parsing PKCS#8) and
 * returns null while no key can be loaded.
 */
package com.ixlera.sdk.core.types.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ReservedSecurityKeys;
import com.ixlera.sdk.core.types.model.crypter.PushCrypter;
import com.ixlera.sdk.core.utils.EncryptionUtils;
import com.ixlera.sdk.core.utils.Logger;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import crypto.CryptoProvider;

public class PushECEncryptionManager extends PushEncryptionManager {

    @Override
    public String encrypt(String input) {
        // hasPrivateKey runs the full load, so one encrypt call decrypts and parses the stored key
        // twice.
        if (!hasPrivateKey()) {
            return null;
        }
        PushCrypter crypter = new PushCrypter(loadPrivateKey());
        return crypter.encrypt(input);
    }

    @Override
    public String getPublicKey() {
        SharedPreferences settings = Ixlera.getApplicationContext().getSharedPreferences(ReservedSecurityKeys.preferencesName(), Context.MODE_PRIVATE);
        if (settings != null) {
            String key = settings.getString(ReservedSecurityKeys.pushPublicKeyPreference(), null);
            if (key != null) {
                // Base64.DEFAULT wraps its output with newlines. Removing them gives a single-line
                // key string, and null comes back when no key was stored.
                key = key.replaceAll("\n", "").trim();
            }
            return key;
        }
        return null;
    }

    private void saveKeyPair(ECPublicKey publicKey, ECPrivateKey privateKey) {
        SharedPreferences.Editor editor = Ixlera.getApplicationContext()
                .getSharedPreferences(ReservedSecurityKeys.preferencesName(), Context.MODE_PRIVATE)
                .edit();
        String publicKeyStr = encodePublicKey(publicKey);
        // The public key is stored readable so getPublicKey can hand it out. Only the private key
        // goes through EncryptionUtils.
        String privateKeyStr = encryptPrivateKey(privateKey);

        editor.putString(ReservedSecurityKeys.pushPublicKeyPreference(), publicKeyStr);
        editor.putString(ReservedSecurityKeys.pushPrivateKeyPreference(), privateKeyStr);
        editor.apply();
    }

    private String encodePrivateKey(PrivateKey privateKey) {
        // getEncoded gives the PKCS#8 form for private keys, matching the PKCS8EncodedKeySpec used
        // when loading.
        return new String(Base64.encode(privateKey.getEncoded(), Base64.DEFAULT));
    }

    private String encodePublicKey(PublicKey publicKey) {
        String encoded = new String(Base64.encode(publicKey.getEncoded(), Base64.DEFAULT));
        return encoded;
    }

    private String encryptPrivateKey(PrivateKey privateKey) {
        String privKeyB64 = encodePrivateKey(privateKey);
        return EncryptionUtils.encrypt(privKeyB64);
    }

    private String getStoredPrivateKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(ReservedSecurityKeys.preferencesName(), Context.MODE_PRIVATE);
        if (settings != null) {
            String privKeyB64 = settings.getString(ReservedSecurityKeys.pushPrivateKeyPreference(), null);
            return privKeyB64;
        }
        return null;
    }

    private void generateKeyPair() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        // Security.addProvider adds nothing when a provider of the same name is already installed,
        // so repeated calls do not register duplicates.
        Security.addProvider(new CryptoProvider());
        final KeyPairGenerator kpg = KeyPairGenerator.getInstance(ReservedSecurityKeys.pushKeyAlgorithm());
        // The curve and algorithm names come from ReservedSecurityKeys. loadPrivateKey must use
        // the same algorithm name to parse the stored key.
        kpg.initialize(new ECGenParameterSpec(ReservedSecurityKeys.pushCurveName()));
        final KeyPair kp = kpg.generateKeyPair();
        saveKeyPair((ECPublicKey) kp.getPublic(), (ECPrivateKey) kp.getPrivate());
    }

    private PrivateKey loadPrivateKey() {
        PrivateKey key = null;
        String privateKeyStr = getStoredPrivateKey(Ixlera.getApplicationContext());
        // Decrypt
        privateKeyStr = EncryptionUtils.decrypt(privateKeyStr);
        // A missing or undecryptable stored key ends the load here with null.
        if (privateKeyStr == null) {
            return null;
        }
        byte[] privStoredBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(ReservedSecurityKeys.pushKeyAlgorithm());
            key = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privStoredBytes));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Logger.error("IxleraPushEncryption", e.toString());
            return null;
        }
        return key;
    }

    private boolean hasPrivateKey() {
        return loadPrivateKey() != null;
    }

    @Override
    public void generateKeys() {
        try {
            generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            // Failures are only logged. No pair is saved, so encrypt keeps returning null until a
            // later call succeeds.
            Logger.error("IxleraPushEncryption", e.toString());
        }
    }

}
