/*
 * Reads and writes extension values in the exts map of the LoginContext returned by
 * LoginProcessContext.getLoginContext, keyed by the enum constant's name(). When no context is
 * current, writes are dropped and reads return null. collectExt stores back the map that
 * MapExtUtils.putValue returns, so a context with null exts gets a new HashMap on its first write.
 * getCollectExts returns the map from getExts without copying it here, or a new empty map when
 * that is null.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LoginContext;
import com.ralrolia.saas.pos.common.context.LoginProcessContext;

import java.util.Map;

public class LoginContextUtils {

    public static void collectExt(LoginContextExtEnums ext, Object val) {

        LoginContext context = LoginProcessContext.getLoginContext();
        if (context == null) {
            return;
        }
        // A null value is dropped rather than stored, so this method cannot clear an existing key.
        if (ext == null || val == null) {
            return;
        }
        context.setExts(MapExtUtils.putValue(context.getExts(), ext.name(), val));

    }

    public static Object getCollectExt(LoginContextExtEnums ext) {


        LoginContext context = LoginProcessContext.getLoginContext();
        if (context == null) {
            return null;
        }
        if (ext == null) {
            return null;
        }
        return MapExtUtils.getValue(context.getExts(), ext.name());

    }

    public static Map<String, Object> getCollectExts() {
        LoginContext context = LoginProcessContext.getLoginContext();
        if (context == null) {
            return null;
        }
        // putAllValue with null vals only replaces a null map. It returns the given map itself.
        return MapExtUtils.putAllValue(context.getExts(), null);
    }

    public enum LoginContextExtEnums {
        /**
         * Keys are the constant names, not desc. Renaming a constant changes the key under which
         * values are stored and read.
         */
        ORDER_SKU_CONUT("下单SKU个数"),
        PAY_MODE("支付方式"),

        CLOUD_NETWORK_RT("云端LS请求耗时"),
        CLOUD_TRACE_ID("云端TraceId"),
        REQUES_CLOUD_LS("请求云端LS请求"),
        HAS_CLOUD_REQ("是否涉及云端请求"),

        PAY_MODE_TYPE("支付方式类型"),

        PAY_COST_TIME("支付耗时"),

        SAAS_GW_TOTAL_RT("总共的网关请求云上耗时"),
        PAY_CLOUD_COST_TIME("支付云端总耗时，包括网络"),
        LS_FACADE_WAIT_TIME("ls-facade在netty等待调度的时间"),
        NET_CHANNEL("网络通道(请求LS的网络链路)"),

        HALF_ERROR("半成功用于数据分析"),
        HALF_MONITOR("半监控用于报警"),

        REMOTE_OPS_TOKEN("运维秘钥"),
        REMOTE_OPS_USER("运维用户"),

        MULTI_PROXY_FACADE("合并调用"),
        REQUEST_START_TIME("LS开始执行请求时间戳)"),
        LS_TRACE_ID("本地服务TraceId"),
        BIZ_RT("业务耗时"),


        //公共参数，收集到login context中
        operateUserId(""),
        /**
         * These constants are lower camel case, so their map keys are exactly these spellings, for
         * example "kryShopId".
         */
        deviceId(""),
        kryShopId(""),
        kryBrandId(""),
        orderId(""),
        couponNo("couponNo"),
        couponSource("couponSource"),
        version(""),

        ;
        private String desc;

        public String getDesc() {
            return desc;
        }

        /**
         * desc is only descriptive. Nothing in these methods reads it.
         */
        LoginContextExtEnums(String desc) {
            this.desc = desc;
        }
    }


}
