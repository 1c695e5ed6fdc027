/*
 * Pairs each POS kind with its type string; queryPosType falls back to UNKNOWN.
 */
package com.ralrolia.device.devicemng;

public enum PosTypeEnum {

    KPOS("KPOS"),

    ONPOS("ONOS"),

    UNKNOWN("UNKNOWN");

    public  String type;

    PosTypeEnum(String type){
        this.type=type;
    }
}
