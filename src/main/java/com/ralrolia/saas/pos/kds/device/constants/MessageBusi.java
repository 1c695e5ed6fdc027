/*
 * Defines the business-type strings that tag device messages, such as panel operations, emergency
 * handling, unbinding, shop changes, remote actions and KDS master/slave switching.
 */
package com.ralrolia.saas.pos.kds.device.constants;

public class MessageBusi {


    /**
     * 操作面板
     */
    public static final String OPS_OPERATE = "OPS_OPERATE";

    /**
     * 应急管理
     */
    public static final String EMERGENCY_MANAGEMENT = "EMERGENCY_MANAGEMENT";


    /**
     * 设备解绑
     */
    public static final String DEVICE_UNBIND = "DEVICE_UNBIND";

    /**
     * 门店信息修改
     */
    public static final String SHOP_INFO_CHANGE = "SHOP_INFO_CHANGE";

    /**
     * 远程中心
     */
    public static final String REMOTE_CENTER= "REMOTE";

    /**
     * KDS切换主副机
     */
    public static final String MASTER_SWITCH = "KDS_MASTER_SLAVE";

    /**
     * Tags the reply to a KDS_MASTER_SLAVE switch; its value is that tag plus the _RESULT suffix.
     */
    public static final String MASTER_SWITCH_RESULT = "KDS_MASTER_SLAVE_RESULT";
}
