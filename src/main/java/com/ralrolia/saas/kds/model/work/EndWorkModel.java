/*
 * Pairs one device ID with a list of user IDs; Lombok generates its accessors.
 */
package com.ralrolia.saas.kds.model.work;

import java.util.List;

import lombok.Data;

@Data
public class EndWorkModel {
    private String deviceId;
    private List<String> userIds;
}
