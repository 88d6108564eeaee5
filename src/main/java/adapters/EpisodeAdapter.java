/*
 * Shows the episodes of one season in a RecyclerView. onCreateViewHolder inflates item_episode and
 * stores its views on an EpisodeHolder once, and onBindViewHolder fills them from the Episode at
 * that position. The constructor reads the ids of watched episodes from the "prefs" shared
 * preferences, and that set decides whether a row shows its watched mark. A click goes to
 * ActionClickListener in mode 0.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Episode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Episodes of one season. A click plays the episode (ActionClickListener mode 0) and marks it in
 * the "watched_episodes_" set of the series.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter {
    /** Stream address that an episode's user/password/id.extension is appended to. */
    public static String BASE_URL;
    public final Context context;
    public final List episodes;
    public final String username;
    public final String password;
    public final String seriesId;
    public final Set watched;

    public EpisodeAdapter(Context context, List episodes, String username, String password, String seriesId) {
        this.context = context;
        this.episodes = episodes;
        this.username = username;
        this.password = password;
        this.seriesId = seriesId;
        // The set is copied into a new HashSet, so changing watched touches neither the stored set
        // nor the set SharedPreferences returned. A series with no stored key starts with an empty
        // set.
        this.watched = new HashSet<>(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getStringSet("watched_episodes_" + seriesId, new HashSet<>()));
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false);
        EpisodeHolder holder = new EpisodeHolder(view);
        holder.posterView = view.findViewById(R.id.imgEpisode);
        holder.watchedIcon = view.findViewById(R.id.imgWatched);
        holder.titleView = view.findViewById(R.id.txtEpisodeTitle);
        holder.seasonView = view.findViewById(R.id.txtEpisodeNumber);
        holder.infoView = view.findViewById(R.id.txtEpisodePlot);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeHolder holder = (EpisodeHolder) viewHolder;
        Episode episode = (Episode) episodes.get(position);
        holder.titleView.setText(episode.getTitle());
        // With getSeason() 2 and getEpisodeNum() 5, this shows "T2 E5".
        holder.seasonView.setText("T" + episode.getSeason() + " E" + episode.getEpisodeNum());
        holder.infoView.setText(episode.getPlot());
        // Glide shows placeholder_capa while the thumbnail loads and erro_img_capas if it fails.
        Glide.with(context).load(episode.getEpisodeThumbnail()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(holder.posterView);
        // This is set on every bind because a recycled holder keeps the visibility it had for the
        // episode it showed before.
        holder.watchedIcon.setVisibility(watched.contains(episode.getId()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ActionClickListener(this, episode, holder, 0));
    }
}
