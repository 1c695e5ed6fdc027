/*
 * Carries the tag ids for one device under a given tag scope. Both string fields use Hibernate
 * Validator's own NotBlank.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceTagUpdateRequest extends BaseUserRequest {

    @NotBlank(message = "deviceId is null")
    private String deviceId;

    @NotBlank(message = "tagScope is null")
    private String tagScope;
    /**
     * tagIds has no constraint, so a null or empty list passes.
     */
    private List<Long> tagIds;
}
