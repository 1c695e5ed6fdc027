// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: a plug-in that is
// handed every sent record whose event id it attends to.
package com.ut.mini.module.plugin;

import java.util.Map;

public abstract class UTPlugin {

    public abstract int[] getAttentionEventIds();

    public abstract String getPluginName();

    /**
     * Extra fields to add to the record; none by default.
     */
    public Map<String, String> onEventDispatch(String aPageName, int aEventID, String aArg1, String aArg2, String aArg3,
            Map<String, String> aPluginLogMap) {
        return null;
    }
}
