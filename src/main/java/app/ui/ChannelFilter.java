package app.ui;

/** Type of ChannelListFragment's filter field; the fragment reads no member of it. */
public class ChannelFilter {
}
