/*
 * Holds a SQLite database key together with its key type, keeping the key only as the UTF-8 bytes
 * of its Base64 encoding and decoding it back to text when queryDbKey is called.
 */
package com.ralrolia.saas.sqlite.crypt.entity;

import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

/**
 * sqlite本地加密相关信息
 *
 */
public class SqliteCryptInfo {

    /**
     *
     *  base64编码的db密码
     *
     */
    private byte[] dbKeyBytes;

    /**
     *
     * 密码类型 @SqliteCryptKeyType
     *
     */
    private String dbKeyType;

    /**
     * No key is set, so dbKeyBytes stays null and queryDbKey returns null for this instance.
     */
    public static SqliteCryptInfo ofNoKey() {
        SqliteCryptInfo sqliteCryptInfo = new SqliteCryptInfo();
        sqliteCryptInfo.setDbKeyType(SqliteCryptKeyType.NO_KEY.getType());
        return sqliteCryptInfo;
    }

    /**
     * Reverses setDbKey by Base64-decoding the stored bytes and reading them as UTF-8; returns
     * null when no key was ever stored.
     */
    public String queryDbKey() {
        if (dbKeyBytes == null || dbKeyBytes.length == 0) {
            return null;
        }

        byte[] decodeData = Base64Util.getDecoder().decode(dbKeyBytes);
        return new String(decodeData, StandardCharsets.UTF_8);
    }

    /**
     * A null or blank key is ignored and leaves any previously stored bytes in place.
     */
    public void setDbKey(String dbKey) {
        if (StringUtils.isBlank(dbKey)) {
            return;
        }
        this.dbKeyBytes = Base64Util.getEncoder().encode(dbKey.getBytes(StandardCharsets.UTF_8));
    }

    public String getDbKeyType() {
        return dbKeyType;
    }

    public void setDbKeyType(String dbKeyType) {
        this.dbKeyType = dbKeyType;
    }
}
