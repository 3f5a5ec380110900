/*
 * Encrypts and decrypts strings in CBC mode with PKCS7 padding, using an AES key kept in the
 * Android Keystore under "dac_key_alias". encrypt gets the key through getOrCreateKey, which
 * generates it with createKey on first use. It emits the Base64 ciphertext and IV joined by a dot.
 * decrypt splits that text, reads the same key without creating it, and returns the plaintext.
 * Empty input and the caught checked exceptions are logged through AuthLog and returned as null.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

import authlog.AuthLog;

public final class KeystoreAesCipher {

    // Returns "<ciphertext>.<iv>", both Base64 encoded
    public static String encrypt(String plainText) {
        try {
            if (TextUtils.isEmpty(plainText)) {
                AuthLog.logError();
                return null;
            }
            // getBytes("UTF-8") can throw UnsupportedEncodingException, an IOException, which is
            // why IOException is caught.
            byte[] bytes = plainText.getBytes("UTF-8");
            SecretKey key = getOrCreateKey();
            if (key == null) {
                AuthLog.logError();
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is supplied, so the provider generates one, and
            // getIV reads it back afterwards.
            cipher.init(1, key);
            // Flag 2 is Base64.NO_WRAP, keeping the text on one line; the standard Base64 alphabet
            // has no '.', so the separator stays unambiguous.
            String encrypted = Base64.encodeToString(cipher.doFinal(bytes), 2);
            byte[] iv = cipher.getIV();
            if (iv == null) {
                AuthLog.logError();
                return null;
            }
            // Example: a 16-byte plaintext pads to 32 bytes of ciphertext, which is 44 Base64
            // chars, then "." and the 16-byte IV as 24 chars.
            return encrypted + "." + Base64.encodeToString(iv, 2);
        } catch (IOException | InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            AuthLog.logException();
            return null;
        }
    }

    public static SecretKey getOrCreateKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // An absent alias gives a null entry, which triggers key creation.
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry("dac_key_alias", null);
            if (secretKeyEntry == null) {
                return createKey();
            }
            return secretKeyEntry.getSecretKey();
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableEntryException e) {
            AuthLog.logException();
            return null;
        }
    }

    public static SecretKey createKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is encrypt plus decrypt; the CBC mode and PKCS7Padding in this spec must
            // match the transformation in encrypt and decrypt, or cipher init fails.
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder("dac_key_alias", 3)
                            .setCertificateSubject(new X500Principal("CN=dac_key_alias"))
                            .setCertificateSerialNumber(BigInteger.ONE)
                            .setBlockModes("CBC")
                            .setEncryptionPaddings("PKCS7Padding")
                            .build()
            );
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            AuthLog.logException();
            return null;
        }
    }

    /**
     * Expects the "<ciphertext>.<iv>" text from encrypt; returns null if the key was never
     * created, since this method does not call createKey.
     */
    public static String decrypt(String encrypted) {
        try {
            if (TextUtils.isEmpty(encrypted)) {
                AuthLog.logError();
                return null;
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey("dac_key_alias", null);
            if (secretKey == null) {
                AuthLog.logError();
                return null;
            }
            // Exactly two parts are required; extra dots or a missing IV part are rejected.
            String[] parts = encrypted.split("\\.");
            if (parts.length != 2) {
                AuthLog.logError();
                return null;
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(parts[1], 2));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE, using the IV taken from after the dot.
            cipher.init(2, secretKey, ivParameterSpec);
            // new String uses the platform default charset, which is UTF-8 on Android and matches
            // the UTF-8 bytes that encrypt used.
            return new String(cipher.doFinal(Base64.decode(parts[0], 2)));
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
            AuthLog.logException();
            return null;
        }
    }
}
