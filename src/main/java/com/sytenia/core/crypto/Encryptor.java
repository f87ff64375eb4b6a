package com.sytenia.core.crypto;

public  interface Encryptor {

    /**
     * 设置秘钥
     * @param password
     */
    public void initialize(String password);

    /**
     * 加密
     * @param data
     * @return
     */
    public String encrypt(String data);

    /**
     * 解密
     * @param data
     * @return
     */
    public String decrypt(String data);

}
