/*
 * Enumerates the individual checks, each with a code, a display description and exactly one
 * CheckGroupEnum group. CheckActuator reads a type's group to label its info, and getByGroupType
 * selects all types of one group.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

public enum CheckTypeEnum {
    /**
     * 网络状态
     */
    LAN_STAT("LAN_STAT", CheckGroupEnum.NET_STAT, "LAN状态"),
    DNS_STAT("DNS_STAT", CheckGroupEnum.NET_STAT, "DNS状态"),
    PUSH_CONNECT_STAT("PUSH_CONNECT_STAT", CheckGroupEnum.NET_STAT, "PUSH连接状态"),
    ACCS_CONNECT_STAT("ACCS_CONNECT_STAT", CheckGroupEnum.NET_STAT, "ACCS连接状态"),

    /**
     * 打印组服务
     */
    PRINT_TRACE("PRINT_TRACE", CheckGroupEnum.PRINT_SERVICE, "打印链路测试"),

    /**
     * 基础信息加载组
     */
    ACCOUNT_SYNC("ACCOUNT_SYNC", CheckGroupEnum.BASE_BASIC, "账户数据下发"),
    SHOP_INFO_SYNC("SHOP_INFO_SYNC", CheckGroupEnum.BASE_BASIC, "门店数据下发"),

    /**
     * 经营设置组
     */
    SETTINGS_SYNC("SETTINGS_SYNC", CheckGroupEnum.BASE_SETTINGS, "商家设置数据下发"),
	ALSC_SETTINGS_SYNC("", CheckGroupEnum.BASE_SETTINGS, "域内商家设置数据下发"),
    /**
     * 菜品组基础
     */
    GOODS_SYNC("GOODS_SYNC", CheckGroupEnum.GOODS, "商品下发检测"),
    GOODS_VALIDITY("GOODS_VALIDITY", CheckGroupEnum.GOODS, "商品信息有效性检测"),
    GOODS_CONSISTENCY("GOODS_CONSISTENCY", CheckGroupEnum.GOODS, "商品信息一致性检测");

    private final String code;
    private final String desc;
    private final CheckGroupEnum checkGroup;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public CheckGroupEnum getCheckGroup() {
        return checkGroup;
    }

    CheckTypeEnum(String code, CheckGroupEnum checkGroup, String desc) {
        this.code = code;
        this.desc = desc;
        this.checkGroup = checkGroup;
    }

    /**
     * Returns an empty list for a null group. Otherwise it scans values() in declaration order, so
     * NET_STAT yields LAN_STAT, DNS_STAT, PUSH_CONNECT_STAT and ACCS_CONNECT_STAT, in that order.
     * Every current group has at least one type, so a non-null group gives a non-empty list.
     */
    public static List<CheckTypeEnum> getByGroupType(CheckGroupEnum group) {
        if (ObjectUtil.isNull(group)) {
            return ListUtil.empty();
        }
        List<CheckTypeEnum> list = ListUtil.list(true);
        for (CheckTypeEnum type : CheckTypeEnum.values()) {
            // Enum equals is identity comparison, and every constant is built with a non-null
            // group.
            if (type.checkGroup.equals(group)) {
                list.add(type);
            }
        }
        return list;
    }
}
