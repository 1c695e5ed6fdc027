package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * @ClassName OpsCommand
 * @Description  命令参数
 */
@Data
public class OpsCommand {
    /**
     * All fields are boxed, so a missing appId or time bound stays null.
     */
    private String appId; // appid
    private Long startTime; // 开始时间
    private Long endTime; // 结束时间
}
