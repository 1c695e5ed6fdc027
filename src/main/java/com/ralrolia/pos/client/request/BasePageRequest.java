/*
 * Holds the page number and page size as primitive ints, so unset values are 0 rather than null.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class BasePageRequest
{
    private int pageNo;
    private int pageSize;
}
