/*
 * Error codes for the goods module, each pairing an error type, a numeric suffix, a user-facing
 * message and a monitor level. getCode builds the full code string from the module's application
 * id, the type code and the suffix, while getMsg and getLevel return the stored values unchanged.
 */
package com.ralrolia.saas.pos.goods.common.error;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum GoodsErrorCode implements LevelErrorCode {

    GOODS_CLEAR(ErrorTypeEnum.BUSINESS, "1001", "沽清操作错误，请重试", MonitorLevelEnum.DEFAULT),

    GOODS_SHELVE(ErrorTypeEnum.BUSINESS, "1002", "沽清操作错误，请重试", MonitorLevelEnum.DEFAULT),

    GOODS_DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1003", "数据不存在", MonitorLevelEnum.DEFAULT),

    GOODS_MODIFY_RESIDUE(ErrorTypeEnum.BUSINESS, "1004", "修改商品余量错误", MonitorLevelEnum.DEFAULT),

    SPICE_SHELVE(ErrorTypeEnum.BUSINESS, "1005", "加料上架错误", MonitorLevelEnum.DEFAULT),

    MEAL_PERIOD_CHANGE(ErrorTypeEnum.BUSINESS, "1010", "餐段信息发生变更", MonitorLevelEnum.DEFAULT),

    /**
     * This is the only constant at ERROR monitor level; those above it use DEFAULT and those below
     * use WARN.
     */
    SYNC_DOWN_ERROR(ErrorTypeEnum.BUSINESS, "1020", "同步下行异常", MonitorLevelEnum.ERROR),

    STOCK_UPLOAD_BLOCK_ERROR(ErrorTypeEnum.BUSINESS, "1030", "沽清上翻限流阻断异常", MonitorLevelEnum.WARN),

    /**
     * The PARAMETER type marks bad-request errors, while the 55xx and 5001 entries below share the
     * ZBRD type.
     */
    GOODS_REQUEST_PARAM(ErrorTypeEnum.PARAMETER, "3001", "请求参数错误", MonitorLevelEnum.WARN),

    SERVER_INVOKE_SETTINGS(ErrorTypeEnum.ZBRD, "5500", "获取商品配置错误", MonitorLevelEnum.WARN),

    SERVER_INVOKE_INVENTORY(ErrorTypeEnum.ZBRD, "5501", "拉取库存错误", MonitorLevelEnum.WARN),

    SERVER_INVOKE_RESIDUE(ErrorTypeEnum.ZBRD, "5502", "更新云端商品余量错误", MonitorLevelEnum.WARN),

    SERVER_INVOKE_CLEAR_STATUS(ErrorTypeEnum.ZBRD, "5503", "更新云端商品沽清状态错误", MonitorLevelEnum.WARN),

    DB_DECREMENT_INVENTORY(ErrorTypeEnum.ZBRD, "5001", "库存扣减错误", MonitorLevelEnum.WARN),

    USUAL_TEMP_DISH_NOT_EXIST(ErrorTypeEnum.BUSINESS, "6001", "常用临时套餐不存在,请重新选择", MonitorLevelEnum.WARN),

    AREA_PRICE_VALIDATE_NOT_MATCH(ErrorTypeEnum.BUSINESS, "6002", "区域菜品价格校验不匹配", MonitorLevelEnum.WARN),

    DEVICE_SYSTEM_TIME_SHIFT_FORWARD_ERROR(ErrorTypeEnum.BUSINESS, "6003", "设备系统时间前移，请检查设备时间", MonitorLevelEnum.WARN),

    DEVICE_SYSTEM_TIME_SHIFT_BACKWARD_ERROR(ErrorTypeEnum.BUSINESS, "6004", "设备系统时间后移，请检查设备时间", MonitorLevelEnum.WARN),

    COOKBOOK_NOT_EXIST(ErrorTypeEnum.BUSINESS, "6005", "菜单已停用或已删除", MonitorLevelEnum.WARN),

    COOKBOOK_CATEGORY_NOT_EXIST(ErrorTypeEnum.BUSINESS, "6006", "菜单分类不存在", MonitorLevelEnum.WARN),

    COOKBOOK_DISH_NOT_EXIST(ErrorTypeEnum.BUSINESS, "6007", "菜单菜品未不存在", MonitorLevelEnum.WARN),

    QUERY_CLOUD_INVALID_DISH_ERROR(ErrorTypeEnum.BUSINESS, "6008", "查询云端无效菜品失败", MonitorLevelEnum.WARN),

    SEND_STOCK_OPERATE_RECORD_MSG_ERROR(ErrorTypeEnum.BUSINESS, "6009", "发送沽清操作记录MQ消息错误", MonitorLevelEnum.WARN);

    /**
     * The separator goes only between the application id and the type code; the type code and
     * errorNum are joined with nothing between them.
     */
    private static final String SEPARATOR = "_";

    private final ErrorTypeEnum type;
    /**
     * The numeric suffix is kept as a string and is distinct for every constant here, so the full
     * code differs only by type and suffix.
     */
    private final String errorNum;
    private final String message;
    /**
     * The monitor level is separate from the error type and is exposed only through getLevel.
     */
    private final MonitorLevelEnum level;

    GoodsErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // For example, with application code A and type code T, GOODS_CLEAR yields "A_T1001".
        return AppIdEnum.POS_GOODS.getCode() + SEPARATOR + this.type.getCode() + this.errorNum;
    }

    @Override
    public String getMsg() {
        return this.message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }

}
