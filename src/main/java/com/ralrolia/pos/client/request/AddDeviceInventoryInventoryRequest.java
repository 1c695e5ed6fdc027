package com.ralrolia.pos.client.request;

import lombok.Data;

/**
 * @Description 添加设备库存时，添加打印机传入参数
 **/

@Data
public class AddDeviceInventoryInventoryRequest {
    /**
     * 打印机sn
     */
    private String sn;
    /**
     * 打印机二级设备类型
     */
    private Integer deviceTypeNumber;
    /**
     * 打印机SKU
     */
    private String deviceModelCode;
    /**
     * 打印机型号code
     */
    private Integer printerModelCode;
    /**
     * 产品线
     */
    private String pkh;

}
