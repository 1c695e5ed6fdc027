/*
 * Presents one worker record: identity, shift times, status, the device the worker is on and their
 * stalls. Lombok equality covers every field, including the stall list and curDevice, so the same
 * worker seen from two devices compares unequal.
 */
package com.ralrolia.saas.kds.dto.basic;

import com.ralrolia.saas.kds.dto.setting.StallDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode
public class WorkerDTO {

    @Getter
    @Setter
    private String id;

    @Getter
    @Setter
    private String userId;

    @Getter
    @Setter
    private String userName;

    @Getter
    @Setter
    private Integer sort;

    @Getter
    @Setter
    private String workStartTime;

    @Getter
    @Setter
    private String workEndTime;

    @Getter
    @Setter
    private String status;
    /**
     * 标记当前店员所在设备ID
     */
    @Getter
    @Setter
    private String deviceId;

    /**
     * 标记当前店员是否属于登录的设备
     */
    @Getter
    @Setter
    private boolean curDevice;

    @Getter
    @Setter
    private List<StallDTO> stallList;
}
