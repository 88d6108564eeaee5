/*
 * Holds a series category's id and name, both set by the constructor; the getters read those
 * fields directly and both setters are declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

public class CategoriaSerie {
    private static String[] stringTable;
    private String id;
    private String nome;

    public CategoriaSerie(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public native void setId(String id);

    public native void setNome(String nome);
}
