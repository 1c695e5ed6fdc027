/*
 * Appender of the SUNFIRE type whose log item fields come from a JSON object. extractSunfireLog
 * picks the JSON text from the event: either the message itself, or a map that formatSunfireLog
 * builds from a SunfireAllFiledLog plus content. transLogItem then parses that text and copies
 * each top-level entry into the item.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.spi.LoggingEvent;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireAllFiledLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SunfireAppender<E extends LoggingEvent> extends AbstractSlsAppender<E> {

    @Override
    protected SlsLog transLogItem(E eventObject) {

        SlsLog slsLog = new SlsLog();

        Map<String, Object> logMap = extractSunfireLog(eventObject);

        // Each top-level key of the parsed JSON becomes a content field, numbers and booleans as
        // their text. A null or empty map gives an empty log item.
        if (logMap != null && logMap.size() > 0) {
            for (Map.Entry<String, Object> entry : logMap.entrySet()) {
                slsLog.putContent(entry.getKey(), Objects.toString(entry.getValue(), null));
            }
        }

        return slsLog;
    }

    @Override
    protected AppenderTypeEnum getType() {
        return AppenderTypeEnum.SUNFIRE;
    }

    /**
     * Chooses by argument count. With no argument array, or a count other than two or three, the
     * message after "sls::" must itself be a JSON object. Two or three arguments need a
     * SunfireAllFiledLog first; otherwise logStr stays null.
     */
    private Map<String, Object> extractSunfireLog(E eventObject) {
        Object[] args = eventObject.getArgumentArray();
        String logStr = null;

        // 无参数
        if (args == null) {
            logStr = super.getEventMessage(eventObject);

            // 两个参数
        } else if (args.length == 2) {
            //第一个为SunfireAllFiledLog 第二个可为任意类型
            if (args[0] instanceof SunfireAllFiledLog) {
                logStr = formatSunfireLog((SunfireAllFiledLog) args[0], logContent(args[1]), null);
            }

            // 三个参数
        } else if (args.length == 3) {
            //第一个为SunfireAllFiledLog 第二个可为任意类型 第三个为字符串
            if (args[0] instanceof SunfireAllFiledLog) {
                // The cast expects a String third argument, which becomes the content prefix. For
                // example, arguments (log, 42, "retry:") give content "retry:42" when TypeUtil
                // treats 42 as primitive.
                logStr = formatSunfireLog((SunfireAllFiledLog) args[0], logContent(args[1]), (String) args[2]);
            }
        } else {
            logStr = super.getEventMessage(eventObject);
        }
        return JsonUtil.parseObject(logStr, Map.class);
    }

    /**
     * Values that TypeUtil.isPrimitive accepts become their toString text; anything else is
     * serialized to JSON by JsonUtil.
     */
    private String logContent(Object object) {
        if (TypeUtil.isPrimitive(object)) {
            return Objects.toString(object);
        }
        return JsonUtil.toJSONString(object);
    }

    /**
     * Null getter results are put as null values, which fastjson's default serialization leaves
     * out of the output. content is added only when it is not blank, prefixed by paramString, or
     * by nothing when that is null.
     */
    private static String formatSunfireLog(SunfireAllFiledLog logField, String content, String paramString) {
        Map<String, Object> map = new HashMap<>();
        // A null logField still yields a map, holding at most content.
        if (ObjectUtil.isNotEmpty(logField)) {
            map.put("biz_action", logField.getBizAction());
            map.put("biz_category", logField.getBizCategory());
            map.put("biz_property", logField.getBizProperty());
            map.put("biz_extra1", logField.getBizExtra1());
            map.put("biz_extra2", logField.getBizExtra2());

            map.put("status", logField.getStatus());
            map.put("rt", logField.getRt());
            map.put("err_code", logField.getErrorCode());
            map.put("err_message", logField.getErrorMessage());
            map.put("log_level", logField.getLogLevel());
            map.put("biz_group", logField.getBizGroup());

            map.put("store_id", logField.getStoreId());
            map.put("store_shop_id", logField.getStoreShopId());
            map.put("device_id", logField.getDeviceId());
            map.put("version_code", logField.getVersionCode());
            map.put("version_name", logField.getVersionName());
            map.put("service_name", logField.getServiceName());
            map.put("shop_id", logField.getShopId());
            map.put("brand_id", logField.getBrandId());
            map.put("brand_name", logField.getBrandName());
            map.put("shop_name", logField.getShopName());
            map.put("device_model", logField.getDeviceModel());
        }
        if (StringUtil.isNotBlank(content)) {
            map.put("content", Objects.toString(paramString, "") + content);
        }

        return JSON.toJSONString(map);
    }
}
