/*
 * Names one tag by a required tagId, with an optional tagName and list of deviceIds. Only tagId is
 * checked when validated.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TagUpdateRequest extends BaseUserRequest {

    @NotNull(message = "tagId is null")
    private Long tagId;

    private String tagName;

    private List<String> deviceIds;
}
