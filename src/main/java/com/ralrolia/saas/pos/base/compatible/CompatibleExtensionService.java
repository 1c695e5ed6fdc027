/*
 * Contract that pairs one feature code with its compatibility rule list.
 */
package com.ralrolia.saas.pos.base.compatible;

import java.util.List;

public interface CompatibleExtensionService {

  String featureCode();

  List<CompatibleExtensionResult> results();
}
