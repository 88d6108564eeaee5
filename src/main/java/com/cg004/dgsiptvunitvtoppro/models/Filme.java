/*
 * Holds one movie: id, name, cover URL, synopsis, container extension, category, direct source URL
 * and TMDB id. Only containerExtension and directSourceUrl carry @SerializedName keys. The
 * eight-argument constructor sets every field, and the five-argument one delegates to it. Getters
 * read fields directly, and every setter is declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Filme implements Serializable {
    private static String[] stringTable;
    private String capaUrl;
    private String categoryId;
    @SerializedName("container_extension")
    private String containerExtension;
    @SerializedName("direct_source")
    private String directSourceUrl;
    private String id;
    private String nome;
    private String sinopse;
    private String tmdbId;

    public Filme(String id, String nome, String capaUrl, String sinopse, String containerExtension, String categoryId, String directSourceUrl, String tmdbId) {
        this.id = id;
        this.nome = nome;
        this.capaUrl = capaUrl;
        this.sinopse = sinopse;
        this.containerExtension = containerExtension;
        this.categoryId = categoryId;
        this.directSourceUrl = directSourceUrl;
        this.tmdbId = tmdbId;
    }

    public Filme(String id, String nome, String capaUrl, String sinopse, String categoryId) {
        // Extension and source URL become "" but tmdbId becomes null, so a missing value looks
        // empty for the first two and null for the third.
        this(id, nome, capaUrl, sinopse, "", categoryId, "", null);
    }

    public String getCapaUrl() {
        return capaUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getDirectSourceUrl() {
        return directSourceUrl;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getSinopse() {
        return sinopse;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public native void setCapaUrl(String capaUrl);

    public native void setCategoryId(String categoryId);

    public native void setContainerExtension(String containerExtension);

    public native void setDirectSourceUrl(String directSourceUrl);

    public native void setId(String id);

    public native void setNome(String nome);

    public native void setSinopse(String sinopse);

    public native void setTmdbId(String tmdbId);
}
