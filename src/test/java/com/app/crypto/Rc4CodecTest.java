/*
 * Checks that Rc4Codec.rc4Crypt turns "Plaintext" under key "Key" into the CIPHER bytes and turns
 * them back, since the same keystream XOR both encrypts and decrypts. It also checks that
 * hexToBytes reads two hex digits per byte.
 */
package com.app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Rc4CodecTest {
    private static final byte[] CIPHER = {(byte) 0xbb, (byte) 0xf3, 0x16, (byte) 0xe8, (byte) 0xd9, 0x40,
            (byte) 0xaf, 0x0a, (byte) 0xd3};

    @Test
    public void rc4CryptMatchesPublishedVectorAndReverses() {
        byte[] plain = "Plaintext".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(CIPHER, Rc4Codec.rc4Crypt(plain, "Key"));
        assertEquals("Plaintext", new String(Rc4Codec.rc4Crypt(CIPHER, "Key"), StandardCharsets.US_ASCII));
    }

    @Test
    public void hexToBytesParsesPairsAndRejectsNonHex() {
        // Eighteen hex digits give the nine CIPHER bytes, and a pair such as "0g" that is not hex
        // throws.
        assertArrayEquals(CIPHER, Rc4Codec.hexToBytes("bbf316e8d940af0ad3"));
        assertThrows(NumberFormatException.class, () -> Rc4Codec.hexToBytes("0g"));
    }
}
