/*
 * Runs at most one log-validation session per process through this eagerly created singleton.
 * startValidate checks the options and the validate switch, replaces any running ValidateTask,
 * registers the new task as a tracker listener, records a startLogValidate event, and then saves
 * or clears the options. init must be called first, because it sets the Context that every
 * shared-preferences read and write uses. It then restarts a session from options saved under
 * today's key.
 */
package com.ralrolia.android.ltracker.logvalidate;

import android.content.Context;

import com.alibaba.analytics.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.android.ltracker.UTMonitor.LTracker;
import com.ralrolia.android.ltracker.listener.LTrackerListenerMgr;
import com.ralrolia.android.ltracker.switcher.UTMonitorSwitcher;
import com.ralrolia.android.ltracker.utils.SharedPreUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ValidateManager {
    private static ValidateManager validateHolder = new ValidateManager();
    private Context context;

    /**
     * 日志校验任务实体类
     */
    private ValidateTask validateTask;

    private ValidateManager() {
    }

    public static ValidateManager instance() {
        return validateHolder;
    }

    public void init(Context context) {
        this.context = context;
        // The same switch key is checked again inside startValidate, so a session can't start
        // while the switch is off, whichever path calls it.
        if(UTMonitorSwitcher.isLTrackerEnable("ltracker_switch_validate")){
            // The key carries today's date, so options saved on an earlier day are not found and
            // no session is restored.
            String validateParamsStr = SharedPreUtils.getStringData(this.context,getValidateKey());
            if (StringUtils.isNotBlank(validateParamsStr)) {
                JSONObject validateOptions = JSON.parseObject(validateParamsStr);
                startValidate(validateOptions);
            }
        }
    }

    /**
     * 开始日志校验
     * @param validateOptions 校验参数
     * @return 是否成功启动校验任务
     */
    public boolean startValidate(JSONObject validateOptions){
        if (validateOptions == null || validateOptions.isEmpty()) {
            return false;
        }
        String validateId = validateOptions.getString("validateId");
        String uploadUrl = validateOptions.getString("uploadUrl");
        // Both values are required. Options missing either one return false without touching a
        // running task.
        if (StringUtils.isNotBlank(validateId) && StringUtils.isNotBlank(uploadUrl)) {
            if(!UTMonitorSwitcher.isLTrackerEnable("ltracker_switch_validate")){
                return false;
            }
            // The old task is unregistered and destroyed before the new one replaces it, so two
            // tasks never upload the same events.
            stopValidateTask();
            this.validateTask = new ValidateTask(validateId, uploadUrl);
            LTrackerListenerMgr.instance.registerLTrackerListener(validateTask);
            Map<String,String> properties = new HashMap<String,String>();
            properties.put("_key_ut_pagename","LogValidate");
            LTracker.trackEvent("startLogValidate", 0, properties);
            // Saving happens only after a successful start, so rejected options never reach
            // storage.
            saveValidateOptions(validateOptions);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unregistering comes before destroy, so no event is dispatched to a task whose handler has
     * already been quit.
     */
    private void stopValidateTask() {
        if (this.validateTask != null) {
            LTrackerListenerMgr.instance.unregisterLTrackerListener(this.validateTask.listenerName());
            this.validateTask.destroy();
            this.validateTask = null;
        }
    }

    private void saveValidateOptions(JSONObject validateOptions) {
        // Only the exact string "YES" keeps the options. Anything else writes an empty string,
        // which init treats as blank and ignores.
        if (null == validateOptions || validateOptions.isEmpty() || !"YES".equals(validateOptions.getString("persistence"))) {
            SharedPreUtils.putData(this.context,getValidateKey(),"");
        } else {
            SharedPreUtils.putData(this.context,getValidateKey(),validateOptions.toJSONString());
        }
    }

    private String getValidateKey() {
        // The key is an eight-digit day such as yyyyMMdd followed by "_validate_params", so it
        // changes at each local midnight.
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis())) + "_validate_params";
    }
}
