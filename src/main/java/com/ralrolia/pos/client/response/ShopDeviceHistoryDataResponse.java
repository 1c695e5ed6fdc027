package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.ShopDeviceSubOrderRelationDTO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 门店设备历史订单数据返回.
 **/
@Data
public class ShopDeviceHistoryDataResponse {


    /**
     * 历史数据列表
     */
    List<ShopDeviceSubOrderRelationDTO> relationDTOS;


}
