/*
 * Holds one event sent from a dispatcher to the Dart side: a source name, an event name and a data
 * string. PluginIntegrator.handleEvent serializes the whole carrier with fastjson and pushes it
 * through the event channel, so data set through the Object factory ends up as JSON nested inside
 * JSON.
 */
package com.example.alsc_saas_appstore_flutter.core;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class EventCarrier implements Serializable {
    private static final long serialVersionUID = 5608604107180740730L;
    private String objName;
    private String eventName;
    private String data;

    public static EventCarrier create(String objName, String eventName, String data) {
        return new EventCarrier(objName, eventName, data);
    }

    /**
     * Chosen only when the static type of data is not String, so a String passed as Object is
     * JSON-encoded: "abc" is stored as "\"abc\"" with quotes, while the String overload stores abc
     * unchanged.
     */
    public static EventCarrier create(String objName, String eventName, Object data) {
        return new EventCarrier(objName, eventName, JSON.toJSONString(data));
    }

    public EventCarrier() {
    }

    public EventCarrier(String objName, String eventName, String data) {
        this.objName = objName;
        this.eventName = eventName;
        this.data = data;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EventCarrier{" +
                "objName='" + objName + '\'' +
                ", eventName='" + eventName + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
