/*
 * Wraps one list of String ids; the getter returns the stored list itself, which is null until
 * set.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;

public class DeIDList {

    private ArrayList<String> deIDList;

    public ArrayList<String> getDeIDList() {
        return deIDList;
    }

    public void setDeIDList(ArrayList<String> deIDList) {
        this.deIDList = deIDList;
    }
}
