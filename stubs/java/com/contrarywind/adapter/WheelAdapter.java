package com.contrarywind.adapter;

/**
 * Stand-in for the wheelview library's WheelAdapter (not served): the items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
