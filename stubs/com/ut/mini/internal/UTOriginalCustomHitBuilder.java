// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: a record with any
// event id and its three arguments.
package com.ut.mini.internal;

import com.alibaba.analytics.core.model.LogField;
import com.ut.mini.UTHitBuilders;

import java.util.Map;

public class UTOriginalCustomHitBuilder extends UTHitBuilders.UTHitBuilder {

    public UTOriginalCustomHitBuilder(String pageName, int eventId, String arg1, String arg2, String arg3,
            Map<String, String> properties) {
        setProperties(properties);
        field(LogField.PAGE, pageName);
        field(LogField.EVENTID, eventId);
        field(LogField.ARG1, arg1);
        field(LogField.ARG2, arg2);
        field(LogField.ARG3, arg3);
    }
}
