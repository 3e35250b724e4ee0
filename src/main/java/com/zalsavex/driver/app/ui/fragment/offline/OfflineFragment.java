/*
 * Offline screen whose go-online button posts service_status "active" through the presenter; on
 * success it asks MainActivity to re-check status.
 */
package com.zalsavex.driver.app.ui.fragment.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import java.util.HashMap;

public class OfflineFragment extends Fragment implements OfflineIView {

    private final OfflinePresenter<OfflineFragment> presenter = new OfflinePresenter<>();
    private MainActivity home;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline, container, false);
        presenter.attachView(this);
        // Host cast to MainActivity for the status refresh and toasts.
        home = (MainActivity) getActivity();
        view.findViewById(R.id.go_online).setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("service_status", "active");
            presenter.providerAvailable(map);
        });
        return view;
    }

    @Override
    public void onSuccess(Object o) {
        home.checkStatus();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(home, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
