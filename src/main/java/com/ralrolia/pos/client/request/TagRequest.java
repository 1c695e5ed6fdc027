/*
 * Carries the ids of the tags a user request acts on. When validated, the list must hold between
 * one and twenty ids.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TagRequest extends BaseUserRequest {

    @NotNull(message = "tagId is null")
    @Size(min = 1, max = 20, message = "tagIds size must be between 1 and 20")
    private List<Long> tagIds;
}
