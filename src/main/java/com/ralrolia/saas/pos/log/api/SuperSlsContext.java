/*
 * Static holder for the AppConfig and the two SlsConfig instances the loggers read. Until init
 * runs, built-in defaults apply. init replaces all three together. The config getters throw if a
 * slot has been set to null.
 */
package com.ralrolia.saas.pos.log.api;

/**
 * super-sls上下文类
 */
public class SuperSlsContext {
    /**
     * Default used before init: reports ONLINE, empty name, version and keys, and version code -1.
     */
    private static AppConfig appConfig = new AppConfig() {
        @Override
        public Env getEnvironment() {
            return Env.ONLINE;
        }

        @Override
        public String getAccessKeyId() {
            return "";
        }

        @Override
        public String getAccessKeySecret() {
            return "";
        }

        @Override
        public String getApplicationName() {
            return "";
        }

        @Override
        public String getVersion() {
            return "";
        }

        @Override
        public int getVersionCode() {
            return -1;
        }
    };

    /**
     * Default ignores its env argument and reads the env from the static appConfig at call time,
     * so it follows any later change of appConfig.
     */
    private static SlsConfig slsConfig = new SlsConfig() {
        @Override
        public String getLogStore(Env env) {
            return appConfig.getEnv().getXLogstore();
        }
    };

    /**
     * Same as the default above but returns the sunfire-side sLogstore.
     */
    private static SlsConfig sunfireConfig = new SlsConfig() {
        @Override
        public String getLogStore(Env env) {
            return appConfig.getEnv().getSLogstore();
        }
    };

    public SuperSlsContext() {

    }

    /**
     * Stores the given AppConfig and installs configs that, unlike the defaults, use the env
     * passed to getLogStore rather than appConfig's env. A null appConfig is stored as is, and the
     * loggers then omit the service and version fields.
     */
    public static void init(AppConfig appConfig) {
        SuperSlsContext.appConfig = appConfig;
        SuperSlsContext.initContext(new SlsConfig() {
                                        @Override
                                        public String getLogStore(Env env) {
                                            return env.getXLogstore();
                                        }
                                    },
                new SlsConfig() {
                    @Override
                    public String getLogStore(Env env) {
                        return env.getSLogstore();
                    }
                }
        );
    }

    /**
     * Protected, so subclasses and this package can install other configs; passing null makes the
     * matching getter throw.
     */
    protected static void initContext(SlsConfig slsConfig, SlsConfig sunfireConfig) {
        SuperSlsContext.slsConfig = slsConfig;
        SuperSlsContext.sunfireConfig = sunfireConfig;
    }

    /**
     * sls配置
     */
    public static SlsConfig getSlsConfig() {
        // The field starts non-null, so this is null only after initContext was given null.
        if (slsConfig == null) {
            throw new IllegalArgumentException("initSlsConfig should call before print log");
        } else {
            return slsConfig;
        }
    }

    /**
     * 闪电日志配置
     */
    public static SlsConfig getSunfireConfig() {
        if (sunfireConfig == null) {
            throw new IllegalArgumentException("initSlsConfig should call before print log");
        } else {
            return sunfireConfig;
        }
    }

    /**
     * 获取应用配置信息
     */
    public static AppConfig getAppConfig() {
        // No null check here, unlike the other getters; the loggers test for null themselves.
        return appConfig;
    }
}
