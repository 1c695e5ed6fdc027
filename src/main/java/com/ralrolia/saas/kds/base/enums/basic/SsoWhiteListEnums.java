/*
 * Holds a fixed set of request path strings, each with a description, and answers whether a given
 * path is one of them through a map built once when the class loads.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public enum SsoWhiteListEnums {

    ENDPOINT_INFO("/endpoint/info", "LS信息"),
    GET_LOGIN_ACCOUNTS("/basic/sso/getLoginAccounts", "获取登录账号"),
    LOGIN("/basic/sso/login", "登录"),
    LOGOUT("/basic/sso/loginOut", "登出"),
    SHOP_INFO("/basic/shop/getShopInfo", "获取商户信息"),
    CHECK_UPDATE_DATA("/kds/update/checkData", "检查数据更新"),
    SYNC_DATA("/kds/update/syncData", "数据同步"),
    SYNC_DATA_STATUS("/kds/update/querySyncRecord", "查询更新状态"),
    BOOT_HEALTH("/boothealth/health", "LS健康信息"),
    REFRESH_DEVICE_LIST("/boothealth/refreshDeviceList", "设备列表刷新"),
    QUERY_KPOS_SERVER_IP("/basic/starter/queryKposServerIp", "获取kposIp地址"),
    SAVE_KPOS_SERVER_IP("/basic/starter/saveKposServerIp", "设置kposIp地址"),
    CONNECT_KPOS_SERVER("/basic/starter/connectKposServer", "连接kpos"),
    MESSAGE_TRANSFER("/endpoint/message/accs/transfer", "消息透传"),
    CHECK_DEVICE_AGREEMENT("/basic/sso/checkDeviceAgreement", "检查设备合同"),
    VERSION_COMPARE("/basic/starter/checkCompare", "兼容性检查"),
    ;

    /**
     * Sized to the constant count and filled once by the static block below; no method here writes
     * to it afterwards.
     */
    private static final Map<String, SsoWhiteListEnums> CACHE = new HashMap<>(SsoWhiteListEnums.values().length);

    private final String action;
    private final String desc;

    public String getAction() {
        return action;
    }

    public String getDesc() {
        return desc;
    }

    SsoWhiteListEnums(String action, String desc) {
        this.action = action;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on the full path: "/basic/sso/login" finds LOGIN, while
     * "/basic/sso/login/" gives null, as does any input StringUtil.isEmpty rejects.
     */
    public static SsoWhiteListEnums getByAction(String action){
        if (StringUtil.isEmpty(action)){
            return null;
        }
        return CACHE.get(action);
    }

    static {
        // Java runs enum static initialisers in text order after the constants, so this block must
        // stay below the CACHE declaration to find the map already created.
        for (SsoWhiteListEnums item : SsoWhiteListEnums.values()){
            CACHE.put(item.getAction(), item);
        }
    }
}
