/*
 * Passes fulfill event reads and writes through to FulfillEventRepository. The repository's row
 * counts become booleans: a batch insert succeeds only when the count equals the list size, and
 * update or delete succeed when at least one row changed. Clearing by time returns no result.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.repository.fulfill.FulfillEventRepository;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillEventServiceImpl implements FulfillEventService {
    @Autowired
    private FulfillEventRepository fulfillEventRepository;

    @Override
    public boolean batchInsert(List<FulfillEventModel> fulfillEventModelList) {
        // For example, inserting 3 events that report 2 affected rows returns false.
        return fulfillEventRepository.batchInsert(fulfillEventModelList) == fulfillEventModelList.size();
    }

    @Override
    public List<FulfillEventModel> queryAllEvents() {
        return fulfillEventRepository.queryAll();
    }

    @Override
    public boolean update(FulfillEventModel fulfillEventModel) {
        return fulfillEventRepository.update(fulfillEventModel) > 0;
    }

    @Override
    public boolean deleteById(FulfillEventModel fulfillEventModel) {
        return fulfillEventRepository.deleteById(fulfillEventModel) > 0;
    }

    @Override
    public void clearByTime(String time) {
        // Any deleted-row count from the repository is discarded.
        fulfillEventRepository.deleteByTime(time);
    }
}
