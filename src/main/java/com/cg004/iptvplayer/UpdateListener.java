/*
 * Marker interface with no methods; ConteudoCache keeps one instance and posts it to the main
 * thread after a successful refresh.
 */
package com.cg004.iptvplayer;

public interface UpdateListener {
}
