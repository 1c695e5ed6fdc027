/*
 * Abstract parent of the task content types; toString wraps Object's default text.
 */
package com.ralrolia.saas.kds.model.task;

public abstract class TaskContentModel {

    @Override
    public String toString() {
        return "TaskContentModel(super=" + super.toString() + ")";
    }
}
