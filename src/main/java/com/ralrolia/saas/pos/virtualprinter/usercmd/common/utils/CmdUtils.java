/*
 * Concatenates byte arrays, either two at a time or a whole list, into one newly allocated array
 * that keeps the bytes in argument order.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils;

import java.util.List;

public class CmdUtils {

    /**
     * The result length is the sum of both lengths, so {1,2} merged with {3} gives {1,2,3}.
     */
    public static byte[] byteMerger(byte[] byte1, byte[] byte2) {
        byte[] _byte = new byte[byte1.length + byte2.length];
        System.arraycopy(byte1, 0, _byte, 0, byte1.length);
        System.arraycopy(byte2, 0, _byte, byte1.length, byte2.length);
        return _byte;
    }

    /**
     * Lengths are summed first so a single buffer of exact size is allocated; an empty list gives
     * an empty array.
     */
    public static byte[] byteMerger(List<byte[]> byteList) {
        int totalLength = 0;
        for (byte[] b : byteList) {
            totalLength += b.length;
        }
        byte[] mergeBuffer = new byte[totalLength];
        int offset = 0;
        for (byte[] b : byteList) {
            System.arraycopy(b, 0, mergeBuffer, offset, b.length);
            offset += b.length;
        }
        return mergeBuffer;
    }
}
