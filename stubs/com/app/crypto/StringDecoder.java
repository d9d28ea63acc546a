// Stand-in for the decoder of hidden strings: it decodes nothing and returns its argument as given.
package com.app.crypto;

public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
