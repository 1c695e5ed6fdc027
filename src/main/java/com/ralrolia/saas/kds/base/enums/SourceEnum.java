/*
 * Marks a master or slave source as a one-byte code, with SOURCE_NONE at -1 as the fallback.
 */
package com.ralrolia.saas.kds.base.enums;

public enum SourceEnum {
    SOURCE_MASTER("SOURCE_MASTER",(byte)0X00),
    SOURCE_SLAVE("SOURCE_SLAVE",(byte)0X01),
    SOURCE_NONE("SOURCE_NONE",(byte)-1);

    private final String name; // 枚举名
    private final byte   code;  // 枚举码

    SourceEnum(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Bytes other than 0x00 and 0x01, such as 0x02, resolve to SOURCE_NONE. Passing -1 also gives
     * SOURCE_NONE, by direct match.
     */
    public static SourceEnum getEnumByCode(byte code)
    {
        for(SourceEnum ret: SourceEnum.values())
        {
            if(ret.code == code)
            {
                return ret;
            }
        }
        return SOURCE_NONE;
    }
}
