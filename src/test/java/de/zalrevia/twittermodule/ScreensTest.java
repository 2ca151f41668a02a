/*
 * Drives the screens end to end under Robolectric. The FAB starts Act_TwitterDetail, whose
 * timeline list fills from the stub server or shows a toast when the server is down, and the image
 * screen loads a URL the stub serves. StubServer.waitFor pumps the main looper while the
 * background fetch or Glide finishes.
 */
package de.zalrevia.twittermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.zalrevia.twittermodule.adapter.TweetAdapter;
import de.zalrevia.twittermodule.databinding.RvItemTweetBinding;

/** J1 main screen, J2 Twitter screen against the stand-in, J4 image screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void fabOpensTwitterScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getSupportActionBar());
        main.findViewById(R.id.fab).performClick();
        // Robolectric records started activities instead of launching them, so the test checks the
        // recorded intent's target class.
        assertEquals(Act_TwitterDetail.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timelineShowsStatusesNewestFirst() throws Exception {
        // start() does nothing while the process runs and starts it again after an earlier test
        // stopped it.
        StubServer.start();
        RecyclerView rv = Robolectric.buildActivity(Act_TwitterDetail.class).setup().get().findViewById(R.id.rv_tweets);
        StubServer.waitFor(() -> rv.getAdapter() != null);
        TweetAdapter adapter = (TweetAdapter) rv.getAdapter();
        List<String> texts = new ArrayList<>();
        List<Integer> banners = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound by hand, so every position is checked whether or not it
            // would be on screen.
            TweetAdapter.TweetViewHolder holder = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(holder, i);
            RvItemTweetBinding row = RvItemTweetBinding.bind(holder.itemView);
            texts.add(row.tvText.getText().toString());
            banners.add(row.tvRetweet.getVisibility());
        }
        // The stub answers newest first by id. The same text appears twice: once as the retweet,
        // whose banner is visible at index 2, and once as the original.
        assertEquals(Arrays.asList("Ein Video", "Ein Foto", "Hallo #android Welt", "Hallo #android Welt"), texts);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE, View.GONE), banners);
    }

    @Test
    public void timelineWithoutServerShowsMessage() throws Exception {
        // With the server stopped, the timeline call fails, and Frag_Twitter catches it and posts
        // the toast without setting an adapter.
        StubServer.stop();
        RecyclerView rv = Robolectric.buildActivity(Act_TwitterDetail.class).setup().get().findViewById(R.id.rv_tweets);
        StubServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Die Timeline konnte nicht geladen werden.", ShadowToast.getTextOfLatestToast());
        assertNull(rv.getAdapter());
    }

    @Test
    public void imageScreenLoadsUrl() throws Exception {
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_TwitterImage.class)
                .putExtra("url", StubServer.URL + "photo.png");
        ImageView image = Robolectric.buildActivity(Act_TwitterImage.class, intent).setup().get().findViewById(R.id.iv_image);
        // Passes once Glide has fetched the PNG from the stub over HTTP; waitFor's assertion fails
        // after 20 s otherwise.
        StubServer.waitFor(() -> image.getDrawable() != null);
    }
}
