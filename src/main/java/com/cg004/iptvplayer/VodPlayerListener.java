package com.cg004.iptvplayer;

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

/**
 * Receives every Media3 player callback and hands it to native code. The activity reference is
 * kept so those handlers can reach the player screen. While this listener is registered with a
 * player, it keeps that activity reachable.
 */
public final class VodPlayerListener
implements Player.Listener {
    public final VodPlayerActivity activity;

    public VodPlayerListener(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public final native void onAudioAttributesChanged(AudioAttributes audioAttributes);

    @Override
    public final native void onAudioSessionIdChanged(int audioSessionId);

    @Override
    public final native void onAvailableCommandsChanged(Player.Commands commands);

    @Override
    public final native void onCues(CueGroup cueGroup);

    /**
     * Both the CueGroup overload and the older List overload are overridden. So are
     * onLoadingChanged, onPlayerStateChanged and the one-argument onPositionDiscontinuity. A
     * change the player reports in both forms reaches native code twice.
     */
    @Override
    public final native void onCues(List cues);

    @Override
    public final native void onDeviceInfoChanged(DeviceInfo deviceInfo);

    @Override
    public final native void onDeviceVolumeChanged(int volume, boolean muted);

    /**
     * The player calls onEvents after the individual callbacks for the same events, so it can act
     * on the combined set once per round.
     */
    @Override
    public final native void onEvents(Player player, Player.Events events);

    @Override
    public final native void onIsLoadingChanged(boolean isLoading);

    @Override
    public final native void onIsPlayingChanged(boolean isPlaying);

    @Override
    public final native void onLoadingChanged(boolean isLoading);

    @Override
    public final native void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs);

    @Override
    public final native void onMediaItemTransition(MediaItem mediaItem, int reason);

    @Override
    public final native void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    @Override
    public final native void onMetadata(Metadata metadata);

    @Override
    public final native void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    @Override
    public final native void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    @Override
    public final native void onPlaybackStateChanged(int playbackState);

    @Override
    public final native void onPlaybackSuppressionReasonChanged(int reason);

    @Override
    public final native void onPlayerError(PlaybackException error);

    @Override
    public final native void onPlayerErrorChanged(PlaybackException error);

    @Override
    public final native void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    @Override
    public final native void onPlaylistMetadataChanged(MediaMetadata mediaMetadata);

    @Override
    public final native void onPositionDiscontinuity(int reason);

    @Override
    public final native void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason);

    @Override
    public final native void onRenderedFirstFrame();

    @Override
    public final native void onRepeatModeChanged(int repeatMode);

    @Override
    public final native void onSeekBackIncrementChanged(long seekBackIncrementMs);

    @Override
    public final native void onSeekForwardIncrementChanged(long seekForwardIncrementMs);

    @Override
    public final native void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    @Override
    public final native void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    @Override
    public final native void onSurfaceSizeChanged(int width, int height);

    @Override
    public final native void onTimelineChanged(Timeline timeline, int reason);

    @Override
    public final native void onTrackSelectionParametersChanged(TrackSelectionParameters parameters);

    @Override
    public final native void onTracksChanged(Tracks tracks);

    @Override
    public final native void onVideoSizeChanged(VideoSize videoSize);

    @Override
    public final native void onVolumeChanged(float volume);
}
