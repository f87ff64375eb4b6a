/*
 * Checks the crypto helpers: EncryptorFactory round trips, StandardDigester matching, Base64
 * against the JDK encoder, and splitting a byte with ByteUtils.
 */
package com.sytenia.core.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sytenia.core.crypto.coder.Base64;
import com.sytenia.core.utils.ByteUtils;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.junit.Test;

public class CryptoTest {

    @Test
    public void eachAlgorithmRoundTripsAndAnUnknownOneGivesNull() {
        // One shared factory is re-initialized for each algorithm, so each encrypt and decrypt
        // pair uses the algorithm set just before it.
        EncryptorFactory factory = EncryptorFactory.getInstance();
        for (String algorithm : new String[] {"DESede", "PBEWithMD5AndDES", "PBEWithSHA1AndDESede"}) {
            factory.initialize(algorithm, "secret");
            String encrypted = factory.encrypt("hello world");
            assertNotEquals(algorithm, "hello world", encrypted);
            assertEquals(algorithm, "hello world", factory.decrypt(encrypted));
        }
        // An unknown algorithm name is expected to make encrypt return null rather than throw.
        factory.initialize("NoSuchAlgorithm", "secret");
        assertNull(factory.encrypt("hello world"));
    }

    @Test
    public void digestMatchesItsInputThroughConstructorOrSetters() {
        String digest = new StandardDigester(DigesterType.SHA1, 5).digest("hello");
        StandardDigester sha1 = new StandardDigester();
        // The setter path with the name SHA-1 and five iterations must match a digest made by the
        // constructor with DigesterType.SHA1 and five.
        sha1.setAlgorithm("SHA-1");
        sha1.setIterations(5);
        assertTrue(sha1.matches("hello", digest));
        assertFalse(sha1.matches("hullo", digest));
        StandardDigester md5 = new StandardDigester();
        md5.setAlgorithm("MD5");
        md5.setIterations(5);
        // A digester set to another algorithm is expected to throw on this digest rather than
        // return false.
        assertThrows(EncryptionOperationNotPossibleException.class, () -> md5.matches("hello", digest));
    }

    @Test
    public void base64AgreesWithTheJdk() {
        // Lengths one to four cover every padding case, and the Chinese text adds multi-byte
        // characters; both sides use getBytes with the platform charset.
        for (String text : new String[] {"a", "ab", "abc", "abcd", "中文编码"}) {
            String jdk = java.util.Base64.getEncoder().encodeToString(text.getBytes());
            assertEquals(jdk, Base64.encode(text));
            assertEquals(new String(text.getBytes()), Base64.decode(jdk));
        }
    }

    @Test
    public void byteUtilsSplitsASignedByte() {
        // 0xAB as a byte is -85, yet the halves must come out as 10 and 11, without sign
        // extension.
        assertEquals(10, ByteUtils.getHeightFour((byte) 0xAB));
        assertEquals(11, ByteUtils.getLowFour((byte) 0xAB));
    }
}
