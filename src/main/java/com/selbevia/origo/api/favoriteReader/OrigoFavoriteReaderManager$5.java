/*
 * Captures the generic type of a favorite-reader list so Gson can deserialize the stored JSON
 * array into it.
 */
package com.selbevia.origo.api.favoriteReader;

import com.google.gson.reflect.TypeToken;
import com.selbevia.origo.api.favoriteReader.model.OrigoFavoriteReader;

import java.util.List;

public final class OrigoFavoriteReaderManager$5 extends TypeToken<List<OrigoFavoriteReader>> {
}
