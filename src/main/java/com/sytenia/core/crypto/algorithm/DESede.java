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
            keyGenerator = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String encrypt(String data) {
        return Base64.getEncoder().encodeToString(encrypt(data.getBytes()));
    }

    @Override
    public String decrypt(String data) {
        return new String(decrypt(Base64.getDecoder().decode(data.getBytes())));
    }

    private byte[] encrypt(byte[] byteS) {
        byte[] byteFina = null;
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE,key);
            byteFina = cipher.doFinal(byteS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cipher = null;
        }
        return byteFina;
    }

    private byte[] decrypt(byte[] byteD) {
        byte[] byteFina = null;
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byteFina = cipher.doFinal(byteD);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cipher = null;
        }
        return byteFina;
    }

}
