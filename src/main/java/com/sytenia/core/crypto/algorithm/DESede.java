/*
 * Encrypts and decrypts strings with the JCE DESede cipher. initialize builds the key with a
 * KeyGenerator whose SecureRandom is seeded with the password bytes, and stores it in a field that
 * both directions use, so it must run first. Strings become default-charset bytes, and the cipher
 * output travels as java.util Base64 text.
 */
package com.sytenia.core.crypto.algorithm;

import com.sytenia.core.crypto.Encryptor;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class DESede implements  Encryptor {

    private final static String ALGORITHM = "DESede";

    private Key key;

    public DESede(){}

    @Override
    public void initialize(String password) {
        if(password == null)
            throw new IllegalArgumentException("The password is not null.");
        try {
            //实例化支持DESede算法的密钥生成器
            KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
            //由密码确定性地生成密钥，使加密与解密得到同一密钥
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.setSeed(password.getBytes());
            keyGenerator.init(random);

            //生成密钥key 三重des
            key = keyGenerator.generateKey();
        } catch (Exception e) {
            // A failure here is only printed, so the key keeps its previous value, or stays null
            // on the first call.
            e.printStackTrace();
        }
    }

    @Override
    public String encrypt(String data) {
        return Base64.getEncoder().encodeToString(encrypt(data.getBytes()));
    }

    @Override
    public String decrypt(String data) {
        // Input must be Base64 produced by encrypt under the same key; bad data or a different key
        // makes doFinal throw, and that is rethrown as IllegalStateException.
        return new String(decrypt(Base64.getDecoder().decode(data.getBytes())));
    }

    private byte[] encrypt(byte[] data) {
        try {
            // A new Cipher per call means no cipher state is shared between calls.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE,key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
