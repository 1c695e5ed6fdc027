package com.ralrolia.saas.pos.base.capability.manager.handler;

import com.ralrolia.saas.pos.base.capability.dto.SyncDownDataDTO;
import com.ralrolia.saas.pos.base.capability.dto.SyncDownRecordDTO;
import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;

import java.util.List;

/**
 * 描述:  所有pos平台下放的数据处理均需要实现此接口, 并注册到统一管理器中
 */
public interface SyncDownDataHandler {

    /**
     * 表明该handler支持的模块数据处理
     */
    SyncDownDomainEnum getSyncDownDomain();

    /**
     * 处理下放的数据, 返回处理记录
     */
    List<SyncDownRecordDTO> onDataReceived(List<SyncDownDataDTO> dataDTOList) throws RuntimeException;
}
