/*
 * Binds the main content layout, which has no child views with IDs referenced here, so the binding
 * only wraps the root view.
 */
package de.zalrevia.twittermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zalrevia.twittermodule.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentMainBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookups run that would otherwise fail on a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMainBinding(rootView);
  }
}
