/*
 * Carries the input for creating a warning instance, checked by Bean Validation annotations. Every
 * field is required, and any failed rule rejects the whole request.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class WarnInstAddRequest extends IotBaseRequest {
    @NotNull(message = "不能为空")
    private Long          appId;
    /**
     * NotBlank also rejects whitespace-only text, and Length counts characters, so a 65-character
     * name fails.
     */
    @NotBlank(message = "instcName不能为空")
    @Length(max = 64, message = "instcName最大长度为64")
    private String        instcName;
    @NotBlank(message = "instcCreator不能为空")
    private String        instcCreator;
    /**
     * 检查周期
     */
    @NotBlank(message = "checkRate不能为空")
    private String        checkRate;
    /**
     * 检查条件
     */
    @NotBlank(message = "checkCond不能为空")
    @Length(max = 4096, message = "checkCond最大长度为4096")
    private String        checkCond;
}
