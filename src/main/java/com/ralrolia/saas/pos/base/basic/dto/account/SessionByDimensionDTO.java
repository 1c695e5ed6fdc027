/*
 * Wraps the list of session detail rows for one dimension query.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Session by dimension dto
 *
 * @group Session::queryByDimension
 */
@Setter
@ToString(callSuper = true)
public class SessionByDimensionDTO {

    /**
     * The field is package-private, yet Lombok still generates its public getter and setter.
     */
    @Getter
    List<SessionDetailDTO> sessionDetailList;
}
