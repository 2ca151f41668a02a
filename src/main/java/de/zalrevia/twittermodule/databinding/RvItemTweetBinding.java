/*
 * Binds the tweet row layout, the same layout TweetAdapter inflates and queries with findViewById.
 * bind looks up eight required children by ID in a fixed order and returns them as typed fields,
 * together with the ConstraintLayout root. The first missing child aborts bind with a
 * NullPointerException carrying its resource name.
 */
package de.zalrevia.twittermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zalrevia.twittermodule.R;

public final class RvItemTweetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDatum;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRetweet;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  /**
   * A plain View with ID view, which bind requires just like the typed children.
   */
  @NonNull
  public final View view;

  private RvItemTweetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull TextView tvDatum, @NonNull TextView tvFrom,
      @NonNull TextView tvRetweet, @NonNull TextView tvStatus, @NonNull TextView tvText,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvDatum = tvDatum;
    this.tvFrom = tvFrom;
    this.tvRetweet = tvRetweet;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as the row is inflated detached and added
    // afterwards.
    View root = inflater.inflate(R.layout.rv_item_tweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTweetBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If tv_from and tv_text were both absent,
    // the message would name tv_from because it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_datum;
      TextView tvDatum = ViewBindings.findChildViewById(rootView, id);
      if (tvDatum == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_retweet;
      TextView tvRetweet = ViewBindings.findChildViewById(rootView, id);
      if (tvRetweet == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another type fails with ClassCastException rather than the missing-ID message.
      return new RvItemTweetBinding((ConstraintLayout) rootView, ivAvatar, ivImage, tvDatum, tvFrom,
          tvRetweet, tvStatus, tvText, view);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
