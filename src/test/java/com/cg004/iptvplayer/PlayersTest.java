/*
 * Checks VodPlayerActivity and PlayerActivity, each given its stream in the "video_url" extra.
 * vod() builds and sets up a VOD player with the title "Matrix", and press() sends a key-down and
 * then idles the main looper so the seek is handled. One test relaunches the player to check that
 * the saved position is resumed. Another plays a generated three-second WAV to its end and expects
 * the activity to finish and the next launch to start at 0.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private static final String FILME = "http://painel.example:8080/cliente/segredo/7.mp4";

    private static ActivityController<VodPlayerActivity> vod() {
        return vod(FILME);
    }

    private static ActivityController<VodPlayerActivity> vod(String url) {
        return Robolectric.buildActivity(VodPlayerActivity.class,
                new Intent().putExtra("video_url", url).putExtra("video_title", "Matrix")).setup();
    }

    /** A WAV file of silence (8 kHz, 16-bit mono) lasting the given seconds. */
    private static String wav(int seconds) throws IOException {
        // The size is 8000 samples/s × 2 bytes × seconds, so 3 s gives 48000 bytes.
        // ByteBuffer.allocate zero-fills, so the samples are silence.
        int bytes = 8000 * 2 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + data, the file length minus the 8 bytes of "RIFF" and the size
        // field. The 16-byte fmt chunk holds PCM (1), mono (1), 8000 Hz, a byte rate of 16000
        // (8000 × 2), a block align of 2 and 16 bits, and is followed by the data chunk length.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + bytes).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(bytes);
        File file = File.createTempFile("filme", ".wav");
        file.deleteOnExit();
        Files.write(file.toPath(), wav.array());
        // The file: URI lets the player read the temporary file from disk.
        return file.toURI().toString();
    }

    private static void press(VodPlayerActivity player, int keyCode) {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vodPlayerPlaysTheVideoUrlWithItsTitle() {
        ActivityController<VodPlayerActivity> controller = vod();
        VodPlayerActivity player = controller.get();
        assertEquals("Matrix", player.titleView.getText().toString());
        assertEquals(FILME, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(player.player, player.playerView.getPlayer());
        assertTrue(player.player.getPlayWhenReady());
        controller.pause().stop().destroy();
    }

    @Test
    public void keysSeekAndThePositionIsResumedNextTime() {
        ActivityController<VodPlayerActivity> controller = vod();
        VodPlayerActivity player = controller.get();
        // By these assertions each right or fast-forward press adds 10 s and each left or rewind
        // press takes 10 s off, never below 0: 0 → 10 → 20 → 10, then rewind and left both end at
        // 0, and the last right press leaves 10 s.
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(player, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(20000, player.player.getCurrentPosition());
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(10000, player.player.getCurrentPosition());
        assertEquals("00:10 / 00:00", player.timeView.getText().toString());
        press(player, KeyEvent.KEYCODE_MEDIA_REWIND);
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, player.player.getCurrentPosition());
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The activity is closed at 10 s, and a new player for the same URL starts from 10000 ms.
        controller.pause().stop().destroy();

        VodPlayerActivity again = vod().get();
        assertEquals(10000, again.player.getCurrentPosition());
    }

    @Test
    public void filmPlayedToItsEndStartsAgainFromTheBeginning() throws IOException, InterruptedException {
        String filme = wav(3);
        ActivityController<VodPlayerActivity> controller = vod(filme);
        // the player's audio clock follows the looper's clock: let it run until the film ends
        for (int step = 0; step < 300 && !controller.get().isFinishing(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // After playing to the end, lastPosition on relaunch is 0 rather than the final position.
        assertEquals(0, vod(filme).get().lastPosition);
    }

    @Test
    public void livePlayerPlaysTheChannelItIsGiven() {
        // The live player takes only the URL and must load it and start playing.
        PlayerActivity live = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("video_url", "http://painel.example:8080/cliente/segredo/101")).setup().get();
        assertEquals("http://painel.example:8080/cliente/segredo/101", live.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(live.player.getPlayWhenReady());
    }
}
