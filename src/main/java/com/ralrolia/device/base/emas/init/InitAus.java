/*
 * Configures the uploader library from AliMonitor.Config in a background task scheduled four
 * seconds after run is called, so run returns at once.
 */
package com.ralrolia.device.base.emas.init;

import android.app.Application;

import com.ralrolia.device.base.emas.AliMonitor;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.uploader.export.UploaderGlobal;
import com.uploader.portal.UploaderDependencyImpl;
import com.uploader.portal.UploaderEnvironmentImpl2;

import java.util.concurrent.TimeUnit;

public class InitAus {
    public static final String TASK_NAME = "Base_Init_AUS";

    Application mApplication;
    public void run(final Application application, final AliMonitor.Config config){
        this.mApplication = application;
        // The delayed task reads config and the stored Application only when it runs, so changes
        // made to the Config object within those four seconds take effect.
        ThreadPoolExecutorFactory.schedule(new Runnable() {
            @Override
            public void run() {
                UploaderGlobal.setContext(InitAus.this.mApplication);

                // Environment code: 0 for PRO, 1 for PRE, 2 for DEBUG.
                int env = 0;
                if (config.getEnv() == AliMonitor.Env.PRE) {
                    env = 1;
                } else if (config.getEnv() == AliMonitor.Env.DEBUG) {
                    env = 2;
                }
                // Keys are stored under the same numbers used as env codes above. Slots 0 and 1
                // (PRO and PRE) get the product appkey, and slot 2 (DEBUG) gets the test appkey.
                UploaderGlobal.putElement (0, config.getProductAppKey ());
                UploaderGlobal.putElement (2, config.getTestAppKey());
                UploaderGlobal.putElement (1, config.getProductAppKey());

                // The environment is set before it is wrapped in the dependency handed to
                // UploaderGlobal.
                UploaderEnvironmentImpl2 environment = new UploaderEnvironmentImpl2(InitAus.this.mApplication);
                environment.setEnvironment (env);
                UploaderGlobal.putDependency(new UploaderDependencyImpl(InitAus.this.mApplication, environment));
            }
        }, 4, TimeUnit.SECONDS);
    }
}
