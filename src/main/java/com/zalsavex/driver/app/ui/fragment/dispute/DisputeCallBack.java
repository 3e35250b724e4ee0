/*
 * Callback invoked once a dispute has been created.
 */
package com.zalsavex.driver.app.ui.fragment.dispute;

public interface DisputeCallBack {
    void onDisputeCreated();
}
