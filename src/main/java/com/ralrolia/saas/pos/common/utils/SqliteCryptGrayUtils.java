/*
 * Builds the marker file path from the database directory that LocalServerSpringHolder provides.
 * getDbPath() is concatenated directly, so it must end with a separator: "/data/db/" gives
 * "/data/db/crypt/crypt.enable".
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import java.io.File;

/**
 * sqlite加密文件标识
 */
public class SqliteCryptGrayUtils {

    /**
     * sqlite加密文件标识
     */
    public static String getCryptGrayFilePath() {
        return LocalServerSpringHolder.get().getDbPath() + "crypt" + File.separator + "crypt.enable";
    }

}
