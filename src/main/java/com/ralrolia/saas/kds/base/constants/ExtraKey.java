/*
 * Shared string constants used as keys. Each value equals its field name except CHANGE_TABLE,
 * whose value is the camel-case "changeTable", so lookups must use the field and not its name.
 */
package com.ralrolia.saas.kds.base.constants;

public class ExtraKey {
    public static String CHANGE_TABLE = "changeTable";          //换桌
    public static String EXTRA_ADD_SPICE = "EXTRA_ADD_SPICE";   //加料
    public static String PACKING_BOX = "PACKING_BOX";           //打包盒
    public static String PRACTICE = "PRACTICE";                 //做法
    public static String ORDER_REMARK = "ORDER_REMARK";         //整单备注
    public static String ADDITIONAL_ITEM_REFUND = "ADDITIONAL_ITEM_REFUND";         //加配退货标识
    public static String ADDITIONAL_ITEM = "ADDITIONAL_ITEM";         //加配标识

    public static String ORDER_SOURCE_NAME = "ORDER_SOURCE_NAME";         //来源名称

    public static String JOIN_SOURCE_ITEMS = "JOIN_SOURCE_ITEMS";         //拼菜引用
}
