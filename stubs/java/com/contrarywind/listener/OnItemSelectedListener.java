package com.contrarywind.listener;

/**
 * Stand-in for the wheelview library's OnItemSelectedListener (not served): told the index a user
 * scrolled or tapped a WheelView to.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
