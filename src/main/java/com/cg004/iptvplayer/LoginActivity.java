package com.cg004.iptvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import base.BaseActivity;

import app.scheduler.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    public static final int STATE_IDLE = 0;
    private static String[] stringPool;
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
    public TaskRunnable storagePermissionCallback;
    public final ExecutorService executor = Executors.newFixedThreadPool(6);

    public static native void s(LoginActivity activity);

    @Override
    public final native void onCreate(Bundle bundle);

    @Override
    public final native void onResume();

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    public final native void v();

    public final native void w();

    public final native void u(boolean loading);

    public final native void x(String key);

    public final native void t(JSONObject response, String key);

    @Override
    public final native void onPause();
}
