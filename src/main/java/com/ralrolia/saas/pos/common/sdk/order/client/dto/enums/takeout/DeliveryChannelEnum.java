/*
 * Lists delivery channels, each with a string code equal to its constant name and a description,
 * and resolves a stored code back to its channel.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DeliveryChannelEnum {



    FENG_NIAO("FENG_NIAO", "蜂鸟即配"),
    SELF_DELIVER("SELF_DELIVER", "商家自配送"),
    MEITUAN("MEITUAN", "美团"),
    ELE("ELE", "饿了么"),
    JINGDONG("JINGDONG", "京东"),
    /**
     * Still resolvable through getByCode. Its description text is the same as FENGNIAO_PAOTUI's,
     * so the description alone does not tell the two apart.
     */
    @Deprecated
    FENG_NIAO_ERRAND("FENG_NIAO_ERRAND", "蜂鸟跑腿"),
    DADA("DADA", "达达配送"),
    SHUN_FENG("SHUN_FENG", "顺丰配送"),
    SELF_OFFLINE("SELF_OFFLINE", "商家线下配送"),
    FENGNIAO_PAOTUI("FENGNIAO_PAOTUI", "蜂鸟跑腿"),
    FENGNIAO_V3("FENGNIAO_V3","蜂鸟聚合"),
    OTHER("OTHER","其他"),
    ;


    DeliveryChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Blank input returns null. Otherwise the code match is exact and case-sensitive, so lowercase
     * meituan returns null.
     */
    public static DeliveryChannelEnum getByCode(String type) {
        if (StringUtil.isBlank(type)) {
            return null;
        }
        for (DeliveryChannelEnum clazz : values()) {
            if (type.equals(clazz.getCode())) {
                return clazz;
            }
        }
        return null;
    }
}
