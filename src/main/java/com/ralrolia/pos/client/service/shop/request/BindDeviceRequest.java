package com.ralrolia.pos.client.service.shop.request;

import com.ralrolia.pos.client.service.shop.model.BindQuery;
import lombok.Data;

import java.util.List;

/**
 * 设备绑定请求参数
 */

@Data
public class BindDeviceRequest {

    /**
     * 设备绑定传递的参数
     */
    private List<BindQuery> queryDeviceList;

}
