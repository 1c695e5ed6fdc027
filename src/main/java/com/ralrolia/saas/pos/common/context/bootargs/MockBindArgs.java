/*
 * Holds the mock identity and build settings used at boot: each field is tied to one of the public
 * key constants above it through a @BootArg annotation, and each has a public setter and getter.
 * The constants are public so other code can name the same keys without retyping them. No method
 * here reads those keys itself; fields start at their declared initial values and change only
 * through the setters. toString reports every field through its getter.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

public class MockBindArgs {
    /**
     * This key, along with MOCK_KEY_MASTER and MOCK_KEY_MOCK, sits under kpos.build rather than
     * the mock prefix the other keys use, and it feeds the env field.
     */
    public static final String MOCK_KEY_ENV = "kpos.build.type";
    public static final String MOCK_KEY_GROUP_ID = "mock.saas.group.id";
    public static final String MOCK_KEY_ENTERPRISE_ID = "mock.saas.enterprise.id";
    public static final String MOCK_KEY_BRAND_ID = "mock.saas.brand.id";
    public static final String MOCK_KEY_SHOP_ID = "mock.saas.shop.id";
    /**
     * The KRY brand and shop keys drop the saas segment and bind brandId and shopId, which are
     * separate from saasBrandId and saasShopId.
     */
    public static final String MOCK_KEY_KRY_BRAND_ID = "mock.brand.id";
    public static final String MOCK_KEY_KRY_SHOP_ID = "mock.shop.id";
    public static final String MOCK_KEY_DEVICE_ID = "mock.devicde.id";
    public static final String MOCK_KEY_DEVICE_IP = "mock.device.ip";
    public static final String MOCK_KEY_SCM_PROJECT = "mock.scm.project";

    /**
     * Both keys share the mock.sls prefix and differ only by the trailing s; they bind mockAk and
     * mockAks respectively.
     */
    public static final String MOCK_AK = "mock.sls.ak";
    public static final String MOCK_AKS = "mock.sls.aks";
    public static final String MOCK_KEY_MASTER = "kpos.build.master";
    public static final String MOCK_KEY_MOCK = "kpos.build.mock";
    public static final String MOCK_DB_CRYPT_ENABLE = "mock.db.crypt.enable";

    /**
     * key:mock.sls.ak
     */
    @BootArg(MOCK_AK)
    private String mockAk;
    /**
     * key:mock.sls.aks
     */
    @BootArg(MOCK_AKS)
    private String mockAks;
    /**
     * key:kpos.build.mock
     */
    @BootArg(MOCK_KEY_MOCK)
    private Boolean mock;
    /**
     * key:mock.devicde.id
     */
    @BootArg(MOCK_KEY_DEVICE_ID)
    private String deviceId;
    /**
     * key:mock.device.ip
     */
    @BootArg(MOCK_KEY_DEVICE_IP)
    private String mockDeviceIp;
    /**
     * key:mock.saas.group.id
     */
    @BootArg(MOCK_KEY_GROUP_ID)
    private String saasGroupId;
    /**
     * key:mock.saas.enterprise.id
     */
    @BootArg(MOCK_KEY_ENTERPRISE_ID)
    private String saasEnterpriseId;
    /**
     * key:mock.saas.brand.id
     */
    @BootArg(MOCK_KEY_BRAND_ID)
    private String saasBrandId;
    /**
     * key:mock.brand.id
     */
    @BootArg(MOCK_KEY_KRY_BRAND_ID)
    private String brandId;
    /**
     * key:mock.saas.shop.id
     */
    @BootArg(MOCK_KEY_SHOP_ID)
    private String saasShopId;
    /**
     * key:mock.shop.id
     */
    @BootArg(MOCK_KEY_KRY_SHOP_ID)
    private String shopId;
    /**
     * key:kpos.build.type
     */
    @BootArg(MOCK_KEY_ENV)
    private String env;
    /**
     * key:mock.scm.project
     */
    @BootArg(MOCK_KEY_SCM_PROJECT)
    private String scmProject;
    /**
     * key:kpos.build.master
     */
    @BootArg(MOCK_KEY_MASTER)
    private boolean master = true;
    /**
     * key:mock.db.crypt.enable; a primitive starting at false, so isDbCrypt reports false until
     * setDbCrypt(true) is called.
     */
    @BootArg(MOCK_DB_CRYPT_ENABLE)
    private boolean dbCrypt = false;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDbCrypt(boolean dbCrypt) {
        this.dbCrypt = dbCrypt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * Accepts null, which puts mock back in the unset state it starts in.
     */
    public void setMock(Boolean mock) {
        this.mock = mock;
    }

    public void setMockAk(String mockAk) {
        this.mockAk = mockAk;
    }

    public void setMockAks(String mockAks) {
        this.mockAks = mockAks;
    }

    public void setMockDeviceIp(String mockDeviceIp) {
        this.mockDeviceIp = mockDeviceIp;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public void setSaasEnterpriseId(String saasEnterpriseId) {
        this.saasEnterpriseId = saasEnterpriseId;
    }

    public void setSaasGroupId(String saasGroupId) {
        this.saasGroupId = saasGroupId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public void setScmProject(String scmProject) {
        this.scmProject = scmProject;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        // super.toString() resolves to Object's version, so the text begins with the class name
        // and hash code, then lists the fields in declaration order.
        return "MockBindArgs(super=" + super.toString() + ", mockAk=" + this.getMockAk() + ", mockAks=" + this.getMockAks() + ", mock=" + this.getMock() + ", deviceId=" + this.getDeviceId() + ", mockDeviceIp=" + this.getMockDeviceIp() + ", saasGroupId=" + this.getSaasGroupId() + ", saasEnterpriseId=" + this.getSaasEnterpriseId() + ", saasBrandId=" + this.getSaasBrandId() + ", brandId=" + this.getBrandId() + ", saasShopId=" + this.getSaasShopId() + ", shopId=" + this.getShopId() + ", env=" + this.getEnv() + ", scmProject=" + this.getScmProject() + ", master=" + this.isMaster() + ", dbCrypt=" + this.isDbCrypt() + ")";
    }

    public String getMockAk() {
        return this.mockAk;
    }

    public String getMockAks() {
        return this.mockAks;
    }

    /**
     * Returns null until a value is set; unboxing that result straight into a boolean throws
     * NullPointerException, so a null check or Boolean.TRUE.equals(getMock()) avoids it.
     */
    public Boolean getMock() {
        return this.mock;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getMockDeviceIp() {
        return this.mockDeviceIp;
    }

    public String getSaasGroupId() {
        return this.saasGroupId;
    }

    public String getSaasEnterpriseId() {
        return this.saasEnterpriseId;
    }

    public String getSaasBrandId() {
        return this.saasBrandId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getSaasShopId() {
        return this.saasShopId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getEnv() {
        return this.env;
    }

    public String getScmProject() {
        return this.scmProject;
    }

    /**
     * Reports true unless setMaster(false) has been called, since the field starts at true.
     */
    public boolean isMaster() {
        return this.master;
    }

    public boolean isDbCrypt() {
        return this.dbCrypt;
    }
}
