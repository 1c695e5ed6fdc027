/*
 * Names the message categories, each with a code and a description, and maps a code string back to
 * its constant.
 */
package com.ralrolia.saas.kds.context.enums;

public enum AccsTypeEnum {
    SYNC("SYNC", "数据同步"),
    SYSTEM("SYSTEM", "系统消息,例如:外卖接单通知"),
    NOTIFY("NOTIFY", "通知"),
    ACTION("ACTION","动作消息");
    private final String name;
    private final String desc;


    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    AccsTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on the stored code; null, empty or unknown input returns null.
     */
    public static AccsTypeEnum getByValue(String name){
        if(name==null||name.length()==0){
            return null;
        }
        for(AccsTypeEnum ate:AccsTypeEnum.values()){
            if(ate.name.equals(name)){
                return ate;
            }
        }
        return null;
    }
}
