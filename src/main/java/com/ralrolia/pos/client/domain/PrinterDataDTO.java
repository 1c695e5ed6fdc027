package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover the BaseRequest fields as well as these, so two requests with the
 * same printer data but different base fields are not equal. Fields without an access modifier
 * still get accessors.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrinterDataDTO extends BaseRequest {
    /**
     * 打印机的数据库id
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 打印机地址
     */
    private String address;

    /**
     * 代理地址
     */
    private String proxyAddress;

    /**
     * 打印机种类  1 前台出单,2 后台出单,3 标签打印
     */
    private String printerKind;

    /**
     * 连接方式 1(LPT) 2(标准雕刻机通用串口)  3(标准刷卡模块通用串口) 4(标准网口) 5(标准网络打印机) 6(标准串口标签打印) 7(网络代理打印机) 8 金螳螂厨房专用软件 9 金螳螂标签打印软件 10 易联云 11 标准pos键盘接口 12 标准RS232键盘接口 13 标准网络键盘 14 数字键盘 15 标准usb接口 16 合作商（雕刻机使用）
     */
    private String deviceType;

    /**
     * 设备品牌名称
     */
    private String deviceBrandName;

    /**
     * 设备型号名称
     */
    private String deviceModelName;

    /**
     * 是否启用 1-启用 0-未启用
     */
    private Boolean enableFlag;

    /**
     * 检查状态: 0-成功,1-失败
     */
    private Integer checkStatus;

    /**
     * 健康状态 1-正常 0-异常
     */
    Integer healthStatus;

    /**
     * 合作商打印机标识 1-合作商 0-正常
     */
    Boolean collaboratorFlag;

    /**
     * 修改时间
     */
    Long updateTime;
}
