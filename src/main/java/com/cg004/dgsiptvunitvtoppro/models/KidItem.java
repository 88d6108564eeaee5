/*
 * Holds a name, an image URL and a stream URL, all set once by the constructor; the class has no
 * setters and its three getters are declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

public class KidItem {
    private static String[] stringTable;
    private String imageUrl;
    private String name;
    private String streamUrl;

    public KidItem(String name, String imageUrl, String streamUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.streamUrl = streamUrl;
    }

    public native String getImageUrl();

    public native String getName();

    public native String getStreamUrl();
}
