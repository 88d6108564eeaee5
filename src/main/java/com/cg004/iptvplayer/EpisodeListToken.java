/*
 * Gson type token that keeps the generic type List<Episode> at runtime through subclassing, so
 * JSON can be parsed into an episode list.
 */
package com.cg004.iptvplayer;

import com.cg004.dgsiptvunitvtoppro.models.Episode;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class EpisodeListToken
extends TypeToken<List<Episode>> {
    EpisodeListToken() {
    }
}
