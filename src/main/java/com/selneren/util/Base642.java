/*
 * Base64 encoding and decoding over the standard 64-character alphabet with '=' padding. encode
 * turns each 3 bytes into 4 characters and adds a space after every 15 groups. decode skips spaces
 * and control characters between groups, maps each character back to 6 bits and stops at the first
 * padding. A character outside the alphabet raises a RuntimeException.
 */
package com.selneren.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base642 {

    private static final char[] ALPHABET =        
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    
    /**
     * '=' maps to 0 so that a padded group can still be combined into one integer.
     */
    private static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z')
            return c - 'A';
        if (c >= 'a' && c <= 'z')
            return c - 'a' + 26;
        if (c >= '0' && c <= '9')
            return c - '0' + 52;
        switch(c) {
            case '+': return 62;
            case '/': return 63;
            case '=': return 0;
            default:
                throw new RuntimeException("unexpected code: " + c);
        }
    }

    public static String encode(byte[] data) {
        int len = data.length;
        int maxSplit = 14;
        StringBuffer buf = new StringBuffer(len*3/2);
        int off = 0;

        int e = 0 + len - 3;

        int lineLen = 0;
        // e is the last offset with three bytes left, so the loop handles whole groups only. For 7
        // bytes it runs at offsets 0 and 3 and leaves one byte at 6. Empty input skips every
        // branch and yields an empty string.
        while (off <= e) {
            int i = (data[off] & 0xFF)<<16
                | (data[off+1] & 0xFF)<<8
                | (data[off+2] & 0xFF);
            
            buf.append(ALPHABET[i>>18 & 0x3F]);
            buf.append(ALPHABET[i>>12 & 0x3F]);
            buf.append(ALPHABET[i>>6  & 0x3F]);
            buf.append(ALPHABET[i     & 0x3F]);
            off += 3;

            // every 15 groups a space is inserted
            if (lineLen++ >= maxSplit) {
              buf.append(" ");
              lineLen = 0;     
            }
        }

        // Two leftover bytes give three characters and one '='; one leftover byte gives two
        // characters and "==".
        if (off == 0 + len - 2) {
            int i = (data[off] & 0xFF)<<16
                | (data[off+1] & 0xFF)<<8;
            buf.append(ALPHABET[i>>18 & 0x3F]);
            buf.append(ALPHABET[i>>12 & 0x3F]);
            buf.append(ALPHABET[i>>6  & 0x3F]);
            buf.append("=");
        } else if (off == 0 + len - 1) {
            int i = (data[off] & 0xFF)<<16;
            buf.append(ALPHABET[i>>18 & 0x3F]);
            buf.append(ALPHABET[i>>12 & 0x3F]);
            buf.append("==");
        }

        return buf.toString();
    }
    
    private static void decodeInto(String base64Code, OutputStream buf) throws IOException {
        int len = base64Code.length();
        int off = 0, e = 0 + len;
        
        for (;;) {
            // skip whitespace before each group
            while (off < e && base64Code.charAt(off) <= ' ')
                off++;     

            if (off == e)
                return;

            // Assumes a full four-character group. If the text left after skipping whitespace is
            // not a multiple of four, charAt throws StringIndexOutOfBoundsException.
            int i = (decodeChar(base64Code.charAt(off))<<18)
                + (decodeChar(base64Code.charAt(off+1))<<12)
                + (decodeChar(base64Code.charAt(off+2))<<6)
                + decodeChar(base64Code.charAt(off+3));
            
            buf.write((i>>16)&0xFF);

            // '=' in the third place means one data byte, and in the fourth means two. Decoding
            // stops there, so anything after the first padded group is ignored.
            if (base64Code.charAt(off+2) == '=')
                return;
            
            buf.write((i>>8)&0xFF);

            if (base64Code.charAt(off+3) == '=')
                return;
            
            buf.write(i&0xFF);
            
            off += 4;
        }
    }
    
    public static byte[] decode(String base64Code) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            decodeInto(base64Code, baos);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return result;
    }
}
