/*
 * Codes of kitchen display settings, from host address and sort mode to fulfilment switches and
 * print channel; getByCode resolves any entry, while contains accepts every entry except
 * KPOS_SERVER_IP.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum KdsSettingCodeEnum {

    KPOS_SERVER_IP("KPOS_SERVER_IP", "kpos主机ip"),
    KDS_AGREEMENT_INFO("KDS_AGREEMENT_INFO", "续约信息"),
    DISH_DEFAULT_PRIORITY("DISH_DEFAULT_PRIORITY", "菜品默认属性"),
    BBQ_DISH_GROUP_TIME("BBQ_DISH_GROUP_TIME", "串烤动态聚合时间限制"),
    DISH_TASK_SORT("DISH_TASK_SORT", "标准划菜-菜品任务排序方式"),
    BBQ_DISH_MERGE_TYPE("BBQ_DISH_MERGE_TYPE", "串烤动态聚合类型"),
    SWITCH_SMART_FULFILL("SWITCH_SMART_FULFILL", "门店智能分配开关"),
    SWITCH_WORKER_FULFILL("SWITCH_WORKER_FULFILL", "员工分配开关"),
    DIVIDE_DISH_FULFILL_TYPE("DIVIDE_DISH_FULFILL_TYPE", "菜品拆行履约设置"),
    PRINT_CHANNEL("PRINT_CHANNEL", "打印链路");

    private final String code;

    private final String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    KdsSettingCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Blank or unmatched codes return null; matching is exact and case-sensitive, so
     * "print_channel" finds nothing.
     */
    public static KdsSettingCodeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (KdsSettingCodeEnum ksce : KdsSettingCodeEnum.values()) {
            if (ksce.getCode().equals(code)) {
                return ksce;
            }
        }
        return null;
    }

    /**
     * KPOS_SERVER_IP is skipped, so contains("KPOS_SERVER_IP") returns false even though
     * getByCode("KPOS_SERVER_IP") resolves it; contains("PRINT_CHANNEL") returns true and a null
     * code returns false.
     */
    public static boolean contains(String code) {
        for (KdsSettingCodeEnum ksce : KdsSettingCodeEnum.values()) {
            if (KPOS_SERVER_IP != ksce && ksce.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
