/*
 * Static entry point that builds SqliteCryptInfo objects for key types. It asks a replaceable key
 * generator for the key, passing the current shop ID from the local server context. The latest and
 * the default key type are both DEFAULT_KEY_V1. getAllCryptInfos therefore returns a
 * single-element list, and all three public builders produce the same kind of result.
 */
package com.ralrolia.saas.sqlite.crypt.key;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqliteCryptKeyManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Shared by every static method. A generator passed to setKeyGenerator replaces it for all
     * later calls.
     */
    private static SqliteCryptKeyGenerator keyGenerator = new DefaultSqliteCryptKeyGenerator();

    public static void setKeyGenerator(SqliteCryptKeyGenerator keyGenerator) {
        SqliteCryptKeyManager.keyGenerator = keyGenerator;
    }

    /**
     * 系统最新版本的数据库密码信息
     */
    public static SqliteCryptInfo getSystemLatestCryptInfo() {
        return getCryptInfo(getSystemLatestCryptKeyType());
    }

    private static SqliteCryptKeyType getSystemLatestCryptKeyType() {
        // 默认使用V1版本的密码
        return SqliteCryptKeyType.DEFAULT_KEY_V1;
    }

    /**
     * 默认的数据库密码
     */
    public static SqliteCryptInfo getSystemDefaultCryptInfo() {
        return getCryptInfo(SqliteCryptKeyType.DEFAULT_KEY_V1);
    }

    /**
     * 获取所有可能的数据库密码信息
     */
    public static List<SqliteCryptInfo> getAllCryptInfos() {
        return Lists.newArrayList(getCryptInfo(SqliteCryptKeyType.DEFAULT_KEY_V1));
    }

    /**
     * Compares type strings, so a null or unknown cryptType returns false.
     */
    public static boolean isSystemLatestCryptKey(String cryptType) {
        return StringUtils.equals(getSystemLatestCryptKeyType().getType(), cryptType);
    }

    /**
     * If the generator returns null or blank text, setDbKey ignores it and the info carries only
     * its type.
     */
    public static SqliteCryptInfo getCryptInfo(SqliteCryptKeyType keyType) {
        SqliteCryptInfo cryptInfo = new SqliteCryptInfo();
        cryptInfo.setDbKeyType(keyType.getType());
        cryptInfo.setDbKey(getKey(keyType));
        return cryptInfo;
    }

    /**
     * 构建数据库密码
     */
    private static String getKey(SqliteCryptKeyType sqliteCryptKeyType) {
        // 无密码类型不生成密码
        if (sqliteCryptKeyType == SqliteCryptKeyType.NO_KEY) {
            return null;
        }

        // The key type's string, such as "DEFAULT_KEY_V1", is passed to the generator as the
        // version argument.
        return keyGenerator.generateDbKey(getShopId(), sqliteCryptKeyType.getType());
    }

    /**
     * Returns null when no context is registered. The default generator then fails its shop ID
     * assertion if generation is supported.
     */
    private static String getShopId() {
        LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
        if (localServerSpringContext != null) {
            return localServerSpringContext.getShopId();
        }
        return null;
    }
}
