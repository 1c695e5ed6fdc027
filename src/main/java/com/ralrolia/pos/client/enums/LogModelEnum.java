/*
 * Lists log entry types, each with its own code, a module key and a description, and several
 * constants share the module key EQP_MNG. Lookups resolve a code to a constant, either exactly or
 * ignoring case, while checkModel only tests whether any constant uses a given module key. The
 * accessors are named code(), model() and desc() rather than getters.
 */
package com.ralrolia.pos.client.enums;

public enum LogModelEnum {
    PRINTER("PRINTER","PRINT","门店打印机"),
    EQP_GROUP("EQP_GROUP","EQP_MNG","设备分组管理"),
    EQP_BIND("EQP_BIND","EQP_MNG","设备绑定"),
    EQP_UNBIND("EQP_UNBIND","EQP_MNG","设备解绑"),
    EQP_UPDATE("EQP_UPDATE","EQP_MNG","设备修改");
    private String code;
    private String model;
    private String desc;


    private LogModelEnum(String code, String model,String desc) {
        this.code = code;
        this.model = model;
        this.desc = desc;
    }

    /**
     * equals is called on the constant's code, so null input returns null instead of throwing;
     * matching is case-sensitive.
     */
    public static LogModelEnum getByCode(String code) {
        LogModelEnum[] legModelEnums = LogModelEnum.values();
        for (LogModelEnum logModelEnum : legModelEnums) {
            if (logModelEnum.code.equals(code)) {
                return logModelEnum;
            }
        }
        return null;
    }

    /**
     * 对应模块是否存在
     * @param model
     * @return
     */
    public static Boolean checkModel(String model) {
        LogModelEnum[] legModelEnums = LogModelEnum.values();
        for (LogModelEnum logModelEnum : legModelEnums) {
            // Every constant shown has a model, and the null guard keeps the check from throwing
            // if one ever lacks it. Matching is case-sensitive, so checkModel("PRINT") is true but
            // checkModel("print") is false.
            if(logModelEnum.model!=null&&logModelEnum.model.equals(model)){
                return true;
            }
        }
        return false;
    }

    /**
     * 忽略大小写按code查询
     * @param code
     * @return
     */
    public static LogModelEnum getIgnoreCaseByCode(String code) {
        LogModelEnum[] legModelEnums = LogModelEnum.values();
        for (LogModelEnum logModelEnum : legModelEnums) {
            // Both sides are lower-cased, so "eqp_bind" finds EQP_BIND; toLowerCase is also called
            // on the argument, so null input throws NullPointerException.
            if (logModelEnum.code.toLowerCase().equals(code.toLowerCase())) {
                return logModelEnum;
            }
        }
        return null;
    }

    public String code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    public String model() {
        return this.model;
    }
}
