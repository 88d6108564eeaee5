/*
 * Holds one series episode: ids, season and episode numbers, title, media details and artwork,
 * stored in snake_case fields. An episode is either filled by the twelve-argument constructor or
 * created empty and filled through setters. Most getters read a field directly. getAdded,
 * getDirectSource, getDuration, getRating, getReleasedate, toString and every setter are declared
 * native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import java.io.Serializable;

public class Episode implements Serializable {
    private static String[] stringTable;
    private String added;
    private String container_extension;
    private String direct_source;
    private String duration;
    /**
     * episode_num and season are primitive ints, so an Episode built empty reports 0 for both
     * rather than null.
     */
    private int episode_num;
    private String id;
    private String movie_image;
    private String plot;
    private String rating;
    private String releasedate;
    private int season;
    private String title;

    /**
     * Leaves every field at its default: null for the strings and 0 for the two ints.
     */
    public Episode() {
    }

    public Episode(String id, int episode_num, String title, String container_extension, String added, int season, String direct_source, String plot, String duration, String rating, String movie_image, String releasedate) {
        this.id = id;
        this.episode_num = episode_num;
        this.title = title;
        this.container_extension = container_extension;
        this.added = added;
        this.season = season;
        this.direct_source = direct_source;
        this.plot = plot;
        this.duration = duration;
        this.rating = rating;
        this.movie_image = movie_image;
        this.releasedate = releasedate;
    }

    public native String getAdded();

    /**
     * The getters use camelCase names while the fields behind them keep their snake_case names.
     */
    public String getContainerExtension() {
        return container_extension;
    }

    public native String getDirectSource();

    public native String getDuration();

    public int getEpisodeNum() {
        return episode_num;
    }

    /**
     * The thumbnail comes from the movie_image field; setEpisodeThumbnail is the matching native
     * setter.
     */
    public String getEpisodeThumbnail() {
        return movie_image;
    }

    public String getId() {
        return id;
    }

    public String getPlot() {
        return plot;
    }

    public native String getRating();

    public native String getReleasedate();

    public int getSeason() {
        return season;
    }

    public String getTitle() {
        return title;
    }

    public native void setAdded(String added);

    public native void setContainerExtension(String containerExtension);

    public native void setDirectSource(String directSource);

    public native void setDuration(String duration);

    public native void setEpisodeNum(int episodeNum);

    public native void setEpisodeThumbnail(String episodeThumbnail);

    public native void setId(String id);

    public native void setPlot(String plot);

    public native void setRating(String rating);

    public native void setReleasedate(String releasedate);

    public native void setSeason(int season);

    public native void setTitle(String title);

    @Override // java.lang.Object
    public native String toString();
}
