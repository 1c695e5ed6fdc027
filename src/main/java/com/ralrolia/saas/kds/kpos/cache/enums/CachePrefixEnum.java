/*
 * Lists the key prefixes used inside the caches, each with a lookup code, a scope and a Chinese
 * label. Every constant here declares CacheScopeEnum.SHOP as its scope. The cache implementations
 * take one of these constants as the first argument of each call, next to the caller's own key, so
 * the prefix and the key together address an entry.
 */
package com.ralrolia.saas.kds.kpos.cache.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheScopeEnum;
import com.ralrolia.saas.pos.component.cache.ScopeCachePrefix;

/**
 * @Description: 缓存Key前缀Enum
 */
public enum CachePrefixEnum implements ScopeCachePrefix {

	/** 按门店维度：设置-智能分配-档口 **/
	SETTING_SMART_ALLOCATION_STALL("SETTING_SMART_ALLOCATION_STALL", CacheScopeEnum.SHOP, "智能分配-档口"),
	/** 按门店维度：设置-智能分配-站点 **/
	SETTING_SMART_ALLOCATION_STATION("SETTING_SMART_ALLOCATION_STATION", CacheScopeEnum.SHOP, "智能分配-站点"),
	/** 按门店维度：门店设置 **/
	SHOP_SETTINGS("SHOP_SETTINGS", CacheScopeEnum.SHOP, "门店设置"),
    /** 按门店维度：门店菜品设置 **/
    DISH_WARN("DISH_WARN", CacheScopeEnum.SHOP, "门店菜品设置"),
    // 打印机缓存
    PRINTER("PRINTER", CacheScopeEnum.SHOP, "打印机"),
    // 上班员工缓存
    WORKER("WORKER", CacheScopeEnum.SHOP, "上班员工"),
    /** 员工-档口关系 */
    WORKER_STALL("WORKER_STALL", CacheScopeEnum.SHOP, "员工-档口"),

	KDS_STALL("KDS_STALL", CacheScopeEnum.SHOP, "档口信息"),
	KDS_STATION("KDS_STATION", CacheScopeEnum.SHOP, "站点(屏显)信息"),
	KDS_TABLE_AREA("KDS_TABLE_AREA", CacheScopeEnum.SHOP, "门店桌台区域"),
	KDS_TABLE("KDS_TABLE", CacheScopeEnum.SHOP, "门店桌台"),

	/** 履约订单 **/
	FULFILL_ORDER("FULFILL_ORDER", CacheScopeEnum.SHOP, "履约单缓存"),

    /** 履约菜品 **/
    FULFILL_ORDER_ITEM("FULFILL_ORDER_ITEM", CacheScopeEnum.SHOP, "履约菜品缓存"),

    /** KDS履约订单与POS订单映射 **/
    KDS_ORDER_ID_MAPPING_POS("KDS_ORDER_ID_MAPPING_POS", CacheScopeEnum.SHOP, "KDS订单ID映射POS订单ID"),

    /** 未写入数据库订单ID **/
    UN_SAVE_DB_ORDER_ID("UN_SAVE_DB_ORDER_ID", CacheScopeEnum.SHOP, "未写入数据库订单ID"),

    /** 未推送履约中心订单ID **/
    UN_PUSH_KITCHEN_ORDER_ID("UN_PUSH_KITCHEN_ORDER_ID", CacheScopeEnum.SHOP, "未推送履约中心订单ID"),

    /** 履约中的订单ID **/
    FULFILLING_ORDER_ID("FULFILLING_ORDER_ID", CacheScopeEnum.SHOP, "履约中的订单ID"),

    /** 订单领域模型 */
    COMPLETE_ORDER("COMPLETE_ORDER", CacheScopeEnum.SHOP, "订单领域模型")
	;

	private final String code;

	/**
	 * The cache component reads this through getScope, and it receives the whole enum constant on
	 * each call.
	 */
	private final CacheScopeEnum scope;

	private final String desc;

	CachePrefixEnum(String code, CacheScopeEnum scope, String desc) {
		this.code = code;
		this.scope = scope;
		this.desc = desc;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public CacheScopeEnum getScope() {
		return scope;
	}

	@Override
	public String getDesc() {
		return desc;
	}

	/**
	 * Every code is distinct and equals its constant's name, so at most one constant can match.
	 * Null or blank input returns null, as does a code that differs only in letter case or matches
	 * nothing.
	 */
	public static CachePrefixEnum getByCode(String code) {
		if (StringUtil.isNotBlank(code)){
			for (CachePrefixEnum item : values()){
				if (item.getCode().equals(code)){
					return item;
				}
			}
		}
		return null;
	}

}
