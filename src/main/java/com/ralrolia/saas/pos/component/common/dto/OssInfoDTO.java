package com.ralrolia.saas.pos.component.common.dto;

import lombok.ToString;

/**
 * 运维指令中携带的oss信息
 */
@ToString(callSuper = true)
public class OssInfoDTO {
}
