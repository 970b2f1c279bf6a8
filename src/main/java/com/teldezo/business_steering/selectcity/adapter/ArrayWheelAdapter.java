package com.teldezo.business_steering.selectcity.adapter;

import java.util.List;

/**
 * Wheel items taken from a list, in list order. The list is kept by reference.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns "" for an index outside the list, so a wheel never draws null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return (T) "";
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
