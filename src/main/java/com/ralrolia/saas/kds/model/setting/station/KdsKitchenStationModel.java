/*
 * Holds one shop's kitchen station settings: screen views, voice warnings, call settings,
 * pass-ticket and label printing options kept as string codes, and status and extension data. Two
 * accessors turn string codes into booleans on first call and keep the result in nullable Boolean
 * fields. After that, a change to the source string no longer affects what they return.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 单店一个工位
 */
@Data
public class KdsKitchenStationModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;

    /**
     * 工位ID 非商品里的stationId
     */
    private Long stationId;
    /**
     * 工位设置多模屏幕
     */
    private List<StationViewModel> viewList;
    /**
     * 语音提醒
     */
    private List<VoiceWarnModel> voiceWarnList;
    /**
     * 工位呼叫设置
     */
    private CallSettingModel callSetting;
    /**
     * 是否混打打印出单票Y/N
     */
    private String printPassFlag;
    /**
     * 打印到混打小票， ALL_CATEGORY 工位全部分类   PART_CATEGORY 工位部分分类
     */
    private String printMode;
    /**
     * 出单小票样式  ORDER   DISH
     */
    private String passTicketStyle;

    /**
     * 打印机打印出单时机 ORDER_RECEIVE新单接收完成 DISH_DO|DISHING开始做  DISH_DONE|DISH_FINISH出菜完成
     */
    private String printOpportunity;

    /**
     * 打印出单自取码物理开关
     */
    private String printFulfillCodeFlag;

    /**
     * 是否开启标签打印
     */
    private String labelPrintFlag;

    /**
     * 标签打印的打印机id
     */
    private String labelPrinterId;
    /**
     * 标签打印的打印机名字
     */
    private String labelPrinterName;
    /**
     * 标签打印的打印时机
     */
    private String labelPrintOpportunity;
    /**
     * 标签打印是否按照商品打印
     */
    private String labelMergeDishFlag;

    /**
     * 状态  1-启用，0-停用 删除的状态为-1
     */
    private String statusFlag;
    /**
     * 扩展字段
     */
    private Map<String, String> extInfo;

    private Date gmtCreate;
    private Date gmtModified;

    /**
     * Cache for isPrintFulfillCode, where null means not yet derived. Lombok's setter can fill it
     * directly, and that value then wins over printFulfillCodeFlag.
     */
    private Boolean printFulfillCode;
    private Boolean printPassByOrder;

    /**
     * Lombok names the Boolean getter getPrintPassByOrder, which returns the raw field and may
     * give null, so callers need this method to get a derived value.
     */
    public Boolean isPrintPassByOrder(){
        if (ObjectUtil.isNull(printPassByOrder)){
            // Example: a passTicketStyle of ORDER gives true, and DISH gives false.
            printPassByOrder = StringUtil.equals(getPassTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        }
        return printPassByOrder;
    }

    public Boolean isPrintFulfillCode(){
        if (ObjectUtil.isNull(printFulfillCode)){
            // Same lazy pattern: the flag Y gives true and N gives false, and the result stays
            // cached in printFulfillCode.
            printFulfillCode = StringUtil.equals(getPrintFulfillCodeFlag(), YesOrNoEnum.Y.getCode());
        }
        return printFulfillCode;
    }
}
