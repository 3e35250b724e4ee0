/*
 * Past-trip view callbacks: an error, or the loaded list of history entries on success.
 */
package com.zalsavex.driver.app.ui.fragment.past;

import com.zalsavex.driver.app.base.MvpView;
import com.zalsavex.driver.app.data.network.model.HistoryList;

import java.util.List;

public interface PastTripIView extends MvpView {
    @Override
    void onError(Throwable e);

    void onSuccess(List<HistoryList> histories);
}
