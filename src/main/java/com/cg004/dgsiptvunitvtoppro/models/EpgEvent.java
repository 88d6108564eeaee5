/*
 * Holds one programme-guide entry, keeping its start and stop times as the raw strings it was
 * given. parseUtcToMillis reads such a string as UTC and returns epoch milliseconds.
 * formatUtcToLocalHour turns that value into HH:mm in the device's default time zone. Nothing is
 * cached, so each time getter parses again; getStop is declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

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

    /** The time as HH:mm on this device's clock, or "" when it cannot be read. */
    private String formatUtcToLocalHour(String utcTime) {
        // 0 is the failure value here, so a time falling exactly on the epoch would also show as
        // "".
        long millis = parseUtcToMillis(utcTime);
        if (millis == 0) {
            return "";
        }
        SimpleDateFormat hour = new SimpleDateFormat("HH:mm", Locale.getDefault());
        hour.setTimeZone(TimeZone.getDefault());
        return hour.format(new Date(millis));
    }

    /**
     * Reads a UTC time from its digits, year first: "2024-05-01 20:30:00" and "20240501203000 +0000"
     * read alike. Fewer than 12 digits (yyyyMMddHHmm) give 0.
     */
    private long parseUtcToMillis(String utcTime) {
        // Stripping every non-digit makes separators irrelevant, and any offset digits beyond the
        // fourteenth are cut off below, so each time is read as UTC. For example, "2024-05-01
        // 20:30" becomes "202405012030", which has 12 digits and is accepted.
        String digits = utcTime == null ? "" : utcTime.replaceAll("\\D", "");
        if (digits.length() < 12) {
            return 0;
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Appending "00" supplies the seconds for 12-digit input, and substring(0, 14) drops
            // anything after the seconds. For example, "202405012030" becomes "20240501203000",
            // which is 20:30 UTC.
            return utc.parse((digits + "00").substring(0, 14)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDesc() {
        return desc;
    }

    public String getStart() {
        return start;
    }

    public String getStartHour() {
        return formatUtcToLocalHour(start);
    }

    public long getStartTimeMillis() {
        return parseUtcToMillis(start);
    }

    public native String getStop();

    public String getStopHour() {
        return formatUtcToLocalHour(stop);
    }

    public long getStopTimeMillis() {
        return parseUtcToMillis(stop);
    }

    public String getTitle() {
        return title;
    }
}
