/*
 * Holds a two-state import result, success or failure, keyed by string codes through the BaseEnum
 * accessors.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ImportStatusEnum implements BaseEnum<String> {
    SUCCESS("SUCCESS", "导入成功"),
    FAILED("FAILED", "导入失败"),
    ;
    private String code;
    private String desc;

    ImportStatusEnum(String code, String desc){
        this.code=code;
        this.desc=desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
    /**
     * Compares through code() on each constant, so a null argument fails every match and the
     * method returns null, as it does for any unknown code.
     */
    public static ImportStatusEnum getByCode(String code) {
        for(ImportStatusEnum importStatusEnum: ImportStatusEnum.values()){
            if(importStatusEnum.code().equals(code)){
                return importStatusEnum;
            }
        }
        return null;
    }
}
