/*
 * Carries the filters for a grouped sales query on top of the period-comparison fields inherited
 * from PeriodCompareRequest: up to four sets of business-type codes, one per level, and a required
 * grouping type. The constraints take effect only when a Bean Validation validator checks the
 * object, since the setters accept any value.
 */
package com.ralrolia.saas.kposops.client.sale.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.Set;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

public class PosSaleGroupQueryRequest extends PeriodCompareRequest {

    /**
     * 收银机类型
     *
     */
    @Size(max = 10, message = "bizTypeLv1最多10个")
    private Set<String> bizTypeLv1;
    @Size(max = 10, message = "bizTypeLv2最多10个")
    private Set<String> bizTypeLv2;
    @Size(max = 10, message = "bizTypeLv3最多10个")
    private Set<String> bizTypeLv3;
    @Size(max = 10, message = "bizTypeLv4最多10个")
    private Set<String> bizTypeLv4;

    /**
     * 按消耗等级统计
     */
    @NotBlank(message = "groupType不能为空")
    private String groupType;

    /**
     * Stores the caller's set itself rather than a copy, so later changes to that set show in this
     * request.
     */
    public void setBizTypeLv1(Set<String> bizTypeLv1) {
        this.bizTypeLv1 = bizTypeLv1;
    }

    public void setBizTypeLv2(Set<String> bizTypeLv2) {
        this.bizTypeLv2 = bizTypeLv2;
    }

    public void setBizTypeLv3(Set<String> bizTypeLv3) {
        this.bizTypeLv3 = bizTypeLv3;
    }

    public void setBizTypeLv4(Set<String> bizTypeLv4) {
        this.bizTypeLv4 = bizTypeLv4;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String toString() {
        return "PosSaleGroupQueryRequest(super=" + super.toString() + ", groupType=" + this.getGroupType() + ", bizTypeLv1=" + this.getBizTypeLv1() + ", bizTypeLv2=" + this.getBizTypeLv2() + ", bizTypeLv3=" + this.getBizTypeLv3() + ", bizTypeLv4=" + this.getBizTypeLv4() + ")";
    }

    public String getGroupType() {
        return this.groupType;
    }

    public Set<String> getBizTypeLv1() {
        return this.bizTypeLv1;
    }

    public Set<String> getBizTypeLv2() {
        return this.bizTypeLv2;
    }

    public Set<String> getBizTypeLv3() {
        return this.bizTypeLv3;
    }

    public Set<String> getBizTypeLv4() {
        return this.bizTypeLv4;
    }
}
