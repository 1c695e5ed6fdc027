/*
 * Enumerates the goods module's error codes, each carrying an error type, a four-digit number, a
 * user-facing message and a monitoring level, and exposes them through the LevelErrorCode
 * accessors. getCode composes the full code on each call from the POS_GOODS application code, an
 * underscore, the type's code and the number, so only the type and number are stored per constant.
 */
package com.ralrolia.saas.pos.common.error.goods;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum GoodsErrorCode implements LevelErrorCode {

    // 业务错误 1xxx
    GOODS_CLEAR(ErrorTypeEnum.BUSINESS, "1001", "沽清操作错误，请重试", MonitorLevelEnum.DEFAULT),
    GOODS_SHELVE(ErrorTypeEnum.BUSINESS, "1002", "沽清操作错误，请重试", MonitorLevelEnum.DEFAULT),
    GOODS_DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1003", "数据不存在", MonitorLevelEnum.DEFAULT),
    GOODS_MODIFY_RESIDUE(ErrorTypeEnum.BUSINESS, "1004", "修改商品余量错误", MonitorLevelEnum.DEFAULT),
    SPICE_SHELVE(ErrorTypeEnum.BUSINESS, "1005", "加料上架错误", MonitorLevelEnum.DEFAULT),
    MEAL_PERIOD_CHANGE(ErrorTypeEnum.BUSINESS, "1010", "餐段信息发生变更", MonitorLevelEnum.DEFAULT),
    SYNC_DOWN_ERROR(ErrorTypeEnum.BUSINESS, "1020", "同步下行异常", MonitorLevelEnum.ERROR),
    /*
    参数错误 3xxx
     */
    GOODS_REQUEST_PARAM(ErrorTypeEnum.PARAMETER, "3001", "请求参数错误", MonitorLevelEnum.WARN),
    /*
    远程调用错误 5xxx
     */
    SERVER_INVOKE_SETTINGS(ErrorTypeEnum.ZBRD, "5500", "获取商品配置错误", MonitorLevelEnum.WARN),
    SERVER_INVOKE_INVENTORY(ErrorTypeEnum.ZBRD, "5501", "拉取库存错误", MonitorLevelEnum.WARN),
    SERVER_INVOKE_RESIDUE(ErrorTypeEnum.ZBRD, "5502", "更新云端商品余量错误", MonitorLevelEnum.WARN),
    SERVER_INVOKE_CLEAR_STATUS(ErrorTypeEnum.ZBRD, "5503", "更新云端商品沽清状态错误", MonitorLevelEnum.WARN),
    /*
    数据库错误 5xxx
     */
    DB_DECREMENT_INVENTORY(ErrorTypeEnum.ZBRD, "5001", "库存扣减错误", MonitorLevelEnum.WARN),
    USUAL_TEMP_DISH_NOT_EXIST(ErrorTypeEnum.ZBRD, "6001", "常用临时套餐不存在,请重新选择", MonitorLevelEnum.WARN),

    /**
     * The lone semicolon ends the constant list so the constructor, fields and methods can follow;
     * new constants go above it.
     */
    ;


    GoodsErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;

    private final String errorNum;

    private final String message;

    /**
     * Returned as is by getLevel; it plays no part in the code string.
     */
    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        // No separator sits between the type code and the number: a BUSINESS constant numbered
        // 1001 yields the POS_GOODS code, then "_", then the BUSINESS code directly followed by
        // 1001.
        return AppIdEnum.POS_GOODS.getCode() + SEPARATOR + type.getCode() + errorNum;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
