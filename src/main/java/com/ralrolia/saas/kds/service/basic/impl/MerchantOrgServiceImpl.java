/*
 * Keeps this shop's merchant and organization record in step between the repository, a
 * single-value in-memory cache and the local server context. insert and deleteAll write through to
 * the repository only. refreshCache loads the record from the repository, stores it in the cache,
 * and copies the brand, shop, group and enterprise ids and names onto the context. getShopInfo
 * reads the cache, runs one refresh if the cache is empty, and returns the record after
 * MerchantOrgConvert.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.cache.Cache;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.MerchantOrgConvert;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.MerchantOrgRepository;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MerchantOrgServiceImpl implements MerchantOrgService {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private MerchantOrgRepository merchantOrgRepository;

    private final Cache<MerchantOrgModel> cache = new Cache<>();

    @Override
    public boolean dataSynced() {

        MerchantOrgModel shopInfo = this.merchantOrgRepository.queryShopInfo();
        // Data counts as synced as soon as the repository returns any shop record; its fields are
        // not checked.
        return ObjectUtil.isNotNull(shopInfo);
    }

    @Override
    public void insert(List<MerchantOrgModel> orgModels) {

        // A null or empty list only logs a warning, so the repository is never called with nothing
        // to write.
        if (CollectionUtil.isEmpty(orgModels)) {
            LoggerUtil.warn(LOGGER, "更新组织机构时，数据为空");
            return;
        }

        LoggerUtil.info(LOGGER, "更新商户信息DB");
        this.merchantOrgRepository.insert(orgModels);
        LoggerUtil.info(LOGGER, "更新商户信息DB，完成");
    }

    @Override
    public void deleteAll() {

        this.merchantOrgRepository.deleteAll();
    }

    @Override
    public void refreshCache() {

        MerchantOrgModel shopInfo = this.merchantOrgRepository.queryShopInfo();
        // When no record exists, the cache and the context both keep their previous values.
        if (ObjectUtil.isNull(shopInfo)) {
            LoggerUtil.info(LOGGER, "can not get shopInfo when refresh cache");
            return;
        }
        // The cache is updated before the context, and from the same record, so readers of either
        // see matching ids.
        this.cache.update(shopInfo);

        // The cast assumes the holder returns an AbstractLocalServerSpringContext; any other
        // context type throws ClassCastException here.
        AbstractLocalServerSpringContext context = (AbstractLocalServerSpringContext)LocalServerSpringHolder.get();
        context.setBrandId(shopInfo.getBrandId());
        context.setShopId(shopInfo.getShopId());
        context.setGroupId(shopInfo.getGroupId());
        context.setEnterpriseId(shopInfo.getEnterpriseId());

        context.setBrandName(shopInfo.getBrandName());
        context.setGroupName(shopInfo.getGroupName());
        context.setShopName(shopInfo.getShopName());
    }

    @Override
    public MerchantOrgModel getShopInfo() {

        MerchantOrgModel shopInfo = this.cache.get();
        if (null == shopInfo) {
            refreshCache();
        }
        // The cache is read again because refreshCache returns nothing; if the refresh found no
        // record, this value is still null.
        shopInfo = this.cache.get();
        return MerchantOrgConvert.INSTANCE.convertModel(shopInfo);
    }
}
