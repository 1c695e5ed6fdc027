/*
 * Describes one session entry (device name, person name, login time, device ID), all held as
 * strings.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Session detail dto
 * @group Session::queryByDimension
 */
@Setter
@ToString(callSuper = true)
public class SessionDetailDTO {

    @Getter
    private String deviceName;

    @Getter
    private String name;

    /**
     * Kept as a String rather than a Date, so whoever fills it decides its format.
     */
    @Getter
    private String loginTime;

    @Getter
    private String deviceId;

}
