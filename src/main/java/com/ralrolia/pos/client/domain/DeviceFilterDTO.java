/*
 * Serializable carrier of device-filter criteria (brand, shop ids, device types, shop details)
 * plus paging fields, with Lombok @Data generating its accessors.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备筛选条件
 */
@Data
public class DeviceFilterDTO implements Serializable {
    private Long brandId;
    //门店id
    private List<Long> shopIds;

    private List<DeviceTypeDTO> deviceTypeList;

    private List<ShopDetailDTO> list;

    /**
     * Boxed paging values with no defaults, so any of them may be null.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalNum;

}
