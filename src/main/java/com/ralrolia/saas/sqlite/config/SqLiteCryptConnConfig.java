/*
 * Extends the connection settings with encryption data: the crypt info and a database password.
 * Both are null until their setters are called. of copies an existing config's name, platform,
 * journal, sync, page, cache and default flag into a new instance. tempStore is not copied, so the
 * copy keeps the "MEMORY" default whatever the source had.
 */
package com.ralrolia.saas.sqlite.config;

import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;

public class SqLiteCryptConnConfig extends SqLiteConnConfig {

    private SqliteCryptInfo cryptInfo;
    private String dbPassword;

    /**
     * Returns a new object; later changes to the source config do not reach it.
     */
    public static SqLiteCryptConnConfig of(SqLiteConnConfig config) {
        SqLiteCryptConnConfig cryptConnConfig = new SqLiteCryptConnConfig();
        cryptConnConfig.setPlatform(config.getPlatform());
        cryptConnConfig.setDbName(config.getDbName());
        cryptConnConfig.setJournalMode(config.getJournalMode());      // 日志记录模式
        cryptConnConfig.setSynchronous(config.getSynchronous());// 同步设置
        cryptConnConfig.setPageSize(config.getPageSize());
        cryptConnConfig.setCacheSize(config.getCacheSize());
        cryptConnConfig.setDefaultConfig(config.getDefaultConfig());
        return cryptConnConfig;
    }

    /**
     * Unlike ordinary getters, these use a query prefix, so bean-style getter discovery does not
     * see the crypt info or password.
     */
    public SqliteCryptInfo querySqliteCryptInfo() {
        return cryptInfo;
    }

    public void setCryptInfo(SqliteCryptInfo cryptInfo) {
        this.cryptInfo = cryptInfo;
    }

    public String queryDbPassword() {
        return dbPassword;
    }

    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
    }
}
