/*
 * Reads a base config entry, keyed by an enum, as a type the caller chooses, and writes a list of
 * values back under such a key.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.client.enums.PosBaseConfigEnums;

import java.util.List;

public interface PosBaseConfigClient {

    <T> T   queryBaseConfig(PosBaseConfigEnums posBaseConfigEnums, Class<T> clz);

    <T> void updateBaseConfig(PosBaseConfigEnums posBaseConfigEnums, List<T> list);

}
