/*
 * Shows the driver's notifications as a one-line list of descriptions. It asks the presenter to
 * load them in onCreate, and then either fills the list or shows the error message as a toast.
 */
package com.zalsavex.driver.app.ui.activity.notification_manager;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.common.RowAdapter;
import com.zalsavex.driver.app.data.network.model.NotificationManager;

import java.util.List;

import butterknife.ButterKnife;

public class NotificationManagerActivity extends AppCompatActivity implements NotificationManagerIView {

    /**
     * Assigned by ButterKnife.bind, which must run before onSuccess uses it.
     */
    RecyclerView rvNotificationManager;

    private final NotificationManagerPresenter<NotificationManagerActivity> presenter = new NotificationManagerPresenter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_manager);
        ButterKnife.bind(this);
        // The view is attached before the fetch starts, so the presenter has a view to report to.
        presenter.attachView(this);
        presenter.getNotificationManager();
    }

    @Override
    public void onSuccess(List<NotificationManager> notificationManagers) {
        // Each row shows only the item's description text in the platform's simple list layout.
        rvNotificationManager.setAdapter(new RowAdapter<>(notificationManagers, android.R.layout.simple_list_item_1,
                (row, n) -> row.setText(n.getDescription())));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
