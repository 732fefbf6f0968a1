/*
 * Carries one flag; MineFragment.getIdCardEvent reads it to decide how the NFC ID card menu entry
 * at index 4 is drawn.
 */
package com.jalvivik.an.event;

public class IdCardEvent {
    private boolean isBindIdCard;

    public IdCardEvent(boolean isBindIdCard) {
        this.isBindIdCard = isBindIdCard;
    }

    public boolean isBindIdCard() {
        return isBindIdCard;
    }

    public void setBindIdCard(boolean bindIdCard) {
        isBindIdCard = bindIdCard;
    }
}
