/*
 * Read-only accessors for a Kubernetes pod's identity, network addresses, node, namespace, service
 * account, labels and annotations.
 */
package com.alibaba.apm.common.k8s;

import java.util.Map;

public interface K8SMetadata {

    String getPodName();

    String getPodIp();

    String getPodServiceAccount();

    String getHostIp();

    String getPodNamespace();

    String getNodeName();

    String getPodUID();

    Map<String, String> getPodLabels();

    Map<String, String> getPodAnnotations();
}
