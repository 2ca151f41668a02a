/*
 * Turns a list of Twitter4J statuses into RecyclerView rows. onCreateViewHolder inflates the tweet
 * row layout, and onBindViewHolder hands the status at each position to the holder's bindData.
 * bindData fills the date, the counter line, the author line and the hashtag-coloured text; for a
 * retweet it uses the retweeted status's author and text instead. It then loads the avatar and the
 * media preview with Glide. The media URL passes from checkMedia to the click listener through the
 * preview image's tag, and a click opens the full-image activity. The counter labels are static,
 * so every holder reads the strings loaded by the most recently constructed adapter.
 */
package de.zalrevia.twittermodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import de.zalrevia.nrblhd.adapter.BaseRecyclerAdapter;
import de.zalrevia.twittermodule.Act_TwitterImage;
import de.zalrevia.twittermodule.R;

import java.util.List;
import java.util.Locale;

import twitter4j.HashtagEntity;
import twitter4j.MediaEntity;
import twitter4j.Status;
import twitter4j.URLEntity;
import twitter4j.util.TimeSpanConverter;

public class TweetAdapter extends BaseRecyclerAdapter<Status, TweetAdapter.TweetViewHolder> {
    private static String twitter_favorit=null;
    private static String twitter_retweet=null;

    public TweetAdapter(Context context, List<Status> data) {
       super(context, data);
       // Read from resources here, before any row binds, because bindData concatenates both labels
       // into every counter line.
       twitter_favorit=context.getResources().getString(R.string.TWITTER_Favorit);
        twitter_retweet=context.getResources().getString(R.string.TWITTER_ReTweet);
    }

    @Override
    public TweetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView adds the row itself;
        // layoutInflater comes from the base adapter.
        View v= layoutInflater.inflate(R.layout.rv_item_tweet,parent,false);

        return new TweetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TweetViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Reads the inherited data list, so position must lie within its bounds.
        holder.bindData(data.get(position), position);
       }

    public static class TweetViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tvText=null, tvFrom=null, tvDatum=null, tvStatus=null, tvRetweet=null;
        private ImageView ivAvatar=null, ivImage=null;
        /**
         * Shared by every bind of this holder; each bind applies it to a newly built author
         * string.
         */
        final StyleSpan sp_bold = new StyleSpan(Typeface.BOLD);
        private String retweet_Name, retweet_Screenname;

        /**
         * Built once per holder with the device's default locale, so relative dates follow that
         * locale.
         */
        TimeSpanConverter timeSpanConverter = new TimeSpanConverter(Locale.getDefault());

        private TweetViewHolder(View v)
        {
            super(v);
            tvText=v.findViewById(R.id.tv_text);
            tvFrom=v.findViewById(R.id.tv_from);
            tvDatum=v.findViewById(R.id.tv_datum);
            tvStatus=v.findViewById(R.id.tv_status);
            tvRetweet=v.findViewById(R.id.tv_retweet);
            ivAvatar=v.findViewById(R.id.iv_avatar);
            ivImage=v.findViewById(R.id.iv_image);
            // Stays hidden until checkMedia finds a photo or animated GIF for the bound status.
            ivImage.setVisibility(View.GONE);

            // The image's tag holds the media URL; an empty tag means no media to show
            ivImage.setOnClickListener(view -> {
                String url=(String) view.getTag();
                Log.d("KAN","Image was Clicked: "+url);
                if (!url.isEmpty()) {
                    // Opens the full-image screen and passes the media URL under the extra key
                    // url.
                    Intent detail = new Intent(view.getContext(),Act_TwitterImage.class);
                    detail.putExtra("url",url);
                    view.getContext().startActivity(detail);
                }
            });

        }



        private void bindData(Status s, int position) {
        // Reset on every bind because holders are recycled; without it, a row with no media would
        // keep the previous tweet's URL.
        ivImage.setTag("");
       // Debug logging only; none of these logged values feed the display.
       Log.d("KAN","TweetLogger");
       Log.d("KAN","Inhalt: "+s.getText());
       Log.d("KAN","Truncated "+ s.isTruncated());
        if(s.isRetweet()) {
            Log.d("KAN","ReTweet-AddOn "+ s.getRetweetedStatus().getText());
        }
        Log.d("KAN","Sensitive: "+ s.isPossiblySensitive());

        // Shows the creation time as a time-span string from the holder's converter.
        tvDatum.setText(timeSpanConverter.toTimeSpanString(s.getCreatedAt()));
        // Builds label, count, two spaces, label, count. For example, labels Fav and RT with 5
        // favourites and 2 retweets give Fav 5  RT 2. The counts come from the outer status, also
        // for retweets.
        tvStatus.setText(twitter_favorit.concat(" ".concat(String.valueOf(s.getFavoriteCount())).concat("  ").concat(twitter_retweet.concat(" "+String.valueOf(s.getRetweetCount())))));
        // For a retweet, the banner names the retweeting user, while the author line and text come
        // from the retweeted status, so its hashtag offsets match the text they colour.
        if (s.isRetweet()) {
            tvRetweet.setText(s.getUser().getName().concat(" hat retweetet"));
            retweet_Name=s.getRetweetedStatus().getUser().getName();
            retweet_Screenname=s.getRetweetedStatus().getUser().getScreenName();

            SpannableStringBuilder ssb_From=new SpannableStringBuilder(retweet_Name.concat(" @").concat(retweet_Screenname));
            // Bold covers only the display name. For name Ann and screen name ann_x, the text is
            // Ann @ann_x and the bold span runs from index 0 to 3.
            ssb_From.setSpan(sp_bold,0,retweet_Name.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvFrom.setText(ssb_From);
            tvText.setText(checkHashTags(s.getRetweetedStatus().getText(),s.getRetweetedStatus()));
            tvRetweet.setVisibility(View.VISIBLE);
               } else {
            SpannableStringBuilder ssb_From=new SpannableStringBuilder(s.getUser().getName().concat(" @").concat(s.getUser().getScreenName()));
            ssb_From.setSpan(sp_bold,0,s.getUser().getName().length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvFrom.setText(ssb_From);
            tvText.setText(checkHashTags(s.getText(),s));
            // Hidden explicitly so that a recycled row that last showed a retweet loses its
            // banner.
            tvRetweet.setVisibility(View.GONE);
        }
        // Expanded URLs are only logged; they are not linked in the text.
        URLEntity[] url=s.getURLEntities();
            for(int i = 0; i < url.length; i++) {
                Log.d("KAN","URL: "+ url[i].getExpandedURL());
              }

        // Center-crop runs before circle-crop, so the avatar first fills a square and is then
        // clipped round.
        Glide.with(ivAvatar.getContext())
                .load(s.getUser().getProfileImageURL())
                .transform(new MultiTransformation(
                        new CenterCrop(),
                        new CircleCrop()))
                .into(ivAvatar);
        checkMedia(s);

        }

        /**
         * Colours each hashtag entity's start-to-end range red. The offsets index into text, so
         * text and status must belong together, as bindData ensures. For Hi #foo, an entity from 3
         * to 7 colours #foo. With null or no entities, the text is returned unstyled.
         */
        private SpannableStringBuilder checkHashTags(String text, Status s) {
          if(s.getHashtagEntities()==null || s.getHashtagEntities().length==0){
            return new SpannableStringBuilder(text);
             }
           else {
              SpannableStringBuilder ssb = new SpannableStringBuilder(text);
              for (HashtagEntity ht : s.getHashtagEntities()) {
                  ssb.setSpan(new ForegroundColorSpan(Color.RED),ht.getStart(),ht.getEnd(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
               }
           return ssb;
          }

        }

        /**
         * Shows the preview only for photo or animated_gif entities. When several qualify, each
         * one overwrites the tag and the load, so the last one is what stays shown and what a
         * click opens.
         */
        private void checkMedia(Status s) {
            if(s.getMediaEntities()==null || s.getMediaEntities().length==0) {
              ivImage.setVisibility(View.GONE);
            }
            else {
                // Hidden first, so that a recycled row keeps no earlier preview when no entity shows.
                ivImage.setVisibility(View.GONE);
                // Cross-fade is enabled so the loaded image fades over whatever the view showed
                // before.
                DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                for (MediaEntity m : s.getMediaEntities()) {
                    Log.d("KAN", "Media-Type: " + m.getType() + " " + m.getMediaURL());
                    if ((m.getType().equals("photo")) || (m.getType().equals("animated_gif"))) {
                        ivImage.setTag(m.getMediaURL());
                        ivImage.setVisibility(View.VISIBLE);
                        Glide.with(ivImage.getContext()).load(m.getMediaURL()).transform(new CenterCrop()).transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)).into(ivImage);
                    }
                }
            }
        }

    }
}
