/*
 * Rank query parameters extending the single-time request: limit and rank type are required, while
 * the city list and detail flag are optional.
 */
package com.ralrolia.saas.kposops.client.alarm;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AlarmRankQueryRequest extends TimeRequest {

    @NotNull(message = "limit不能为空")
    private Integer limit;
    private List<String> city;
    /**
     * Hibernate's NotBlank also rejects whitespace-only text.
     */
    @NotBlank(message = "rankType不能为空")
    private String rankType;
    private Boolean needAlarmDetail;
}
