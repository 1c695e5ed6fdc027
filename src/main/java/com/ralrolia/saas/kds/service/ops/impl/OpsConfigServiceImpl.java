/*
 * Serves operations config from a process-wide static cache and falls back to defaults declared on
 * OpsConfigEnum. On a cache miss, the two remark-format getters parse the enum's default JSON into
 * a model and store it, so later calls return that same instance. getConfig returns cached strings
 * as they are and turns cached objects back into JSON. Otherwise it returns the enum default
 * without caching it. getClearDate builds on getConfig.
 */
package com.ralrolia.saas.kds.service.ops.impl;

import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class OpsConfigServiceImpl implements OpsConfigService {

    /**
     * Public and static, so entries are shared by every instance and any code can add to them. The
     * synchronized wrapper serialises single get and put calls, but two threads that miss at once
     * may both parse and store a default, and the later put wins.
     */
    public static Map<String, Object> CONFIG_CACHE = Collections.synchronizedMap(new HashMap<String, Object>());

    @Override
    public RemarkFormatSwitchModel getOrderRemarkFormatSwitch() {
        Object mObj = CONFIG_CACHE.get(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT.getCode());
        if (ObjectUtil.isNotNull(mObj)) {
            return (RemarkFormatSwitchModel) mObj;
        } else {
            mObj = JsonUtil.parseObject(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT.getDefaultValue(), RemarkFormatSwitchModel.class);
            CONFIG_CACHE.put(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT.getCode(), mObj);
            return (RemarkFormatSwitchModel) mObj;
        }
    }

    @Override
    public RemarkFormatRuleModel getOrderRemarkFormatRule() {
        Object mObj = CONFIG_CACHE.get(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT_RULE.getCode());
        if (ObjectUtil.isNotNull(mObj)) {
            return (RemarkFormatRuleModel) mObj;
        } else {
            mObj = JsonUtil.parseObject(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT_RULE.getDefaultValue(), RemarkFormatRuleModel.class);
            CONFIG_CACHE.put(OpsConfigEnum.TAKEOUT_ORDER_REMARK_FORMAT_RULE.getCode(), mObj);
            return (RemarkFormatRuleModel) mObj;
        }
    }

    @Override
    public String getConfig(String configKey){
        Object mObj = CONFIG_CACHE.get(configKey);
        if (ObjectUtil.isNotNull(mObj) && mObj instanceof String) {
            return (String)mObj;
        }else if (ObjectUtil.isNotNull(mObj)) {
            return JsonUtil.toJSONString(mObj);
        }else{
            // On a cache miss, a key with no matching enum constant falls through to return null.
            OpsConfigEnum configEnum = OpsConfigEnum.getByCode(configKey);
            if (ObjectUtil.isNotNull(configEnum)) {
                return configEnum.getDefaultValue();
            }
        }
        return null;
    }

    @Override
    public String getClearDate() {
        String cacheTime = this.getConfig(OpsConfigEnum.DATA_CLEAR_HOUR.getCode());
        // Throws NumberFormatException if the configured hour value is null or not an integer.
        int hour = Integer.parseInt(cacheTime);
        // Example: an hour value of 24 gives the current time minus 86,400,000 ms, which DateUtil
        // then formats.
        Long clearTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hour);
        return DateUtil.format(new Date(clearTime));
    }


}
