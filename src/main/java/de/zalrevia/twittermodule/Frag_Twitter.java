package de.zalrevia.twittermodule;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import de.zalrevia.twittermodule.adapter.TweetAdapter;
import de.zalrevia.twittermodule.databinding.FragmentTwitterBinding;
import twitter4j.Status;
import twitter4j.TwitterFactory;

/**
 * Loads the home timeline off the main thread and lists it in rv_tweets. twitter4j takes its keys
 * and server from twitter4j.properties or the twitter4j.* system properties.
 */
public class Frag_Twitter extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTwitterBinding binding = FragmentTwitterBinding.inflate(inflater, container, false);
        RecyclerView rv = binding.rvTweets;
        new Thread(() -> {
            try {
                List<Status> statuses = TwitterFactory.getSingleton().getHomeTimeline();
                rv.post(() -> rv.setAdapter(new TweetAdapter(rv.getContext(), statuses)));
            } catch (Exception e) {
                // No server, no network or no credentials: the screen stays empty.
                Log.e("KAN", "Timeline nicht geladen: " + e.getMessage());
                rv.post(() -> Toast.makeText(rv.getContext(), "Die Timeline konnte nicht geladen werden.", Toast.LENGTH_LONG).show());
            }
        }).start();
        return binding.getRoot();
    }
}
