/*
 * Enumerates the event types recorded as burying points; each pairs a code string spelled like its
 * constant name with a Chinese description, and Lombok generates the constructor and getters.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum BuryingPointTypeEnum {
    CREATE_FULFILL_CALL("CREATE_FULFILL_CALL","创单"),
    CALL_NUM("CALL_NUM","手动叫号"),
    SCAN_CALL_NUM("SCAN_CALL_NUM","扫码叫号"),
    PICK_MEAL("PICK_MEAL","手动取餐"),
    SCAN_PICK_MEAL("SCAN_PICK_MEAL","扫码取餐"),
    QR_PICK_MEAL("QR_PICK_MEAL","二代码取餐"),
    TIMEOUT_PICK_MEAL("TIMEOUT_PICK_MEAL","超时取餐");
    @Getter
    private final String code;
    @Getter
    private final String desc;
}
