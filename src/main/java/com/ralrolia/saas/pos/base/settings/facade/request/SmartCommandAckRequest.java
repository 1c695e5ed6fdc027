/*
 * Acknowledgement request for a smart command, made of seven string fields: shop, cloud device,
 * printer serial, command key, value, extra data and SDK version. The fields carry TextOrder
 * positions 1 to 7 in declaration order, and toString appends BaseRequest's output.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SmartCommandAckRequest extends BaseRequest {

    /**
     * 门店ID
     * 云端设备唯一ID
     * 对应的硬件型号
     * 事件名称,参考SmartCommandEnum
     * 事件值
     */
    /**
     * 扩展信息
     */
    /**
     * @see com.ralrolia.saas.pos.base.settings.ack.SdkVersionEnum
     */

    @TextOrder(1)
    private String saasShopId;
    @TextOrder(2)
    private String cloudDeviceId;
    @TextOrder(3)
    private String printerSn;
    @TextOrder(4)
    private String key;
    @TextOrder(5)
    private String value;
    @TextOrder(6)
    private String extra;

    @TextOrder(7)
    private String sdkVersion;
}
