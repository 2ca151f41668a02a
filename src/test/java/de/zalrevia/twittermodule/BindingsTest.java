/*
 * Checks under Robolectric that each generated view binding inflates its layout and exposes a
 * non-null view. It also checks that bind() on a view lacking a required child fails with a
 * message naming that child's ID.
 */
package de.zalrevia.twittermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.zalrevia.twittermodule.databinding.ActivityMainBinding;
import de.zalrevia.twittermodule.databinding.ActivityTwitterDetailBinding;
import de.zalrevia.twittermodule.databinding.ActivityTwitterImageBinding;
import de.zalrevia.twittermodule.databinding.ContentMainBinding;
import de.zalrevia.twittermodule.databinding.FragmentTwitterBinding;
import de.zalrevia.twittermodule.databinding.RvItemTweetBinding;

/** J5: each binding inflates its layout, and a missing view is named. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingInflatesItsLayout() {
        // The activity only supplies a context and inflater for the bindings and is not otherwise
        // exercised.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        assertNotNull(ActivityMainBinding.inflate(inflater).fab);
        assertNotNull(ActivityTwitterDetailBinding.inflate(inflater).toolbar);
        assertNotNull(ActivityTwitterImageBinding.inflate(inflater).ivImage);
        assertNotNull(ContentMainBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentTwitterBinding.inflate(inflater).rvTweets);
        assertNotNull(RvItemTweetBinding.inflate(inflater).view);

        // An empty ConstraintLayout has none of the row's child views, so bind() throws. The
        // expected message shows that iv_avatar is the ID checked first.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> RvItemTweetBinding.bind(new ConstraintLayout(activity)));
        assertEquals("Missing required view with ID: de.zalrevia.twittermodule:id/iv_avatar", missing.getMessage());
    }
}
