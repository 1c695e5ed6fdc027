package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 查询设备应用版本信息请求
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAppVersionQueryRequest extends BaseRequest {

    /**
     * 需要筛选的包名
     */
    private Set<String> packageNameFilter;

    /**
     * 商铺id
     */
    @NotNull(message = "shopId不能为空")
    private Long shopId;

    /**
     * 终端ID
     */
    @NotBlank(message = "deviceId不能为空")
    private String deviceId;

}
