/*
 * Wraps one title string set by the constructor; its getter and setter are both declared native.
 */
package com.cg004.dgsiptvunitvtoppro.models;

public class MenuItem {
    private static String[] stringTable;
    private String titulo;

    public MenuItem(String titulo) {
        this.titulo = titulo;
    }

    public native String getTitulo();

    public native void setTitulo(String titulo);
}
