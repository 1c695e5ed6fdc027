/*
 * Wraps a list of cache change entries as one request body; the setter stores the list reference
 * as given, and that may be null.
 */
package com.ralrolia.pos.cloud.localserver.request;

import java.util.List;
import java.util.Objects;

public class CloudCacheChangeRequest {

    private List<CloudCacheChangeDTO> requestChangeDTOs;

    public List<CloudCacheChangeDTO> getRequestChangeDTOs() {
        return requestChangeDTOs;
    }

    public void setRequestChangeDTOs(List<CloudCacheChangeDTO> requestChangeDTOs) {
        this.requestChangeDTOs = requestChangeDTOs;
    }

    @Override
    public String toString() {
        // Objects.toString renders a null list as "null" rather than throwing, e.g.
        // "[requestChangeDTOs=null]".
        return "[" + "requestChangeDTOs=" + Objects.toString(requestChangeDTOs) + "]";
    }
}
