/*
 * Caches kitchen stalls by id; the cache is filled on load and reload from every stall the
 * repository returns and kept current by put. A stall with flag Y is stored under KDS_STALL with
 * its id as a text key, and any other flag deletes that key. Readers return null or an empty list
 * when the cache is turned off.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsStallCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 出餐工位缓存
 *
 */
@Service
public class KdsStallCacheServiceImpl extends BaseCacheService implements KdsStallCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    @Resource(name = "KdsSettingCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsStallModel> kdsStallCache;

    @Autowired
    private KdsStallRepository stallRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        List<KdsStallModel> stalls = stallRepository.queryAllStall();
        // Every stall goes through the list put, so stalls not flagged Y are removed from the
        // cache as part of loading.
        put(stalls);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_STALL_CACHE;
    }

    @Override
    public void put(KdsStallModel stall) {
        // The key is String.valueOf of the id, so stall 12 is stored under "12", and getStall
        // builds the same key to read it back.
        if(StringUtil.equals(stall.getStatusFlag(), YesOrNoEnum.Y.getCode())){
            kdsStallCache.simplePut(CachePrefixEnum.KDS_STALL, String.valueOf(stall.getId()), stall);
        }else{
            kdsStallCache.simpleDel(CachePrefixEnum.KDS_STALL, String.valueOf(stall.getId()));
        }
    }

    @Override
    public void put(List<KdsStallModel> stalls) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_STALL.getDesc(),
                CollectionUtil.size(stalls));

        // An empty list has already logged size 0 and returns without touching the cache.
        if (CollectionUtil.isEmpty(stalls)) {
            return;
        }
        for (KdsStallModel stall : stalls) {
            put(stall);
        }
    }

    private KdsStallModel getStall(Long id) {
        return kdsStallCache.simpleGetC(CachePrefixEnum.KDS_STALL, String.valueOf(id),
                KdsStallModel.class);
    }

    @Override
    public KdsStallModel get(Long id) {
        if (isTurnOffCache()) {
            return null;
        }

        // 保护返回缓存，避免cache实时刷新
        KdsStallModel cacheStall = getStall(id);
        return JsonUtil.parseObject(JsonUtil.toJSONString(cacheStall), KdsStallModel.class);
    }

    @Override
    public List<KdsStallModel> get(List<Long> ids) {
        // Either an empty id list or a turned-off cache gives an empty list without reading the
        // cache.
        if (CollectionUtil.isEmpty(ids) || isTurnOffCache()) {
            return ListUtil.empty();
        }

        // 保护返回缓存，避免cache实时刷新
        List<KdsStallModel> cacheStalls = ListUtil.list(false);
        // Ids with no cached stall are skipped, so the result can be shorter than ids and keeps
        // the order of the ids that hit; for example, ids [1, 2, 3] with only 1 and 3 cached give
        // two stalls.
        for (Long id : ids) {
            KdsStallModel cacheStall = getStall(id);
            if (ObjectUtil.isNotNull(cacheStall)) {
                cacheStalls.add(cacheStall);
            }
        }
        // The whole list is copied in one JSON round trip before it is returned.
        return JsonUtil.parseArray(JsonUtil.toJSONString(cacheStalls), KdsStallModel.class);

    }

}
