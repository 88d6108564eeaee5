/*
 * Login screen for the app. onCreate binds the layout's views, wires the confirm button to a
 * LoginClickListener of kind 0 and prepares a main-thread Handler with the TaskRunnable check;
 * onResume queues that check and onPause removes it. validateLogin reads the two fields, shows the
 * busy state and hands them to BaseConfig.validarChaveAPI. The callback then either calls entrar,
 * which saves the login and opens HomeActivity, or endValidation, which re-enables the form and
 * shows why. showProgress is the shared switch between the busy and idle states.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import base.BaseActivity;

import app.scheduler.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    public static final int STATE_IDLE = 0;
    private static String[] stringPool;
    /**
     * True between showProgress(true) and showProgress(false); kept in step with the visible
     * progress state.
     */
    public boolean validating = false;
    public String pendingKey = null;
    public String pendingId = null;
    public String pendingUrl = null;
    public boolean retryPending = false;
    public EditText usernameInput;
    public EditText passwordInput;
    public AppCompatButton confirmButton;
    public Button retryButton;
    public ProgressBar progressBar;
    public FrameLayout loadingOverlay;
    public LinearLayout mainContainer;
    public LinearLayout formContainer;
    public LinearLayout footerContainer;
    public LinearLayout infoLayout;
    public ImageView backgroundImage;
    public ImageView bannerImage;
    public ImageView userIcon;
    public ImageView statusDot;
    public Handler handler;
    public TaskRunnable autoCheckTask;
    /**
     * Six worker threads, created together with the activity.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(6);

    public static native void s(LoginActivity activity);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        usernameInput = findViewById(R.id.usernameInput);
        passwordInput = findViewById(R.id.passwordInput);
        confirmButton = findViewById(R.id.confirmButton);
        retryButton = findViewById(R.id.retryButton);
        progressBar = findViewById(R.id.progressBar);
        loadingOverlay = findViewById(R.id.loadingOverlay);
        mainContainer = findViewById(R.id.mainContainer);
        formContainer = findViewById(R.id.formContainer);
        footerContainer = findViewById(R.id.footerContainer);
        infoLayout = findViewById(R.id.infoLayout);
        backgroundImage = findViewById(R.id.backgroundImage);
        bannerImage = findViewById(R.id.bannerImage);
        userIcon = findViewById(R.id.userIcon);
        statusDot = findViewById(R.id.statusDot);
        confirmButton.setOnClickListener(new LoginClickListener(this, 0));
        // Bound to the main looper, so autoCheckTask runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        autoCheckTask = new TaskRunnable(16, this);
    }

    /** The automatic check (TaskRunnable kind 16) runs every 30 s while the screen is shown. */
    @Override
    public final void onResume() {
        super.onResume();
        // Only one delayed run is queued here; onPause removes it, so leaving the screen within 30
        // s cancels it.
        handler.postDelayed(autoCheckTask, 30000);
    }

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Validates the filled form against the licence server; an empty field is refused. */
    public final void validateLogin() {
        // trim makes a whitespace-only entry count as empty; "  ana " is checked as "ana".
        String usuario = usernameInput.getText().toString().trim();
        String senha = passwordInput.getText().toString().trim();
        if (usuario.isEmpty() || senha.isEmpty()) {
            Toast.makeText(this, R.string.login_fill_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling confirm here keeps a second tap from starting another check while one is
        // pending.
        showProgress(true);
        BaseConfig.validarChaveAPI(this, new KeyValidationCallback2(this, usuario, senha));
    }

    public final native void w();

    public final void showProgress(boolean loading) {
        // Bar, overlay and button always change together, so the form can't be used while either
        // indicator shows.
        validating = loading;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        loadingOverlay.setVisibility(loading ? View.VISIBLE : View.GONE);
        confirmButton.setEnabled(!loading);
    }

    public final native void x(String key);

    /** Ends a check that did not let the user in: the form is enabled again and the reason shown. */
    public final void endValidation(String message) {
        showProgress(false);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Enters the app: the home screen opens and this screen finishes. */
    public final void openHome(JSONObject response, String key) {
        // Neither parameter is read here, which is why entrar can pass null for both.
        showProgress(false);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /** Saves the login that passed the check (the values TaskRunnable 16 reads back), then enters the app. */
    public final void entrar(String usuario, String senha) {
        // apply writes the prefs in the background, and dns records whatever BaseConfig.dns holds
        // at this moment alongside the login.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("usuario", usuario).putString("senha", senha)
                .putString("dns", BaseConfig.dns).apply();
        openHome(null, null);
    }

    @Override
    public final void onPause() {
        // Removing the check before super.onPause keeps it from firing while the screen is paused.
        handler.removeCallbacks(autoCheckTask);
        super.onPause();
    }
}
