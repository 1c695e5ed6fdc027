/*
 * Pairs a printer kind's int code, which is zero until set, with its description.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PrintKindDTO {
    private int printerKindCode;
    private String printerKindDesc;
}
