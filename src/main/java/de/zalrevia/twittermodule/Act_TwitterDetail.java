/*
 * Shows the Twitter screen: it inflates the view-binding layout, whose fragment lists the
 * timeline, and makes that layout's toolbar the action bar.
 */
package de.zalrevia.twittermodule;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.zalrevia.twittermodule.databinding.ActivityTwitterDetailBinding;

/**
 * The Twitter screen. Its layout holds Frag_Twitter below the toolbar.
 */
public class Act_TwitterDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root is what setContentView shows, and its toolbar field is that same
        // hierarchy's toolbar.
        ActivityTwitterDetailBinding binding = ActivityTwitterDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
    }
}
