/*
 * Groups episodes under a season number and a name, and can be built empty or with all three
 * values. The constructor stores the episodes list reference it is given, so later changes to that
 * list show through getEpisodes. equals, hashCode, getSeasonNum and every setter are declared
 * native. IndexedFunction kind 2 maps a Season to its name.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import java.io.Serializable;
import java.util.List;

public class Season implements Serializable {
    private static String[] stringTable;
    private List<Episode> episodes;
    private String name;
    private int season_num;

    public Season() {
    }

    public Season(int season_num, String name, List<Episode> episodes) {
        this.season_num = season_num;
        this.name = name;
        this.episodes = episodes;
    }

    @Override // java.lang.Object
    public native boolean equals(Object obj);

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getName() {
        return name;
    }

    public native int getSeasonNum();

    @Override // java.lang.Object
    public native int hashCode();

    public native void setEpisodes(List<Episode> episodes);

    public native void setName(String name);

    public native void setSeasonNum(int seasonNum);
}
