/*
 * Stand-in for the remote-config SDK (com.taobao.orange; the SDK and its config server cannot be
 * had here). There is no server: configs live in memory, start empty (getConfig gives the
 * default), and updateConfig is the way in for one, telling the listeners registered for it.
 */
package com.taobao.orange;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrangeConfig {

    private static final OrangeConfig INSTANCE = new OrangeConfig();

    private final Map<String, Map<String, String>> configs = new ConcurrentHashMap<>();

    private final Map<String, List<OConfigListener>> listeners = new ConcurrentHashMap<>();

    private volatile OConfig config;

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, OConfig config) {
        this.config = config;
    }

    public void registerListener(String[] configNames, OConfigListener listener, boolean append) {
        for (String name : configNames) {
            List<OConfigListener> list = listeners.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
            if (!append) {
                list.clear();
            }
            list.add(listener);
        }
    }

    public String getConfig(String configName, String key, String defaultValue) {
        Map<String, String> values = configs.get(configName);
        if (values == null || !values.containsKey(key)) {
            return defaultValue;
        }
        return values.get(key);
    }

    public void updateConfig(String configName, Map<String, String> values) {
        configs.put(configName, new HashMap<>(values));
        List<OConfigListener> list = listeners.get(configName);
        if (list != null) {
            for (OConfigListener l : list) {
                l.onConfigUpdate(configName, new HashMap<>(values));
            }
        }
    }
}
