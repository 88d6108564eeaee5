/*
 * Tests LoginActivity's form submit and its 30-second automatic check, either against a
 * LicenceServer on this machine or against the licence URL kept in BaseConfig.d4, which ends in a
 * network error here. Answers arrive on other threads, so awaitToast idles the main looper through
 * Host.runUntil until a toast appears. Two tests call KeyValidationCallback2 and
 * LoginIdStatusCallback directly to check what follows a passed or active answer without any
 * server.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import licence.LicenceServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final String hiddenLicenceUrl = BaseConfig.d4;

    @After
    public void restoreSettings() {
        BaseConfig.d4 = hiddenLicenceUrl;
        BaseConfig.dns = null;
        ConteudoCache.clearCache();
    }

    /**
     * Builds and fully sets up a new activity, fills in both fields and clicks confirm; the caller
     * checks what followed.
     */
    private static LoginActivity submit(String usuario, String senha) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameInput.setText(usuario);
        login.passwordInput.setText(senha);
        login.confirmButton.performClick();
        return login;
    }

    private static String awaitToast() {
        // Takes any toast. For this reason the auto-check test resets ShadowToast before waiting a
        // second time, so the earlier toast cannot end the wait.
        Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void filledFormIsRefusedByTheLicenceServer() throws Exception {
        try (LicenceServer server = new LicenceServer()) {
            BaseConfig.d4 = server.url();
            LoginActivity login = submit("cliente", "segredo");
            // These checks run right after the click, before the server answers. Once it refuses,
            // the flag must clear and the button must be enabled again.
            assertTrue(login.validating);
            assertEquals(View.VISIBLE, login.loadingOverlay.getVisibility());

            assertEquals(login.getString(R.string.login_refused, LicenceServer.REFUSAL), awaitToast());
            assertFalse(login.validating);
            assertTrue(login.confirmButton.isEnabled());
        }
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        // A password of one space counts as empty: the fill-fields toast appears at once, no
        // request is made and the overlay stays GONE.
        LoginActivity login = submit("cliente", " ");
        assertEquals(login.getString(R.string.login_fill_fields), ShadowToast.getTextOfLatestToast());
        assertFalse(login.validating);
        assertEquals(View.GONE, login.loadingOverlay.getVisibility());
    }

    @Test
    public void hiddenLicenceUrlEndsInANetworkError() {
        LoginActivity login = submit("cliente", "segredo");
        // Formatting the message with "" gives its fixed start, so the error detail that follows
        // is not compared.
        assertTrue(awaitToast().startsWith(login.getString(R.string.login_network_error, "")));
        assertFalse(login.validating);
    }

    @Test
    public void autoCheckEvery30sValidatesSavedLoginOrElseTheDeviceId() throws Exception {
        try (LicenceServer server = new LicenceServer()) {
            BaseConfig.d4 = server.url();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // With no saved login, the first 30 s tick checks the device id, which this server
            // reports as inactive. Once a user, password and dns are saved, the next tick
            // validates that login, is refused, and copies the saved dns into BaseConfig.dns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertTrue(awaitToast().startsWith(login.getString(R.string.login_id_inactive, "")));

            ShadowToast.reset();
            login.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                    .putString("usuario", "cliente").putString("senha", "segredo").putString("dns", "http://127.0.0.1:1").apply();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals(login.getString(R.string.login_refused, LicenceServer.REFUSAL), awaitToast());
            assertEquals("http://127.0.0.1:1", BaseConfig.dns);
        }
    }

    @Test
    public void passedCheckSavesTheLoginThatLaterEntersTheApp() {
        BaseConfig.dns = "http://127.0.0.1:1";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The success callback saves the user, the password and the current BaseConfig.dns in
        // "prefs", starts HomeActivity and finishes the login screen.
        new KeyValidationCallback2(login, "cliente", "segredo").onValida("ok");
        SharedPreferences prefs = login.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        assertEquals(List.of("cliente", "segredo", "http://127.0.0.1:1"),
                List.of(prefs.getString("usuario", ""), prefs.getString("senha", ""), prefs.getString("dns", "")));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // saved login and content cached today: the 30 s check enters without asking the server
        ConteudoCache.populateObjectCache();
        // A fresh last_content_update together with a populated cache lets the next 30 s tick go
        // straight to HomeActivity.
        prefs.edit().putLong("last_content_update", System.currentTimeMillis()).apply();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void activeIdEndsTheCheckShowingItsDetails() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // showProgress(true) sets validating so the test can see onIdActive clear it. The "%s" in
        // the message is filled with "2.0" and the result is added on a new line after the
        // active-id text.
        login.showProgress(true);
        new LoginIdStatusCallback(login, null).onIdActive("Cliente", "TV Box", "2.0", "Nova versão %s disponível");
        assertFalse(login.validating);
        assertEquals(login.getString(R.string.login_id_active, "Cliente", "TV Box") + "\nNova versão 2.0 disponível",
                ShadowToast.getTextOfLatestToast());
    }
}
