/*
 * Ids for an isv check; Bean Validation requires outDeviceId and deviceId to be non-blank and
 * shopId to be non-null, while isv may be null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class CheckIsvRequest extends BaseRequest{
   private IsvEnum isv;
   @NotBlank
   private String outDeviceId;
  @NotNull
  private Long shopId;

  @NotBlank
  private String deviceId;

}
