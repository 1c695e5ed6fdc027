/*
 * Compares a version carried in the request against the local server's version and tells the
 * caller whether to upgrade. The request must supply a brand id, shop id, version name and version
 * code. These, plus the device id, are copied into a CheckCompareModel. doBusiness parses the
 * local version code as a long. If it is lower than the requested code, the result uses the TIP
 * strategy: it names the request's version as the target and asks the user to upgrade the master
 * KDS first. Otherwise it returns IGNORE.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.UpgradeStrategyEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.basic.CheckCompareModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckCompareProcessor extends AbstractProcessor<CheckCompareModel, BaseRequest, CheckVersionDTO> {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotBlank(request.getVersionName(), "版本信息不能为空");
        // The version code is a Long, so only a null check applies here; doBusiness compares it
        // numerically.
        AssertUtil.isNotNull(request.getVersionCode(), "版本信息不能为空");
    }

    @Override
    protected CheckCompareModel trans(BaseRequest request, ParamContext context) {
        CheckCompareModel model = new CheckCompareModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setDeviceId(request.getDeviceId());
        model.setVersionName(request.getVersionName());
        model.setVersionCode(request.getVersionCode());
        return model;
    }

    @Override
    protected void afterTransValidate(CheckCompareModel model, ParamContext context) {

    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected CheckVersionDTO doBusiness(CheckCompareModel model, ParamContext context) {

        // The local version code is held as a string, so a non-numeric value makes parseLong throw
        // NumberFormatException.
        Long currentVersionCode = Long.parseLong(LocalServerSpringHolder.get().getVersionCode());
        // Only a strictly lower local code triggers TIP. For example, local 120 and request 125
        // give TIP with target 125, while local 125 and request 125 give IGNORE.
        if (currentVersionCode < model.getVersionCode()) {
            return buildLowerMasterResult(model.getVersionName(), model.getVersionCode());
        }
        // 主机版本不低于当前设备版本
        return buildDefaultResult();
    }

    @Override
    public List<EventMessage> event(CheckCompareModel model, ParamContext context) {
        return null;
    }

    /**
     * The IGNORE result carries only the strategy code; target version, description and features
     * stay unset.
     */
    private CheckVersionDTO buildDefaultResult() {
        CheckVersionDTO dto = new CheckVersionDTO();
        dto.setStrategy(UpgradeStrategyEnum.IGNORE.getCode());
        return dto;
    }

    private CheckVersionDTO buildLowerMasterResult(String versionName, Long newVersionCode) {
        CheckVersionDTO dto = new CheckVersionDTO();
        dto.setStrategy(UpgradeStrategyEnum.TIP.getCode());
        dto.setTargetVersionName(versionName);
        dto.setTargetVersionCode(newVersionCode);
        // The description embeds an HTML font tag that colours the upgrade instruction red.
        dto.setUpgradeDesc("为了避免操作风险，<font color='#FF0000'>请先升级主KDS</font>，再使用当前设备");
        dto.setFeatures(ListUtil.toList("门店KDS主机版本低于当前从机版本"));
        return dto;
    }
}
