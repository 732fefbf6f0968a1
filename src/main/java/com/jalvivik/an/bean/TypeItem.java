/*
 * Holds a label, a selected flag that can change, and an int type fixed at construction; nothing
 * here keeps only one item selected.
 */
package com.jalvivik.an.bean;

public class TypeItem {
    private String text;
    private boolean selected;
    private int type;

    public TypeItem(String text, boolean selected, int type) {
        this.text = text;
        this.selected = selected;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }
}
