/*
 * Names the kinds of stored-value flow, each pairing a string code with a Chinese label, and
 * resolves a code back to its constant by a linear scan.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum  RechargeFlowTypeEnum {

    CHARGE("CHARGE","普通储值"),
    UNCHARGE("UNCHARGE","退储值"),
    SMALL("SMALL","小额储值"),
    DEDUT("DEDUT","储值消费"),
    UNDEDUT("UNDEDUT","储值退消费"),
    MANUAL_CHARGE("MANUAL_CHARGE","补录储值"),
    MANUAL_UNCHARGE("MANUAL_UNCHARGE","补扣储值"),
    IMPORT("IMPORT","顾客导入储值"),
    MIGRA("MIGRA","门店修改运营计划"),
    MERGE("MERGE","账户合并"),
    ALL("ALL","所有")

    ;

    private String code;

    private String desc;

    RechargeFlowTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans in declaration order and returns the first constant whose code equals the input
     * exactly, case included. A null or unknown code yields null, and "ALL" resolves to the ALL
     * constant rather than matching every type.
     */
    public static RechargeFlowTypeEnum getByCode(String code){
        RechargeFlowTypeEnum[] values = RechargeFlowTypeEnum.values();
        for(RechargeFlowTypeEnum rfte:values){
            if(rfte.getCode().equals(code)){
                return rfte;
            }
        }
        return null;
    }

}
