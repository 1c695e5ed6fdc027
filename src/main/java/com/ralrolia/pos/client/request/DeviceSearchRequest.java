/*
 * Adds required paging to the inherited device search filters.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceSearchRequest extends DeviceSearchBaseRequest {
    @NotNull
    @Min(value = 1, message = "page must be greater than 0")
    @Max(value = 5000, message = "page must be less than 5000")
    private Integer page;

    /**
     * pageSize must be between 1 and 500 inclusive, so 501 fails.
     */
    @NotNull
    @Min(value = 1, message = "pageSize must be greater than 0")
    @Max(value = 500, message = "pageSize must be less than 500")
    private Integer pageSize;
}
