/*
 * Asks for the password after the email screen. It logs in, sends a reset request or opens the
 * sign-up page in a browser. A successful login stores the returned access token and restarts
 * MainActivity as a fresh task. That makes MainActivity's onCreate see the token and show the main
 * layout. The email comes in as an intent extra under MainActivity.EMAIL.
 */
package com.zalsavex.driver.app.ui.activity.password;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalsavex.driver.app.MvpApplication;
import com.zalsavex.driver.app.R;
import com.zalsavex.driver.app.data.network.model.ForgotResponse;
import com.zalsavex.driver.app.data.network.model.User;
import com.zalsavex.driver.app.ui.activity.main.MainActivity;

import java.util.HashMap;

import butterknife.ButterKnife;

public class PasswordActivity extends AppCompatActivity implements PasswordIView {

    ImageView back;
    TextInputEditText password;
    TextView signUp;
    TextView forgotPassword;
    FloatingActionButton next;

    private final PasswordPresenter<PasswordActivity> presenter = new PasswordPresenter<>();
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // May be null if the activity was started without the extra; it goes into the request map
        // as is.
        email = getIntent().getStringExtra(MainActivity.EMAIL);
    }

    public void onViewClicked(View view) {
        // Built on every click, even for back and sign up, but only the forgot and login branches
        // send it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sign_up:
                // Opens the sign-up address from resources in whatever app handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.sign_up_url))));
                break;
            case R.id.forgot_password:
                presenter.forgot(map);
                break;
            case R.id.next:
                // Empty input stops here with an error, so login is never sent without a password.
                if (TextUtils.isEmpty(password.getText())) {
                    password.setError(getString(R.string.invalid_password));
                    return;
                }
                map.put("password", password.getText().toString());
                presenter.login(map);
                break;
        }
    }

    @Override
    public void onSuccess(ForgotResponse forgotResponse) {
        Toast.makeText(this, forgotResponse.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(User user) {
        // The token must be saved before MainActivity starts, since MainActivity reads it in
        // onCreate.
        MvpApplication.prefs().edit().putString(MvpApplication.ACCESS_TOKEN, user.getAccessToken()).apply();
        // Clearing the task removes the email and password screens from the back stack.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
