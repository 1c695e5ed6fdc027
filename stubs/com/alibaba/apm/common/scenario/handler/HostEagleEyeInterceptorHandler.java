// Stand-in for a type of the APM middleware SDK, which comes with its container and can't be had;
// the SDK's shell classes in the tree name it only as a type.
package com.alibaba.apm.common.scenario.handler;

public interface HostEagleEyeInterceptorHandler {
}
