/*
 * Binds the twitter fragment layout. The root FrameLayout doubles as fragmentTwitter, and bind
 * requires a RecyclerView with ID rv_tweets under it, throwing with that ID's resource name when
 * it is absent.
 */
package de.zalrevia.twittermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zalrevia.twittermodule.R;

public final class FragmentTwitterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentTwitter;

  @NonNull
  public final RecyclerView rvTweets;

  private FragmentTwitterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTwitter, @NonNull RecyclerView rvTweets) {
    this.rootView = rootView;
    this.fragmentTwitter = fragmentTwitter;
    this.rvTweets = rvTweets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwitterBinding bind(@NonNull View rootView) {
    // Unchecked cast, so a root of another type throws ClassCastException before the lookup runs.
    FrameLayout fragmentTwitter = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_tweets;
      // findChildViewById returns null when no child has this ID, which leads to the throw below.
      RecyclerView rvTweets = ViewBindings.findChildViewById(rootView, id);
      if (rvTweets == null) {
        break missingId;
      }

      return new FragmentTwitterBinding((FrameLayout) rootView, fragmentTwitter, rvTweets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
