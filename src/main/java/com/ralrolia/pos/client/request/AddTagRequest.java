/*
 * Tag-creation request extending BaseUserRequest, whose fields toString also prints.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AddTagRequest extends BaseUserRequest {
    /**
     * Bean Validation rejects a null, empty or whitespace-only scope.
     */
    @NotBlank(message = "scope is null")
    private String scope;
    /**
     * Must be non-blank and 1 to 10 characters long.
     */
    @NotBlank(message = "tagName is null")
    @Length(message = "tagName length is not in [1, 10]",  min = 1, max = 10)
    private String tagName;

    // 新增tag时可以顺便带上需要加入的BindDevice列表
    private List<String> deviceIds;
}
