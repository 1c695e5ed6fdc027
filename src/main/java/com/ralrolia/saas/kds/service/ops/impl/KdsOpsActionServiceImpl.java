/*
 * Routes operations requests into the shared business template. The request's ops type code picks
 * a business action from a static table, and execute runs that action under the KDS_OPS business
 * type. Three ops types are mapped: uploading order info, and uploading or resetting the station
 * stall fulfil cache.
 */
package com.ralrolia.saas.kds.service.ops.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.OpsTypeEnum;
import com.ralrolia.saas.kds.service.ops.KdsOpsActionService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class KdsOpsActionServiceImpl extends KdsBizServiceTemplate implements KdsOpsActionService {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Filled once in the static block and only read afterwards; it is keyed by ops type code.
     */
    private static final Map<String, KdsBizAction> mapBizAction = new HashMap<String, KdsBizAction>();

    static {
        mapBizAction.put(OpsTypeEnum.UPLOAD_ORDER_INFO.getCode(), KdsBizAction.OPS_UPLOAD_ORDER_INFO);
        mapBizAction.put(OpsTypeEnum.UPLOAD_STATION_STALL_FULFILL_CACHE.getCode(), KdsBizAction.UPLOAD_STATION_STALL_FULFILL_CACHE);
        mapBizAction.put(OpsTypeEnum.RESET_STATION_STALL_FULFILL_CACHE.getCode(), KdsBizAction.RESET_STATION_STALL_FULFILL_CACHE);
    }

    @Override
    public CommonBizResult<Boolean> opsOperate(OpsActionRequest request) {
        // An ops type missing from the table passes a null action to execute, and a request with
        // no ops type throws a NullPointerException here.
        return this.execute(request, KdsBizType.KDS_OPS, mapBizAction.get(request.getOpsTypeEnum().getCode()));
    }
}
