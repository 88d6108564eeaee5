/*
 * Media3 Player.Listener that passes player events to native handlers and holds the PlayerFragment
 * it reports for. Several callbacks are overridden in both their current and their deprecated
 * forms, such as onCues, onPositionDiscontinuity, onLoadingChanged and onPlayerStateChanged, so
 * code that handles either form receives the events.
 */
package app.ui;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class PlayerListener implements Player.Listener {
    private static String[] stringPool;
    public final PlayerFragment fragment;

    public PlayerListener(PlayerFragment vod) {
        this.fragment = vod;
    }

    @Override
    public final native void onAudioAttributesChanged(AudioAttributes audioAttributes);

    @Override
    public final native void onAudioSessionIdChanged(int i);

    @Override
    public final native void onAvailableCommandsChanged(Player.Commands commands);

    @Override
    public final native void onCues(CueGroup cueGroup);

    /**
     * Deprecated list form of onCues; Media3 still calls it alongside the CueGroup form, so logic
     * placed in both runs twice for one cue change.
     */
    @Override
    public final native void onCues(List list);

    @Override
    public final native void onDeviceInfoChanged(DeviceInfo deviceInfo);

    @Override
    public final native void onDeviceVolumeChanged(int i, boolean z);

    /**
     * Media3 calls this after the individual callbacks for changes made in the same looper
     * iteration, and Events names which of them fired, so several changes can be handled together
     * here.
     */
    @Override
    public final native void onEvents(Player player, Player.Events events);

    @Override
    public final native void onIsLoadingChanged(boolean z);

    @Override
    public final native void onIsPlayingChanged(boolean z);

    @Override
    public final native void onLoadingChanged(boolean z);

    @Override
    public final native void onMaxSeekToPreviousPositionChanged(long j);

    /**
     * The MediaItem may be null, and the int is a Player.MEDIA_ITEM_TRANSITION_REASON value.
     */
    @Override
    public final native void onMediaItemTransition(MediaItem mediaItem, int i);

    @Override
    public final native void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    @Override
    public final native void onMetadata(Metadata metadata);

    /**
     * The boolean is the new play-when-ready flag, and the int is the
     * Player.PLAY_WHEN_READY_CHANGE_REASON for the change.
     */
    @Override
    public final native void onPlayWhenReadyChanged(boolean z, int i);

    @Override
    public final native void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    /**
     * The int is one of Player.STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED.
     */
    @Override
    public final native void onPlaybackStateChanged(int i);

    @Override
    public final native void onPlaybackSuppressionReasonChanged(int i);

    /**
     * Media3 reports fatal playback errors here, and the player then goes idle until it is
     * prepared again.
     */
    @Override
    public final native void onPlayerError(PlaybackException playbackException);

    /**
     * Also called with null when the error clears, so a handler here must accept a null argument.
     */
    @Override
    public final native void onPlayerErrorChanged(PlaybackException playbackException);

    /**
     * Deprecated combined form that reports play-when-ready together with the playback state; the
     * separate callbacks above report the same changes.
     */
    @Override
    public final native void onPlayerStateChanged(boolean z, int i);

    @Override
    public final native void onPlaylistMetadataChanged(MediaMetadata mediaMetadata);

    @Override
    public final native void onPositionDiscontinuity(int i);

    /**
     * Gives the old and new positions and a Player.DISCONTINUITY_REASON; the single-int form above
     * reports only the reason.
     */
    @Override
    public final native void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i);

    @Override
    public final native void onRenderedFirstFrame();

    @Override
    public final native void onRepeatModeChanged(int i);

    @Override
    public final native void onSeekBackIncrementChanged(long j);

    @Override
    public final native void onSeekForwardIncrementChanged(long j);

    @Override
    public final native void onShuffleModeEnabledChanged(boolean z);

    @Override
    public final native void onSkipSilenceEnabledChanged(boolean z);

    @Override
    public final native void onSurfaceSizeChanged(int i, int i2);

    /**
     * The int is a Player.TIMELINE_CHANGE_REASON value.
     */
    @Override
    public final native void onTimelineChanged(Timeline timeline, int i);

    @Override
    public final native void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters);

    @Override
    public final native void onTracksChanged(Tracks tracks);

    /**
     * Width and height may be zero while the video size is still unknown.
     */
    @Override
    public final native void onVideoSizeChanged(VideoSize videoSize);

    @Override
    public final native void onVolumeChanged(float f);
}
