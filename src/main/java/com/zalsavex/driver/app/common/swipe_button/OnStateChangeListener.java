package com.zalsavex.driver.app.common.swipe_button;

/**
 * Callback told of each switch between active and inactive.
 */
public interface OnStateChangeListener {
    /**
     * @param active state of the button {@code true} when active {@code false} when inactive
     */
    void onStateChange(boolean active);
}
