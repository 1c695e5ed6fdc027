package com.ralrolia.pos.client.service;

/**
 * Test hooks; only testSearch takes arguments and returns a result.
 */
public interface OpenSearchTestService {

  /**
   * 查opensearch
   * @param deviceSn
   * @param indexName
   */
  String testSearch(String deviceSn, String indexName);

  void testMetaq();

  void testMetaq2();

}
