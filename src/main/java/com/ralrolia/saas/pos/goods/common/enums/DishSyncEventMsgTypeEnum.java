/*
 * Names the message types for dish downstream sync events, such as stock-out record upload, sync
 * file completion and record clearing. Every constant reports EventLevelEnum.GOODS_SYNC as its
 * level, unlike the goods-business types, which use GOODS_BIZ.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * ClassName: DishSyncEventMsgTypeEnum
 * Function: 菜品下行 相关的 消息 类型
 */
public enum DishSyncEventMsgTypeEnum implements EventMessageType{
    STOCK_RECORD_UPLOAD("STOCK_RECORD_UPLOAD","沽清操作记录上翻"),
    SYNC_FILE_DONE("SYNC_FILE_DONE","文件写入完成"),
    CLEAR_SYNC_RECORD("CLEAR_SYNC_RECORD","清理沽清操作记录");

    private final String code;
    private final String desc;

    DishSyncEventMsgTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public EventGroup getLevel() {
        return EventLevelEnum.GOODS_SYNC;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
