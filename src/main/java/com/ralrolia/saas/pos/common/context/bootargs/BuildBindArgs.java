/*
 * Build settings bound from the -b group or from properties under the keys below; the BootArgs
 * constructor puts the three version keys into properties from its own parameters before binding.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

public class BuildBindArgs {

    /**
     * version key
     */
    public static final String KEY_VERSION = "kpos.build.version";

    /**
     * version code key
     */
    public static final String KEY_VERSION_CODE = "kpos.build.versionCode";

    /**
     * app version key
     */
    public static final String KEY_APP_VERSION = "kpos.build.app.version";

    /**
     * container type key
     */
    public static final String CONTAINER_TYPE = "container.type";

    /**
     * db crypt enable key
     */
    public static final String DB_CRYPT_ENABLE = "db.crypt.enable";

    /**
     * Unlike CONTAINER_TYPE and DB_CRYPT_ENABLE, which have no bound field here and are reachable
     * only through BootArgs.getProperties(), this key is bound to ifStable.
     */
    public static final String IS_STABLE = "kpos.version.stable";

    /**
     * Never null after BootArgs construction, because the constructor puts a non-blank value under
     * this key before the final rebuild.
     */
    @BootArg(KEY_VERSION)
    private String version;

    @BootArg(KEY_VERSION_CODE)
    private String versionCode;

    @BootArg(KEY_APP_VERSION)
    private String appVersion;

    /**
     * A Boolean rather than a primitive, so it stays null when the key is absent from both
     * arguments and files.
     */
    @BootArg(IS_STABLE)
    private Boolean ifStable;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIfStable(Boolean ifStable) {
        this.ifStable = ifStable;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "BuildBindArgs(super=" + super.toString() + ", version=" + this.getVersion() + ", versionCode=" + this.getVersionCode() + ", appVersion=" + this.getAppVersion() + ", ifStable=" + this.getIfStable() + ")";
    }

    public String getVersion() {
        return this.version;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public Boolean getIfStable() {
        return this.ifStable;
    }
}
