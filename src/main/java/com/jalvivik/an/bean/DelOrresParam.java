/*
 * Carries three values set in the constructor; the class declares no other methods.
 */
package com.jalvivik.an.bean;

public class DelOrresParam {
    private int id;
    private int lie;
    private String deId;

    public DelOrresParam(int id, int lie, String deId) {
        this.id = id;
        this.lie = lie;
        this.deId = deId;
    }
}
