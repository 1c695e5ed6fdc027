/*
 * Keeps a process-wide, name-keyed registry of DataSource objects in a static ConcurrentHashMap.
 * It offers lookup by name, reverse lookup of a name from an instance, and a snapshot of all
 * entries.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * 数据源工厂类
 */
public final class DataSourceManager {
    private static final Map<String, DataSource> dataSourceMap = new ConcurrentHashMap();

    public DataSourceManager() {
    }

    public static List<DataSource> getAll() {
        // Returns a new list on each call, so callers can change it without touching the registry.
        return new LinkedList(dataSourceMap.values());
    }

    public static DataSource get(String dataSourceName) {
        return dataSourceMap.get(dataSourceName);
    }

    /**
     * Linear scan for the first name registered with this DataSource, returning null for a null
     * input or an unregistered one. DaoProxy uses it to label monitor records.
     */
    public static String getDbName(DataSource dataSource) {
        if (ObjectUtil.isNull(dataSource)) {
            return null;
        } else {
            Iterator entryIterator = dataSourceMap.entrySet().iterator();

            Map.Entry e;
            do {
                if (!entryIterator.hasNext()) {
                    return null;
                }

                e = (Map.Entry) entryIterator.next();
            } while (!ObjectUtil.equals(dataSource, e.getValue()));

            return (String) e.getKey();
        }
    }

    public static void add(String dataSourceName, DataSource dataSource) {
        // The first registration of a name is kept and later ones are ignored; ConcurrentHashMap
        // rejects a null name or a null DataSource.
        if (dataSourceMap.containsKey(dataSourceName)) {
            return;
        }
        dataSourceMap.put(dataSourceName, dataSource);
    }
}
