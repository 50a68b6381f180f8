package com.quasafen.afagou.widget;

/**
 * Callback that takes an int position each time its owner invokes onItemSelect.
 */
public interface LoopScrollListener {
    public void onItemSelect(int position);
}
