/*
 * Carries changes to an existing warning instance. Only the id is required, and the other fields
 * have no presence checks.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;

@Setter
@Getter
@ToString(callSuper = true)
public class WarnInstUpdateRequest extends IotBaseRequest {
    @NotNull(message = "instId不能为空")
    private Long   instcId;
    /**
     * Length accepts null, so the name and condition limits apply only when those fields are
     * supplied. A 4097-character condition fails.
     */
    @Length(max = 64, message = "instcName最大长度为64")
    private String instcName;
    private String instcOwner;
    private String useStat;
    /**
     * 检查周期
     */
    private String checkRate;
    /**
     * 检查条件
     */
    @Length(max = 4096, message = "checkCond最大长度为4096")
    private String checkCond;
}
