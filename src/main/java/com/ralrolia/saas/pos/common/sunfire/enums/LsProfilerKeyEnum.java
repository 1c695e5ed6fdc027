/*
 * Lists the profiler keys, each with a code string identical to its constant name, the
 * ProfilerModuleEnum it belongs to and a description, grouped under takeout, open platform and
 * cart. getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.common.sunfire.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import lombok.Getter;

/**
 * Sun Fire 初始化key枚举
 */
@Getter
public enum LsProfilerKeyEnum {
    /** 外卖 start */
    TAKEOUT_OT_PULL_ORDER_RT("TAKEOUT_OT_PULL_ORDER_RT", ProfilerModuleEnum.TAKEOUT, "拉取外卖OT订单耗时"),
    TAKEOUT_OT_ACCEPT_ORDER("TAKEOUT_OT_ACCEPT_ORDER", ProfilerModuleEnum.TAKEOUT, "外卖调用OT接单接口"),
    TAKEOUT_OT_CONFIRM_RETURN_ORDER("TAKEOUT_OT_CONFIRM_RETURN_ORDER", ProfilerModuleEnum.TAKEOUT, "外卖调用OT确认退款接口"),
    TAKEOUT_OT_MEAL_OUT("TAKEOUT_OT_MEAL_OUT", ProfilerModuleEnum.TAKEOUT, "外卖调用OT出餐接口"),
    TAKEOUT_OT_REFUSE("TAKEOUT_OT_REFUSE", ProfilerModuleEnum.TAKEOUT, "外卖调用OT拒单接口"),
    TAKEOUT_HANDLE_ORDER("TAKEOUT_HANDLE_ORDER", ProfilerModuleEnum.TAKEOUT, "外卖处理订单总耗时"),
    TAKEOUT_SHOP_ORDER_COUNT("TAKEOUT_SHOP_ORDER_COUNT", ProfilerModuleEnum.TAKEOUT, "外卖门店订单统计"),
    WM_POS_RECEIVE_ORDER_MESSAGE("WM_POS_RECEIVE_ORDER_MESSAGE", ProfilerModuleEnum.TAKEOUT, "收到外卖订单推送"),
    WM_CREATE_POS_ORDER_START("WM_CREATE_POS_ORDER_START", ProfilerModuleEnum.TAKEOUT, "创建外卖POS订单开始"),
    WM_CREATE_POS_ORDER_END("WM_CREATE_POS_ORDER_END", ProfilerModuleEnum.TAKEOUT, "创建外卖POS订单结束"),
    WM_POS_ACCEPT_ORDER_START("WM_POS_ACCEPT_ORDER_START", ProfilerModuleEnum.TAKEOUT, "调用OT接单开始"),
    WM_POS_ACCEPT_ORDER_END("WM_POS_ACCEPT_ORDER_END", ProfilerModuleEnum.TAKEOUT, "调用OT接单结束"),
    /** 外卖 end */


    /** 开放平台 start */
    OP_DINNER_FIRST_ORDER_COUNT("OP_DINNER_FIRST_ORDER_COUNT", ProfilerModuleEnum.OPEN_PLATFORM, "后付首单下单数量"),
    OP_DINNER_ADD_ORDER_COUNT("OP_DINNER_ADD_ORDER_COUNT", ProfilerModuleEnum.OPEN_PLATFORM, "后付加菜单下单数量"),
    OP_PRE_PAY_ORDER_COUNT("OP_PRE_PAY_ORDER_COUNT", ProfilerModuleEnum.OPEN_PLATFORM, "先付订单单数量"),
    /** 开放平台 end */


    /** 购物车start */
    CART_MULTI_DEVICE_ORDER_CONFLICT("CART_MULTI_DEVICE_ORDER_CONFLICT", ProfilerModuleEnum.CART, "多设备点单冲突埋点"),
    /** 购物车end */
    ;

    /**
     * Lookup value for getByCode; it matches the constant name, so renaming one without the other
     * makes stored codes stop resolving.
     */
    private final String code;

    /**
     * Module the key belongs to, one of TAKEOUT, OPEN_PLATFORM or CART for the constants listed.
     */
    private final ProfilerModuleEnum modelName;

    private final String desc;

    LsProfilerKeyEnum(String code, ProfilerModuleEnum modelName, String desc) {
        this.code = code;
        this.modelName = modelName;
        this.desc = desc;
    }

    /**
     * 通过code查找枚举
     *
     * @param code 编号
     * @return 枚举对象
     */
    public static LsProfilerKeyEnum getByCode(String code) {
        // When StringUtil.isEmpty reports the code empty, null is returned without scanning.
        if (StringUtil.isEmpty(code)) {
            return null;
        }

        // Linear, case-sensitive scan in declaration order; e.g. "TAKEOUT_HANDLE_ORDER" matches,
        // "takeout_handle_order" does not.
        for (LsProfilerKeyEnum lpke : values()) {
            if (lpke.getCode().equals(code)) {
                return lpke;
            }
        }

        // Unknown codes also yield null, so callers must handle null.
        return null;
    }

}
