/*
 * Holds a category's id and display name, both set once by the constructor and never changed.
 */
package com.cg004.dgsiptvunitvtoppro.models;

public class Categoria {
    private String id;
    private String nome;

    public Categoria(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }
}
