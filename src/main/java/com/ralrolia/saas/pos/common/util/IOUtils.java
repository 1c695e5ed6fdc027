package com.ralrolia.saas.pos.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO工具
 */
public class IOUtils {

    /**
     * 关闭并忽略异常，null 不做处理
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // ignored
        }
    }
}
