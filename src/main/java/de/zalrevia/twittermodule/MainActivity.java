/*
 * Start screen: inflates its layout, sets the toolbar as action bar and makes the floating action
 * button open Act_TwitterDetail.
 */
package de.zalrevia.twittermodule;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.zalrevia.twittermodule.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // An explicit intent with this activity as context and no extras, so the Twitter screen
        // gets no input from here.
        binding.fab.setOnClickListener(view -> startActivity(new Intent(this, Act_TwitterDetail.class)));
    }
}
