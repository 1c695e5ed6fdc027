/*
 * Stand-in for the remote-config SDK's listener (com.taobao.orange; the SDK cannot be had here).
 */
package com.taobao.orange;

import java.util.Map;

public interface OConfigListener {

    void onConfigUpdate(String configName, Map<String, String> configMap);
}
