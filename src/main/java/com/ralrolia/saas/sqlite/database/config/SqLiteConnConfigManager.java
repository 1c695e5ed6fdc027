/*
 * Singleton store of SQLite connection settings keyed by database name, loaded lazily from a JSON
 * file under the server's file path. The synchronized readSqliteConfig methods trigger the first
 * load, setConfig merges lists into the map, and writeSqliteConfigToFile persists a list and then
 * merges it. getSqLitePool reads the map without loading, so it needs a prior read or setConfig
 * call.
 */
package com.ralrolia.saas.sqlite.database.config;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqLiteConnConfigManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    private Map<String/* dbName*/, SqLiteConnConfig> sqLiteConnConfigMap;

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization gives thread-safe one-time construction.
     */
    private static class Holder {
        private static final SqLiteConnConfigManager INSTANCE = new SqLiteConnConfigManager();
    }

    private SqLiteConnConfigManager() {
    }

    public static SqLiteConnConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    public SqLiteConnConfig getSqLitePool(String dbConfigName) {
        return sqLiteConnConfigMap.get(dbConfigName);
    }

    private void readConfigFromFile() {
        try {
            // The map is created before any file access, so a missing or unreadable file leaves it
            // empty but non-null, and the lazy readers will not try the file again.
            this.sqLiteConnConfigMap = new ConcurrentHashMap<>();
            //读取SQLite参数配置文件
            String configPath = getSqliteConfigFile();
            LoggerAsynUtil.info(LOGGER, "读取SQLite参数配置信息：{0}", configPath);
            boolean isExistKvTable = FileUtils.checkFileExists(configPath);
            if (!isExistKvTable) {
                LoggerAsynUtil.info(LOGGER, "读取SQLite参数配置，没有找到这个文件：{0}", configPath);
                return;
            }
            String repairJson = FileUtils.readFileToString(new File(configPath));
            List<SqLiteConnConfig> list = (List<SqLiteConnConfig>) JsonUtil.jsonToObject(repairJson, new TypeToken<List<SqLiteConnConfig>>(){}.getType());
            setConfig(list);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "读取上次修复的相关信息失败");
        }
    }

    public void setConfig(List<SqLiteConnConfig> list) {
        if (sqLiteConnConfigMap == null) {
            this.sqLiteConnConfigMap = new ConcurrentHashMap<>();
        }
        LoggerAsynUtil.info(LOGGER, "读取SQLite参数配置成功", list);
        if (CollectionUtil.isNotEmpty(list)) {
            for (SqLiteConnConfig sqLiteConnConfig : list) {
                // Entries are added or replaced by dbName and never removed. When one list holds
                // duplicate names, the last one wins.
                sqLiteConnConfigMap.put(sqLiteConnConfig.getDbName(), sqLiteConnConfig);
            }
        }
    }


    public synchronized Map<String, SqLiteConnConfig> readSqliteConfig() {
        if (sqLiteConnConfigMap == null) {
            readConfigFromFile();
        }
        return sqLiteConnConfigMap;
    }

    public synchronized SqLiteConnConfig readSqliteConfig(String dbName) {
        if (sqLiteConnConfigMap == null) {
            readConfigFromFile();
        }
        return sqLiteConnConfigMap.get(dbName);
    }

    public void writeSqliteConfigToFile(List<SqLiteConnConfig> sqLiteConnConfigs) {
        try {
            String configFilePath = getSqliteConfigFile();
            LoggerAsynUtil.info(LOGGER, "写入SQLite参数配置信息, 路径Path：{0}", configFilePath);
            String jsonString = JsonUtil.toJSONString(sqLiteConnConfigs);
            // The file is rewritten only when deleteFile reports true, yet the success log and the
            // map merge below run either way.
            if (FileUtils.deleteFile(configFilePath)) {
                FileUtils.writeStringToFileBySync(new File(configFilePath), jsonString, "UTF-8");
            }
            LoggerAsynUtil.info(LOGGER, "写入SQLite参数配置信息成功, 路径Path：{0}", configFilePath);
            setConfig(sqLiteConnConfigs);
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, LOGGER, "写入SQLite参数配置信息失败:{0}", sqLiteConnConfigs);
        }
    }

    private String getSqliteConfigFile() {
        String REL_PATH = "sqliteConfig" + File.separator + "sqliteConfig.json";
        // Example: with file path /data this gives /data/sqliteConfig/sqliteConfig.json on a
        // system using / as separator.
        return LocalServerSpringHolder.get().getFilePath() + File.separator + REL_PATH;
    }

}
