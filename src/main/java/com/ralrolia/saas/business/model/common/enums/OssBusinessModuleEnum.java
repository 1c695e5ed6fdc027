/*
 * Names the business modules whose files go to OSS storage (seal label tickets, bill templates and
 * their backups) as code and text pairs.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * <pre>
 * OSS存储的业务模块
 *
 * </pre>
 */
public enum OssBusinessModuleEnum implements BaseEnum<String> {
    SEAL_LABEL_TICKET("SEAL_LABEL_TICKET", "食品安全封签单"),
    BILL_TEMPLATE("BILL_TEMPLATE", "票据模版"),
    BILL_TEMPLATE_BACKUP("BILL_TEMPLATE_BACKUP", "票据模版组件模块等数据备份"),


    ;

    private final String code;
    private final String desc;

    OssBusinessModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }


    /**
     * Exact match against each code, so "BILL_TEMPLATE" never matches BILL_TEMPLATE_BACKUP; a null
     * or unknown code yields null.
     */
    public static OssBusinessModuleEnum getByCode(String code) {
        for (OssBusinessModuleEnum value : OssBusinessModuleEnum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
