/*
 * Holds an episode's plot and duration, with @SerializedName giving their JSON keys; the
 * constructor sets both fields and all four accessors are declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpisodeInfo implements Serializable {
    private static String[] stringTable;
    @SerializedName("duration")
    private String duration;
    @SerializedName("plot")
    private String plot;

    public EpisodeInfo(String plot, String duration) {
        this.plot = plot;
        this.duration = duration;
    }

    public native String getDuration();

    public native String getPlot();

    public native void setDuration(String duration);

    public native void setPlot(String plot);
}
