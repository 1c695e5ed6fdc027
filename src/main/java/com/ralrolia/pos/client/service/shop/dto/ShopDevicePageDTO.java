/*
 * Paged counterpart of ShopDeviceDTO, returned by queryShopDevicePage.
 */
package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.domain.MasterSlaveStatusDTO;
import com.ralrolia.pos.common.base.Pagination;
import lombok.Data;

/**
 * The KPOS flag is named kposShop here but kposType in ShopDeviceDTO, so copying between them by
 * property name skips it.
 */
@Data
public class ShopDevicePageDTO {
    /**
     * 双机主副机状态
     */
    private MasterSlaveStatusDTO masterSlaveDTO;

    /**
     * 设备列表
     */
    private Pagination<BindDeviceSummaryDTO> deviceListPage;

    /**
     * 是否是KPOS门店
     */
    private Boolean kposShop;
}
