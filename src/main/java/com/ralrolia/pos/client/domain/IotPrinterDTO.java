package com.ralrolia.pos.client.domain;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @description: 打印机 DTO
 */
@Data
public class IotPrinterDTO {
    /**
     * 主键id
     */
    private Long id;

    /**
     * 打印机ID 表devicid
     */
    private String printerIdString;

    /**
     * boh的id
     */
    private Long bohId;

    /**
     * 打印机所属品牌ID
     */
    private Long outBrandId;

    /**
     * 打印机所属门店ID
     */
    private Long outShopId;

    /**
     * 打印机所属品牌ID
     */
    private Long brandId;

    /**
     * 打印机所属门店ID
     */
    private Long shopId;

    /**
     * 打印机名称
     */
    private String name;

    /**
     * 打印机种类：1-标准，2-手持，3-电子面单，4-标签
     */
    private Integer printerKind;

    /**
     * 打印机设备类型 2-打印机 6-视频播放 14-Pad点餐 20-后厨标签打印机
     */
    private Integer deviceType;

    /**
     * 打印机型号
     */
    private Integer deviceModel;

    /**
     * 设备品牌id
     */
    private Integer deviceBrandId;

    /**
     * 打印机设备品牌名称 如FX-002A
     */
    private String deviceBrandName;

    /**
     * 打印机设备品牌型号名称 如AUX-A9
     */
    private String deviceModelName;

    /**
     * 是否有备用打印机   '0-没有 1-有'
     */
    private Integer isOpenBakPrinter;

    /**
     * 备用打印机id
     */
    private Long bakPrinterDeviceId;


    /**
     * 地址,ip,蓝牙,....
     */
    private String address;

    /**
     * mac 地址
     */
    private String macAddress;

    /**
     * 代理服务地址
     */
    private String proxyAddress;

    /**
     * 纸的宽度
     */
    private Integer paperWidth;


    /**
     * 纸的高度
     */
    private Integer paperHeight;


    /**
     * 纸的间距
     */
    private Integer paperSpace;

    /**
     * 浓度
     */
    private Integer concentration;


    /**
     * 是否打开响钞
     */
    private Integer isOpenRing;

    /**
     * 响钞数量
     */
    private Integer ringCount;

    /**
     * 健康状态  0-异常 1-正常
     */
    private Integer healthStatus;


    /**
     * 开关状态 0-禁用 1-启用
     */
    private Integer enableFlag;

    /**
     * 展示顺序
     */
    private Integer sort;

    /**
     * 创建者id
     */
    private Long creatorId;

    /**
     * 创建者名字
     */
    private String creatorName;

    /**
     * 更新人ID
     */
    private Long updaterId;

    /**
     * 更新人名字
     */
    private String updaterName;

    /**
     * 创建时间
     */
    private Date serverCreateTime;


    /**
     * 更新时间
     */
    private Date serverUpdateTime;

    /**
     * 硬件状态 0 正常，1异常
     */
    private Integer statusFlag;

    /**
     * 固件版本
     */
    private String firmwareVersion;

    /**
     * 厂家信息
     */
    private String manufacturer;

    /**
     * 指令执行间隔时间(ms)
     */
    private Long commandInterval;

    /**
     * 指令执行超时时间(ms)
     */
    private Long commandTimeout;

    /**
     * 超时重发次数
     */
    private Long commandTimeoutTimes;

    /**
     * 连接超时时间(ms)
     */
    private Long connectionTimeout;

    /**
     * 扩展指令(json格式)
     */
    private String extendInstructInfo;

    /**
     * 设备版本
     */
    private Long version;

    /**
     * 设备组id
     */
    private String deviceGroupId;

    /**
     * 设备是否异常 0正常，1异常
     */
    private Integer abnormalStatus;

    /**
     * 异常开始时间
     */
    private Date abnormalStartTime;

    /**
     * 异常错误码
     */
    private String abnormalErrorCode;

    /**
     * 异常错误信息
     */
    private String abnormalErrorMsg;

    /**
     * 外部设备Id ： (用于声音播放和打印机设备绑定)
     */
    private String deviceId;

    /**
     * 当前打印机数据来源
     */
    private String source;

    /**
     * 是否进行打印机状态检测
     */
    private Boolean statusDetection;


    /**
     * sn号，打印机场景需要使用，IOT平台需要用到这个信息，唯独该设备的信息，和打印机进行绑定
     */
    private String sn;

    /**
     * 网关地址 Gateway Address
     */
    private String gatewayAddress;

    /**
     * netmask地址 Netmask Address
     */
    private String netmaskAddress;

    /**
     * 是否智能打单机(正常, 不稳定，未开启，未连接）
     */
    private String intelligentPrinter;

    /**
     * 是否智能打单机（true：智能打单机，其他：非智能打单机）
     */
    private String intelligentPrinterMode;

    /**
     * 打印机修改记录
     */
    private List<PrinterChangeRecordDTO> printerChangeRecordList;

    /**
     * 异步上传状态刷新
     */
    private boolean asyncUpload;
}
