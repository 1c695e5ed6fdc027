/*
 * Marks a batch of orders as uploaded by writing one shared clock-based version to all of them
 * through the order repository.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.service.order.OrderUploadService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderUploadServiceImpl implements OrderUploadService {

    @Autowired
    private OrderRepository orderRepository;



    @Override
    public void updateUploadStatus(List<String> mList) {
        // A null or empty list returns before reading the clock or calling the repository.
        if (CollectionUtil.isEmpty(mList)) {
            return;
        }
        Long currentVersion = this.getVersion();
        orderRepository.batchUpdateOrderVersion(mList, currentVersion);
    }

    @Override
    public Long getVersion() {
        // Returns epoch milliseconds, so two calls in the same millisecond give equal versions.
        return System.currentTimeMillis();
    }
}
