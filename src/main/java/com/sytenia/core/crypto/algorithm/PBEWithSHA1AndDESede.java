/*
 * Delegates string encryption to a jasypt StandardPBEStringEncryptor set to PBEWithSHA1AndDESede,
 * with the password supplied through initialize.
 */
package com.sytenia.core.crypto.algorithm;

import com.sytenia.core.crypto.Encryptor;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class PBEWithSHA1AndDESede implements Encryptor {

    private final static String ALGORITHM = "PBEWithSHA1AndDESede";

    private final StandardPBEStringEncryptor spe = new StandardPBEStringEncryptor();

    @Override
    public void initialize(String password) {
        if(password == null)
            throw new IllegalArgumentException("The password is not null.");
        // Skipped once the wrapped encryptor reports itself initialized, which keeps the first
        // password; unlike the MD5 variant, this method is not synchronized.
        if(!spe.isInitialized()){
            spe.setAlgorithm(ALGORITHM);
            spe.setPassword(password);
        }

    }

    @Override
    public String encrypt(String data) {
        return spe.encrypt(data);
    }

    @Override
    public String decrypt(String data) {
        return spe.decrypt(data);
    }


}
