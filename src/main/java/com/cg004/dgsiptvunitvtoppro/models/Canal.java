/*
 * Holds one live channel and splits its display name into a base name and a quality tag. The
 * six-argument constructor takes the full name and splits it at once. The seven-argument
 * constructor takes the base and the quality separately and joins them into nome. Objects made by
 * Gson or by the no-argument constructor leave nomeBaseCanal null, so getNomeBaseCanal and
 * getQualidade run the split lazily on their first call. equals, hashCode and every setter are
 * declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Canal implements Serializable {
    private static String[] stringTable;
    /**
     * Compiled once, at class load, from a string returned by NativeBridge.decrypt; flag 2 is
     * Pattern.CASE_INSENSITIVE, so quality tags match in any letter case.
     */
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
    /**
     * nomeBaseCanal and qualidade are derived from nome by parseNomeParaBaseEQualidade; a null
     * nomeBaseCanal is what the two getters take as "not yet parsed".
     */
    private String nomeBaseCanal;
    private String qualidade;

    public Canal(String id, String nome, String streamUrl, String icone, String epgChannelId, String categoryId) {
        this.id = id;
        this.nome = nome;
        this.streamUrl = streamUrl;
        this.icone = icone;
        this.epgChannelId = epgChannelId;
        this.categoryId = categoryId;
        // Splitting here means the getters find nomeBaseCanal already set and skip the lazy parse,
        // unless nome is null, which leaves the base null too.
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
        // nome starts as the bare base name; the quality suffix is appended only if the check
        // below lets it through.
        this.nome = nomeBaseCanal;
        // Returns early, leaving nome equal to the base, when the quality is null or empty, equals
        // either of two decrypted strings ignoring case, or already appears in the base name. For
        // example, base "ESPN HD" with quality "hd" compares "ESPN HD" against "HD" in upper case
        // and keeps nome as "ESPN HD".
        if (qualidade == null || qualidade.isEmpty() || qualidade.equalsIgnoreCase(NativeBridge.decrypt(new byte[]{})) || qualidade.equalsIgnoreCase(NativeBridge.decrypt(new byte[]{})) || nomeBaseCanal.toUpperCase(Locale.getDefault()).contains(qualidade.toUpperCase(Locale.getDefault()))) {
            return;
        }
        // Joins base and quality with a separator string that also comes from
        // NativeBridge.decrypt.
        this.nome += NativeBridge.decrypt(new byte[]{}) + qualidade;
    }

    public Canal() {
    }

    /** A known quality is a whole token that the quality pattern matches. */
    private boolean isKnownQuality(String quality) {
        // matches() needs the whole string to fit the pattern, unlike the find() scan in the parse
        // loop.
        return quality != null && !quality.isEmpty() && QUALITY_PATTERN.matcher(quality).matches();
    }

    /**
     * Splits "Name QUALITY" at the last known quality the pattern finds: the text before it is the
     * base name, the quality is kept in upper case. A name with none keeps the whole name as its
     * base and an empty quality.
     */
    private void parseNomeParaBaseEQualidade(String nome) {
        // The defaults are set before the null check, so a null name ends with a null base and an
        // empty quality.
        this.nomeBaseCanal = nome;
        this.qualidade = "";
        if (nome == null) {
            return;
        }
        Matcher matcher = QUALITY_PATTERN.matcher(nome);
        // Each accepted match overwrites the previous result, so after the loop the base name is
        // the trimmed text before the last accepted match.
        while (matcher.find()) {
            // A find() hit is trimmed and then re-checked with matches(), so a hit that only fits
            // the pattern together with its surrounding text is skipped.
            String found = matcher.group().trim();
            if (isKnownQuality(found)) {
                this.nomeBaseCanal = nome.substring(0, matcher.start()).trim();
                this.qualidade = found.toUpperCase(Locale.getDefault());
            }
        }
    }

    @Override // java.lang.Object
    public native boolean equals(Object obj);

    public String getCategoryId() {
        return categoryId;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public String getIcone() {
        return icone;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    /** Channels read by Gson skip the constructors, so their name is split on first use. */
    public String getNomeBaseCanal() {
        if (nomeBaseCanal == null) {
            parseNomeParaBaseEQualidade(nome);
        }
        return nomeBaseCanal;
    }

    public String getQualidade() {
        // This checks nomeBaseCanal rather than qualidade because the parse sets both together;
        // with a null nome the parse reruns on every call.
        if (nomeBaseCanal == null) {
            parseNomeParaBaseEQualidade(nome);
        }
        return qualidade;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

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
