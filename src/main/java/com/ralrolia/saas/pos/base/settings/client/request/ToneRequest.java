/*
 * Request wrapping a list of ToneInfoDTO entries, with Lombok getters, setters and a toString that
 * includes BaseRequest's output.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.ToneInfoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class ToneRequest extends BaseRequest {

    private List<ToneInfoDTO> tone;

}
