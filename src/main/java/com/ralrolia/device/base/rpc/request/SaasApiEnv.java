/*
 * Per-call settings for a SaaS API request: a version, a string timeout, four numeric timeouts, a
 * target cluster name, and nested EagleEyeUserData and Context objects. Instances come from
 * builder(), which returns the private SaasApiEnvBuilderImpl, or from subclass builders. Every
 * field also has a public setter, so an env can still change after it is built. Values never set
 * on the builder stay null, so readers must handle missing timeouts.
 */
package com.ralrolia.device.base.rpc.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok equals and hashCode cover all nine fields, and the nested objects compare through their
 * own generated equals.
 */
@ToString(callSuper = true)
@EqualsAndHashCode
public class SaasApiEnv {
    /**
     * Package-private fields, so classes in this package can read them without getters.
     */
    String version;
    /**
     * Held as a String, unlike the numeric timeouts below; its format is not checked here.
     */
    String timeout;
    /**
     * Nested objects are stored by reference, so later changes to the same instance show through
     * this env.
     */
    EagleEyeUserData eagleEyeUserData;
    String targetClusterName;
    Context context;
    /**
     * Long, while the other three timeouts are Integer. All are boxed, so null means not set, and
     * unboxing an unset one throws.
     */
    Long callTimeOut;
    Integer connectTimeout;
    Integer readTimeout;
    Integer writeTimeout;

    public void setCallTimeOut(Long callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public void setConnectTimeout(Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setEagleEyeUserData(EagleEyeUserData eagleEyeUserData) {
        this.eagleEyeUserData = eagleEyeUserData;
    }

    public void setReadTimeout(Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setTargetClusterName(String targetClusterName) {
        this.targetClusterName = targetClusterName;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWriteTimeout(Integer writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    /**
     * Copies each builder field one to one. A new field must be added here, in the builder, and in
     * the builder's toString, or it silently stays null.
     */
    protected SaasApiEnv(SaasApiEnvBuilder<?, ?> b) {

        this.version = b.version;
        this.timeout = b.timeout;
        this.eagleEyeUserData = b.eagleEyeUserData;
        this.targetClusterName = b.targetClusterName;
        this.context = b.context;
        this.callTimeOut = b.callTimeOut;
        this.connectTimeout = b.connectTimeout;
        this.readTimeout = b.readTimeout;
        this.writeTimeout = b.writeTimeout;
    }

    /**
     * Returns a fresh builder each call, so builders are never shared between requests.
     */
    public static SaasApiEnvBuilder<?, ?> builder() {
        return new SaasApiEnvBuilderImpl();
    }


    public String getVersion() {
        return this.version;
    }

    public String getTimeout() {
        return this.timeout;
    }

    public EagleEyeUserData getEagleEyeUserData() {
        return this.eagleEyeUserData;
    }

    public String getTargetClusterName() {
        return this.targetClusterName;
    }

    public Context getContext() {
        return this.context;
    }

    public Long getCallTimeOut() {
        return this.callTimeOut;
    }

    public Integer getConnectTimeout() {
        return this.connectTimeout;
    }

    public Integer getReadTimeout() {
        return this.readTimeout;
    }

    public Integer getWriteTimeout() {
        return this.writeTimeout;
    }

    /**
     * The only concrete builder here; build() creates a plain SaasApiEnv from the collected
     * values.
     */
    private static final class SaasApiEnvBuilderImpl extends SaasApiEnvBuilder<SaasApiEnv, SaasApiEnvBuilderImpl> {
        private SaasApiEnvBuilderImpl() {
        }

        public SaasApiEnv build() {
            return new SaasApiEnv(this);
        }

        protected SaasApiEnvBuilderImpl self() {
            return this;
        }
    }

    /**
     * C is the built type and B the concrete builder, so subclass builders can chain these setters
     * and still reach their own methods.
     */
    public abstract static class SaasApiEnvBuilder<C extends SaasApiEnv, B extends SaasApiEnvBuilder<C, B>> {
        private String version;
        private String timeout;
        private EagleEyeUserData eagleEyeUserData;
        private String targetClusterName;
        private Context context;
        private Long callTimeOut;
        private Integer connectTimeout;
        private Integer readTimeout;
        private Integer writeTimeout;

        public SaasApiEnvBuilder() {
        }

        /**
         * Each setter stores its value and returns self(); calling one twice keeps the last value.
         */
        public B callTimeOut(Long callTimeOut) {
            this.callTimeOut = callTimeOut;
            return this.self();
        }

        public B connectTimeout(Integer connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this.self();
        }

        public B context(Context context) {
            this.context = context;
            return this.self();
        }

        public B eagleEyeUserData(EagleEyeUserData eagleEyeUserData) {
            this.eagleEyeUserData = eagleEyeUserData;
            return this.self();
        }

        public B readTimeout(Integer readTimeout) {
            this.readTimeout = readTimeout;
            return this.self();
        }

        public B targetClusterName(String targetClusterName) {
            this.targetClusterName = targetClusterName;
            return this.self();
        }

        public B timeout(String timeout) {
            this.timeout = timeout;
            return this.self();
        }

        /**
         * Nested objects print through their own toString, and unset values print as null.
         */
        public String toString() {
            return "SaasApiEnv.SaasApiEnvBuilder(version=" + this.version + ", timeout=" + this.timeout + ", eagleEyeUserData=" + this.eagleEyeUserData + ", targetClusterName=" + this.targetClusterName + ", context=" + this.context + ", callTimeOut=" + this.callTimeOut + ", connectTimeout=" + this.connectTimeout + ", readTimeout=" + this.readTimeout + ", writeTimeout=" + this.writeTimeout + ")";
        }

        public B version(String version) {
            this.version = version;
            return this.self();
        }

        public B writeTimeout(Integer writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this.self();
        }

        /**
         * Each call builds a new instance from the current values, so one builder can produce
         * several envs.
         */
        public abstract C build();

        protected abstract B self();
    }
}
