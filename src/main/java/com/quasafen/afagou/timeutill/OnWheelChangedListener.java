package com.quasafen.afagou.timeutill;

/**
 * Implemented by callers that want notice when a wheel's current item changes.
 */
public interface OnWheelChangedListener {
	
	/**
	 * "滑轮"更改通知程序
     * Callback method to be invoked when current item changed
     * @param wheel 滑轮，已更改
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
