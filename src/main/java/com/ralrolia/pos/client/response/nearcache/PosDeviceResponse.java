/*
 * Serializable response describing one POS device: internal and external brand and shop ids,
 * device id and SN, app key, OS type, alias, creation and modification dates, device model and
 * utdid. The integer fields mode, model, deviceTypeNumber and onlineStatus are boxed Integer, so
 * each stays null until set, and mode and model are two separate fields. The apps list reuses
 * GenDeviceAppVersionDTO, one entry per installed app.
 */
package com.ralrolia.pos.client.response.nearcache;

import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 就近缓存数据-POS设备信息
 */
@Data
public class PosDeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 外部商户号
     */
    private String outBrandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 外部门店code
     */
    private String outShopId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备SN
     */
    private String sn;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 客户端操作系统类型
     */
    private String osType;

    /**
     * 设备别名
     */
    private String aliasName;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 模式
     */
    private Integer mode;

    /**
     * 模式
     */
    private Integer model;

    /**
     * utdid
     */
    private String utdid;

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 二级设备类型
     */
    private Integer deviceTypeNumber;

    /**
     * 在线状态
     */
    private Integer onlineStatus;

    /**
     * 设备上的应用版本
     */
    private List<GenDeviceAppVersionDTO> apps;
}
