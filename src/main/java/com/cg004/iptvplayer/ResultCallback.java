/*
 * Single-method callback that receives a downloaded content string.
 */
package com.cg004.iptvplayer;

public interface ResultCallback {
    void onResult(String content);
}
