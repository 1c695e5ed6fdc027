// Stand-in for a type of the metrics middleware SDK, which comes with its container and can't be
// had; the SDK's shell class in the tree names it only as a type.
package com.alibaba.metrics.bean;

public class MetricsSearchRequest {
}
