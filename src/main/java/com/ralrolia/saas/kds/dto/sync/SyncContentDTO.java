/*
 * A generic sync message carries an id, a domain and a typed data list, and its equality ignores
 * the message id.
 */
package com.ralrolia.saas.kds.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

@Getter
@Setter
@ToString(callSuper = true)
public class SyncContentDTO<T> {

    private String messageId;

    private String domain;

    private List<T> data;

    /**
     * Two messages that differ only in messageId compare equal, and the data lists compare through
     * List equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncContentDTO)) {
            return false;
        }
        SyncContentDTO syncContentDTO = (SyncContentDTO) obj;
        return Objects.equals(syncContentDTO.getDomain(), this.domain)
                && Objects.equals(syncContentDTO.getData(), this.data);

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals uses, so hash-based collections stay consistent.
        return Objects.hash(domain, data);
    }

}
