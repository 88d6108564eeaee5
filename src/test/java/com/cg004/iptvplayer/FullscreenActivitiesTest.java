/*
 * Drives the live-TV and sports fullscreen screens under Robolectric against a content cache
 * filled from JSON strings before each test. The @Before method loads three channels (ESPN 102 and
 * two entries named Globo, 101 and 103), two categories, an EPG for globo.br, two colours, a base
 * URL and a saved username and password in the "prefs" file. The @After method clears the cache
 * and resets those static settings so one test cannot leak state into the next. Tests reach rows
 * through row(), which forces a layout, then click them, fire their focus listeners or send remote
 * key events. They advance the main looper's clock to check the overlay timeout and the speed
 * meter.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Formats a millisecond timestamp as yyyyMMddHHmmss in UTC, the form the EpgEvent constructor
     * is given here; for example 0 gives "19700101000000". Locale.US keeps the digits ASCII
     * whatever the JVM default locale is.
     */
    private static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    @Before
    public void loggedInWithThePanelCached() {
        // The second Globo entry (103) shares its name with 101; the tests expect the channel list
        // to show only 102 and 101, and expect 103 to be reached as Globo's second entry in the
        // content list.
        ConteudoCache.canaisJson = "[{\"name\":\"ESPN\",\"stream_id\":102,\"epg_channel_id\":\"espn.br\",\"category_id\":\"2\"},"
                + "{\"name\":\"Globo\",\"stream_id\":101,\"epg_channel_id\":\"globo.br\",\"category_id\":\"1\"},"
                + "{\"name\":\"Globo\",\"stream_id\":103,\"epg_channel_id\":\"globo.br\",\"category_id\":\"1\"}]";
        ConteudoCache.categoriasCanaisJson = "[{\"category_id\":\"1\",\"category_name\":\"Abertos\"},{\"category_id\":\"2\",\"category_name\":\"Esportes\"}]";
        // Runs after both JSON strings are set, because the tests then read the lists and maps
        // built from them (listaCanais, mapCanaisAgrupadosPorQualidade).
        ConteudoCache.populateObjectCache();
        long now = System.currentTimeMillis();
        // Jornal spans from 30 minutes before now to 30 minutes after (1800000 ms), so it is the
        // current programme whenever the test runs; Novela follows from +30 to +90 minutes
        // (5400000 ms), so it is the next one. The ArrayList wrapper makes the list mutable.
        List<EpgEvent> globo = new ArrayList<>(List.of(new EpgEvent(utc(now - 1800000), utc(now + 1800000), "Jornal", "Notícias", "globo.br"),
                new EpgEvent(utc(now + 1800000), utc(now + 5400000), "Novela", "", "globo.br")));
        ConteudoCache.mapEpgEventos.put("globo.br", globo);
        // what the panel's colour config would set (its address is hidden)
        BaseConfig.dynamicNormalTextColor = "#FFFFFFFF";
        BaseConfig.dynamicHighlightColor = "#FFFFC107";
        BaseConfig.dns = "http://painel.example:8080";
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("usuario", "cliente").putString("senha", "segredo").apply();
    }

    @After
    public void emptyCache() {
        ConteudoCache.clearCache();
        BaseConfig.dns = null;
        BaseConfig.dynamicNormalTextColor = "";
        BaseConfig.dynamicHighlightColor = "";
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView only binds rows once it is measured and laid out; 1000x2000 px leaves
        // room for every row. The child index matches the adapter position only while the list is
        // scrolled to the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    @Test
    public void liveTvListsCategoriesAndChannelsAndPlaysTheOnePicked() {
        FullscreenPlayerActivity tv = Robolectric.buildActivity(FullscreenPlayerActivity.class).setup().get();
        List<String> categorias = new ArrayList<>();
        for (Object categoria : tv.categoryItems) {
            categorias.add(((Categoria) categoria).getNome());
        }
        assertEquals(List.of("Todos", "Favoritos", "Abertos", "Esportes"), categorias);
        assertEquals(List.of("102", "101"), List.of(((Canal) tv.channelItems.get(0)).getId(), ((Canal) tv.channelItems.get(1)).getId()));
        View globo = row(tv.channelsList, 1);
        assertEquals("Globo", ((TextView) globo.findViewById(R.id.channelName)).getText().toString());
        // The start of programNow depends on the clock, so only the " - Jornal" ending is checked;
        // programNext is cut at " (" so that only "próximo: Novela" is compared.
        assertTrue(((TextView) globo.findViewById(R.id.programNow)).getText().toString().endsWith(" - Jornal"));
        assertEquals("próximo: Novela", ((TextView) globo.findViewById(R.id.programNext)).getText().toString().split(" \\(")[0]);

        // Clicking Globo is expected to start PlayerActivity with stream 101 and to show the
        // overlay holding the current EPG title and one row per Globo event (2).
        globo.performClick();
        Intent live = shadowOf(tv).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("http://painel.example:8080cliente/segredo/101", live.getStringExtra("video_url"));
        assertEquals(View.VISIBLE, tv.overlayLayout.getVisibility());
        assertEquals("Jornal", tv.epgTitleText.getText().toString());
        assertEquals(2, tv.focusHighlighter.getItemCount());
        // Picking the second EPG row (Novela) replaces the time text with that event's start and
        // stop hours.
        row(tv.epgList, 1).performClick();
        EpgEvent novela = (EpgEvent) tv.epgItems.get(1);
        assertEquals(novela.getStartHour() + " - " + novela.getStopHour(), tv.epgTimeText.getText().toString());

        // Row 1 of the content list is Globo's second entry (103). Picking it must update both
        // currentChannel and currentCanalId and start a new player Intent.
        row(tv.contentList, 1).performClick();
        assertEquals("103", tv.currentChannel.getId());
        assertEquals("103", tv.currentCanalId);
        assertEquals("http://painel.example:8080cliente/segredo/103", shadowOf(tv).getNextStartedActivity().getStringExtra("video_url"));
        // After five seconds of looper time with no input, the overlay is expected to be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, tv.overlayLayout.getVisibility());
    }

    @Test
    public void channelNamesFollowTheSelectionAndOnlyTheFocusedQualityLooksFocused() {
        FullscreenPlayerActivity tv = Robolectric.buildActivity(FullscreenPlayerActivity.class).setup().get();
        // ESPN is played and its rows are bound while it is selected, then Globo is played. This
        // checks that the rebinding turns row 0 back to the normal colour (#FFFFFFFF is
        // Color.WHITE) and gives row 1 the highlight colour 0xFFFFC107.
        tv.playChannel((Canal) tv.channelItems.get(0));
        row(tv.channelsList, 0);
        tv.playChannel((Canal) tv.channelItems.get(1));
        assertEquals(Color.WHITE, ((TextView) row(tv.channelsList, 0).findViewById(R.id.channelName)).getCurrentTextColor());
        assertEquals(0xFFFFC107, ((TextView) row(tv.channelsList, 1).findViewById(R.id.channelName)).getCurrentTextColor());
        // a highlight colour that can't be parsed gives red, on the row and when it takes focus
        BaseConfig.dynamicHighlightColor = "laranja";
        tv.playChannel((Canal) tv.channelItems.get(0));
        View espn = row(tv.channelsList, 0);
        // The focus listener is called directly, so the focused state is checked with the
        // unparseable highlight still in place.
        espn.getOnFocusChangeListener().onFocusChange(espn, true);
        assertEquals(Color.RED, ((TextView) espn.findViewById(R.id.channelName)).getCurrentTextColor());

        // The two Record entries are put straight into the grouped map, so playing the HD one
        // fills the content list with two rows; row 1 is the SD entry. Its background must differ
        // between the focused and unfocused states.
        Canal hd = new Canal("201", "Record", "HD", "", "", "record.br", "1");
        ConteudoCache.mapCanaisAgrupadosPorQualidade.put("Record", List.of(hd, new Canal("202", "Record", "SD", "", "", "record.br", "1")));
        tv.playChannel(hd);
        View sd = row(tv.contentList, 1);
        sd.getOnFocusChangeListener().onFocusChange(sd, true);
        Drawable focused = sd.getBackground();
        sd.getOnFocusChangeListener().onFocusChange(sd, false);
        assertNotSame(focused, sd.getBackground());
    }

    @Test
    public void categoryFavouriteKeysAndSpeedMeter() {
        FullscreenPlayerActivity tv = Robolectric.buildActivity(FullscreenPlayerActivity.class).setup().get();
        tv.selectCategory(3);
        assertEquals("Esportes", tv.titleText.getText().toString());
        assertEquals(1, tv.channelItems.size());
        row(tv.channelsList, 0).performLongClick();
        assertTrue(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getStringSet("favoritos", null).contains("102"));
        tv.selectCategory(1);
        assertEquals("102", ((Canal) tv.channelItems.get(0)).getId());
        tv.selectCategory(0);

        tv.playChannel((Canal) tv.channelItems.get(0));
        // Playing a channel hides the sidebar. With the two rows 102 and 101, DPAD_DOWN goes from
        // 102 to 101 and then wraps back to 102.
        assertEquals(View.GONE, tv.sidebar.getVisibility());
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("101", tv.currentChannel.getId());
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("102", tv.currentChannel.getId());
        // from Globo's other quality, zapping goes on from Globo's place in the list
        tv.playChannel(ConteudoCache.listaCanais.get(2));
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("102", tv.currentChannel.getId());
        // DPAD_CENTER brings the sidebar back.
        tv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(View.VISIBLE, tv.sidebar.getVisibility());

        // Two seconds of looper time let the speed meter write a rate ending in " Kbps"; Back then
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(tv.statusText.getText().toString().endsWith(" Kbps"));
        tv.onBackPressed();
        assertTrue(tv.isFinishing());
    }

    @Test
    public void sportsScreenPlaysTheChannelItIsOpenedWith() {
        // listaCanais index 0 is ESPN (stream 102). It is passed as the "canal_inicial" extra, and
        // the screen is expected to name it and start playing it at once.
        Canal espn = ConteudoCache.listaCanais.get(0);
        FullscreenSportsActivity sports = Robolectric.buildActivity(FullscreenSportsActivity.class,
                new Intent().putExtra("canal_inicial", espn)).setup().get();
        // the sports keywords are hidden (empty), so every channel counts as a sports one
        assertEquals(3, sports.channels.size());
        assertEquals("ESPN", sports.channelNameText.getText().toString());
        assertEquals("http://painel.example:8080cliente/segredo/102",
                shadowOf(sports).getNextStartedActivity().getStringExtra("video_url"));
        assertEquals(View.VISIBLE, sports.overlayLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, sports.overlayLayout.getVisibility());

        // a remote's key shows the overlay again; Back leaves
        sports.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(View.VISIBLE, sports.overlayLayout.getVisibility());
        sports.onBackPressed();
        assertTrue(sports.isFinishing());
    }
}
