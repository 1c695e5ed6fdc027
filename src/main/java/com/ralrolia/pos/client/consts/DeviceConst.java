/*
 * Defines the snake_case keys for device extended attributes: pad number, work status, address,
 * client id, device and network details, binding flags, KRY origin info and times, and the KDS and
 * delicacies-meal markers.
 */
package com.ralrolia.pos.client.consts;

/**
 * 设备常量类
 *
 */
public class DeviceConst {

    /**
     * 设备属性key值定义
     */
    public static final String EXTENDED_ATTR_KEY_PAD_NO = "pad_no";
    public static final String EXTENDED_ATTR_KEY_WORK_STATUS = "work_status";
    public static final String EXTENDED_ATTR_KEY_ADDRESS = "address";
    public static final String EXTENDED_ATTR_KEY_CLIENT_ID = "client_id";
    public static final String EXTENDED_ATTR_KEY_DEVICE_DETAIL = "device_detail";
    public static final String EXTENDED_ATTR_KEY_NETWORK_DETAIL = "network_detail";

    /**
     * 其他设备绑定属性
     */
    public static final String EXTENDED_ATTR_KEY_BIND_DEVICE_TYPE = "bind_device_type";
    /**
     * Every key string here is lowercase snake_case, and String.equals is case-sensitive, so
     * "Auto_Bind" would not match AUTO_BIND.
     */
    public static final String EXTENDED_ATTR_KEY_USING_DEVICE_TYPE = "using_device_type";
    public static final String EXTENDED_ATTR_KEY_IS_BIND_POS = "is_bind_pos";
    public static final String EXTENDED_ATTR_KEY_AUTO_BIND = "auto_bind";

    /**
     * KRY设备关键信息
     */
    public static final String EXTENDED_ATTR_KEY_KRY_EXT_INFO = "kry_ext_info";
    /**
     * The original create and modify times have their own keys, separate from kry_ext_info.
     */
    public static final String EXTENDED_ATTR_KEY_ORI_CREATE_TIME = "ori_create_time";
    public static final String EXTENDED_ATTR_KEY_ORI_MODIFY_TIME = "ori_modify_time";

    /**
     * 判断设备是否为KDS设备
     */
    public static final String EXTENDED_ATTR_KEY_IS_KDS_DEVICE = "is_kds_device";

    /**
     * 判断设备激活时是否为美味餐设备
     */
    public static final String EXTENDED_ATTR_KEY_IS_DELICACIES_MEAL = "is_delicacies_meal";
}
