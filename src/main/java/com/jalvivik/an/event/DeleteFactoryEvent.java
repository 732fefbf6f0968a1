/*
 * Carries one factory id, fixed at construction and read back through getFactoryId.
 */
package com.jalvivik.an.event;

public class DeleteFactoryEvent {
    private int factoryId;

    public DeleteFactoryEvent(int factoryId) {
        this.factoryId = factoryId;
    }

    public int getFactoryId() {
        return factoryId;
    }
}
