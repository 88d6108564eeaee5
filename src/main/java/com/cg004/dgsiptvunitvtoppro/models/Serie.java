/*
 * Holds one series with its catalogue data. There are three constructors: an empty one, a
 * five-argument one with id, name, icon, plot and category, and a thirteen-argument one. The
 * thirteen-argument form adds TMDB id, rating, genre, director, cast, release date, duration and
 * trailer. Some getters expose fields under other names: getCapaUrl returns stream_icon and
 * getNome returns name. getName, getSinopse, getPosterPath, several other getters and every setter
 * are declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import java.io.Serializable;

public class Serie implements Serializable {
    private static String[] stringTable;
    private String category_id;
    private String cast;
    private String director;
    /**
     * The duration is kept as a String, so any arithmetic on it needs a conversion first.
     */
    private String duration_secs;
    private String genre;
    private String id;
    private String name;
    private String plot;
    private String rating;
    private String releaseDate;
    private String stream_icon;
    private String tmdb_id;
    private String youtube_trailer;

    public Serie() {
    }

    /**
     * This basic form leaves the eight extra fields of the full constructor null.
     */
    public Serie(String id, String name, String stream_icon, String plot, String category_id) {
        this.id = id;
        this.name = name;
        this.stream_icon = stream_icon;
        this.plot = plot;
        this.category_id = category_id;
    }

    public Serie(String id, String name, String stream_icon, String plot, String category_id, String tmdb_id, String rating, String genre, String director, String cast, String releaseDate, String duration_secs, String youtube_trailer) {
        this.id = id;
        this.name = name;
        this.stream_icon = stream_icon;
        this.plot = plot;
        this.category_id = category_id;
        this.tmdb_id = tmdb_id;
        this.rating = rating;
        this.genre = genre;
        this.director = director;
        this.cast = cast;
        this.releaseDate = releaseDate;
        this.duration_secs = duration_secs;
        this.youtube_trailer = youtube_trailer;
    }

    /**
     * The cover URL is read from the stream_icon field.
     */
    public String getCapaUrl() {
        return stream_icon;
    }

    public native String getCast();

    public String getCategoryId() {
        return category_id;
    }

    public native String getDirector();

    public native String getDurationSecs();

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public native String getName();

    /**
     * getNome reads the name field directly, while getName, for the same concept, is declared
     * native.
     */
    public String getNome() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    public native String getPosterPath();

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public native String getSinopse();

    public String getTmdbId() {
        return tmdb_id;
    }

    public native String getYoutubeTrailer();

    public native void setCapaUrl(String capaUrl);

    public native void setCast(String cast);

    public native void setCategoryId(String categoryId);

    public native void setDirector(String director);

    public native void setDurationSecs(String durationSecs);

    public native void setGenre(String genre);

    public native void setId(String id);

    public native void setName(String name);

    public native void setNome(String nome);

    public native void setPlot(String plot);

    public native void setRating(String rating);

    public native void setReleaseDate(String releaseDate);

    public native void setSinopse(String sinopse);

    public native void setStreamIcon(String streamIcon);

    public native void setTmdbId(String tmdbId);

    public native void setYoutubeTrailer(String youtubeTrailer);
}
