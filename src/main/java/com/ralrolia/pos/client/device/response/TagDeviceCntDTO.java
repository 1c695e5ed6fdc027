/*
 * Pairs a Long tag id with a device count, while TagDTO holds tag ids as Strings.
 */
package com.ralrolia.pos.client.device.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TagDeviceCntDTO {
    // 标签 id
    private Long tagId;
    // 设备数量
    private Long deviceCnt;
}
