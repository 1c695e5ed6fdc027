/*
 * Closes a resource after skipping null, and discards any IOException from close. Unchecked
 * exceptions thrown by close still reach the caller.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO工具类
 */
public class IOUtils {

    /**
     * 关闭资源，忽略null和关闭时的异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignore
        }
    }
}
