package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; equals and hashCode use only the
 * fields declared here, not those inherited from IotBaseRequest.
 */
@Data
public class AddUpdatePrinterRequest extends IotBaseRequest {
    private Long id;
    private Long bohId;
    private Long brandId;
    private Long shopId;
    private String name;
    private Integer printerKind; //打印机种类 0 本地打印机 1网络打印机
    private Integer deviceType; //设备类型 根据printerKind类型来填写 1:小票打印机 2:CPCL标签打印机 3:TSC标签打印机
    private Integer deviceModel; //设备型号
    private Integer deviceBrandId;  //设备品牌id
    private String deviceBrandName; //设备品牌名
    private String deviceModelName; //设备型号名
    /**
     * Flags are boxed Integers, so a field that was not sent stays null rather than reading as 0.
     */
    private Integer isOpenBakPrinter;//是否开启打印备份
    private Long bakPrinterDeviceId;//备份打印机id
    private String address; //对方地址 格式: LOCAL;USB;VENDOR-ID:fdf;PRODUCT-ID:fdf;SERIAL-NUM:aaa/ LOCAL;USB/ TCP:192.168.1.2
    private String macAddress;
    private String proxyAddress; //modbus被代理打印地址
    private Integer paperWidth; //纸张宽度
    private Integer paperHeight; //纸张高度
    private Integer paperSpace; //纸张间距
    private Integer concentration; //浓度
    private Integer isOpenRing; //是否开启蜂鸣器
    private Integer ringCount; //打印机蜂鸣次数
    private Integer healthStatus;//打印机健康状态
    private Integer enableFlag;
    private String extendInstructInfo;
    private Long userId;//c端用户id
    private String userName;//c端用户名
    private String deviceId;
    private String sn;
    private String gatewayAddress;//web排队取号机通过蓝牙配对wifi设备 网关地址
    private String netmaskAddress;//web排队取号机通过蓝牙配对wifi设备 子网掩码
    /**
     * Held as a String, unlike the Integer flags above.
     */
    private String intelligentPrinter; //是否为智能打印机
}
