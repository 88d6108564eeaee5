/*
 * Holds a VOD stream's name, icon, numeric stream id, stream URL and container extension. With
 * only the implicit no-argument constructor, every value arrives through setters, and all
 * accessors are declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

public class VodItem {
    private static String[] stringTable;
    private String containerExtension;
    private String nome;
    private String streamIcon;
    /**
     * Unlike the String ids in the other models, streamId is an int, so it reads 0 until set.
     */
    private int streamId;
    private String streamUrl;

    public native String getContainerExtension();

    public native String getNome();

    public native String getStreamIcon();

    public native int getStreamId();

    public native String getStreamUrl();

    public native void setContainerExtension(String containerExtension);

    public native void setNome(String nome);

    public native void setStreamIcon(String streamIcon);

    public native void setStreamId(int streamId);

    public native void setStreamUrl(String streamUrl);
}
