/*
 * Lists the two contract activation states that a model allows, each of them identified by a code
 * string.
 */
package com.ralrolia.pos.client.enums;

public enum ContractActivedEnum {
    /**
     * 模型允许使用的"激活状态"(已激活、未激活)
     */
    CONTRACT_ACTIVATED("CONTRACT_ACTIVATED","已激活"),
    CONTRACT_UNACTIVATED("CONTRACT_UNACTIVATED","未激活");

    private String code;
    private String des;
    ContractActivedEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    /**
     * A null or unknown code returns null, because equals on a known code never matches null.
     */
    public static ContractActivedEnum getByCode(String code) {
        for (ContractActivedEnum cae : ContractActivedEnum.values()) {
            if (cae.getCode().equals(code)) {
                return cae;
            }
        }
        return null;
    }
}
