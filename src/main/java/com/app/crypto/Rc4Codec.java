/*
 * Implements the RC4 stream cipher over strings, bytes and hex text. Text is encoded with the
 * given charset, or the platform default when none is given, then XORed by rc4Crypt with a
 * keystream from buildKeyState, and can be rendered as lowercase hex. Decryption parses the hex
 * back to bytes and runs the same keystream again, since XOR with an identical stream undoes
 * itself. Each rc4Crypt call builds a fresh key state, so calls share no state.
 */
package com.app.crypto;

import java.io.UnsupportedEncodingException;

public final class Rc4Codec {
    /**
     * Returns null when data or key is null; otherwise each cipher byte becomes two lowercase hex
     * characters, so five input bytes give ten characters.
     */
    private static String encryptToHex(String data, String key, String charset) throws UnsupportedEncodingException {
        if (data == null || key == null) {
            return null;
        }
        byte b_data[] = null;
        if (charset == null || charset.isEmpty()) {
            b_data = rc4Crypt(data.getBytes(), key);
        } else {
            b_data = rc4Crypt(data.getBytes(charset), key);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b_data.length; i++) {
            // Masking with 0xFF maps a negative byte such as -1 to 255, giving "ff" rather than
            // the sign-extended "ffffffff".
            String hex = Integer.toHexString(b_data[i] & 0xFF);
            // Values below 16 get a leading zero (0x0A becomes "0a"), so every byte takes exactly
            // two characters, which hexToBytes relies on when it reads pairs.
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    private static String toHex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * An odd-length input has its length rounded up to the next even number and gets a decoded
     * prefix, so three digits yield a two-byte array.
     */
    public static byte[] hexToBytes(String hexString) {
        // hexString的长度对2取整，作为bytes的长度
        int len = hexString.length();
        byte[] bytes;
        if (len % 2 == 1) {
            // 奇数
            len = (len + 1);
            bytes = new byte[len / 2];
            hexString = StringDecoder.decode("92") + hexString;
        } else {
            // 偶数
            bytes = new byte[len / 2];
        }
        int j = 0;
        // Each two-character pair is parsed in base 16; a non-hex character makes Integer.parseInt
        // throw NumberFormatException.
        for (int i = 0; i < len; i += 2) {
            bytes[j] = (byte) Integer.parseInt(hexString.substring(i, i + 2),
                    16);
            j++;
        }
        return bytes;
    }

    /**
     * Each step advances i, adds s[i] to j, swaps the two entries and XORs the data byte with
     * s[(s[i] + s[j]) mod 256]. Output length equals input length, and the same call both encrypts
     * and decrypts.
     */
    static byte[] rc4Crypt(byte[] data, String key) {
        byte[] s = buildKeyState(key);
        byte[] output = new byte[data.length];
        int i = 0, j = 0;
        for (int x = 0; x < data.length; x++) {
            i++;
            // The masks keep i, j and t within 0 to 255, so i wraps from 256 back to 0.
            i &= 0xFF;
            j += s[i] & 0xFF;
            j &= 0xFF;
            byte temp = s[i];
            s[i] = s[j];
            s[j] = temp;
            int t = (s[i] & 0xFF) + (s[j] & 0xFF);
            t &= 0xFF;
            output[x] = (byte) (s[t] ^ data[x]);
        }
        return output;
    }

    /**
     * RC4 key schedule: an identity permutation is swapped under key bytes that cycle through
     * keyIndex. The key uses the platform default charset, and an empty key yields null.
     */
    private static byte[] buildKeyState(String key) {
        byte k[] = key.getBytes();
        byte s[] = new byte[256];
        int keyIndex = 0;
        for (int i = 0; i < 256; i++) {
            s[i] = (byte) i;
        }
        if (k.length == 0) {
            return null;
        }
        int j = 0;

        for (int i = 0; i < 256; i++) {
            // keyIndex wraps through the key bytes, so a 5-byte key is reused about 51 times
            // across the 256 swaps.
            j += (s[i] & 0xFF) + (k[keyIndex] & 0xFF);
            j &= 0xFF;
            byte temp = s[i];
            s[i] = s[j];
            s[j] = temp;
            keyIndex++;
            keyIndex %= k.length;
        }
        return s;
    }

    /**
     * Same encoding and null handling as encryptToHex, but returns the raw cipher bytes without
     * hex formatting.
     */
    private static byte[] encryptBytes(String data, String key, String charset) throws UnsupportedEncodingException {
        if (data == null || key == null) {
            return null;
        }
        byte b_data[] = null;
        if (charset == null || charset.isEmpty()) {
            b_data = rc4Crypt(data.getBytes(), key);
        } else {
            b_data = rc4Crypt(data.getBytes(charset), key);
        }
        return b_data;
    }

    private static String decryptFromHex(String data, String key, String charset) throws UnsupportedEncodingException {
        if (data == null || key == null) {
            return null;
        }
        byte b_data[] = hexToBytes(data);
        // The recovered plaintext bytes are turned back into text with the given charset.
        return new String(rc4Crypt(b_data, key), charset);
    }

}
