/*
 * Defines RPC environment markers, each pairing a name with a one-byte code from 0x00 to 0x03.
 * getEnumByCode turns a byte back into its environment.
 */
package com.ralrolia.saas.kds.base.enums;

public enum RpcEnvEnum {
    ENV_NORMAL("ENV_NORMAL",(byte)0X00),
    ENV_SIMULATION("ENV_SIMULATION",(byte)0X01),
    ENV_PRESSURE("ENV_PRESSURE",(byte)0X02),
    ENV_PRACTICE("ENV_PRACTICE",(byte)0X03);
    private final String name; // 枚举名
    private final byte   code;  // 枚举码

    RpcEnvEnum(String name, byte code) {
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
     * There is no fallback constant, so an unknown byte such as 0x04 returns null. Callers must
     * check for null.
     */
    public static RpcEnvEnum getEnumByCode(byte code)
    {
        for(RpcEnvEnum ret: RpcEnvEnum.values())
        {
            if(ret.code == code)
            {
                return ret;
            }
        }
        return null;
    }
}
