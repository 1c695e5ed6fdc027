/*
 * Defines the order switch and setting keys, each with a string code, a description and a string
 * default value that callers interpret as needed, such as a day count or a boolean. getByCode
 * resolves a code to its key. ifMergePromoItemShareSwitchOn evaluates the merge switch from its
 * parsed config and the current brand.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.switchconfig;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单中台配置，开关类配置定义
 */
public enum PosOrderSwitchEnums {

    @Deprecated
    QR_PRE_PAY_RESERVATION_ORDER_CROSS_BUSINESS_DATE_FULL_REFUND("QrprePayReservationOrderCrossBusinessDateFullRefund", "小程序先付预约订单跨天反结账能力", "Y"),
    ORDER_LIST_QUERY_INDEX("ORDER_LIST_QUERY_INDEX", "订单中心订单列表接口查询索引表链路", "Y"),
    ORDER_DETAIL_QUERY_NEW_CHAIN("ORDER_DETAIL_QUERY_NEW_CHAIN", "订单中心查询订单详情使用新链路", "Y"),
    LOCAL_FINAL_ORDER_SAVE_DAY("LOCAL_FINAL_ORDER_SAVE_DAY", "本地完结订单保存天数", "15"),
    ORDER_SYNC_CLOUD_PAGE_SIZE("ORDER_SYNC_CLOUD_PAGE_SIZE", "拉取云端lindorm订单条数", "10"),
    ORDER_ITEM_FULFILL_HANDLE("ORDER_ITEM_FULFILL_HANDLE", "菜品履约状态消息监听开关", "true"),
    ORDER_ITEM_FULFILL_HANDLE_SWITCH("ORDER_ITEM_FULFILL_HANDLE_SWITCH", "新菜品履约状态消息监听降级开关，ORDER_ITEM_FULFILL_HANDLE为老降级开关（因为正在使用中）。待POS全部升级后，ORDER_ITEM_FULFILL_HANDLE可删除", "true"),
    /**
     * The default is the JSON form of an empty config, computed once when the enum class is
     * initialised, so it carries no enable flag and no blacklist.
     */
    MERGE_PROMO_ITEM_SHARE_SWITCH("MERGE_PROMO_ITEM_SHARE_SWITCH", "优惠分摊明细合并降级开关", JsonUtil.toJSONString(new MergePromoItemShareSwitchConfig())),
    ORDER_ITEM_FULFILL_WORK_MODE_SWITCH("ORDER_ITEM_FULFILL_WORK_MODE_SWITCH", "菜品履约工作模式状态消息监听降级开关", "true"),
    // 从机点单清理任务开关
    SLAVE_POS_ORDER_CLEAR_TASK_SWITCH("SLAVE_POS_ORDER_CLEAR_TASK_SWITCH", "从机器订单清理任务开关", "true"),
    SLAVE_POS_ORDER_SAVE_DAY("SLAVE_POS_ORDER_SAVE_DAY","从机器订单保存天数", "7");



    private String code;
    private String desc;
    /**
     * Defaults are strings of different shapes, for example Y, 15 or true, so the caller of each
     * key decides how to interpret its value.
     */
    private String defaultValue;


    PosOrderSwitchEnums(String code, String desc, String data) {
        this.code = code;
        this.desc = desc;
        this.defaultValue = data;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Blank codes return null immediately. Otherwise the first constant whose code equals the
     * input is returned, or null when none does.
     */
    public static PosOrderSwitchEnums getByCode(String type) {
        if (StringUtil.isBlank(type)) {
            return null;
        }
        for (PosOrderSwitchEnums clazz : values()) {
            if (type.equals(clazz.getCode())) {
                return clazz;
            }
        }
        return null;
    }

    /**
     * Evaluates in order: a null config is off, and a true enable flag is on regardless of brand.
     * Otherwise the switch is on only when a non-empty blacklist contains the current brand id.
     * For example, with the flag unset and a blacklist of b1 and b2, brand b2 gives true and brand
     * b3 gives false.
     */
    public static boolean ifMergePromoItemShareSwitchOn(MergePromoItemShareSwitchConfig mergePromoItemShareSwitchConfig) {

    	if (mergePromoItemShareSwitchConfig == null) {
    		return false;
		}

    	// 开关标识为真时开关开启
    	if (YesOrNoEnum.isTrue(mergePromoItemShareSwitchConfig.getEnableFlag())) {
			return true;
		}

    	// The brand id is read from the context held by LocalServerSpringHolder rather than passed
    	// in, so the result follows whichever brand that context reports.
    	String brandId = LocalServerSpringHolder.get().getBrandId();
    	// 当前品牌在黑名单中时开关开启
		if (CollectionUtil.isNotEmpty(mergePromoItemShareSwitchConfig.getBlackBrandList())) {
    		return mergePromoItemShareSwitchConfig.getBlackBrandList().contains(brandId);
		}

    	// 其余情况开关关闭
    	return false;

	}
}
