/*
 * Contract for a data source that can dump its data to a given path.
 */
package com.ralrolia.saas.pos.component.ds.dump;

public interface DumpAbleDataSource {
    DumpResult dump(String path) throws RuntimeException;
}
