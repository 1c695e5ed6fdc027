/*
 * Adds a required tag id to the user-based base request. The tag id has a Lombok getter and a
 * hand-written setter, and toString includes the parent's string form.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.NotNull;

import lombok.Getter;

public class DeleteTagRequest extends BaseUserRequest {

    @NotNull(message = "tagId is null")
    @Getter
    private Long tagId;

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    @Override
    public String toString() {
        return "DeleteTagRequest(super=" + super.toString() + ", tagId=" + getTagId() + ")";
    }
}
