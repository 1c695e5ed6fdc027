package com.ralrolia.pos.client.enums;

/**
 * @Description 门店修改的类型
 */
public enum ShopChangeTypeEnum {

    /**
     * This is the only constant, and it has no code or description attached.
     */
    MAIN_IP_CHANGE,//主 ip 被更改

}
