/*
 * Carries a string-keyed map of switch values, a numeric time version and a date from the cloud
 * side.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import java.util.Date;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryLocalServerSwitchResponse {

    private  Map<String, Object> switchs;

    private  Long timeVersion;

    private  Date cloudDate;

}
