/*
 * Lists the goods-business event message types as an EventMessageType enum. Each constant holds a
 * code string identical to its constant name and a Chinese description. getLevel ignores the
 * constant and reports EventLevelEnum.GOODS_BIZ for all of them, so every message type here falls
 * into the same level.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * ClassName: DishEventMsgTypeEnum
 * Function: 菜品事件消息类型
 */

public enum  DishEventMsgTypeEnum implements EventMessageType{
    /**
     * Renaming a constant leaves its code unchanged, because the code is a separate string
     * argument.
     */
    UPLOAD_DISH_STOCK("UPLOAD_DISH_STOCK","沽清数据上翻"),
    SYNC_CACHE_DISH_CHANGED("SYNC_CACHE_DISH_CHANGED","同步缓存菜品更新"),
    DISH_SKU_CHANGE("DISH_SKU_CHANGE","商品更新通知沽清"),
    DISH_FULL_SYNC("DISH_FULL_SYNC","商品数据全量同步下行"),
    STOCK_OPERATE_RECORD("STOCK_OPERATE_RECORD","沽清操作记录"),
    STOCK_OPERATE_RECORD_CLEAR("STOCK_OPERATE_RECORD_CLEAR","沽清操作记录清理"),
    DISH_CHANGE_UPDATE_COMPLETED("DISH_CHANGE_UPDATE_COMPLETED","菜品变更更新完成"),
    REFRESH_CLOUD_SYSTEM_TIME("REFRESH_CLOUD_SYSTEM_TIME","刷新云端系统时间到本地"),
    DISH_RELATION_CHECK("DISH_RELATION_CHECK","商品关联关系检查"),
    SUPPLY_CONFIG_CHANGED("SUPPLY_CONFIG_CHANGED","供应链配置变更"),
    SUPPLY_STOCK_CHANGED("SUPPLY_STOCK_CHANGED","供应链库存变更");


    private String code;
    private String desc;

    DishEventMsgTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return EventLevelEnum.GOODS_BIZ;
    }
}
