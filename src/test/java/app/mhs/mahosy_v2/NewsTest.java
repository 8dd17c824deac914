/*
 * Drives the news screen through a launched host against a HotelServer. It logs in, opens news
 * from the stay screen's button, and checks which of three known items shows under each filter,
 * whether the filter is picked by button or by swipe. There is one item of each kind: news, event
 * and place. The second test shuts the server down so the first load fails, picks a filter,
 * restarts the server and retries. It then checks that the retry keeps the filter and adds no item
 * twice.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.subactivities.NewsDetailsActivity;

import hotelserver.HotelServer;

import java.time.Duration;

import org.junit.Test;

/** The hotel's news, events and places (Ex0035), from the stay screen. */
public class NewsTest extends AppTest {

    private NewsActivity openNews() {
        logIn();
        // Room 101 showing marks the stay screen as ready, so the news button exists before it is
        // clicked.
        assertTrue(host.waitFor(() -> shows("101"), WAIT));
        host.top().findViewById(R.id.tastoNews).performClick();
        return host.waitForActivity(NewsActivity.class, WAIT);
    }

    /** A horizontal swipe across the screen, as a finger makes it in about 100 ms. */
    private void swipe(NewsActivity news, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        // Seven events are sent: a down, five moves and an up. Math.min(i, 5) holds the last two
        // at toX, so for 330 to -30 the x values are 330, 258, 186, 114, 42, -30, -30. Each step
        // idles the main looper 16 ms, about 112 ms in all.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            news.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fromX + (toX - fromX) * Math.min(i, 5) / 5, 300, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // Lets the page change and the list refresh settle before the caller reads what shows.
        host.run(500);
    }

    /** Which of the three items shows. */
    private String shown() {
        // Each item present adds its word, with a trailing space after news and event, so one item
        // alone reads exactly "news ", "event " or "place".
        return (shows("Cena sul lago") ? "news " : "") + (shows("Concerto in giardino") ? "event " : "") + (shows("Isola Bella") ? "place" : "");
    }

    @Test
    public void newsFilteredByButtonsAndSwipesAndOpenedWithItsLink() throws Exception {
        installApp(Intent.ACTION_VIEW, "https", null);
        NewsActivity news = openNews();
        assertTrue(host.waitFor(() -> shows("Cena sul lago"), WAIT));
        assertEquals("news ", shown());
        click("Luoghi");
        host.run(500);
        assertEquals("place", shown());
        // A leftward swipe from the last filter changes nothing. Each rightward swipe below steps
        // back one filter, place to event to news, and the final leftward one steps forward again
        // to event.
        swipe(news, 330, -30);
        assertEquals("place", shown());
        swipe(news, -10, 350);
        assertEquals("event ", shown());
        swipe(news, -10, 350);
        assertEquals("news ", shown());
        swipe(news, 330, -30);
        assertEquals("event ", shown());

        click("Concerto in giardino");
        host.waitForActivity(NewsDetailsActivity.class, WAIT);
        assertTrue(host.waitFor(() -> shows("Quartetto d'archi nel giardino dell'hotel."), WAIT));
        click("Link");
        host.run(300);
        // The last started intent carries the link's view intent in EXTRA_INTENT, so the action
        // and address are read from that inner intent.
        Intent link = host.started.get(host.started.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.hotel-api.example:10/news/concerto", link.getDataString());
    }

    @Test
    public void failedLoadIsRetriedWithoutDuplicatesUnderTheFilterPickedMeanwhile() {
        logIn();
        assertTrue(host.waitFor(() -> shows("101"), WAIT));
        // a filter picked while nothing has loaded is the one the loaded items show under
        for (String[] filter : new String[][]{{"Eventi", "event "}, {"Luoghi", "place"}}) {
            // Shutting the server down before the screen opens makes its first load fail, which
            // shows the retry button and the failure text.
            server.shutdown();
            host.top().findViewById(R.id.tastoNews).performClick();
            NewsActivity news = host.waitForActivity(NewsActivity.class, WAIT);
            assertTrue(host.waitFor(() -> shows("Riprova"), WAIT));
            assertTrue(shows(news.getString(R.string.caricamento_dati_fallito)));
            click(filter[0]);

            // The restarted server is stored back in the field, so the next iteration and the
            // shared helpers talk to the live one.
            server = HotelServer.start();
            click("Riprova");
            assertTrue(host.waitFor(() -> !shown().isEmpty(), WAIT));
            assertEquals(filter[1], shown());
            assertFalse(shows("Riprova"));
            RecyclerView list = news.findViewById(R.id.recyclerView);
            // One item shows under the chosen filter. Switching to news must also count one, where
            // a retry that appended to an earlier list would count more.
            assertEquals(1, list.getAdapter().getItemCount());
            click("Notizie");
            host.run(300);
            assertEquals(1, list.getAdapter().getItemCount());
            // Returning home lets the next iteration open a fresh news screen.
            news.onBackPressed();
            host.waitForActivity(HomeActivity.class, WAIT);
        }
    }
}
