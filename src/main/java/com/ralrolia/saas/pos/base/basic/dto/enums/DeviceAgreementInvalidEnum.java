/*
 * Each constant holds a template that concatenates the given time string into its message; the
 * time is inserted unformatted, so a null time appears as the text null.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

/**
 * 设备契约到期提示：已失效、主收银已失效、即将失效
 */
public enum DeviceAgreementInvalidEnum {
    CURRENT_INVALID(time -> "您所购买的软件服务已于【" + time + "】到期，请您续费后继续使用"),
    MASTER_INVALID(time -> "您所购买的主收银软件服务已于【" + time + "】到期，请您续费后继续使用"),
    CURRENT_NOTIFY(time -> "您所购买的软件服务将于【" + time + "】到期，为了不影响功能正常使用，请您提前进行续费");

    private final Function<String, String> msgFormat;

    DeviceAgreementInvalidEnum(Function<String, String> msgFormat) {
        this.msgFormat = msgFormat;
    }

    public Function<String, String> getMsgFormat() {
        return msgFormat;
    }

}
