// Stand-in for the analytics SDK (com.alibaba.analytics), which can't be had: the field names of a
// log record, used as the keys of the UserTrack stand-in's log maps.
package com.alibaba.analytics.core.model;

public enum LogField {
    PAGE, EVENTID, ARG1, ARG2, ARG3
}
