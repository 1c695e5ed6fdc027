/*
 * Converts device agreement models to DOs and back, delegating field copying to
 * KdsDeviceCovert.INSTANCE. On the way to a DO it fills any blank brand, status, environment or
 * create time with defaults, and it stamps the modified time on every call. Brand and environment
 * defaults are read from LocalServerSpringHolder's context, so that context must be available when
 * converting to a DO.
 */
package com.ralrolia.saas.kds.transform.device;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.device.KdsDeviceCovert;
import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KdsDeviceTransformImpl implements KdsDeviceTransform {

    @Override
    public List<KdsDeviceAgreementDO> toDeviceAgreementList(List<KdsDeviceAgreementModel> kdsDeviceAgreementModelList) {
        if (CollectionUtil.isEmpty(kdsDeviceAgreementModelList)) {
            return ListUtil.empty();
        }
        List<KdsDeviceAgreementDO> kdsDeviceAgreementDOS = ListUtil.list(false);
        for (KdsDeviceAgreementModel kdsDeviceAgreementModel : kdsDeviceAgreementModelList) {
            kdsDeviceAgreementDOS.add(toDeviceAgreementDo(kdsDeviceAgreementModel));
        }
        return kdsDeviceAgreementDOS;
    }

    @Override
    public KdsDeviceAgreementDO toDeviceAgreementDo(KdsDeviceAgreementModel kdsDeviceAgreementModel) {
        KdsDeviceAgreementDO kdsDeviceAgreementDO = KdsDeviceCovert.INSTANCE.covertToDeviceAgreementDO(kdsDeviceAgreementModel);
        // A brand id or environment that is already set is kept. Only a blank one is taken from
        // the current context.
        if (StringUtil.isBlank(kdsDeviceAgreementDO.getBrandId())) {
            kdsDeviceAgreementDO.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        }
        if (StringUtil.isBlank(kdsDeviceAgreementDO.getStatusFlag())) {
            // A missing status is treated as active by defaulting it to the Y code.
            kdsDeviceAgreementDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (ObjectUtil.isNull(kdsDeviceAgreementDO.getGmtCreate())) {
            // The create time is set only once, so converting an existing record keeps its
            // original creation time.
            kdsDeviceAgreementDO.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(kdsDeviceAgreementDO.getEnv())) {
            kdsDeviceAgreementDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // The modified time is overwritten on every conversion, even when the input already had
        // one.
        kdsDeviceAgreementDO.setGmtModified(new Date());
        return kdsDeviceAgreementDO;
    }

    @Override
    public KdsDeviceAgreementModel toDeviceAgreementModel(KdsDeviceAgreementDO kdsDeviceAgreementDO) {
        // The reverse mapping adds no defaults and returns exactly what the converter produces.
        return KdsDeviceCovert.INSTANCE.covertToDeviceAgreementModel(kdsDeviceAgreementDO);
    }
}
