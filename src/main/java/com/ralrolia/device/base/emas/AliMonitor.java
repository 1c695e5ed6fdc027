/*
 * Sets up a group of monitoring SDKs from one Config in a fixed order. Callers build a Config,
 * usually through ConfigBuilder, then call init once on the singleton with the Application. init
 * checks the config, stores both values on public fields, and runs the security, ACCS, uploader,
 * EMAS and UserTrack initializers. The stored mApplication is shared state: AppPackageInfo reads
 * it through getInstance to look up the version name and the debug flag. Those helpers therefore
 * work only after init has assigned it.
 */
package com.ralrolia.device.base.emas;

import android.app.Application;

import com.ralrolia.device.base.emas.common.AppPackageInfo;
import com.ralrolia.device.base.emas.init.InitAccs;
import com.ralrolia.device.base.emas.init.InitAus;
import com.ralrolia.device.base.emas.init.InitEmas;
import com.ralrolia.device.base.emas.init.InitSecurity;
import com.ralrolia.device.base.emas.init.InitUT;
import com.taobao.tao.log.TLogInitializer;

public class AliMonitor {
    public Application mApplication;
    public Config mConfig;

    /**
     * Volatile so that the double-checked lock in getInstance never hands a partly built instance
     * to another thread.
     */
    private volatile static AliMonitor sInstance;

    public static AliMonitor getInstance() {
        if (sInstance == null) {
            synchronized (AliMonitor.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (sInstance == null) {
                    sInstance = new AliMonitor();
                }
            }
        }
        return sInstance;
    }

    public enum Env {
        DEBUG, PRE, PRO
    }

    /**
     * Holds the settings init needs. Every field can be changed through setters, and init rejects
     * a null env or a null key, so a Config built with the builder must set all four before use.
     */
    public static class Config {
        private Env env; // EMAS environment
        private String productAppKey; // appkey for the PRE and PRO environments
        private String testAppKey; // appkey for the DEBUG environment
        private String rasKey; // RSA public key passed to TLog

        private boolean disableDefaultAccs; // not init accs in lib

        public static <T> ConfigBuilder<T> builder() {
            return new ConfigBuilder<>();
        }

        public Config(Env env, String productAppKey, String testAppKey, String rasKey, boolean disableDefaultAccs) {
            this.env = env;
            this.productAppKey = productAppKey;
            this.testAppKey = testAppKey;
            this.rasKey = rasKey;
            this.disableDefaultAccs = disableDefaultAccs;
        }

        public Env getEnv() {
            return env;
        }

        public String getProductAppKey() {
            return productAppKey;
        }

        public String getTestAppKey() {
            return testAppKey;
        }

        public String getRasKey() {
            return rasKey;
        }

        public boolean getDisableDefaultAccs() {
            return disableDefaultAccs;
        }

        public void setEnv(Env env) {
            this.env = env;
        }

        public void setProductAppKey(String productAppKey) {
            this.productAppKey = productAppKey;
        }

        public void setTestAppKey(String testAppKey) {
            this.testAppKey = testAppKey;
        }

        public void setRasKey(String rasKey) {
            this.rasKey = rasKey;
        }

        public void setDisableDefaultAccs(boolean disableDefaultAccs) {
            this.disableDefaultAccs = disableDefaultAccs;
        }

        @Override
        public String toString() {
            return "Config(env=" + env + ", productAppKey=" + productAppKey + ", testAppKey=" + testAppKey + ", rasKey="
                    + rasKey + ", disableDefaultAccs=" + disableDefaultAccs + ")";
        }

        public static class ConfigBuilder<T> {
            private Env env;
            private String productAppKey;
            private String rasKey;
            private String testAppKey;
            /**
             * Defaults to false, so init starts ACCS unless the caller opts out.
             */
            private boolean disableDefaultAccs = false;

            ConfigBuilder() {}

            public ConfigBuilder<T> env(Env env) {
                this.env = env;
                return this;
            }

            public ConfigBuilder<T> productAppKey(String productAppKey) {
                this.productAppKey = productAppKey;
                return this;
            }

            public ConfigBuilder<T> testAppKey(String testAppKey) {
                this.testAppKey = testAppKey;
                return this;
            }

            public ConfigBuilder<T> rasKey(String rasKey) {
                this.rasKey = rasKey;
                return this;
            }

            public ConfigBuilder<T> disableDefaultAccs(boolean disableDefaultAccs) {
                this.disableDefaultAccs = disableDefaultAccs;
                return this;
            }

            public Config build() {
                return new Config(env, productAppKey, testAppKey, rasKey, disableDefaultAccs);
            }

            @Override
            public String toString() {
                return "Config.ConfigBuilder(env=" + env + ", productAppKey=" + productAppKey + ", testAppKey="
                        + testAppKey + ", rasKey=" + rasKey + ")";
            }
        }
    }

    /**
     * Throws NullPointerException with the matching message at the first missing value, before any
     * field is assigned or any SDK is touched, so a rejected config leaves the singleton
     * unchanged. disableDefaultAccs is not checked because a primitive cannot be null.
     */
    public void init(Application application, Config config) {
        checkNotNull(application, "application cant be null");
        checkNotNull(config, "config cant be null");
        checkNotNull(config.env, "config.env cant be null");
        checkNotNull(config.productAppKey, "config.productAppKey cant be null");
        checkNotNull(config.testAppKey, "config.testAppKey cant be null");
        checkNotNull(config.rasKey, "config.rasKey cant be null");

        // These must be set before the initializers run. InitAccs and InitEmas call
        // AppPackageInfo, whose version lookup reads mApplication from this singleton and would
        // throw if it were still null.
        this.mApplication = application;
        this.mConfig = config;

        // Security runs first and synchronously. InitSecurity only logs a failed initialize, so
        // init carries on either way.
        new InitSecurity().run(application); // prepare : security component

        // When disableDefaultAccs is true, no ACCS client is configured or bound here.
        if (!this.mConfig.getDisableDefaultAccs()) {
            new InitAccs().run(application, config); // initialize : ACCS component
        }

        // InitAus only schedules its work four seconds later, so the uploader is not ready when
        // init returns. The EMAS and UserTrack steps run synchronously.
        new InitAus().run(application, config); // initialize : uploader component
        new InitEmas().run(application, config); // initialize : EMAS component
        new InitUT().run(application, config); // initialize : UserTrack component
        // TLog debug mode follows the debuggable flag
        TLogInitializer.getInstance().setDebugMode(AppPackageInfo.isDebugApp(application));
    }

    /**
     * A null message falls back to a generic text; every call in init passes its own message.
     */
    private void checkNotNull(Object target, String message) {
        if (target == null) {
            throw new NullPointerException(message == null ? "target is null" : message);
        }
    }
}
