/*
 * View callbacks for the offline screen: an error, or a success with an untyped result.
 */
package com.zalsavex.driver.app.ui.fragment.offline;

import com.zalsavex.driver.app.base.MvpView;

public interface OfflineIView extends MvpView {
    @Override
    void onError(Throwable e);
    void onSuccess(Object o);
}
