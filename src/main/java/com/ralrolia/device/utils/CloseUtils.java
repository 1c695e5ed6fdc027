/*
 * Closes any number of Closeables in order, skipping a null array or null entries. An IOException
 * from one is printed and the rest are still closed.
 */
package com.ralrolia.device.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭 IO，忽略 null 与关闭时的异常
 */
public class CloseUtils {

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
