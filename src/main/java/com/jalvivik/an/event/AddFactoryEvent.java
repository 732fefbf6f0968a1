/*
 * Carries a list object together with a factory ID; the constructor sets only the list, so the
 * factory ID stays 0 until setFactoryId is called.
 */
package com.jalvivik.an.event;

import com.jalvivik.an.bean.ListDTO;

public class AddFactoryEvent {
    private ListDTO listDTO;
    /**
     * Defaults to 0 because the constructor never assigns it.
     */
    private int factoryId;

    public AddFactoryEvent(ListDTO listDTO) {
        this.listDTO = listDTO;
    }

    public ListDTO getListDTO() {
        return listDTO;
    }

    public void setListDTO(ListDTO listDTO) {
        this.listDTO = listDTO;
    }

    public int getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(int factoryId) {
        this.factoryId = factoryId;
    }
}
