/*
 * Shows one full image: the URL from the launching intent's "url" extra is logged and handed to
 * Glide, which loads it asynchronously into the layout's image view.
 */
package de.zalrevia.twittermodule;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import de.zalrevia.twittermodule.databinding.ActivityTwitterImageBinding;

/**
 * Shows the image whose URL comes in the extra "url".
 */
public class Act_TwitterImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTwitterImageBinding binding = ActivityTwitterImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        String url = getIntent().getStringExtra("url");
        Log.d("KAN", "Bild: " + url);
        // The drawable is set only after Glide's load finishes, so callers must wait for it rather
        // than read it right after onCreate.
        Glide.with(this).load(url).into(binding.ivImage);
    }
}
