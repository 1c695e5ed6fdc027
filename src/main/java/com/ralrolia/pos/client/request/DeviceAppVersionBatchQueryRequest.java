package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 批量查询设备应用版本信息请求
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAppVersionBatchQueryRequest extends BaseRequest {

    /**
     * 商铺id
     */
    @NotNull(message = "shopId不能为空")
    private Long shopId;

    /**
     * 终端ID
     */
    @NotEmpty(message = "deviceId不能为空")
    @Size(min = 1, max = 20, message = "deviceId不能超过20")
    private List<String> deviceIds;

    /**
     * 需要筛选的包名
     */
    private Set<String> packageNameFilter;
}
