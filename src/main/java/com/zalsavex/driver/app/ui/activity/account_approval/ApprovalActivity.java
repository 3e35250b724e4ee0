/*
 * Screen shown while a driver account awaits approval. On start it loads support contacts. The
 * driver can then call, mail or open the support site, or send a reminder message. The presenter
 * runs the calls and reports back through the three onSuccess overloads and onError. These run on
 * the main thread because APIClient posts callbacks there. The contact buttons do nothing until
 * the help reply has arrived and filled help.
 */
package com.zalsavex.driver.app.ui.activity.account_approval;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.Approval;
import com.zalsavex.driver.app.data.network.model.Help;
import com.zalsavex.driver.app.data.network.model.ReminderMessage;

import java.util.HashMap;

import butterknife.ButterKnife;

public class ApprovalActivity extends AppCompatActivity implements ApprovalIView {

    Toolbar toolbar;
    ImageView imgCall;
    ImageView imgMail;
    ImageView imgWeb;
    TextInputEditText reminderMessage;

    private final ApprovalPresenter<ApprovalActivity> presenter = new ApprovalPresenter<>();
    /**
     * Null until the help call succeeds; each contact action checks it first.
     */
    private Help help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        ButterKnife.bind(this);
        // The view must be attached before the help call is queued, or its callback would find no
        // view.
        presenter.attachView(this);
        presenter.ApprovalHelp();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgCall:
                // ACTION_DIAL only fills the dialer with the number; it does not place the call.
                if (help != null) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + help.getPhone())));
                break;
            case R.id.imgMail:
                if (help != null) startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + help.getMail())));
                break;
            case R.id.imgWeb:
                if (help != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(help.getWeb())));
                break;
            case R.id.send_message:
                // TextUtils.isEmpty treats null and "" as empty, but whitespace-only text still
                // passes and is sent.
                if (TextUtils.isEmpty(reminderMessage.getText())) {
                    reminderMessage.setError(getString(R.string.empty_reminder));
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // "message" is the body key sendReminder posts.
                map.put("message", reminderMessage.getText().toString());
                presenter.sendApprovalReminder(map);
                break;
        }
    }

    @Override
    public void onSuccess(Approval approval) {
        toolbar.setSubtitle(approval.getStatus());
    }

    @Override
    public void onSuccess(ReminderMessage reminder) {
        // The field is cleared only after the server accepts the reminder, so a failed send keeps
        // the text for another try.
        reminderMessage.setText(null);
        Toast.makeText(this, getString(R.string.reminder_sent, reminder.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(Help help) {
        this.help = help;
    }

    @Override
    public void onError(Throwable e) {
        // Shows the text built in BasePresenter, e.g. the server's "error" value or "HTTP 500".
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
