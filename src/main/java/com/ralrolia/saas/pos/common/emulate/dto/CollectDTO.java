/*
 * Lombok-built carrier handed to RecordClient.collect, holding one piece of captured data with its
 * type, generator, application name and time span.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

import com.ralrolia.saas.pos.common.emulate.enums.RecordSourceEnum;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class CollectDTO {
    private RecordTypeEnum recordType;
    private GenType genType;

    /**
     * Marked deprecated, but still carried by the builder and constructors.
     */
    @Deprecated
    private RecordSourceEnum source;

    private String appName;
    /**
     * Start and end of the captured span, both boxed and so may be null.
     */
    private Long ts;
    private Long endTs;
    private Object content;
}
