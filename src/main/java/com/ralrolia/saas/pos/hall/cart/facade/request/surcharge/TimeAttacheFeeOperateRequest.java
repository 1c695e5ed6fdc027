/*
 * Lombok-generated bean naming an attach fee, an operation type, a pause time and a new start
 * time.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

import java.util.Date;

@Data
public class TimeAttacheFeeOperateRequest extends CartBaseRequest {

    private String attachFeeId;

    private String operateType;

    private Long pauseTime;

    private Date modifyStartTime;

}
