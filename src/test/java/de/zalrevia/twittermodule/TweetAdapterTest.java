/*
 * Tests TweetAdapter's row binding against the statuses read from the stub's data file in file
 * order, so positions here follow that file, not the server's newest-first order. One holder is
 * created once and rebound for several positions, which also checks that a new binding resets what
 * an earlier one set.
 */
package de.zalrevia.twittermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.zalrevia.twittermodule.adapter.TweetAdapter;
import de.zalrevia.twittermodule.databinding.RvItemTweetBinding;

/** J3 tweet rows and J4 the tap on a row's preview; the statuses are the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class TweetAdapterTest {
    private Activity activity;
    private TweetAdapter adapter;
    private TweetAdapter.TweetViewHolder holder;

    @Before
    public void setUp() throws Exception {
        // The activity is the adapter's context and records the activities started by taps on
        // rows.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = new TweetAdapter(activity, StubServer.statuses());
        holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
    }

    /**
     * Binds the shared holder, then re-reads the row through a fresh binding of its itemView, so
     * assertions see the views the adapter changed.
     */
    private RvItemTweetBinding bind(int position) {
        adapter.onBindViewHolder(holder, position);
        return RvItemTweetBinding.bind(holder.itemView);
    }

    /**
     * Requires exactly one red ForegroundColorSpan, and that it covers exactly "#android".
     */
    private static void assertRedHashtag(CharSequence text) {
        Spanned spanned = (Spanned) text;
        ForegroundColorSpan[] red = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals(Color.RED, red[0].getForegroundColor());
        assertEquals("#android", spanned.subSequence(spanned.getSpanStart(red[0]), spanned.getSpanEnd(red[0])).toString());
    }

    @Test
    public void tweetShowsBoldNameRedHashtagAndCounts() {
        RvItemTweetBinding row = bind(0);
        Spanned from = (Spanned) row.tvFrom.getText();
        assertEquals("Ann @ann1", from.toString());
        StyleSpan[] bold = from.getSpans(0, from.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        // A bold span from 0 to 3 covers only the name "Ann", leaving " @ann1" plain.
        assertEquals(0, from.getSpanStart(bold[0]));
        assertEquals(3, from.getSpanEnd(bold[0]));
        assertRedHashtag(row.tvText.getText());
        // The exact string, including the two spaces between the counts.
        assertEquals("Favoriten 5  Retweets 2", row.tvStatus.getText().toString());
        assertEquals(View.GONE, row.tvRetweet.getVisibility());
    }

    @Test
    public void retweetShowsBannerAndOriginal() {
        // Position 1 is a retweet: the row shows the original author and text, and the banner
        // names the retweeting user.
        RvItemTweetBinding row = bind(1);
        assertEquals(View.VISIBLE, row.tvRetweet.getVisibility());
        assertEquals("Bob hat retweetet", row.tvRetweet.getText().toString());
        assertEquals("Ann @ann1", row.tvFrom.getText().toString());
        assertEquals("Hallo #android Welt", row.tvText.getText().toString());
        assertRedHashtag(row.tvText.getText());
    }

    @Test
    public void onlyPhotoShowsPreview() {
        RvItemTweetBinding row = bind(2);
        assertEquals(View.VISIBLE, row.ivImage.getVisibility());
        // The preview's tag holds the photo URL that a tap passes on.
        assertEquals(StubServer.URL + "photo.png", row.ivImage.getTag());
        // The same row recycled for a video.
        row = bind(3);
        assertEquals(View.GONE, row.ivImage.getVisibility());
        // The tag is reset to an empty string and the preview hidden, so a recycled row keeps no
        // earlier URL.
        assertEquals("", row.ivImage.getTag());
    }

    @Test
    public void tapOnPreviewStartsImageScreen() {
        bind(2).ivImage.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_TwitterImage.class.getName(), started.getComponent().getClassName());
        assertEquals(StubServer.URL + "photo.png", started.getStringExtra("url"));
        // Row 0 has no photo, so a tap on its hidden preview starts nothing.
        bind(0).ivImage.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
