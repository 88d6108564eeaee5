package com.cg004.dgsiptvunitvtoppro.models;

public class EpgEvent {
    private static String[] stringTable;
    private String channelId;
    private String desc;
    private String start;
    private String stop;
    private String title;

    public EpgEvent(String start, String stop, String title, String desc, String channelId) {
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.desc = desc;
        this.channelId = channelId;
    }

    private native String formatUtcToLocalHour(String utcTime);

    private native long parseUtcToMillis(String utcTime);

    public native String getChannelId();

    public native String getDesc();

    public native String getStart();

    public native String getStartHour();

    public native long getStartTimeMillis();

    public native String getStop();

    public native String getStopHour();

    public native long getStopTimeMillis();

    public native String getTitle();
}
