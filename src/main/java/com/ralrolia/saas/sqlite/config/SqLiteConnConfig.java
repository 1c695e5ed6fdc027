/*
 * Holds the connection settings for one SQLite database: its name, a platform bitmask, the journal
 * mode, synchronous level, page size, cache size and temp store. getDefaultConfig is the only
 * place here that fills every setting. It enables both platforms and picks WAL with NORMAL or
 * DELETE with FULL. The Integer settings stay null on a plainly constructed instance, so readers
 * must handle null. tempStore starts as "MEMORY" unless it is changed.
 */
package com.ralrolia.saas.sqlite.config;

import org.sqlite.SQLiteConfig;

public class SqLiteConnConfig {
    /**
     * windows 平台适用 0x01
     */
    public static final int CONFIG_PLATFORM_WINDOWS = 0x1;
    /**
     * android 平台适用 0x02
     */
    public static final int CONFIG_PLATFORM_ANDROID = 0x2;

    /**
     * Set to true only by getDefaultConfig, and copied as-is into the encrypted subclass.
     */
    private boolean defaultConfig = false;                      //是否默认配置

    /**
     * dbName and platform have package access rather than private, so classes in this package can
     * read them directly.
     */
    String dbName;                                              //db 名称
    int platform;                                               //平台

    private String journalMode;                                 // 日志记录模式
    private String synchronous;                                 // 同步设置
    private Integer pageSize;                                   // 数据库页面大小
    private Integer cacheSize;                                  // 缓存大小

    private String tempStore="MEMORY";                                   // 临时存储方式

    public static SqLiteConnConfig getDefaultConfig(String dbName, boolean useWal) {
        SqLiteConnConfig config = new SqLiteConnConfig();
        // 0x2 | 0x1 gives 0x3, so both supportWindows and supportAndroid return true for default
        // configs.
        config.setPlatform(CONFIG_PLATFORM_ANDROID | CONFIG_PLATFORM_WINDOWS);
        config.setDbName(dbName);
        //使用WAL模式
        if (useWal) {
            config.setJournalMode(SQLiteConfig.JournalMode.WAL.getValue());      // 日志记录模式
            config.setSynchronous(SQLiteConfig.SynchronousMode.NORMAL.getValue());// 同步设置
        } else {
            config.setJournalMode(SQLiteConfig.JournalMode.DELETE.getValue());      // 日志记录模式
            config.setSynchronous(SQLiteConfig.SynchronousMode.FULL.getValue());// 同步设置
        }
        // The page size and cache size are stored here as plain numbers; how they are applied is
        // left to whoever reads this config.
        config.setPageSize(4096);                                           // 数据库页面大小
        config.setCacheSize(1024);                                          // 缓存大小
        config.setDefaultConfig(true);
        return config;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getJournalMode() {
        return journalMode;
    }

    public void setJournalMode(String journalMode) {
        this.journalMode = journalMode;
    }

    public String getSynchronous() {
        return synchronous;
    }

    public void setSynchronous(String synchronous) {
        this.synchronous = synchronous;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(Integer cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean getDefaultConfig() {
        return defaultConfig;
    }

    public void setDefaultConfig(boolean defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    /**
     * Tests one bit: platform 0x3 & 0x1 is 0x1, so this is true, while platform 0x2 & 0x1 is 0, so
     * it is false.
     */
    public boolean supportWindows() {
        return (this.platform & CONFIG_PLATFORM_WINDOWS) == CONFIG_PLATFORM_WINDOWS;
    }

    public boolean supportAndroid() {
        return (this.platform & CONFIG_PLATFORM_ANDROID) == CONFIG_PLATFORM_ANDROID;
    }

    public void setTempStore(String tempStore) {
        this.tempStore = tempStore;
    }

    public String getTempStore() {
        return tempStore;
    }
}
