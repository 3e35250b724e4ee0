package com.zalsavex.driver.app.common.swipe_button;

/**
 * Callback fired once the swipe button reaches its active state.
 */
public interface OnActiveListener {
    /**
     * Called when the button is active
     */
    void onActive();
}
