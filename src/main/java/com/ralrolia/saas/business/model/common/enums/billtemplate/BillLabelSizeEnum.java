/*
 * Label bill sizes, each carrying a code, the bill type it belongs to, a display name and a
 * custom-size flag. Code and name are exposed through BaseEnum, and getByCode scans for a code. No
 * constants are declared, so values() is empty.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * 标签类票据的尺寸: 每个尺寸归属一种标签票据类型, 其编码与票据类型编码共用一个取值空间
 */
public enum BillLabelSizeEnum implements BaseEnum<Integer> {
    ;

    private final Integer code;

    private final BillTypeEnum billType;

    private final String name;

    /**
     * 是否自定义尺寸
     */
    private final Boolean customSize;

    BillLabelSizeEnum(Integer code, BillTypeEnum billType, String name, Boolean customSize) {
        this.code = code;
        this.billType = billType;
        this.name = name;
        this.customSize = customSize;
    }

    public BillTypeEnum getBillType() {
        return billType;
    }

    public Boolean getCustomSize() {
        return customSize;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return name;
    }

    /**
     * Objects.equals accepts a null code without throwing. With no constants the loop body never
     * runs, so every call returns null.
     */
    public static BillLabelSizeEnum getByCode(Integer code) {
        for (BillLabelSizeEnum labelSizeEnum : values()) {
            if (Objects.equals(labelSizeEnum.code, code)) {
                return labelSizeEnum;
            }
        }
        return null;
    }
}
