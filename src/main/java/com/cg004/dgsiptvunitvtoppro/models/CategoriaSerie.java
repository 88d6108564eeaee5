package com.cg004.dgsiptvunitvtoppro.models;

public class CategoriaSerie {
    private static String[] stringTable;
    private String id;
    private String nome;

    public CategoriaSerie(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public native String getId();

    public native String getNome();

    public native void setId(String id);

    public native void setNome(String nome);
}
