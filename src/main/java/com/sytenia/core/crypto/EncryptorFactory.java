/*
 * Encrypts and decrypts strings through one shared instance that stores an algorithm name and a
 * password. Each call loads the Encryptor class of that name from the algorithm package, creates a
 * fresh instance, initializes it with the password and delegates to it; any failure is printed and
 * yields null.
 */
package com.sytenia.core.crypto;

public class EncryptorFactory {

    private final static String PATH = "com.sytenia.core.crypto.algorithm.";

    private final static EncryptorFactory encryptorFactory = new EncryptorFactory();

    private String algorithm;

    private String password;

    private EncryptorFactory(){}

    public static EncryptorFactory getInstance(){
        return encryptorFactory;
    }

    /**
     * Must run before encrypt or decrypt, and the settings are shared by every caller of
     * getInstance.
     */
    public void initialize(String algorithm,String password){
        this.algorithm = algorithm;
        this.password = password;
    }

    public String encrypt(String data){
        try {
            Class c = Class.forName(PATH + algorithm);
            Encryptor encryptor = (Encryptor) c.newInstance();
            encryptor.initialize(password);
            return encryptor.encrypt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String decrypt(String data){
        try{
            Class c = Class.forName(PATH + algorithm);
            Encryptor encryptor = (Encryptor) c.newInstance();
            encryptor.initialize(password);
            return encryptor.decrypt(data);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
