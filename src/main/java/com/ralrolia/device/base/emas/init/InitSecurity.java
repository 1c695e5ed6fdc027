/*
 * Initializes the security guard component with the Application and reports the outcome to TLog.
 */
package com.ralrolia.device.base.emas.init;

import android.app.Application;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.ralrolia.device.base.emas.common.AppModules;
import com.taobao.tao.log.TLog;

public class InitSecurity {
    public static final String TASK_NAME = "Base_Init_Security";

    public void run(Application application){
        try {
            // Return code 0 is logged as success and any other value as failure. Neither a failure
            // code nor a SecException stops AliMonitor.init.
            if (SecurityGuardManager.getInitializer().initialize(application) == 0) {
                TLog.logd(AppModules.LAUNCHER, TASK_NAME, "initialize: success");
            } else {
                TLog.logd(AppModules.LAUNCHER, TASK_NAME, "initialize: fail");
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }
}
