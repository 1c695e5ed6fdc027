/*
 * Byte-array helpers that join two arrays, split one into chunks of at most a given size, and
 * print an array's contents.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Arrays;

/**
 * 数组工具类
 */
public class ArrayUtil {

    /**
     * 拼接两个字节数组，null视为空数组
     */
    public static byte[] addAll(byte[] array1, byte[] array2) {
        if (array1 == null) {
            // Two null inputs give null, not an empty array; when only one input is non-null, it
            // is cloned so the result never shares storage with an argument.
            return array2 == null ? null : array2.clone();
        }
        if (array2 == null) {
            return array1.clone();
        }
        byte[] result = Arrays.copyOf(array1, array1.length + array2.length);
        System.arraycopy(array2, 0, result, array1.length, array2.length);
        return result;
    }

    /**
     * 按len切分，最后一块可能不足len
     */
    public static byte[][] splitMinSize(byte[] array, int len) {
        // If len is not positive or the array already fits, the result is one chunk that is the
        // input array itself, not a copy; a null array throws NullPointerException here.
        if (len <= 0 || array.length <= len) {
            return new byte[][] {array};
        }
        // This is ceiling division: a length of 10 with len 4 gives 3 chunks, covering indices
        // 0–4, 4–8 and 8–10, with sizes 4, 4 and 2.
        int count = (array.length + len - 1) / len;
        byte[][] result = new byte[count][];
        for (int i = 0; i < count; i++) {
            int from = i * len;
            result[i] = Arrays.copyOfRange(array, from, Math.min(from + len, array.length));
        }
        return result;
    }

    public static String toString(byte[] array) {
        return Arrays.toString(array);
    }
}
