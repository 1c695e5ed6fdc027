/*
 * Lombok generates getters, setters and toString for this message: a type, two ids, a command
 * value object and OSS info.
 */
package com.ralrolia.saas.pos.component.common.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class OpsMsgDTO {

    private String type;

    private String operateId;
    private String appId;
    private OpsValueDTO command;
    private OssInfoDTO ossInfo;

}
