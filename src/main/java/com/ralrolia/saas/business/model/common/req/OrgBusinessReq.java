/*
 * Abstract request layer that adds enterprise, org group, device and operator identity on top of
 * the request source, version and industry type from BusinessSupport. Because it is abstract, it
 * is used only through subclasses such as BrandBusinessReq and ShopBusinessReq, which add brand-
 * or shop-level IDs. All fields are private and reached only through their accessors, with no
 * defaults or checks, so each stays null until set.
 */
package com.ralrolia.saas.business.model.common.req;

public abstract class OrgBusinessReq extends BusinessSupport {
    private String saasOrgGroupId;

    private String saasEnterpriseId;

    private String orgGroupId;

    private String deviceId;
    // 请求操作人
    private String operatorUserId;

    /**
     * Operator name, ID and employee ID are independent fields; setting one does not fill or check
     * the others.
     */
    private String operatorUserName;

    private String saasEmployeeId;

    private String orgType;

    public String getSaasOrgGroupId() {
        return saasOrgGroupId;
    }

    public void setSaasOrgGroupId(String saasOrgGroupId) {
        this.saasOrgGroupId = saasOrgGroupId;
    }

    public String getSaasEnterpriseId() {
        return saasEnterpriseId;
    }

    public void setSaasEnterpriseId(String saasEnterpriseId) {
        this.saasEnterpriseId = saasEnterpriseId;
    }

    public String getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public String getSaasEmployeeId() {
        return saasEmployeeId;
    }

    public void setSaasEmployeeId(String saasEmployeeId) {
        this.saasEmployeeId = saasEmployeeId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
