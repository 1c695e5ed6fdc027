/*
 * Holds a single constant naming a sequence, extra_charge, with a description; code() returns that
 * sequence name, so getSequenceName() and code() give the same value.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * @Description ：KRY的名字
 */
public enum SequenceIdKryEnum implements BaseEnum<String>{
    EXTRA_CHARGE("extra_charge", "附加费设置");

    private final String sequenceName;

    private final String desc;

    public String getSequenceName() {
        return sequenceName;
    }

    public String getDesc() {
        return desc;
    }

    SequenceIdKryEnum(String sequenceName, String desc) {
        this.sequenceName = sequenceName;
        this.desc = desc;
    }

    @Override
    public String code() {
        return sequenceName;
    }

    @Override
    public String desc() {
        return desc;
    }

}
