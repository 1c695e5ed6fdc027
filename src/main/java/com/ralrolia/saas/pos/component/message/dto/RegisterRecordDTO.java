/*
 * Lombok bean pairing a business key and a source string with a MessageTypeEnum, with generated
 * getters, setters and toString.
 */
package com.ralrolia.saas.pos.component.message.dto;

import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RegisterRecordDTO  {
    private String busi;
    private String source;
    private MessageTypeEnum messageType;
}
