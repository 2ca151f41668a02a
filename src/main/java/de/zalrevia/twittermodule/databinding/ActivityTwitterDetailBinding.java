/*
 * Binds the twitter detail layout, whose root CoordinatorLayout is also exposed as coordlayout and
 * whose only required child is the toolbar. bind fails with the missing ID's resource name when
 * the toolbar is absent.
 */
package de.zalrevia.twittermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zalrevia.twittermodule.R;

public final class ActivityTwitterDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordlayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTwitterDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordlayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordlayout = coordlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwitterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is inflated detached and added
    // to it afterwards.
    View root = inflater.inflate(R.layout.activity_twitter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterDetailBinding bind(@NonNull View rootView) {
    // Cast without a check, so a root that is not a CoordinatorLayout throws ClassCastException
    // here, before any lookup.
    CoordinatorLayout coordlayout = (CoordinatorLayout) rootView;

    int id;
    // There is only one lookup, so whenever the throw below is reached, id names the toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTwitterDetailBinding((CoordinatorLayout) rootView, coordlayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
