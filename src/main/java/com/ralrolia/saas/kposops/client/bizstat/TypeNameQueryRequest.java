/*
 * Filters for looking up key descriptions by first keys, sub keys and keywords; unlike the
 * statistics requests, none of its sets is validated or size-capped.
 */
package com.ralrolia.saas.kposops.client.bizstat;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Set;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString(callSuper = true)
public class TypeNameQueryRequest extends IotBaseRequest {
    Set<String> firstKey;
    Set<String> subKey;
    Set<String> keyWords;
}
