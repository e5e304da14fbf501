/*
 * Keeps the user's favorite readers as one JSON list in secured storage and ranks nearby readers
 * so favorites come first. Adding, removing and updating each read the whole list through
 * getFavoriteReaders, change it in memory, and write the re-serialized list back under the same
 * decoded storage name, so getFavoriteReaders is the single read path. Log patterns, error texts
 * and the storage name are produced at call time by decodeString or decodeChars rather than held
 * as literals. The static counters are advanced on almost every call and select between branches.
 * getInstance caches the connection controller statically, and getPrioritizedNearByReaders fills
 * it again when it is null.
 */
package com.selbevia.origo.api.favoriteReader;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoReaderConnectionController;
import com.selbevia.origo.api.ble.OrigoReader;
import com.selbevia.origo.api.favoriteReader.model.OrigoFavoriteReader;
import com.selbevia.origo.api.sds.OrigoSecuredDataStorage;
import com.selbevia.origo.logger.OrigoLogger;
import com.strings.decoder.CharStringDecoder;
import com.strings.decoder.KeyedStringDecoder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;

public class OrigoFavoriteReaderManager {
    // Counters that drive the opaque branch checks spread through this class.
    public static int flowState;
    /**
     * Supplies the nearby readers; set when the singleton is first created and looked up again on
     * demand if it is still null.
     */
    public static OrigoReaderConnectionController connectionController;
    public static int flowToggle = 1;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    public static OrigoFavoriteReaderManager instance;
    /**
     * Character table that decodeChars slices by offset and length; every decodeChars call needs
     * offset plus length to stay within its bounds.
     */
    public static char[] encodedChars = {};
    /**
     * Receives the debug traces written by the add, eligibility, remove and update paths, each
     * using a decoded message pattern with the reader address.
     */
    public final Logger logger = OrigoLogger.getLoggerFactory().getLogger("");

    /**
     * Decodes one string with a key derived from the tap timeout and interns it; the result is not
     * kept, so construction leaves no instance state beyond the logger.
     */
    public OrigoFavoriteReaderManager() {
        int key = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeString("", key, decoded);
        ((String) decoded[0]).intern();
    }

    /**
     * Decodes an encoded string with the given key and stores the result in {@code result[0]}.
     */
    public static void decodeString(String encoded, int key, Object[] result) {
        char[] chars = encoded.toCharArray();
        String decoded;
        // The decoder keeps its loop cursor and offset in shared static fields, so the whole pass
        // runs under its lock to stop concurrent decodes from overwriting each other's cursor.
        synchronized (KeyedStringDecoder.lock) {
            char[] transformed = KeyedStringDecoder.transform(1514699228885224347L, chars, key);
            // The first four transformed characters act as a seed: the loop starts after them, and
            // each later character at position p is XORed with seed character p % 4 and with (p -
            // 4) times the constant, truncated to 16 bits by the char cast; for p = 6 the mask
            // uses seed character 2 and multiplier 2.
            KeyedStringDecoder.index = 4;
            while (true) {
                int index = KeyedStringDecoder.index;
                if (index >= transformed.length) {
                    break;
                }
                index -= 4;
                KeyedStringDecoder.offset = index;
                int position = KeyedStringDecoder.index;
                transformed[position] = (char) (transformed[position]
                        ^ transformed[position % 4]
                        ^ KeyedStringDecoder.offset * 1514699228885224347L);
                KeyedStringDecoder.index++;
            }
            // Only the characters after the seed form the result; a transform shorter than four
            // characters makes this String constructor throw.
            decoded = new String(transformed, 4, transformed.length - 4);
        }
        result[0] = decoded;
    }

    /**
     * Returns the shared instance, creating it on first use; the controller is fetched from the
     * API singleton only when a new instance is made.
     */
    public static OrigoFavoriteReaderManager getInstance() {
        int step = flowState + 93;
        flowToggle = step % 128;
        if ((step % 2 == 0 ? 73 : 34) != 34) {
            OrigoFavoriteReaderManager current = OrigoFavoriteReaderManager.instance;
            int trap = 53 / 0;
            if (current != null) {
                return OrigoFavoriteReaderManager.instance;
            }
        } else if (OrigoFavoriteReaderManager.instance != null) {
            return OrigoFavoriteReaderManager.instance;
        }
        OrigoFavoriteReaderManager.instance = new OrigoFavoriteReaderManager();
        // Caching the controller here lets later calls skip the API lookup;
        // getPrioritizedNearByReaders repeats the lookup if this is still null.
        connectionController = OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController();
        int nextStep = flowState + 59;
        flowToggle = nextStep % 128;
        int parity = nextStep % 2;
        return OrigoFavoriteReaderManager.instance;
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset}
     * and stores the result in {@code result[0]}.
     */
    public static void decodeChars(char key, int length, int offset, Object[] result) {
        String decoded;
        // The loop cursor lives in a shared static field, so the lock keeps concurrent decodes
        // from stepping on it.
        synchronized (CharStringDecoder.lock) {
            char[] chars = new char[length];
            CharStringDecoder.index = 0;
            while (true) {
                int index = CharStringDecoder.index;
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (encodedChars[offset + index] ^ index * -7281132448946787671L ^ key);
                index++;
                CharStringDecoder.index = index;
            }
            decoded = new String(chars);
        }
        result[0] = decoded;
    }

    /**
     * Orders favorite readers first, then readers with a stronger signal.
     */
    public static int compareReaders(OrigoReader first, OrigoReader second) {
        boolean firstFavorite = first.isFavorite;
        if ((firstFavorite ? 1 : 0) != 0 && (second.isFavorite ? 1 : 0) == 0) {
            int step = flowToggle + 61;
            flowState = step % 128;
            int parity = step % 2;
            return -1;
        }
        if (!firstFavorite && (second.isFavorite ? 57 : 74) != 74) {
            int step = flowToggle + 125;
            flowState = step % 128;
            int parity = step % 2;
            return 1;
        }
        // Arguments are swapped so that the stronger signal sorts first: first at -40 and second
        // at -70 gives compare(-70, -40) = -1, which puts first ahead.
        return Integer.compare(second.rssi(), first.rssi());
    }

    /**
     * Appends a reader and persists the whole list. An empty address raises
     * IllegalArgumentException, and an address already present, compared case-insensitively,
     * raises IllegalStateException; nothing is stored in either case.
     */
    @WorkerThread
    public void addFavoriteReader(@NonNull OrigoFavoriteReader reader) {
        char key = (char) (32521 - TextUtils.indexOf("", '0'));
        long realtime = SystemClock.elapsedRealtime();
        // For a positive clock reading the sign term is 1, which gives a length of 20 here and an
        // offset of 0 below for the log pattern.
        int length = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 19;
        long realtimeAgain = SystemClock.elapsedRealtime();
        int offset = 1 - (realtimeAgain < 0L ? -1 : realtimeAgain == 0L ? 0 : 1);
        Object[] message = new Object[1];
        decodeChars(key, length, offset, message);
        this.logger.debug(((String) message[0]).intern(), reader.readerAddress);
        // isEligibleToAddToFavoriteList returns false for an empty address, so this throws exactly
        // when the address is empty; a null address throws NullPointerException inside that check
        // instead.
        if ((!isEligibleToAddToFavoriteList(reader) ? 10 : 62) != 62 && reader.readerAddress.isEmpty()) {
            char errorKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int errorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64;
            int errorOffset = 19 - ImageFormat.getBitsPerPixel(0);
            Object[] error = new Object[1];
            decodeChars(errorKey, errorLength, errorOffset, error);
            String errorMessage = ((String) error[0]).intern();
            throw new IllegalArgumentException(errorMessage);
        }
        // Reads the current persisted list; an empty list skips the duplicate check entirely.
        List<OrigoFavoriteReader> favoriteReaders = getFavoriteReaders();
        if (!favoriteReaders.isEmpty()) {
            int step = flowState + 79;
            flowToggle = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                isReaderInFavoriteList(favoriteReaders, reader.readerAddress);
                throw null;
            }
            // Duplicates are matched on address only and ignore case, so the same address in
            // another letter case counts as already present.
            if (isReaderInFavoriteList(favoriteReaders, reader.readerAddress)) {
                char errorKey = (char) (View.resolveSizeAndState(0, 0, 0) + 32670);
                int errorLength = TextUtils.lastIndexOf("", '0') + 42;
                int errorOffset = AndroidCharacter.getMirror('0') + 36;
                Object[] error = new Object[1];
                decodeChars(errorKey, errorLength, errorOffset, error);
                String errorMessage = ((String) error[0]).intern();
                throw new IllegalStateException(errorMessage);
            }
        }
        // Gson builds a mutable list, so the new reader is appended in place before the whole list
        // is re-serialized.
        favoriteReaders.add(reader);
        String json = new Gson().toJson(favoriteReaders);
        int storageKey = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] storageName = new Object[1];
        decodeString("", storageKey, storageName);
        // Overwrites the stored JSON with the full list; the storage name must decode to the same
        // value that getFavoriteReaders reads, or the new favorite would not be found later.
        OrigoSecuredDataStorage.putString(((String) storageName[0]).intern(), json);
        int endStep = flowToggle + 71;
        flowState = endStep % 128;
        int parity = endStep % 2;
    }

    /**
     * Reads the stored JSON under the decoded storage name, falling back to a decoded default when
     * nothing is stored, and parses it into a list of favorite readers that callers then mutate.
     */
    @WorkerThread
    public List<OrigoFavoriteReader> getFavoriteReaders() {
        int zero = 0;
        int storageKey = -TextUtils.indexOf("", '0', 0, 0);
        Object[] storageName = new Object[1];
        decodeString("", storageKey, storageName);
        String name = ((String) storageName[0]).intern();
        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // ViewConfiguration reports a positive zoom-controls timeout, so the sign term is 1 and
        // the default value is two characters taken from offset 235.
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
        int offset = 235 - TextUtils.indexOf("", "", 0);
        Object[] defaultValue = new Object[1];
        decodeChars(key, length, offset, defaultValue);
        String json = OrigoSecuredDataStorage.getString(name, ((String) defaultValue[0]).intern());
        // The TypeToken subclass carries the full generic list type, which Gson needs because the
        // element type is erased at runtime.
        List<OrigoFavoriteReader> favoriteReaders = new Gson().fromJson(json, new OrigoFavoriteReaderManager$5().getType());
        int step = flowState + 99;
        flowToggle = step % 128;
        if ((step % 2 != 0 ? 1 : zero) == 1) {
            return favoriteReaders;
        }
        throw null;
    }

    /**
     * Lists the readers the connection controller currently knows and sorts them in place:
     * favorites first and, within each group, the stronger signal first.
     */
    @WorkerThread
    public List<OrigoReader> getPrioritizedNearByReaders() {
        int step = flowToggle + 53;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // Fills the cached controller when it is null, for example when this runs on an
            // instance created through the public constructor rather than getInstance.
            if (OrigoFavoriteReaderManager.connectionController == null) {
                OrigoFavoriteReaderManager.connectionController = OrigoMobileKeysApi.getInstance()
                        .getOrigiReaderConnectionController();
                int initStep = flowState + 121;
                flowToggle = initStep % 128;
                int initParity = initStep % 2;
            }
            OrigoReaderConnectionController controller = OrigoFavoriteReaderManager.connectionController;
            // A null controller from the API stops here with NullPointerException rather than
            // inside listReaders.
            Objects.requireNonNull(controller);
            List<OrigoReader> readers = controller.listReaders();
            int sortStep = flowToggle + 5;
            flowState = sortStep % 128;
            int sortParity = sortStep % 2;
            // Collections.sort is stable, so readers that compare equal keep the order the
            // controller returned them in.
            Collections.sort(readers, OrigoFavoriteReaderManager::compareReaders);
            int endStep = flowState + 87;
            flowToggle = endStep % 128;
            if ((endStep % 2 == 0 ? 94 : 23) == 23) {
                return readers;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Checks an address before it is added; an empty address always yields false.
     */
    public boolean isEligibleToAddToFavoriteList(@NonNull OrigoFavoriteReader reader) {
        int step = flowState + 105;
        flowToggle = step % 128;
        int parity = step % 2;
        char key = (char) (2242 - ExpandableListView.getPackedPositionChild(0L));
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 32;
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 125;
        boolean eligible = true;
        Object[] message = new Object[1];
        decodeChars(key, length, offset, message);
        this.logger.debug(((String) message[0]).intern(), reader.readerAddress);
        if ((!reader.readerAddress.isEmpty() ? 23 : 80) != 80) {
            int resultStep = flowState + 77;
            flowToggle = resultStep % 128;
            return (resultStep % 2 == 0 ? 45 : 28) != 28 ? false : eligible;
        }
        return false;
    }

    /**
     * Scans the list in order, comparing addresses without regard to case, and stops at the first
     * match; an empty list returns false. A stored lowercase address matches the same address
     * passed in uppercase.
     */
    public boolean isReaderInFavoriteList(List<OrigoFavoriteReader> favoriteReaders, String readerAddress) {
        int step = flowState + 45;
        flowToggle = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        Iterator<OrigoFavoriteReader> iterator = favoriteReaders.iterator();
        if (odd == 0) {
            int trap = 6 / 0;
        }
        while (iterator.hasNext()) {
            int loopStep = flowState + 55;
            flowToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            if ((iterator.next().readerAddress.equalsIgnoreCase(readerAddress) ? 85 : 37) == 85) {
                int foundStep = flowState + 113;
                flowToggle = foundStep % 128;
                int foundParity = foundStep % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the stored list entry, so a later getFavoriteReaders parses its decoded default
     * instead.
     */
    @WorkerThread
    public void removeAllFavoriteReaders() {
        int step = flowToggle + 53;
        flowState = step % 128;
        int parity = step % 2;
        int storageKey = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] storageName = new Object[1];
        decodeString("", storageKey, storageName);
        OrigoSecuredDataStorage.removeData(((String) storageName[0]).intern());
        int endStep = flowToggle + 101;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 51 : 65) == 65) {
            return;
        }
        throw null;
    }

    /**
     * Removes a reader matched by the model's equals, not by address as in the duplicate check,
     * and persists the shortened list. An empty stored list and a reader that is not present both
     * end in the IllegalStateException at the bottom.
     */
    @WorkerThread
    public void removeFavoriteReader(@NonNull OrigoFavoriteReader reader) {
        int step = flowState + 73;
        flowToggle = step % 128;
        notFound:
        {
            List<OrigoFavoriteReader> favoriteReaders;
            // Both branches log the address and load the list the same way and differ only in how
            // the message key is derived; either one leaves the block when the list is empty.
            if (step % 2 == 0) {
                int messageKey = -TextUtils.indexOf("", '?', 0);
                Object[] message = new Object[1];
                decodeString("", messageKey, message);
                this.logger.debug(((String) message[0]).intern(), reader.readerAddress);
                favoriteReaders = getFavoriteReaders();
                if ((!favoriteReaders.isEmpty() ? 61 : 83) != 61) {
                    break notFound;
                }
            } else {
                int messageKey = -TextUtils.indexOf("", '0', 0);
                Object[] message = new Object[1];
                decodeString("", messageKey, message);
                this.logger.debug(((String) message[0]).intern(), reader.readerAddress);
                favoriteReaders = getFavoriteReaders();
                if ((!favoriteReaders.isEmpty() ? 40 : 0) != 40) {
                    break notFound;
                }
            }
            // List.remove returns false when no element equals the reader; that falls through to
            // the not-found error without writing to storage.
            if (favoriteReaders.remove(reader)) {
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // ViewConfiguration reports a positive scroll friction, so the sign term is 1 and
                // the length is 31.
                int length = 32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 158;
                Object[] message = new Object[1];
                decodeChars(key, length, offset, message);
                this.logger.debug(((String) message[0]).intern());
                String json = new Gson().toJson(favoriteReaders);
                int storageKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                Object[] storageName = new Object[1];
                decodeString("", storageKey, storageName);
                // Writes the whole remaining list back; removing the last favorite stores an empty
                // JSON array rather than deleting the entry.
                OrigoSecuredDataStorage.putString(((String) storageName[0]).intern(), json);
                int endStep = flowToggle + 35;
                flowState = endStep % 128;
                if ((endStep % 2 != 0 ? 45 : 99) != 45) {
                    return;
                }
                throw null;
            }
        }
        // Reached both for an empty list and for a reader that was not found, so callers see the
        // same exception type in either case.
        char key = (char) (22140 - (ViewConfiguration.getScrollBarSize() >> 8));
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 47;
        int offset = 188 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] error = new Object[1];
        decodeChars(key, length, offset, error);
        String errorMessage = ((String) error[0]).intern();
        throw new IllegalStateException(errorMessage);
    }

    /**
     * Replaces the stored reader that equals the given one and persists the list. An empty list
     * and a missing reader each raise IllegalStateException, and storage is left unchanged in both
     * cases.
     */
    @WorkerThread
    public void updateFavoriteReader(@NonNull OrigoFavoriteReader reader) {
        char key = (char) (View.getDefaultSize(0, 0) + 11312);
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
        int offset = Color.red(0) + 237;
        Object[] message = new Object[1];
        decodeChars(key, length, offset, message);
        this.logger.debug(((String) message[0]).intern(), reader.readerAddress);
        List<OrigoFavoriteReader> favoriteReaders = getFavoriteReaders();
        if ((!favoriteReaders.isEmpty() ? 1 : 0) == 1) {
            int step = flowState + 19;
            flowToggle = step % 128;
            notFound:
            {
                int index;
                // Both branches look up and log the index in the same way and differ only in how
                // the log key is derived; an index of -1 means no element is equal.
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    index = favoriteReaders.indexOf(reader);
                    int indexKey = Color.green(0) + 1;
                    Object[] indexMessage = new Object[1];
                    decodeString("", indexKey, indexMessage);
                    this.logger.debug(((String) indexMessage[0]).intern(), Integer.valueOf(index));
                    if (index == -1) {
                        break notFound;
                    }
                } else {
                    index = favoriteReaders.indexOf(reader);
                    int indexKey = Color.green(0) * 1;
                    Object[] indexMessage = new Object[1];
                    decodeString("", indexKey, indexMessage);
                    this.logger.debug(((String) indexMessage[0]).intern(), Integer.valueOf(index));
                    if (index == -1) {
                        break notFound;
                    }
                }
                // Replacing at the found index keeps the reader's position in the stored order.
                favoriteReaders.set(index, reader);
                String json = new Gson().toJson(favoriteReaders);
                int storageKey = TextUtils.getCapsMode("", 0, 0) + 1;
                Object[] storageName = new Object[1];
                decodeString("", storageKey, storageName);
                OrigoSecuredDataStorage.putString(((String) storageName[0]).intern(), json);
                int endStep = flowToggle + 79;
                flowState = endStep % 128;
                if (endStep % 2 != 0) {
                    int trap = 33 / 0;
                    return;
                }
                return;
            }
            // Error for a non-empty list that holds no equal reader.
            char missingKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22140);
            int missingLength = 46 - ImageFormat.getBitsPerPixel(0);
            int missingOffset = 188 - View.resolveSize(0, 0);
            Object[] error = new Object[1];
            decodeChars(missingKey, missingLength, missingOffset, error);
            String errorMessage = ((String) error[0]).intern();
            throw new IllegalStateException(errorMessage);
        }
        // Error for an empty stored list, raised before any lookup is attempted.
        char emptyKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22140);
        int emptyLength = Color.blue(0) + 47;
        float maxVolume = AudioTrack.getMaxVolume();
        int emptyOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 187;
        Object[] error = new Object[1];
        decodeChars(emptyKey, emptyLength, emptyOffset, error);
        String errorMessage = ((String) error[0]).intern();
        throw new IllegalStateException(errorMessage);
    }
}
