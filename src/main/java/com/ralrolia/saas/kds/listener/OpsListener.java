/*
 * Handles remote operations actions sent to the KDS as ACTION messages of type OPS_KDS_ACTION. On
 * the master device only, onReceivedMessage parses the message content as JSON into OpsMsgModel.
 * It then copies brand, shop, content and upload key into an OpsActionRequest, maps the action
 * code to OpsTypeEnum, and runs it through KdsOpsActionService. A failed result is only logged.
 * test sends one fixed UPLOAD_ORDER_INFO request through the same service.
 */
package com.ralrolia.saas.kds.listener;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.model.ops.OpsMsgModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.OpsTypeEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.ops.KdsOpsActionService;
import com.ralrolia.saas.pos.sync.KMessage;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OpsListener implements AccsMsgHandler {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsOpsActionService opsActionService;

    @Override
    public AccsTypeEnum getType() {
        return AccsTypeEnum.ACTION;
    }

    @Override
    public AccsBusiTypeEnum getBusiType() {
        return AccsBusiTypeEnum.OPS_KDS_ACTION;
    }

    @Override
    public void onReceivedMessage(String type, String busiType, KMessage message) {
        LoggerUtil.info(logger, "onReceivedMessage type:{0},busi:{1},message:{2}", type, busiType, message.toString());
        // Non-master devices drop the message, so a remote action runs on one device per shop.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不处理远程运维消息");
            return;
        }
        OpsMsgModel opsMsgModel = JsonUtil.parseObject(message.getContent(), OpsMsgModel.class);
        // Content that parses to null is skipped after logging, and no request is built.
        if (ObjectUtil.isNull(opsMsgModel)) {
            LoggerUtil.info(logger, "KDS_LS远程运维消息内容为空");
            return;
        }
        OpsActionRequest request = new OpsActionRequest();
        request.setBrandId(opsMsgModel.getBrandId());
        request.setShopId(opsMsgModel.getShopId());
        // The numeric or string action code from the message is mapped to the enum the ops service
        // dispatches on.
        request.setOpsTypeEnum(OpsTypeEnum.getByCode(opsMsgModel.getActionType()));
        request.setContent(opsMsgModel.getContent());
        request.setUploadKey(opsMsgModel.getUploadKey());
        CommonBizResult<Boolean> result = opsActionService.opsOperate(request);
        // A failed action is logged with its code and message and is not retried.
        if (BooleanUtil.isFalse(result.isSuccess())) {
            LoggerUtil.info(logger, "KDS_LS 远程运维处理异常 errorCode:{0}, errorMsg:{1}", result.getErrorCode(), result.getErrorMsg());
        }
    }

    /**
     * 测试
     */
    public void test() {
        // Builds the request content as a JSON object of brand, shop and order number; unlike the
        // message path, no upload key is set.
        Map<String, String> map = new HashMap<>();
        map.put("brandId", "3724887586");
        map.put("shopId", "3724887587");
        map.put("orderNo", "1124062809372488758700001");

        OpsActionRequest request = new OpsActionRequest();
        request.setBrandId("3724887586");
        request.setShopId("3724887587");
        request.setOpsTypeEnum(OpsTypeEnum.UPLOAD_ORDER_INFO);
        request.setContent(JsonUtil.toJSONString(map));
        CommonBizResult<Boolean> result = opsActionService.opsOperate(request);
        if (BooleanUtil.isFalse(result.isSuccess())) {
            LoggerUtil.info(logger, "KDS_LS远程运维处理一次 errorCode:{0}, errorMsg:{1}", result.getErrorCode(), result.getErrorMsg());
        }
    }
}
