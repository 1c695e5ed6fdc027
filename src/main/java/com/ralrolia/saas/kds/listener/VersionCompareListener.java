/*
 * Checks this KDS device's version against kpos when a COMPARABLE_CHECK_NOTICE event arrives.
 * Unless the returned upgrade strategy is IGNORE, it pushes a CHECK_VERSION_NOTICE message to this
 * device. Registration is conditional: init returns early in cloud mode and on a non-master KDS,
 * so the listener never receives the event there. The check runs through the inherited execute as
 * KPOS_VERSION_CHECK, and the push is published back onto the event bus as PUSH_KDS_CLIENT.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.UpgradeStrategyEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.version.CheckVersionRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VersionCompareListener extends KdsBizServiceTemplate implements EventBusListener<String> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        //云端模式不启动兼容检查监听
        if (LocalServerSpringHolder.getContext().isCloudMode()) {
            LoggerUtil.info(logger, "云端模式，不启动pos兼容见监听");
            return;
        }

        //非主KDS不启动兼容检查监听
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动pos兼容见监听");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.COMPARABLE_CHECK_NOTICE, this);
    }

    @Override
    public void onMessage(EventMessage<String> event) {
        //当前Kpos版本不支持兼容检查
        if (!KposVCHelper.allowCompareKposVersion()) {
            LoggerUtil.info(logger,"当前Kpos版本不支持兼容检查");
            return;
        }
        CheckVersionRequest request = new CheckVersionRequest();
        request.setBrandId(LocalServerSpringHolder.get().getBrandId());
        request.setShopId(LocalServerSpringHolder.get().getShopId());
        request.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        request.setOsType(LocalServerSpringHolder.get().getOsType());
        request.setVersionName(LocalServerSpringHolder.get().getVersion());
        //执行版本检查，如果升级策略为忽略则不推送版本升级消息
        CommonBizResult commonBizResult = execute(request, KdsBizType.KDS_BASIC, KdsBizAction.KPOS_VERSION_CHECK);
        // A push happens only when the call succeeded, returned data, and the strategy code
        // differs from IGNORE's code; the data is cast to CheckVersionDTO.
        if (commonBizResult.isSuccess() && ObjectUtil.isNotNull(commonBizResult.getData()) && !StringUtil.equals(((CheckVersionDTO)commonBizResult.getData()).getStrategy(), UpgradeStrategyEnum.IGNORE.getCode() )) {
            MessageDTO messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.CHECK_VERSION_NOTICE);
            // The target list holds only this device's id, so the notice reaches only the device
            // that ran the check.
            messageDTO.setDeviceIdList(ListUtil.toList(request.getDeviceId()));
            // A random UUID gives each push its own message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            messageDTO.setData(commonBizResult.getData());
            EventServiceFactory.create().snd(EventTypeEnum.PUSH_KDS_CLIENT, messageDTO);
        } else {
            // This line also runs for failed checks, so the logged result JSON shows whether the
            // call failed or the strategy was IGNORE.
            LoggerUtil.info(logger,"设备版本兼容检查-不推送消息，result:" + JsonUtil.toJSONString(commonBizResult));
        }
    }
}
