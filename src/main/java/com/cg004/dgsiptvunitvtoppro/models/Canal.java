package com.cg004.dgsiptvunitvtoppro.models;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Pattern;

public class Canal implements Serializable {
    private static String[] stringTable;
    private static final Pattern QUALITY_PATTERN = Pattern.compile(NativeBridge.decrypt(new byte[]{}), 2);
    @SerializedName("stream_id")
    private String id;
    @SerializedName("name")
    private String nome;
    private String streamUrl;
    @SerializedName("stream_icon")
    private String icone;
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("category_id")
    private String categoryId;
    private String nomeBaseCanal;
    private String qualidade;

    public Canal(String id, String nome, String streamUrl, String icone, String epgChannelId, String categoryId) {
        this.id = id;
        this.nome = nome;
        this.streamUrl = streamUrl;
        this.icone = icone;
        this.epgChannelId = epgChannelId;
        this.categoryId = categoryId;
        parseNomeParaBaseEQualidade(nome);
    }

    public Canal(String id, String nomeBaseCanal, String qualidade, String streamUrl, String icone, String epgChannelId, String categoryId) {
        this.id = id;
        this.nomeBaseCanal = nomeBaseCanal;
        this.qualidade = qualidade;
        this.streamUrl = streamUrl;
        this.icone = icone;
        this.epgChannelId = epgChannelId;
        this.categoryId = categoryId;
        this.nome = nomeBaseCanal;
        if (qualidade == null || qualidade.isEmpty() || qualidade.equalsIgnoreCase(NativeBridge.decrypt(new byte[]{})) || qualidade.equalsIgnoreCase(NativeBridge.decrypt(new byte[]{})) || nomeBaseCanal.toUpperCase(Locale.getDefault()).contains(qualidade.toUpperCase(Locale.getDefault()))) {
            return;
        }
        this.nome += NativeBridge.decrypt(new byte[]{}) + qualidade;
    }

    public Canal() {
    }

    private native boolean isKnownQuality(String quality);

    private native void parseNomeParaBaseEQualidade(String nome);

    @Override // java.lang.Object
    public native boolean equals(Object obj);

    public native String getCategoryId();

    public native String getEpgChannelId();

    public native String getIcone();

    public native String getId();

    public native String getNome();

    public native String getNomeBaseCanal();

    public native String getQualidade();

    public native String getStreamUrl();

    @Override // java.lang.Object
    public native int hashCode();

    public native void setCategoryId(String categoryId);

    public native void setEpgChannelId(String epgChannelId);

    public native void setIcone(String icone);

    public native void setId(String id);

    public native void setNome(String nome);

    public native void setNomeBaseCanal(String nomeBaseCanal);

    public native void setQualidade(String qualidade);

    public native void setStreamUrl(String streamUrl);
}
