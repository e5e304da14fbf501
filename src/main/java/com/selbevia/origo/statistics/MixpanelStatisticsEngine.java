/*
 * Sends application usage statistics to the Mixpanel Android library. The constructor gets a
 * shared MixpanelAPI instance, identifies both event tracking and the people profile with the
 * library's distinct id, and creates an integer tweak. Callers register super properties, which
 * Mixpanel attaches to later events, and send events through track, which adds people increments,
 * foreground state, a stored value and a device check result before calling trackMap. Property
 * names, the project token and the tweak name are built at run time by decodeStream and decodeXor,
 * which read the static keys set by initKeys and lock on shared state objects. StatisticsStorage,
 * reached through the Android context, holds a string that storeValue writes and that
 * registerSuperProperties and track read back.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.StreamState;
import com.cipher.state.XorState;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoMobileKey;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.logger.OrigoLogger;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

import java.io.File;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * Class for handling Origo Statistics engine
 *
 */

public class MixpanelStatisticsEngine implements StatisticsEngine {
    // Control-flow counters inserted by the obfuscator
    public static int flowCounter;
    /**
     * Mixed into every character produced by decodeStream; it is assigned in initKeys, which the
     * static initializer calls before any decoding.
     */
    public static long streamKey;
    /**
     * Mixed into every character produced by decodeXor; it is also assigned in initKeys.
     */
    public static long xorKey;
    /**
     * Elapsed-realtime reading in milliseconds, taken once when the class initializes;
     * registerSuperProperties measures uptime from it.
     */
    public static final long START_REALTIME;
    /**
     * Eight decoded path prefixes built in the static initializer; track appends one decoded
     * suffix to each and tests whether the resulting file exists.
     */
    public static final String[] PATH_PREFIXES;
    public static int flowState;
    /**
     * Per-instance SLF4J logger from the Origo logger factory, used for debug output in
     * getTweakValue and track.
     */
    public Logger logger = OrigoLogger.getLoggerFactory().getLogger("");
    /**
     * Integer Mixpanel tweak declared with default 5000, minimum 3000 and maximum 10000, read back
     * by getTweakValue.
     */
    public final Tweak<Integer> tweak;
    /**
     * Application context used to look up the connectivity service and to read and write
     * StatisticsStorage.
     */
    public final Context context;
    /**
     * This value and the next three come from the constructor and are only published as super
     * properties by registerSuperProperties.
     */
    public final String applicationName;
    public final String applicationVersion;
    public final String sdkBuild;
    public final String sdkVersion;
    /**
     * Shared Mixpanel instance set in the constructor; every public method goes through it, so it
     * must be set before any other call.
     */
    public MixpanelAPI mixpanel;

    static {
        flowState = 1;
        // Must come before the first decodeStream or decodeXor call below, because both mix the
        // static keys into their output.
        initKeys();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        View.resolveSize(0, 0);
        android.os.Process.myPid();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarSize();
        AudioTrack.getMinVolume();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        Drawable.resolveOpacity(0, 0);
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getLongPressTimeout();
        Color.blue(0);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        Color.alpha(0);
        TextUtils.indexOf("", '0', 0, 0);
        START_REALTIME = SystemClock.elapsedRealtime();
        // Each slot gets the interned result of one decoder call; track tries the slots in index
        // order and stops at the first path that exists.
        String[] prefixes = new String[8];
        int shift0 = TextUtils.getTrimmedLength("");
        char key0 = (char) (TextUtils.getTrimmedLength("") + 4426);
        Object[] out0 = new Object[1];
        // The decoders return their result through a one-element Object array, which every call
        // site casts to String and interns.
        decodeStream(shift0, "", "", key0, out0);
        prefixes[0] = ((String) out0[0]).intern();
        int shift1 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        char key1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out1 = new Object[1];
        decodeStream(shift1, "", "", key1, out1);
        prefixes[1] = ((String) out1[0]).intern();
        int shift2 = AndroidCharacter.getMirror('0') + 1148510882;
        char key2 = (char) (33069 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] out2 = new Object[1];
        decodeStream(shift2, "", "", key2, out2);
        prefixes[2] = ((String) out2[0]).intern();
        int key3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11239;
        Object[] out3 = new Object[1];
        decodeXor("", key3, out3);
        prefixes[3] = ((String) out3[0]).intern();
        int key4 = 34667 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out4 = new Object[1];
        decodeXor("", key4, out4);
        prefixes[4] = ((String) out4[0]).intern();
        int key5 = Color.rgb(0, 0, 0) + 16828259;
        Object[] out5 = new Object[1];
        decodeXor("", key5, out5);
        prefixes[5] = ((String) out5[0]).intern();
        int shift6 = 695773891 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char key6 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] out6 = new Object[1];
        decodeStream(shift6, "", "", key6, out6);
        prefixes[6] = ((String) out6[0]).intern();
        int key7 = 53231 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] out7 = new Object[1];
        decodeXor("", key7, out7);
        prefixes[7] = ((String) out7[0]).intern();
        PATH_PREFIXES = prefixes;
        int next = flowCounter + 53;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Takes the context plus four descriptive strings, stores them, sets up the tweak and then
     * connects to Mixpanel.
     */
    public MixpanelStatisticsEngine(final Context context, final String applicationName, String applicationVersion, String sdkVersion, String sdkBuild) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int tweakShift = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char tweakKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 19769);
        Object[] tweakOut = new Object[1];
        decodeStream(tweakShift, "", "", tweakKey, tweakOut);
        // The tweak name is decoded and the tweak created before the Mixpanel instance is fetched,
        // so the tweak field is final and set on every successful construction.
        this.tweak = MixpanelAPI.intTweak(((String) tweakOut[0]).intern(), 5000, 3000, 10000);
        this.context = context;
        this.applicationName = applicationName;
        this.applicationVersion = applicationVersion;
        this.sdkBuild = sdkBuild;
        this.sdkVersion = sdkVersion;
        new StatisticsStorage();
        int next = flowCounter + 41;
        flowState = next % 128;
        int parity = next % 2;
        int tokenKey = 48809 - KeyEvent.keyCodeFromString("");
        Object[] tokenOut = new Object[1];
        decodeXor("", tokenKey, tokenOut);
        // getInstance returns the library's shared instance for the context and the decoded
        // project token; the field is assigned inside the expression so its distinct id can be
        // read at once.
        String distinctId = (this.mixpanel = MixpanelAPI.getInstance(context, ((String) tokenOut[0]).intern()))
                .getDistinctId();
        // Event tracking and the people profile get the same distinct id, so profile updates and
        // events attach to one user.
        this.mixpanel.getPeople().identify(distinctId);
        this.mixpanel.identify(distinctId);
        int next2 = flowCounter + 83;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void startTimedEvent(StatisticsEvent.EventType eventType) {
        int next = flowState + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        // Mixpanel's timeEvent starts a timer under the event name; a later trackMap with the same
        // name, sent through track, carries the measured duration.
        this.mixpanel.timeEvent(eventType.eventName());
        int next2 = flowState + 67;
        flowCounter = next2 % 128;
        if (next2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void trackWithNetworkState(StatisticsEvent statisticsEvent) {
        int next = flowState + 115;
        flowCounter = next % 128;
        int parity = next % 2;
        // The flag is put into the map returned here, while track calls getProperties again before
        // sending, so the flag reaches Mixpanel only if both calls give the same map.
        Map<String, Object> properties = statisticsEvent.getProperties();
        int connectedKeySeed = 56531 - (ViewConfiguration.getTouchSlop() >> 8);
        // Starts true and becomes false when there is no ConnectivityManager, or when the active
        // network is missing or not connected.
        boolean connected = true;
        Object[] connectedKeyOut = new Object[1];
        decodeXor("", connectedKeySeed, connectedKeyOut);
        String connectedKey = ((String) connectedKeyOut[0]).intern();
        Context context = this.context;
        int serviceSeed = MotionEvent.axisFromString("") + 64124;
        Object[] serviceOut = new Object[1];
        decodeXor("", serviceSeed, serviceOut);
        // The system service is looked up by a decoded name and cast to ConnectivityManager; a
        // null result takes the else branch and reports not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(((String) serviceOut[0]).intern());
        if (connectivityManager != null) {
            // getActiveNetworkInfo returns null when no default network is active, which is
            // treated the same as a network that is not connected.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                int branch = flowState + 77;
                flowCounter = branch % 128;
                if (branch % 2 == 0) {
                    connected = false;
                }
                if (connected) {
                    throw null;
                }
                connected = false;
            } else {
                int branch = flowState + 101;
                flowCounter = branch % 128;
                if (branch % 2 != 0) {
                    connected = false;
                }
            }
        } else {
            int branch = flowState + 117;
            flowCounter = branch % 128;
            int branchParity = branch % 2;
            connected = false;
        }
        // The Boolean is stored under the decoded key and then the normal track path sends the
        // event with all the other added properties.
        properties.put(connectedKey, connected);
        track(statisticsEvent);
        int next2 = flowCounter + 115;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final void setUserProperty(String str) {
        // The map is created even for null input; then an empty map is registered, which leaves
        // the existing super properties as they are.
        HashMap<String, Object> superProperties = new HashMap<>();
        if (str != null) {
            // Locale.US keeps the result independent of the device locale, so for example "ab12"
            // always becomes "AB12".
            String upperCase = str.toUpperCase(Locale.US);
            MixpanelAPI.People people = this.mixpanel.getPeople();
            int peopleKeySeed = 35490 - TextUtils.indexOf("", '0', 0);
            Object[] peopleKeyOut = new Object[1];
            decodeXor("", peopleKeySeed, peopleKeyOut);
            // The value goes onto the people profile under one decoded name.
            people.set(((String) peopleKeyOut[0]).intern(), upperCase);
            int superKeySeed = (ViewConfiguration.getTouchSlop() >> 8) + 35491;
            Object[] superKeyOut = new Object[1];
            decodeXor("", superKeySeed, superKeyOut);
            // The same value is also made a super property, so every later event carries it as
            // well as the profile.
            superProperties.put(((String) superKeyOut[0]).intern(), upperCase);
            int branch = flowState + 7;
            flowCounter = branch % 128;
            int branchParity = branch % 2;
        }
        int next = flowCounter + 7;
        flowState = next % 128;
        int parity = next % 2;
        // registerSuperPropertiesMap merges the map into Mixpanel's stored super properties and
        // overwrites names that are already present.
        this.mixpanel.registerSuperPropertiesMap(superProperties);
        int next2 = flowCounter + 91;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final void flush() {
        int next = flowCounter + 123;
        flowState = next % 128;
        if (next % 2 != 0) {
            // Mixpanel's flush sends queued events and profile updates now, rather than waiting
            // for the library's own upload schedule.
            this.mixpanel.flush();
            int next2 = flowState + 15;
            flowCounter = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        this.mixpanel.flush();
        throw null;
    }

    @Override
    public final void registerSuperProperties() {
        // Entries are collected in one map and registered in a single call at the end; a mobile
        // keys failure skips only the size, rating and feedback entries.
        HashMap<String, Object> superProperties = new HashMap<>();
        int storedKeySeed = 28759 - TextUtils.getOffsetAfter("", 0);
        Object[] storedKeyOut = new Object[1];
        decodeXor("", storedKeySeed, storedKeyOut);
        // The stored super property value comes from StatisticsStorage, where storeValue writes
        // it, so it reflects the most recent storeValue before this call.
        superProperties.put(((String) storedKeyOut[0]).intern(), StatisticsStorage.getSuperPropertyValue(this.context));
        int nameKeySeed = 6389 - (android.os.Process.myTid() >> 22);
        Object[] nameKeyOut = new Object[1];
        decodeXor("", nameKeySeed, nameKeyOut);
        // Application name given to the constructor.
        superProperties.put(((String) nameKeyOut[0]).intern(), this.applicationName);
        int uptimeShift = ViewConfiguration.getLongPressTimeout() >> 16;
        char uptimeKey = (char) (33722 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] uptimeOut = new Object[1];
        decodeStream(uptimeShift, "", "", uptimeKey, uptimeOut);
        String uptimeName = ((String) uptimeOut[0]).intern();
        int next = flowState + 109;
        flowCounter = next % 128;
        // Milliseconds since START_REALTIME; elapsedRealtime keeps counting through deep sleep,
        // and for example 7,200,000 ms divided by 3.6E06 is sent as 2.0 hours.
        long elapsed = next % 2 != 0 ? SystemClock.elapsedRealtime() ^ START_REALTIME
                : SystemClock.elapsedRealtime() - START_REALTIME;
        int counter = flowCounter;
        int step1 = counter + 71;
        flowState = step1 % 128;
        int parity1 = step1 % 2;
        int step2 = counter + 93;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        int step3 = counter + 71;
        flowState = step3 % 128;
        int parity3 = step3 % 2;
        // Elapsed time since class load, in hours
        superProperties.put(uptimeName, elapsed / 3.6E06);
        int versionKeySeed = View.resolveSize(0, 0) + 33343;
        Object[] versionKeyOut = new Object[1];
        decodeXor("", versionKeySeed, versionKeyOut);
        // Application version given to the constructor.
        superProperties.put(((String) versionKeyOut[0]).intern(), this.applicationVersion);
        float maxVolume = AudioTrack.getMaxVolume();
        int buildShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1066033266;
        char buildKey = (char) Color.blue(0);
        Object[] buildOut = new Object[1];
        decodeStream(buildShift, "", "", buildKey, buildOut);
        // SDK build string given to the constructor.
        superProperties.put(((String) buildOut[0]).intern(), this.sdkBuild);
        try {
            int sizeShift = ViewConfiguration.getTapTimeout() >> 16;
            char sizeKey = (char) (64494 - TextUtils.getOffsetBefore("", 0));
            Object[] sizeOut = new Object[1];
            decodeStream(sizeShift, "", "", sizeKey, sizeOut);
            superProperties.put(((String) sizeOut[0]).intern(),
                    OrigoMobileKeysApi.getInstance().getMobileKeys().getEndpointInfo().getAllocatedFileSystemSize());
            // The rating is added only when it is not null, so any value registered earlier under
            // that name stays in place.
            if (OrigoMobileKeysApi.getInstance().getCustomerRating() != null) {
                int branch = flowState + 41;
                flowCounter = branch % 128;
                int branchParity = branch % 2;
                int ratingShift = TextUtils.getOffsetAfter("", 0) + 1083458053;
                char ratingKey = (char) (40549 - (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] ratingOut = new Object[1];
                decodeStream(ratingShift, "", "", ratingKey, ratingOut);
                superProperties.put(((String) ratingOut[0]).intern(), OrigoMobileKeysApi.getInstance().getCustomerRating());
            }
            // Feedback follows the same rule as the rating: it is left out when null, and any
            // earlier registered value is kept.
            if (OrigoMobileKeysApi.getInstance().getCustomerFeedback() != null) {
                int branch = flowCounter + 103;
                flowState = branch % 128;
                int branchParity = branch % 2;
                String feedbackName;
                OrigoMobileKeysApi instance;
                if (branchParity != 0) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int feedbackShift = 703184343 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char feedbackKey = (char) (View.MeasureSpec.getMode(0) + 8843);
                    Object[] feedbackOut = new Object[1];
                    decodeStream(feedbackShift, "", "", feedbackKey, feedbackOut);
                    feedbackName = ((String) feedbackOut[0]).intern();
                    instance = OrigoMobileKeysApi.getInstance();
                } else {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int feedbackShift = (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) * 703184343;
                    char feedbackKey = (char) (7567 / View.MeasureSpec.getMode(1));
                    Object[] feedbackOut = new Object[1];
                    decodeStream(feedbackShift, "", "", feedbackKey, feedbackOut);
                    feedbackName = ((String) feedbackOut[0]).intern();
                    instance = OrigoMobileKeysApi.getInstance();
                }
                superProperties.put(feedbackName, instance.getCustomerFeedback());
            }
        } catch (OrigoMobileKeysException e) {
            // The exception is printed and registration continues with the SDK version and the
            // fixed entry that follow.
            e.printStackTrace();
        }
        int sdkVersionKeySeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 2647;
        Object[] sdkVersionKeyOut = new Object[1];
        decodeXor("", sdkVersionKeySeed, sdkVersionKeyOut);
        // SDK version given to the constructor; it is added after the try block, so it is present
        // even when the mobile keys calls fail.
        superProperties.put(((String) sdkVersionKeyOut[0]).intern(), this.sdkVersion);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char zeroKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47921);
        Object[] zeroOut = new Object[1];
        decodeStream(offsetBefore, "", "", zeroKey, zeroOut);
        // A fixed integer 0 goes under a decoded name, so every call to this method resets that
        // super property to 0.
        superProperties.put(((String) zeroOut[0]).intern(), 0);
        // Registers every collected entry at once; Mixpanel then attaches them to each event
        // tracked afterwards.
        this.mixpanel.registerSuperPropertiesMap(superProperties);
    }

    // Decodes an obfuscated string with a running-state cipher
    public static void decodeStream(int shift, String data, String keyText, char key, Object[] out) {
        char[] state = "".toCharArray();
        char[] keyChars = keyText.toCharArray();
        char[] input = data.toCharArray();
        String result;
        // StreamState.index and StreamState.current are shared static fields, so the lock stops
        // concurrent calls from mixing up each other's position.
        synchronized (StreamState.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = state.clone();
            // Before the loop, the key argument is XORed into the first key slot and the shift is
            // added to the third state slot.
            keyCopy[0] = (char) (key ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = input.length;
            char[] decoded = new char[length];
            StreamState.index = 0;
            while (true) {
                int index = StreamState.index;
                if (index >= length) {
                    break;
                }
                // With four slots, step 0 reads key[0] and state[2] and writes state[3] and
                // key[3]; step 1 reads key[1] and the state[3] that was just written, so each step
                // feeds the next.
                int nextSlot = (index + 2) % 4;
                int previousSlot = (index + 3) % 4;
                int product = keyCopy[index % 4] * 32718;
                char carry = stateCopy[nextSlot];
                // The largest sum is 65535 * 32718 + 65535 = 2,144,239,665, which fits in an int,
                // so the reduction modulo 65535 never works on an overflowed value.
                char value = (char) ((product + carry) % 65535);
                StreamState.current = value;
                // The integer quotient becomes the carry that a later step reads, and the new
                // value replaces the key slot, so the key stream changes as decoding moves
                // forward.
                stateCopy[previousSlot] = (char) ((keyCopy[previousSlot] * 32718 + carry) / 65535);
                keyCopy[previousSlot] = value;
                int position = StreamState.index;
                // The long XOR brings in the static streamKey; the cast keeps only its low 16 bits
                // for the output character.
                long mixed = value ^ input[position] ^ streamKey;
                long zero = 0;
                decoded[position] = (char) (int) (mixed ^ zero ^ zero);
                StreamState.index = position + 1;
            }
            result = new String(decoded);
        }
        // The result is published only after the lock is released; callers read it from out[0].
        out[0] = result;
    }

    // Decodes an obfuscated string with a position-dependent XOR
    public static void decodeXor(String data, int key, Object[] out) {
        char[] input = data.toCharArray();
        String result;
        // XorState.key and XorState.index are shared static fields, so one lock covers the whole
        // loop.
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] decoded = new char[input.length];
            XorState.index = 0;
            while (true) {
                int index = XorState.index;
                if (index >= input.length) {
                    break;
                }
                // Multiplication binds tighter than XOR, so the mask is key * index, for example
                // 30 for key 10 at index 3; at index 0 the key term drops out and only xorKey
                // applies.
                decoded[index] = (char) (int) (input[index] ^ XorState.key * index ^ xorKey);
                XorState.index++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    @Override
    public final int getTweakValue() {
        int next = flowCounter + 103;
        flowState = next % 128;
        int parity = next % 2;
        // get returns the tweak's current value, which is 5000 unless Mixpanel has supplied
        // another one for this tweak.
        Number number = (Integer) this.tweak.get();
        Logger logger = this.logger;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int messageShift = -611465184 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char messageKey = (char) TextUtils.indexOf("", "");
        Object[] messageOut = new Object[1];
        decodeStream(messageShift, "", "", messageKey, messageOut);
        // The value is logged at debug level with a decoded message as the SLF4J format string and
        // the number as its argument.
        logger.debug(((String) messageOut[0]).intern(), number);
        int intValue = number.intValue();
        int next2 = flowCounter + 77;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return intValue;
    }

    @Override
    public final void storeValue(String str) {
        int next = flowState + 59;
        flowCounter = next % 128;
        int parity = next % 2;
        // The same string is saved as both stored values: registerSuperProperties reads the super
        // property one and track reads the event one.
        StatisticsStorage.setSuperPropertyValue(this.context, str);
        // The super property copy reaches Mixpanel only on the next registerSuperProperties call,
        // while track reads the event copy on every event.
        StatisticsStorage.setEventPropertyValue(this.context, str);
        int next2 = flowCounter + 69;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final void track(StatisticsEvent statisticsEvent) {
        Map<String, Number> increments = statisticsEvent.getIncrements();
        // Increments are applied to the people profile only when there are some, so events without
        // counters make no profile call.
        if (!increments.isEmpty()) {
            this.mixpanel.getPeople().increment(increments);
            int next = flowCounter + 1;
            flowState = next % 128;
            int parity = next % 2;
        }
        Map<String, Object> properties = statisticsEvent.getProperties();
        int foregroundKeySeed = 1163 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] foregroundKeyOut = new Object[1];
        decodeXor("", foregroundKeySeed, foregroundKeyOut);
        // The foreground flag comes from the library's own isAppInForeground at the time of
        // tracking.
        properties.put(((String) foregroundKeyOut[0]).intern(), this.mixpanel.isAppInForeground());
        // Events that are instances of StoredValueExemptEvent are sent without the stored event
        // value.
        if (!(statisticsEvent instanceof com.selbevia.origo.statistics.events.StoredValueExemptEvent)) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int storedShift = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char storedKey = (char) (43364 - TextUtils.indexOf("", '0'));
            Object[] storedOut = new Object[1];
            decodeStream(storedShift, "", "", storedKey, storedOut);
            properties.put(((String) storedOut[0]).intern(), StatisticsStorage.getEventPropertyValue(this.context));
        }
        // Events that are instances of DeviceCheckExemptEvent skip the device check and its
        // property entirely.
        if (!(statisticsEvent instanceof com.selbevia.origo.statistics.events.DeviceCheckExemptEvent)) {
            int checkShift = -873145770 - Color.blue(0);
            char checkKey = (char) (61852 - View.getDefaultSize(0, 0));
            Object[] checkOut = new Object[1];
            decodeStream(checkShift, "", "", checkKey, checkOut);
            String checkName = ((String) checkOut[0]).intern();
            int next = flowState + 105;
            flowCounter = next % 128;
            int parity = next % 2;
            // Build.TAGS can be null; then the tag test counts as no match and the file checks
            // run.
            String tags = Build.TAGS;
            boolean tagged;
            if (tags != null) {
                int branch = flowCounter + 113;
                flowState = branch % 128;
                int branchParity = branch % 2;
                int tagKeySeed = TextUtils.indexOf("", "", 0) + 22039;
                Object[] tagOut = new Object[1];
                decodeXor("", tagKeySeed, tagOut);
                // Tests whether the build tags contain a decoded substring; a match can make the
                // check report true without any file lookups.
                if (tags.contains(((String) tagOut[0]).intern())) {
                    int tagBranch = flowCounter + 89;
                    flowState = tagBranch % 128;
                    tagged = tagBranch % 2 != 0;
                } else {
                    int tagBranch = flowCounter + 53;
                    flowState = tagBranch % 128;
                    int tagParity = tagBranch % 2;
                    tagged = false;
                }
            } else {
                int branch = flowCounter + 53;
                flowState = branch % 128;
                int branchParity = branch % 2;
                tagged = false;
            }
            boolean detected;
            detection:
            {
                // Order of checks: the tag match, then one decoded path, then each prefix joined
                // with a decoded suffix; the first hit ends the search with true.
                if (!tagged) {
                    boolean fileFound;
                    fileCheck:
                    {
                        try {
                            int pathKeySeed = TextUtils.indexOf("", '0', 0) + 55148;
                            Object[] pathOut = new Object[1];
                            decodeXor("", pathKeySeed, pathOut);
                            String path = ((String) pathOut[0]).intern();
                            // A missing file leads on to the prefix search; any exception thrown
                            // while decoding or testing, such as a SecurityException from
                            // File.exists, counts as not found.
                            if (!new File(path).exists()) {
                                fileFound = false;
                                break fileCheck;
                            }
                        } catch (Exception e) {
                            fileFound = false;
                            break fileCheck;
                        }
                        int step = flowState + 31;
                        int counter = flowCounter = step % 128;
                        int stepParity = step % 2;
                        int step2 = counter + 119;
                        flowState = step2 % 128;
                        int stepParity2 = step2 % 2;
                        fileFound = true;
                    }
                    if (!fileFound) {
                        int step = flowCounter + 45;
                        int state = flowState = step % 128;
                        int stepParity = step % 2;
                        int step2 = state + 27;
                        flowCounter = step2 % 128;
                        int stepParity2 = step2 % 2;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int suffixShift = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char suffixKey = (char) (61354 - KeyEvent.normalizeMetaState(0));
                        Object[] suffixOut = new Object[1];
                        decodeStream(suffixShift, "", "", suffixKey, suffixOut);
                        String suffix = ((String) suffixOut[0]).intern();
                        String[] prefixes = PATH_PREFIXES;
                        int length = prefixes.length;
                        boolean pathFound = false;
                        // Candidates are tried in PATH_PREFIXES order, and the loop breaks at the
                        // first path that exists.
                        for (int index = 0; index < length; index++) {
                            String candidate = new StringBuilder().append(prefixes[index]).append(suffix).toString();
                            if (new File(candidate).exists()) {
                                int found = flowCounter + 123;
                                flowState = found % 128;
                                int foundParity = found % 2;
                                pathFound = true;
                                break;
                            }
                        }
                        if (!pathFound) {
                            int end = flowCounter + 115;
                            flowState = end % 128;
                            if (end % 2 == 0) {
                                int trap = 77 / 0;
                            }
                            int missing = flowState + 43;
                            flowCounter = missing % 128;
                            int missingParity = missing % 2;
                            // No candidate exists, so the event reports false.
                            detected = false;
                            break detection;
                        }
                    }
                }
                // Reached when the tag matched, the single path existed or a prefixed path
                // existed.
                detected = true;
            }
            // The result is stored as a Boolean under the decoded check name.
            properties.put(checkName, detected);
        }
        // Super properties are read only for the debug log; Mixpanel adds them to the event inside
        // trackMap on its own.
        JSONObject superProperties = this.mixpanel.getSuperProperties();
        Logger logger = this.logger;
        float complexToFloat = TypedValue.complexToFloat(0);
        int logKeySeed = 49597 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] logOut = new Object[1];
        decodeXor("", logKeySeed, logOut);
        // The debug line logs the event type, the distinct id, the event properties and the
        // current super properties, in that order, as SLF4J arguments.
        logger.debug(((String) logOut[0]).intern(), statisticsEvent.getType(),
                this.mixpanel.getDistinctId(), properties, superProperties);
        // The event is sent under its type's event name with the properties map, including every
        // entry added above.
        this.mixpanel.trackMap(statisticsEvent.getType().eventName(), properties);
        int next2 = flowState + 105;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public final void collectKeyIdentifiers(OrigoMobileKeys origoMobileKeys) {
        // HashSets collapse identifiers that are equal after normalization, so each distinct value
        // is kept once.
        HashSet<Object> externalIds = new HashSet<>();
        AbstractCollection<Object> serialNumbers = new HashSet<>();
        try {
            // listMobileKeys is called again on every iteration and for each field, so the indexes
            // assume the list does not change length during the loop.
            for (int i = 0; i < origoMobileKeys.listMobileKeys().size(); i++) {
                OrigoAdditionalMetadata additionalMetadata = ((OrigoMobileKey) origoMobileKeys.listMobileKeys().get(i))
                        .getAdditionalMetadata();
                String externalId = ((OrigoMobileKey) origoMobileKeys.listMobileKeys().get(i)).getExternalId();
                // The serial number comes from the key's additional metadata, while the external
                // id comes from the key itself.
                String credentialSerialNumber = additionalMetadata.getCredentialSerialNumber();
                // Keys with no external id add nothing to that set.
                if (externalId != null) {
                    int next = flowCounter + 81;
                    flowState = next % 128;
                    int parity = next % 2;
                    externalIds.add(com.selbevia.origo.util.Identifiers.normalize(externalId));
                }
                // Keys with no credential serial number add nothing to that set.
                if (credentialSerialNumber != null) {
                    int next = flowCounter + 117;
                    flowState = next % 128;
                    serialNumbers.add(com.selbevia.origo.util.Identifiers.normalize(credentialSerialNumber));
                    if (next % 2 == 0) {
                        int trap = 49 / 0;
                    }
                }
            }
        } catch (OrigoMobileKeysException e) {
            // An OrigoMobileKeysException ends the loop; entries added before it stay in the sets
            // and the exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Sets both decoder keys; the static initializer calls it first, so decoding anywhere in the
     * class sees these values.
     */
    public static void initKeys() {
        streamKey = 3720380427449409540L;
        xorKey = 7776006449355835233L;
    }
}
