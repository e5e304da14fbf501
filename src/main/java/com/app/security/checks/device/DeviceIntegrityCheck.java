/*
 * Runs a fixed series of device checks and reports the first one that fires as an integer code,
 * where 1 means nothing was found. The static initializer fills a shared char table and then
 * builds every name and pattern table by slicing that table through decodeChunk. getStatus calls
 * resolveNfc, which runs the checks in a fixed order. Each check either returns a CheckResult with
 * a code other than 1, or passes control to the next check. The two public counters, flowCounter
 * and flowState, are shared by every method. Their parity picks which branch runs, and some
 * branches throw instead of returning. Class initialization must finish before any method can see
 * the tables.
 */
package com.app.security.checks.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.security.checks.HashUtil;
import com.app.security.checks.MatchCounter;
import com.app.security.checks.NameChecker;
import com.app.security.checks.PairMatcher;
import com.app.security.checks.PropertyReader;
import com.app.security.checks.ValueFinder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * All members are static, and the static tables are built once during class initialization. Any
 * Throwable raised in the initializer is rethrown, so the class fails to initialize rather than
 * leaving tables half built.
 */
public final class DeviceIntegrityCheck extends BaseCheck {
    /**
     * Every method reads this counter and rewrites it as (other counter + constant) % 128. Its
     * parity then picks branches. Starting from 1 and 0, the assignments shown keep both counters
     * within 0..127.
     */
    public static int flowCounter = 1;
    /**
     * This is the single source table for decodeChunk. Every decoded name, pattern and separator
     * is a slice of it selected by an offset and a length.
     */
    public static char[] decodedChars;
    /**
     * There are four names. resolveNfc passes each to EntryChecker.check, and the first one
     * reported maps to a code of 252 to 255.
     */
    public static final String[] primaryNames;
    /**
     * There are nineteen names: the six from probeFirst followed by the thirteen from probeRest.
     * findProbeIndex walks them in that order.
     */
    public static final String[] probeNames;
    /**
     * There are twenty-four name and pattern entries. The property scan compares each name's
     * system value, and the value parsed from a text file, against the entry's patterns.
     */
    public static final CheckEntry[] propertyEntries;
    /**
     * There are five entries. The SDK scan passes each entry's name and patterns to
     * ValueFinder.find, but only while the running SDK level is at most the entry's maxSdkVersion.
     */
    public static final CheckEntry[] sdkEntries;
    /**
     * There are five entries. Each pattern of each entry is tried with PairMatcher.matches against
     * the entry name, and the first match ends the loop.
     */
    public static final CheckEntry[] pairEntries;
    /**
     * This is the partner of flowCounter. Each method updates one counter from the other, so the
     * parity seen at a branch depends on every update made before it.
     */
    public static int flowState;

    static {
        // rethrow at the end rethrows the caught Throwable unchanged, checked or not. A failure
        // anywhere here therefore surfaces as a class initialization error on first use of the
        // class.
        try {
            char[] chars = new char[2045];
            // ISO-8859-1 maps each char to one byte. asCharBuffer reads those bytes two at a time
            // in big-endian order, so filling the 2045 chars needs 4090 bytes. The get call below
            // throws BufferUnderflowException when fewer chars remain.
            CharBuffer buffer = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
            // This stays 0 and is used only at the end of the initializer, as the value tested
            // when the step is odd.
            int i = 0;
            buffer.get(chars, 0, 2045);
            decodedChars = chars;
            // Each offset, key and length is a literal shifted by the result of a framework call
            // with fixed arguments. The slice read therefore depends on those call results.
            int offset1 = 870 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char key1 = (char) (12013 - Color.blue(0));
            int length1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
            Object[] out1 = new Object[1];
            // decodeChunk hands its String back through out[0]. offset plus length must stay
            // within the 2045 chars of decodedChars, or the read fails with
            // ArrayIndexOutOfBoundsException.
            decodeChunk(key1, offset1, length1, out1);
            // This decoded string is used again below as the sole pattern of property entries 18
            // to 23. It is also one of the patterns of entries 2 and 8.
            String text1 = (String) out1[0];
            ImageFormat.getBitsPerPixel(0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            TextUtils.getOffsetBefore("", 0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.indexOf("", '0');
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getScrollBarFadeDuration();
            View.combineMeasuredStates(0, 0);
            // These are the first six probe names. They become slots 0 to 5 of probeNames.
            String[] probeFirst = new String[6];
            int offset2 = Color.green(0) + 295;
            char key2 = (char) (android.os.Process.myPid() >> 22);
            int length2 = Color.red(0) + 14;
            Object[] out2 = new Object[1];
            decodeChunk(key2, offset2, length2, out2);
            probeFirst[0] = (String) out2[0];
            int offset3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 309;
            char key3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int length3 = 27 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
            Object[] out3 = new Object[1];
            decodeChunk(key3, offset3, length3, out3);
            probeFirst[1] = (String) out3[0];
            int offset4 = (byte) KeyEvent.getModifierMetaStateMask() + 336;
            char key4 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64348);
            int length4 = 17 - (android.os.Process.myPid() >> 22);
            Object[] out4 = new Object[1];
            decodeChunk(key4, offset4, length4, out4);
            probeFirst[2] = (String) out4[0];
            int offset5 = 351 - ImageFormat.getBitsPerPixel(0);
            char key5 = (char) (50157 - TextUtils.lastIndexOf("", '0', 0, 0));
            int length5 = KeyEvent.keyCodeFromString("") + 17;
            Object[] out5 = new Object[1];
            decodeChunk(key5, offset5, length5, out5);
            probeFirst[3] = (String) out5[0];
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset6 = (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 369;
            char key6 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int length6 = 14 - ExpandableListView.getPackedPositionChild(0L);
            Object[] out6 = new Object[1];
            decodeChunk(key6, offset6, length6, out6);
            probeFirst[4] = (String) out6[0];
            int offset7 = (android.os.Process.myTid() >> 22) + 384;
            char key7 = (char) (Color.alpha(0) + 1653);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length7 = 38 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
            Object[] out7 = new Object[1];
            decodeChunk(key7, offset7, length7, out7);
            probeFirst[5] = (String) out7[0];
            // These thirteen names fill slots 6 to 18 of probeNames.
            String[] probeRest = new String[13];
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset8 = 421 - (complexToFraction1 > 0.0F ? 1 : (complexToFraction1 == 0.0F ? 0 : -1));
            char key8 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 7973);
            int length8 = 11 - ExpandableListView.getPackedPositionChild(0L);
            Object[] out8 = new Object[1];
            decodeChunk(key8, offset8, length8, out8);
            probeRest[0] = (String) out8[0];
            int offset9 = Drawable.resolveOpacity(0, 0) + 433;
            char key9 = (char) View.getDefaultSize(0, 0);
            int length9 = 13 - Gravity.getAbsoluteGravity(0, 0);
            Object[] out9 = new Object[1];
            decodeChunk(key9, offset9, length9, out9);
            probeRest[1] = (String) out9[0];
            int offset10 = (ViewConfiguration.getEdgeSlop() >> 16) + 446;
            char key10 = (char) (65398 - Color.red(0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length10 = 23 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] out10 = new Object[1];
            decodeChunk(key10, offset10, length10, out10);
            probeRest[2] = (String) out10[0];
            int offset11 = ExpandableListView.getPackedPositionGroup(0L) + 468;
            char key11 = (char) View.combineMeasuredStates(0, 0);
            float maxVolume1 = AudioTrack.getMaxVolume();
            int length11 = (maxVolume1 > 0.0F ? 1 : (maxVolume1 == 0.0F ? 0 : -1)) + 30;
            Object[] out11 = new Object[1];
            decodeChunk(key11, offset11, length11, out11);
            probeRest[3] = (String) out11[0];
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset12 = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 498;
            char key12 = (char) (TextUtils.indexOf("", "", 0, 0) + 60199);
            int length12 = ExpandableListView.getPackedPositionChild(0L) + 13;
            Object[] out12 = new Object[1];
            decodeChunk(key12, offset12, length12, out12);
            probeRest[4] = (String) out12[0];
            int offset13 = 511 - (ViewConfiguration.getScrollBarSize() >> 8);
            char key13 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49394);
            int length13 = 12 - Color.blue(0);
            Object[] out13 = new Object[1];
            decodeChunk(key13, offset13, length13, out13);
            probeRest[5] = (String) out13[0];
            int offset14 = 523 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char key14 = (char) (Color.green(0) + 33294);
            int length14 = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
            Object[] out14 = new Object[1];
            decodeChunk(key14, offset14, length14, out14);
            probeRest[6] = (String) out14[0];
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset15 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 534;
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key15 = (char) (complexToFraction2 > 0.0F ? 1 : (complexToFraction2 == 0.0F ? 0 : -1));
            int length15 = TextUtils.getOffsetAfter("", 0) + 12;
            Object[] out15 = new Object[1];
            decodeChunk(key15, offset15, length15, out15);
            probeRest[7] = (String) out15[0];
            int offset16 = (android.os.Process.myPid() >> 22) + 547;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key16 = (char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 25134);
            int length16 = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out16 = new Object[1];
            decodeChunk(key16, offset16, length16, out16);
            probeRest[8] = (String) out16[0];
            float minVolume = AudioTrack.getMinVolume();
            int offset17 = 559 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
            char key17 = (char) View.resolveSizeAndState(0, 0, 0);
            int length17 = 14 - View.MeasureSpec.getSize(0);
            Object[] out17 = new Object[1];
            decodeChunk(key17, offset17, length17, out17);
            probeRest[9] = (String) out17[0];
            int offset18 = 573 - Color.red(0);
            char key18 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length18 = 12 - Color.red(0);
            Object[] out18 = new Object[1];
            decodeChunk(key18, offset18, length18, out18);
            probeRest[10] = (String) out18[0];
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset19 = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 584;
            char key19 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length19 = 23 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out19 = new Object[1];
            decodeChunk(key19, offset19, length19, out19);
            probeRest[11] = (String) out19[0];
            int offset20 = 609 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char key20 = (char) (TextUtils.indexOf("", '0') + 1);
            int length20 = ExpandableListView.getPackedPositionChild(0L) + 29;
            Object[] out20 = new Object[1];
            decodeChunk(key20, offset20, length20, out20);
            probeRest[12] = (String) out20[0];
            // These four names become primaryNames in this order, and that order sets the codes
            // 252 to 255 in resolveNfc.
            String[] primary = new String[4];
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset21 = (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 637;
            char key21 = (char) (Gravity.getAbsoluteGravity(0, 0) + 11651);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int length21 = (scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1)) + 30;
            Object[] out21 = new Object[1];
            decodeChunk(key21, offset21, length21, out21);
            primary[0] = (String) out21[0];
            int offset22 = Color.rgb(0, 0, 0) + 16777884;
            char key22 = (char) View.resolveSizeAndState(0, 0, 0);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            int length22 = 24 - (currentThreadTimeMillis1 < -1L ? -1 : (currentThreadTimeMillis1 == -1L ? 0 : 1));
            Object[] out22 = new Object[1];
            decodeChunk(key22, offset22, length22, out22);
            primary[1] = (String) out22[0];
            int offset23 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 691;
            char key23 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length23 = KeyEvent.keyCodeFromString("") + 28;
            Object[] out23 = new Object[1];
            decodeChunk(key23, offset23, length23, out23);
            primary[2] = (String) out23[0];
            int offset24 = 719 - (ViewConfiguration.getTouchSlop() >> 8);
            char key24 = (char) TextUtils.indexOf("", "", 0);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int length24 = 15 - (zoomControlsTimeout1 < 0L ? -1 : (zoomControlsTimeout1 == 0L ? 0 : 1));
            Object[] out24 = new Object[1];
            decodeChunk(key24, offset24, length24, out24);
            primary[3] = (String) out24[0];
            // The array is stored as built, without copying.
            primaryNames = primary;
            // Arrays.copyOf returns a new 19-slot array with probeFirst in slots 0 to 5 and null
            // in slots 6 to 18. The arraycopy on the next line overwrites those nulls with
            // probeRest, so no slot stays null.
            probeNames = Arrays.copyOf(probeFirst, 19);
            System.arraycopy(probeRest, 0, probeNames, 6, 13);
            int offset25 = 733 - TextUtils.indexOf("", "");
            char key25 = (char) (63621 - MotionEvent.axisFromString(""));
            int length25 = 53 - TextUtils.getCapsMode("", 0, 0);
            Object[] out25 = new Object[1];
            decodeChunk(key25, offset25, length25, out25);
            String text2 = (String) out25[0];
            // The entries fall into three kinds. Slots 0 to 11 carry their own pattern lists.
            // Slots 12 to 17 are built from a name alone. Slots 18 to 23 each carry the single
            // pattern text1.
            CheckEntry[] propertyList = new CheckEntry[24];
            int offset26 = 256 - (ViewConfiguration.getTouchSlop() >> 8);
            char key26 = (char) KeyEvent.keyCodeFromString("");
            int length26 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 23;
            Object[] out26 = new Object[1];
            decodeChunk(key26, offset26, length26, out26);
            String text3 = (String) out26[0];
            String[] patterns3 = new String[3];
            int offset27 = View.MeasureSpec.getSize(0) + 786;
            char key27 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int length27 = (complexToFloat1 > 0.0F ? 1 : (complexToFloat1 == 0.0F ? 0 : -1)) + 10;
            Object[] out27 = new Object[1];
            decodeChunk(key27, offset27, length27, out27);
            patterns3[0] = (String) out27[0];
            int offset28 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 796;
            char key28 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length28 = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 7;
            Object[] out28 = new Object[1];
            decodeChunk(key28, offset28, length28, out28);
            patterns3[1] = (String) out28[0];
            int offset29 = 803 - ExpandableListView.getPackedPositionGroup(0L);
            char key29 = (char) TextUtils.getOffsetBefore("", 0);
            int length29 = TextUtils.indexOf("", "") + 8;
            Object[] out29 = new Object[1];
            decodeChunk(key29, offset29, length29, out29);
            patterns3[2] = (String) out29[0];
            // The index of each entry matters, because the property scan turns the index of the
            // last hit into its code as (index + 10) ^ 1.
            propertyList[0] = new CheckEntry(text3, patterns3);
            int offset30 = android.os.Process.getGidForName("") + 812;
            char key30 = (char) (33744 - Color.blue(0));
            int length30 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
            Object[] out30 = new Object[1];
            decodeChunk(key30, offset30, length30, out30);
            String text4 = (String) out30[0];
            String[] patterns4 = new String[4];
            int offset31 = 828 - View.MeasureSpec.getMode(0);
            char key31 = (char) (58377 - Color.red(0));
            int length31 = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out31 = new Object[1];
            decodeChunk(key31, offset31, length31, out31);
            patterns4[0] = (String) out31[0];
            int offset32 = 835 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char key32 = (char) ExpandableListView.getPackedPositionGroup(0L);
            int length32 = 7 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] out32 = new Object[1];
            decodeChunk(key32, offset32, length32, out32);
            patterns4[1] = (String) out32[0];
            int offset33 = 841 - (byte) KeyEvent.getModifierMetaStateMask();
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            char key33 = (char) ((zoomControlsTimeout2 < 0L ? -1 : (zoomControlsTimeout2 == 0L ? 0 : 1)) - 1);
            int length33 = 10 - TextUtils.indexOf("", '0', 0);
            Object[] out33 = new Object[1];
            decodeChunk(key33, offset33, length33, out33);
            patterns4[2] = (String) out33[0];
            int offset34 = (ViewConfiguration.getLongPressTimeout() >> 16) + 853;
            char key34 = (char) ExpandableListView.getPackedPositionType(0L);
            int length34 = 13 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out34 = new Object[1];
            decodeChunk(key34, offset34, length34, out34);
            patterns4[3] = (String) out34[0];
            propertyList[1] = new CheckEntry(text4, patterns4);
            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset35 = (packedPositionForChild1 < 0L ? -1 : (packedPositionForChild1 == 0L ? 0 : 1)) + 280;
            char key35 = (char) View.combineMeasuredStates(0, 0);
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            int length35 = 17 - (elapsedRealtime1 < 0L ? -1 : (elapsedRealtime1 == 0L ? 0 : 1));
            Object[] out35 = new Object[1];
            decodeChunk(key35, offset35, length35, out35);
            String text5 = (String) out35[0];
            String[] patterns5 = new String[5];
            long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
            int offset36 = 868 - (zoomControlsTimeout3 < 0L ? -1 : (zoomControlsTimeout3 == 0L ? 0 : 1));
            long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
            char key36 = (char) ((packedPositionForChild2 < 0L ? -1 : (packedPositionForChild2 == 0L ? 0 : 1)) + 1);
            int length36 = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out36 = new Object[1];
            decodeChunk(key36, offset36, length36, out36);
            patterns5[0] = (String) out36[0];
            // This is the first reuse of text1 as a pattern. Entries 8 and 18 to 23 reuse the same
            // string object.
            patterns5[1] = text1;
            int offset37 = 878 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char key37 = (char) View.combineMeasuredStates(0, 0);
            int length37 = 22 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] out37 = new Object[1];
            decodeChunk(key37, offset37, length37, out37);
            patterns5[2] = (String) out37[0];
            int offset38 = 900 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char key38 = (char) View.combineMeasuredStates(0, 0);
            int length38 = 25 - Color.green(0);
            Object[] out38 = new Object[1];
            decodeChunk(key38, offset38, length38, out38);
            patterns5[3] = (String) out38[0];
            int offset39 = (ViewConfiguration.getScrollBarSize() >> 8) + 925;
            char key39 = (char) KeyEvent.keyCodeFromString("");
            int length39 = TextUtils.getCapsMode("", 0, 0) + 28;
            Object[] out39 = new Object[1];
            decodeChunk(key39, offset39, length39, out39);
            patterns5[4] = (String) out39[0];
            propertyList[2] = new CheckEntry(text5, patterns5);
            int offset40 = TextUtils.indexOf("", '0') + 954;
            char key40 = (char) (31290 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
            int length40 = (zoomControlsTimeout4 < 0L ? -1 : (zoomControlsTimeout4 == 0L ? 0 : 1)) + 10;
            Object[] out40 = new Object[1];
            decodeChunk(key40, offset40, length40, out40);
            String text6 = (String) out40[0];
            String[] patterns6 = new String[3];
            int offset41 = Gravity.getAbsoluteGravity(0, 0) + 964;
            char key41 = (char) (46177 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
            int length41 = (zoomControlsTimeout5 < 0L ? -1 : (zoomControlsTimeout5 == 0L ? 0 : 1)) + 7;
            Object[] out41 = new Object[1];
            decodeChunk(key41, offset41, length41, out41);
            patterns6[0] = (String) out41[0];
            int offset42 = 971 - android.os.Process.getGidForName("");
            char key42 = (char) (TextUtils.lastIndexOf("", '0') + 40173);
            int length42 = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out42 = new Object[1];
            decodeChunk(key42, offset42, length42, out42);
            patterns6[1] = (String) out42[0];
            int offset43 = TextUtils.indexOf("", "", 0, 0) + 978;
            char key43 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            float minVolume1 = AudioTrack.getMinVolume();
            int length43 = 6 - (minVolume1 > 0.0F ? 1 : (minVolume1 == 0.0F ? 0 : -1));
            Object[] out43 = new Object[1];
            decodeChunk(key43, offset43, length43, out43);
            patterns6[2] = (String) out43[0];
            propertyList[3] = new CheckEntry(text6, patterns6);
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset44 = (globalActionKeyTimeout1 < 0L ? -1 : (globalActionKeyTimeout1 == 0L ? 0 : 1)) + 983;
            long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
            char key44 = (char) (36098 - (packedPositionForChild3 < 0L ? -1 : (packedPositionForChild3 == 0L ? 0 : 1)));
            int length44 = View.getDefaultSize(0, 0) + 16;
            Object[] out44 = new Object[1];
            decodeChunk(key44, offset44, length44, out44);
            String text7 = (String) out44[0];
            String[] patterns7 = new String[2];
            float minVolume2 = AudioTrack.getMinVolume();
            int offset45 = (minVolume2 > 0.0F ? 1 : (minVolume2 == 0.0F ? 0 : -1)) + 835;
            char key45 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int length45 = 7 - (android.os.Process.myTid() >> 22);
            Object[] out45 = new Object[1];
            decodeChunk(key45, offset45, length45, out45);
            patterns7[0] = (String) out45[0];
            int offset46 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 803;
            char key46 = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length46 = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
            Object[] out46 = new Object[1];
            decodeChunk(key46, offset46, length46, out46);
            patterns7[1] = (String) out46[0];
            propertyList[4] = new CheckEntry(text7, patterns7);
            int offset47 = AndroidCharacter.getMirror('0') + 952;
            char key47 = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int length47 = 14 - View.getDefaultSize(0, 0);
            Object[] out47 = new Object[1];
            decodeChunk(key47, offset47, length47, out47);
            String text8 = (String) out47[0];
            String[] patterns8 = new String[1];
            int offset48 = (ViewConfiguration.getTapTimeout() >> 16) + 1014;
            char key48 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length48 = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out48 = new Object[1];
            decodeChunk(key48, offset48, length48, out48);
            patterns8[0] = (String) out48[0];
            propertyList[5] = new CheckEntry(text8, patterns8);
            int offset49 = 1015 - View.combineMeasuredStates(0, 0);
            char key49 = (char) (60172 - Color.green(0));
            int length49 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] out49 = new Object[1];
            decodeChunk(key49, offset49, length49, out49);
            String text9 = (String) out49[0];
            String[] patterns9 = new String[1];
            int offset50 = 1024 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char key50 = (char) (View.getDefaultSize(0, 0) + 38801);
            int length50 = TextUtils.indexOf("", "") + 1;
            Object[] out50 = new Object[1];
            decodeChunk(key50, offset50, length50, out50);
            patterns9[0] = (String) out50[0];
            propertyList[6] = new CheckEntry(text9, patterns9);
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            int offset51 = 1026 - (elapsedCpuTime1 < 0L ? -1 : (elapsedCpuTime1 == 0L ? 0 : 1));
            char key51 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            int length51 = (packedPositionForGroup1 < 0L ? -1 : (packedPositionForGroup1 == 0L ? 0 : 1)) + 16;
            Object[] out51 = new Object[1];
            decodeChunk(key51, offset51, length51, out51);
            String text10 = (String) out51[0];
            String[] patterns10 = new String[5];
            float scrollFriction2 = ViewConfiguration.getScrollFriction();
            int offset52 = 868 - (scrollFriction2 > 0.0F ? 1 : (scrollFriction2 == 0.0F ? 0 : -1));
            char key52 = (char) (48 - AndroidCharacter.getMirror('0'));
            int length52 = KeyEvent.getDeadChar(0, 0) + 3;
            Object[] out52 = new Object[1];
            decodeChunk(key52, offset52, length52, out52);
            patterns10[0] = (String) out52[0];
            int offset53 = Gravity.getAbsoluteGravity(0, 0) + 828;
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            char key53 = (char) ((elapsedCpuTime2 < 0L ? -1 : (elapsedCpuTime2 == 0L ? 0 : 1)) + 58376);
            int length53 = -16777209 - Color.rgb(0, 0, 0);
            Object[] out53 = new Object[1];
            decodeChunk(key53, offset53, length53, out53);
            patterns10[1] = (String) out53[0];
            int offset54 = 1041 - TextUtils.indexOf("", "", 0);
            char key54 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 25682);
            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            int length54 = (globalActionKeyTimeout2 < 0L ? -1 : (globalActionKeyTimeout2 == 0L ? 0 : 1)) + 7;
            Object[] out54 = new Object[1];
            decodeChunk(key54, offset54, length54, out54);
            patterns10[2] = (String) out54[0];
            int offset55 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 842;
            float complexToFloat2 = TypedValue.complexToFloat(0);
            char key55 = (char) (complexToFloat2 > 0.0F ? 1 : (complexToFloat2 == 0.0F ? 0 : -1));
            float complexToFloat3 = TypedValue.complexToFloat(0);
            int length55 = (complexToFloat3 > 0.0F ? 1 : (complexToFloat3 == 0.0F ? 0 : -1)) + 11;
            Object[] out55 = new Object[1];
            decodeChunk(key55, offset55, length55, out55);
            patterns10[3] = (String) out55[0];
            int offset56 = (ViewConfiguration.getTapTimeout() >> 16) + 853;
            char key56 = (char) Color.green(0);
            int length56 = ImageFormat.getBitsPerPixel(0) + 15;
            Object[] out56 = new Object[1];
            decodeChunk(key56, offset56, length56, out56);
            patterns10[4] = (String) out56[0];
            propertyList[7] = new CheckEntry(text10, patterns10);
            int offset57 = 1049 - (ViewConfiguration.getTouchSlop() >> 8);
            char key57 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 62229);
            int length57 = TextUtils.indexOf("", "", 0) + 20;
            Object[] out57 = new Object[1];
            decodeChunk(key57, offset57, length57, out57);
            String text11 = (String) out57[0];
            String[] patterns11 = new String[6];
            int offset58 = 1069 - (ViewConfiguration.getTouchSlop() >> 8);
            char key58 = (char) (24474 - Gravity.getAbsoluteGravity(0, 0));
            int length58 = 19 - KeyEvent.keyCodeFromString("");
            Object[] out58 = new Object[1];
            decodeChunk(key58, offset58, length58, out58);
            patterns11[0] = (String) out58[0];
            int offset59 = 1088 - View.MeasureSpec.getMode(0);
            long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
            char key59 = (char) (55042 - (packedPositionForChild4 < 0L ? -1 : (packedPositionForChild4 == 0L ? 0 : 1)));
            int length59 = 31 - TextUtils.getOffsetBefore("", 0);
            Object[] out59 = new Object[1];
            decodeChunk(key59, offset59, length59, out59);
            patterns11[1] = (String) out59[0];
            int offset60 = TextUtils.getOffsetBefore("", 0) + 1119;
            char key60 = (char) (android.os.Process.myPid() >> 22);
            int length60 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
            Object[] out60 = new Object[1];
            decodeChunk(key60, offset60, length60, out60);
            patterns11[2] = (String) out60[0];
            int offset61 = ImageFormat.getBitsPerPixel(0) + 1146;
            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
            char key61 = (char) ((currentThreadTimeMillis2 < -1L ? -1 : (currentThreadTimeMillis2 == -1L ? 0 : 1)) - 1);
            int length61 = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
            Object[] out61 = new Object[1];
            decodeChunk(key61, offset61, length61, out61);
            patterns11[3] = (String) out61[0];
            int offset62 = 1168 - Color.alpha(0);
            char key62 = (char) (22111 - TextUtils.indexOf("", '0'));
            int length62 = 32 - TextUtils.indexOf("", '0');
            Object[] out62 = new Object[1];
            decodeChunk(key62, offset62, length62, out62);
            patterns11[4] = (String) out62[0];
            patterns11[5] = text1;
            propertyList[8] = new CheckEntry(text11, patterns11);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            int offset63 = 1201 - (packedPositionForGroup2 < 0L ? -1 : (packedPositionForGroup2 == 0L ? 0 : 1));
            char key63 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 52453);
            int length63 = (android.os.Process.myPid() >> 22) + 13;
            Object[] out63 = new Object[1];
            decodeChunk(key63, offset63, length63, out63);
            String text12 = (String) out63[0];
            String[] patterns12 = new String[1];
            int offset64 = View.combineMeasuredStates(0, 0) + 796;
            char key64 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int length64 = TextUtils.indexOf("", "", 0) + 7;
            Object[] out64 = new Object[1];
            decodeChunk(key64, offset64, length64, out64);
            patterns12[0] = (String) out64[0];
            propertyList[9] = new CheckEntry(text12, patterns12);
            int offset65 = 1214 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char key65 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length65 = 31 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
            Object[] out65 = new Object[1];
            decodeChunk(key65, offset65, length65, out65);
            String text13 = (String) out65[0];
            String[] patterns13 = new String[1];
            int offset66 = TextUtils.indexOf("", '0') + 1245;
            char key66 = (char) (50237 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int length66 = 11 - TextUtils.getCapsMode("", 0, 0);
            Object[] out66 = new Object[1];
            decodeChunk(key66, offset66, length66, out66);
            patterns13[0] = (String) out66[0];
            propertyList[10] = new CheckEntry(text13, patterns13);
            int offset67 = 1255 - Color.blue(0);
            char key67 = (char) (TextUtils.getTrimmedLength("") + 21122);
            int length67 = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out67 = new Object[1];
            decodeChunk(key67, offset67, length67, out67);
            String text14 = (String) out67[0];
            String[] patterns14 = new String[1];
            int offset68 = 1274 - TextUtils.indexOf("", "", 0);
            char key68 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 28939);
            int length68 = KeyEvent.keyCodeFromString("") + 5;
            Object[] out68 = new Object[1];
            decodeChunk(key68, offset68, length68, out68);
            patterns14[0] = (String) out68[0];
            propertyList[11] = new CheckEntry(text14, patterns14);
            float length69F = PointF.length(0.0F, 0.0F);
            int offset69 = 1279 - (length69F > 0.0F ? 1 : (length69F == 0.0F ? 0 : -1));
            char key69 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 61831);
            int length69 = 19 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] out69 = new Object[1];
            decodeChunk(key69, offset69, length69, out69);
            String text15 = (String) out69[0];
            // Entries 12 to 17 use the one-argument constructor, so only their name is set here.
            // matchesAny takes a separate branch when patterns is null.
            CheckEntry value12 = new CheckEntry(text15);
            propertyList[12] = value12;
            int offset70 = TextUtils.indexOf("", "") + 1298;
            char key70 = (char) (Color.alpha(0) + 1747);
            int length70 = ExpandableListView.getPackedPositionChild(0L) + 17;
            Object[] out70 = new Object[1];
            decodeChunk(key70, offset70, length70, out70);
            String text16 = (String) out70[0];
            CheckEntry value13 = new CheckEntry(text16);
            propertyList[13] = value13;
            int offset71 = 1313 - TextUtils.lastIndexOf("", '0');
            char key71 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 14025);
            int length71 = 19 - Color.red(0);
            Object[] out71 = new Object[1];
            decodeChunk(key71, offset71, length71, out71);
            String text17 = (String) out71[0];
            CheckEntry value14 = new CheckEntry(text17);
            propertyList[14] = value14;
            int offset72 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1333;
            char key72 = (char) (18160 - KeyEvent.getDeadChar(0, 0));
            int length72 = KeyEvent.normalizeMetaState(0) + 19;
            Object[] out72 = new Object[1];
            decodeChunk(key72, offset72, length72, out72);
            String text18 = (String) out72[0];
            CheckEntry value15 = new CheckEntry(text18);
            propertyList[15] = value15;
            int offset73 = 1352 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char key73 = (char) (Color.blue(0) + 32786);
            int length73 = View.MeasureSpec.getSize(0) + 23;
            Object[] out73 = new Object[1];
            decodeChunk(key73, offset73, length73, out73);
            String text19 = (String) out73[0];
            CheckEntry value16 = new CheckEntry(text19);
            propertyList[16] = value16;
            long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset74 = 1374 - (packedPositionForChild5 < 0L ? -1 : (packedPositionForChild5 == 0L ? 0 : 1));
            char key74 = (char) TextUtils.getOffsetAfter("", 0);
            int length74 = 21 - ExpandableListView.getPackedPositionType(0L);
            Object[] out74 = new Object[1];
            decodeChunk(key74, offset74, length74, out74);
            String text20 = (String) out74[0];
            CheckEntry value17 = new CheckEntry(text20);
            propertyList[17] = value17;
            int offset75 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1396;
            char key75 = (char) (android.os.Process.getGidForName("") + 1);
            int length75 = Color.green(0) + 24;
            Object[] out75 = new Object[1];
            decodeChunk(key75, offset75, length75, out75);
            String text21 = (String) out75[0];
            // Entries 18 to 23 each get a fresh one-element array holding text1. The arrays are
            // separate objects, but the string they hold is the same.
            String[] patterns15 = new String[1];
            patterns15[0] = text1;
            CheckEntry value18 = new CheckEntry(text21, patterns15);
            propertyList[18] = value18;
            int offset76 = 1420 - Color.alpha(0);
            char key76 = (char) View.resolveSize(0, 0);
            long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
            int length76 = 27 - (packedPositionForChild6 < 0L ? -1 : (packedPositionForChild6 == 0L ? 0 : 1));
            Object[] out76 = new Object[1];
            decodeChunk(key76, offset76, length76, out76);
            String text22 = (String) out76[0];
            String[] patterns16 = new String[1];
            patterns16[0] = text1;
            CheckEntry value19 = new CheckEntry(text22, patterns16);
            propertyList[19] = value19;
            int offset77 = TextUtils.lastIndexOf("", '0', 0, 0) + 1449;
            char key77 = (char) (TextUtils.indexOf("", '0', 0) + 40810);
            int length77 = TextUtils.getOffsetBefore("", 0) + 27;
            Object[] out77 = new Object[1];
            decodeChunk(key77, offset77, length77, out77);
            String text23 = (String) out77[0];
            String[] patterns17 = new String[1];
            patterns17[0] = text1;
            CheckEntry value20 = new CheckEntry(text23, patterns17);
            propertyList[20] = value20;
            long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset78 = 1474 - (packedPositionForChild7 < 0L ? -1 : (packedPositionForChild7 == 0L ? 0 : 1));
            char key78 = (char) (android.os.Process.myTid() >> 22);
            int length78 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
            Object[] out78 = new Object[1];
            decodeChunk(key78, offset78, length78, out78);
            String text24 = (String) out78[0];
            String[] patterns18 = new String[1];
            patterns18[0] = text1;
            CheckEntry value21 = new CheckEntry(text24, patterns18);
            propertyList[21] = value21;
            int offset79 = 1506 - Gravity.getAbsoluteGravity(0, 0);
            char key79 = (char) (View.resolveSize(0, 0) + 14557);
            int length79 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
            Object[] out79 = new Object[1];
            decodeChunk(key79, offset79, length79, out79);
            String text25 = (String) out79[0];
            String[] patterns19 = new String[1];
            patterns19[0] = text1;
            CheckEntry value22 = new CheckEntry(text25, patterns19);
            propertyList[22] = value22;
            int offset80 = 1532 - TextUtils.lastIndexOf("", '0');
            long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
            char key80 = (char) ((zoomControlsTimeout6 < 0L ? -1 : (zoomControlsTimeout6 == 0L ? 0 : 1)) + 16831);
            int length80 = 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out80 = new Object[1];
            decodeChunk(key80, offset80, length80, out80);
            String text26 = (String) out80[0];
            String[] patterns20 = new String[1];
            patterns20[0] = text1;
            CheckEntry value23 = new CheckEntry(text26, patterns20);
            propertyList[23] = value23;
            propertyEntries = propertyList;
            // Slot order sets the SDK scan codes, which are (index + 100) ^ 1. Slots 0 to 4 map to
            // 101, 100, 103, 102 and 105.
            CheckEntry[] sdkList = new CheckEntry[5];
            float maxVolume2 = AudioTrack.getMaxVolume();
            int offset81 = (maxVolume2 > 0.0F ? 1 : (maxVolume2 == 0.0F ? 0 : -1)) + 1564;
            char key81 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length81 = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
            Object[] out81 = new Object[1];
            decodeChunk(key81, offset81, length81, out81);
            String text27 = (String) out81[0];
            String[] patterns21 = new String[16];
            int offset82 = 1627 - AndroidCharacter.getMirror('0');
            char key82 = (char) (29077 - TextUtils.indexOf("", '0'));
            int length82 = TextUtils.indexOf("", "", 0, 0) + 11;
            Object[] out82 = new Object[1];
            decodeChunk(key82, offset82, length82, out82);
            patterns21[0] = (String) out82[0];
            int offset83 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1590;
            char key83 = (char) Color.alpha(0);
            int length83 = 11 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out83 = new Object[1];
            decodeChunk(key83, offset83, length83, out83);
            patterns21[1] = (String) out83[0];
            int offset84 = AndroidCharacter.getMirror('0') + 1553;
            char key84 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int length84 = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out84 = new Object[1];
            decodeChunk(key84, offset84, length84, out84);
            patterns21[2] = (String) out84[0];
            int offset85 = KeyEvent.normalizeMetaState(0) + 1612;
            char key85 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length85 = 11 - Gravity.getAbsoluteGravity(0, 0);
            Object[] out85 = new Object[1];
            decodeChunk(key85, offset85, length85, out85);
            patterns21[3] = (String) out85[0];
            int offset86 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1623;
            char key86 = (char) (KeyEvent.getDeadChar(0, 0) + 59571);
            int length86 = (byte) KeyEvent.getModifierMetaStateMask() + 12;
            Object[] out86 = new Object[1];
            decodeChunk(key86, offset86, length86, out86);
            patterns21[4] = (String) out86[0];
            int offset87 = 1682 - AndroidCharacter.getMirror('0');
            char key87 = (char) ExpandableListView.getPackedPositionType(0L);
            int length87 = 11 - TextUtils.indexOf("", "", 0);
            Object[] out87 = new Object[1];
            decodeChunk(key87, offset87, length87, out87);
            patterns21[5] = (String) out87[0];
            int offset88 = 1645 - Drawable.resolveOpacity(0, 0);
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            char key88 = (char) (1 - (elapsedRealtime2 < 0L ? -1 : (elapsedRealtime2 == 0L ? 0 : 1)));
            int length88 = KeyEvent.getDeadChar(0, 0) + 11;
            Object[] out88 = new Object[1];
            decodeChunk(key88, offset88, length88, out88);
            patterns21[6] = (String) out88[0];
            int offset89 = 1656 - Color.argb(0, 0, 0, 0);
            char key89 = (char) (64828 - TextUtils.indexOf("", "", 0));
            int length89 = TextUtils.indexOf("", '0', 0, 0) + 12;
            Object[] out89 = new Object[1];
            decodeChunk(key89, offset89, length89, out89);
            patterns21[7] = (String) out89[0];
            int offset90 = Drawable.resolveOpacity(0, 0) + 1667;
            char key90 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length90 = (KeyEvent.getMaxKeyCode() >> 16) + 11;
            Object[] out90 = new Object[1];
            decodeChunk(key90, offset90, length90, out90);
            patterns21[8] = (String) out90[0];
            int offset91 = 1678 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char key91 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length91 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            Object[] out91 = new Object[1];
            decodeChunk(key91, offset91, length91, out91);
            patterns21[9] = (String) out91[0];
            int offset92 = 1689 - TextUtils.indexOf("", "");
            char key92 = (char) View.getDefaultSize(0, 0);
            int length92 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
            Object[] out92 = new Object[1];
            decodeChunk(key92, offset92, length92, out92);
            patterns21[10] = (String) out92[0];
            int offset93 = (android.os.Process.myPid() >> 22) + 1700;
            char key93 = (char) (12249 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length93 = 11 - TextUtils.indexOf("", "", 0);
            Object[] out93 = new Object[1];
            decodeChunk(key93, offset93, length93, out93);
            patterns21[11] = (String) out93[0];
            float minVolume3 = AudioTrack.getMinVolume();
            int offset94 = 1711 - (minVolume3 > 0.0F ? 1 : (minVolume3 == 0.0F ? 0 : -1));
            char key94 = (char) View.resolveSize(0, 0);
            int length94 = 10 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out94 = new Object[1];
            decodeChunk(key94, offset94, length94, out94);
            patterns21[12] = (String) out94[0];
            int offset95 = 1722 - Color.argb(0, 0, 0, 0);
            char key95 = (char) View.resolveSizeAndState(0, 0, 0);
            int length95 = 10 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out95 = new Object[1];
            decodeChunk(key95, offset95, length95, out95);
            patterns21[13] = (String) out95[0];
            int offset96 = 1733 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
            char key96 = (char) ((globalActionKeyTimeout3 < 0L ? -1 : (globalActionKeyTimeout3 == 0L ? 0 : 1)) - 1);
            long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
            int length96 = 12 - (elapsedCpuTime3 < 0L ? -1 : (elapsedCpuTime3 == 0L ? 0 : 1));
            Object[] out96 = new Object[1];
            decodeChunk(key96, offset96, length96, out96);
            patterns21[14] = (String) out96[0];
            int offset97 = 1743 - ExpandableListView.getPackedPositionChild(0L);
            char key97 = (char) (TextUtils.getOffsetAfter("", 0) + 47074);
            int length97 = 11 - ExpandableListView.getPackedPositionType(0L);
            Object[] out97 = new Object[1];
            decodeChunk(key97, offset97, length97, out97);
            patterns21[15] = (String) out97[0];
            sdkList[0] = new CheckEntry(text27, patterns21);
            int offset98 = (android.os.Process.myPid() >> 22) + 1755;
            long uptimeMillis1 = SystemClock.uptimeMillis();
            char key98 = (char) (1 - (uptimeMillis1 < 0L ? -1 : (uptimeMillis1 == 0L ? 0 : 1)));
            int length98 = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out98 = new Object[1];
            decodeChunk(key98, offset98, length98, out98);
            String text28 = (String) out98[0];
            String[] patterns22 = new String[1];
            int offset99 = 1777 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char key99 = (char) (6922 - TextUtils.getCapsMode("", 0, 0));
            int length99 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out99 = new Object[1];
            decodeChunk(key99, offset99, length99, out99);
            patterns22[0] = (String) out99[0];
            sdkList[1] = new CheckEntry(text28, patterns22);
            float complexToFloat4 = TypedValue.complexToFloat(0);
            int offset100 = 1784 - (complexToFloat4 > 0.0F ? 1 : (complexToFloat4 == 0.0F ? 0 : -1));
            char key100 = (char) Color.argb(0, 0, 0, 0);
            int length100 = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
            Object[] out100 = new Object[1];
            decodeChunk(key100, offset100, length100, out100);
            String text29 = (String) out100[0];
            String[] patterns23 = new String[1];
            float scrollFriction3 = ViewConfiguration.getScrollFriction();
            int offset101 = 1803 - (scrollFriction3 > 0.0F ? 1 : (scrollFriction3 == 0.0F ? 0 : -1));
            char key101 = (char) (KeyEvent.normalizeMetaState(0) + 28128);
            long elapsedRealtime3 = SystemClock.elapsedRealtime();
            int length101 = (elapsedRealtime3 < 0L ? -1 : (elapsedRealtime3 == 0L ? 0 : 1)) + 19;
            Object[] out101 = new Object[1];
            decodeChunk(key101, offset101, length101, out101);
            patterns23[0] = (String) out101[0];
            // Entries 2, 3 and 4 use the three-argument constructor, while entries 0 and 1 use the
            // two-argument one. The SDK scan reads maxSdkVersion from every entry, whichever
            // constructor built it.
            sdkList[2] = new CheckEntry(text29, patterns23, (byte) 0);
            int offset102 = 1821 - ExpandableListView.getPackedPositionChild(0L);
            char key102 = (char) (58404 - (ViewConfiguration.getTouchSlop() >> 8));
            int length102 = Color.argb(0, 0, 0, 0) + 15;
            Object[] out102 = new Object[1];
            decodeChunk(key102, offset102, length102, out102);
            String text30 = (String) out102[0];
            String[] patterns24 = new String[1];
            int offset103 = ExpandableListView.getPackedPositionType(0L) + 1837;
            char key103 = (char) Color.red(0);
            int length103 = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out103 = new Object[1];
            decodeChunk(key103, offset103, length103, out103);
            patterns24[0] = (String) out103[0];
            sdkList[3] = new CheckEntry(text30, patterns24, (byte) 0);
            int offset104 = 1852 - TextUtils.indexOf("", "", 0, 0);
            long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
            char key104 = (char) (1 - (elapsedCpuTime4 < 0L ? -1 : (elapsedCpuTime4 == 0L ? 0 : 1)));
            int length104 = Drawable.resolveOpacity(0, 0) + 11;
            Object[] out104 = new Object[1];
            decodeChunk(key104, offset104, length104, out104);
            String text31 = (String) out104[0];
            String[] patterns25 = new String[3];
            long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
            int offset105 = (currentThreadTimeMillis3 < -1L ? -1 : (currentThreadTimeMillis3 == -1L ? 0 : 1)) + 1862;
            long elapsedRealtime4 = SystemClock.elapsedRealtime();
            char key105 = (char) ((elapsedRealtime4 < 0L ? -1 : (elapsedRealtime4 == 0L ? 0 : 1)) + 51456);
            int length105 = 63 - AndroidCharacter.getMirror('0');
            Object[] out105 = new Object[1];
            decodeChunk(key105, offset105, length105, out105);
            patterns25[0] = (String) out105[0];
            int offset106 = TextUtils.getTrimmedLength("") + 1878;
            char key106 = (char) (52921 - View.combineMeasuredStates(0, 0));
            int length106 = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out106 = new Object[1];
            decodeChunk(key106, offset106, length106, out106);
            patterns25[1] = (String) out106[0];
            int offset107 = 1894 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char key107 = (char) (15093 - Color.argb(0, 0, 0, 0));
            int length107 = View.resolveSizeAndState(0, 0, 0) + 15;
            Object[] out107 = new Object[1];
            decodeChunk(key107, offset107, length107, out107);
            patterns25[2] = (String) out107[0];
            sdkList[4] = new CheckEntry(text31, patterns25, (byte) 0);
            sdkEntries = sdkList;
            // The order here sets the order in which resolveNfc tries the pairs, and through the
            // attempt count it sets the resulting code.
            CheckEntry[] pairList = new CheckEntry[5];
            int offset108 = 1909 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char key108 = (char) (TextUtils.getCapsMode("", 0, 0) + 4881);
            int length108 = TextUtils.indexOf("", "", 0, 0) + 13;
            Object[] out108 = new Object[1];
            decodeChunk(key108, offset108, length108, out108);
            String text32 = (String) out108[0];
            String[] patterns26 = new String[1];
            int offset109 = TextUtils.getCapsMode("", 0, 0) + 1922;
            long elapsedRealtime5 = SystemClock.elapsedRealtime();
            char key109 = (char) ((elapsedRealtime5 < 0L ? -1 : (elapsedRealtime5 == 0L ? 0 : 1)) + 1661);
            int length109 = 5 - Color.green(0);
            Object[] out109 = new Object[1];
            decodeChunk(key109, offset109, length109, out109);
            patterns26[0] = (String) out109[0];
            pairList[0] = new CheckEntry(text32, patterns26);
            int offset110 = 1927 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char key110 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length110 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
            Object[] out110 = new Object[1];
            decodeChunk(key110, offset110, length110, out110);
            String text33 = (String) out110[0];
            String[] patterns27 = new String[2];
            int offset111 = 1942 - TextUtils.indexOf("", "", 0, 0);
            char key111 = (char) (61722 - TextUtils.indexOf("", "", 0, 0));
            long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
            int length111 = (globalActionKeyTimeout4 < 0L ? -1 : (globalActionKeyTimeout4 == 0L ? 0 : 1)) + 18;
            Object[] out111 = new Object[1];
            decodeChunk(key111, offset111, length111, out111);
            patterns27[0] = (String) out111[0];
            long zoomControlsTimeout7 = ViewConfiguration.getZoomControlsTimeout();
            int offset112 = 1962 - (zoomControlsTimeout7 < 0L ? -1 : (zoomControlsTimeout7 == 0L ? 0 : 1));
            char key112 = (char) (View.MeasureSpec.getSize(0) + 59984);
            long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
            int length112 = (packedPositionForGroup3 < 0L ? -1 : (packedPositionForGroup3 == 0L ? 0 : 1)) + 14;
            Object[] out112 = new Object[1];
            decodeChunk(key112, offset112, length112, out112);
            patterns27[1] = (String) out112[0];
            pairList[1] = new CheckEntry(text33, patterns27);
            long zoomControlsTimeout8 = ViewConfiguration.getZoomControlsTimeout();
            int offset113 = 1976 - (zoomControlsTimeout8 < 0L ? -1 : (zoomControlsTimeout8 == 0L ? 0 : 1));
            long zoomControlsTimeout9 = ViewConfiguration.getZoomControlsTimeout();
            char key113 = (char) (44500 - (zoomControlsTimeout9 < 0L ? -1 : (zoomControlsTimeout9 == 0L ? 0 : 1)));
            int length113 = 21 - View.resolveSize(0, 0);
            Object[] out113 = new Object[1];
            decodeChunk(key113, offset113, length113, out113);
            String text34 = (String) out113[0];
            String[] patterns28 = new String[1];
            int offset114 = 1996 - (android.os.Process.myTid() >> 22);
            char key114 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
            int length114 = (currentThreadTimeMillis4 < -1L ? -1 : (currentThreadTimeMillis4 == -1L ? 0 : 1)) + 9;
            Object[] out114 = new Object[1];
            decodeChunk(key114, offset114, length114, out114);
            patterns28[0] = (String) out114[0];
            pairList[2] = new CheckEntry(text34, patterns28);
            long zoomControlsTimeout10 = ViewConfiguration.getZoomControlsTimeout();
            int offset115 = 2007 - (zoomControlsTimeout10 < 0L ? -1 : (zoomControlsTimeout10 == 0L ? 0 : 1));
            long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
            char key115 = (char) (22581 - (elapsedCpuTime5 < 0L ? -1 : (elapsedCpuTime5 == 0L ? 0 : 1)));
            int length115 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
            Object[] out115 = new Object[1];
            decodeChunk(key115, offset115, length115, out115);
            String text35 = (String) out115[0];
            String[] patterns29 = new String[1];
            int offset116 = KeyEvent.normalizeMetaState(0) + 155;
            char key116 = (char) (37352 - Color.blue(0));
            int length116 = 5 - TextUtils.lastIndexOf("", '0');
            Object[] out116 = new Object[1];
            decodeChunk(key116, offset116, length116, out116);
            patterns29[0] = (String) out116[0];
            pairList[3] = new CheckEntry(text35, patterns29);
            int offset117 = (KeyEvent.getMaxKeyCode() >> 16) + 2017;
            long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
            char key117 = (char) ((packedPositionForChild8 < 0L ? -1 : (packedPositionForChild8 == 0L ? 0 : 1)) + 1);
            int length117 = 28 - KeyEvent.keyCodeFromString("");
            Object[] out117 = new Object[1];
            decodeChunk(key117, offset117, length117, out117);
            String text36 = (String) out117[0];
            String[] patterns30 = new String[1];
            int offset118 = 1996 - ExpandableListView.getPackedPositionGroup(0L);
            char key118 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float maxVolume3 = AudioTrack.getMaxVolume();
            int length118 = (maxVolume3 > 0.0F ? 1 : (maxVolume3 == 0.0F ? 0 : -1)) + 9;
            Object[] out118 = new Object[1];
            decodeChunk(key118, offset118, length118, out118);
            patterns30[0] = (String) out118[0];
            pairList[4] = new CheckEntry(text36, patterns30);
            pairEntries = pairList;
            // This is the first counter update after the class loads, so flowCounter is still 1.
            // The step is 40, which sets flowState to 40 and is even. The test then sees 1 rather
            // than i, and no exception is thrown.
            int step = flowCounter + 39;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : i) == 0) {
                throw new ArithmeticException();
            }
        } catch (Throwable th2) {
            // rethrow always throws, so this throw statement is never reached. It exists so the
            // catch block ends in a throw.
            throw rethrow(th2);
        }
    }

    /**
     * Returns 1 when MatchCounter.count() reports nothing. Otherwise it returns a code derived
     * from the count. When flowCounter + 79 is odd, it throws instead of returning.
     */
    public static int checkEligibilityCallback() {
        // Called from the main branch of resolveNfc, flowCounter is odd at this point, so step1 is
        // even and the count branch is the one taken. For example, 87 + 79 gives 166.
        int step1 = flowCounter + 79;
        flowState = step1 % 128;
        if (step1 % 2 == 0) {
            int count = MatchCounter.count();
            if (count > 0) {
                // Subtraction and addition bind tighter than XOR, so this computes (count + 199) ^
                // 1. A count of 1 gives 200 ^ 1 = 201, a count of 2 gives 201 ^ 1 = 200, and a
                // count of 3 gives 203.
                return count - 1 + 200 ^ 1;
            }
            int step2 = flowCounter + 107;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            // A count of zero or less is the pass value 1. The counter update above only moves
            // flowState forward.
            return 1;
        }
        MatchCounter.count();
        // count() still runs first, and then throw null raises a NullPointerException.
        throw null;
    }

    /**
     * Runs the checks in a fixed order: eligibility, compare, primary names, contains, pair, state
     * count, property scan, SDK scan, probe names, pair entries, extra pair, second pair, and last
     * entry. The first code other than 1 is returned in a CheckResult. If all checks pass, the
     * code is 1. The first constructor argument is 1 at every return.
     */
    public static com.app.security.checks.result.CheckResult resolveNfc() {
        // When this is reached from getStatus's returning branch, flowState is even, so step1 is
        // odd and the main body runs. For example, 98 + 117 = 215, which sets flowCounter to 87.
        int step1 = flowState + 117;
        flowCounter = step1 % 128;
        if ((step1 % 2 != 0 ? 3 : 25) == 3) {
            // Any code other than 1 ends the run here, and that code is passed through unchanged,
            // for example 201.
            int eligibility = checkEligibilityCallback();
            if (eligibility != 1) {
                return new com.app.security.checks.result.CheckResult(1, eligibility, null, null);
            }
            int offset1 = TextUtils.lastIndexOf("", '0', 0) + 231;
            char key1 = (char) (27369 - TextUtils.indexOf("", '0'));
            int length1 = (android.os.Process.myTid() >> 22) + 20;
            Object[] out1 = new Object[1];
            decodeChunk(key1, offset1, length1, out1);
            String text1 = (String) out1[0];
            int offset2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 250;
            char key2 = (char) (32191 - TextUtils.getOffsetAfter("", 0));
            int length2 = 6 - KeyEvent.normalizeMetaState(0);
            Object[] out2 = new Object[1];
            decodeChunk(key2, offset2, length2, out2);
            // Any non-zero comparison of the two decoded strings ends the run with code 263.
            if (PairMatcher.compare(text1, (String) out2[0]) != 0) {
                return new com.app.security.checks.result.CheckResult(1, 263, null, null);
            }

            // The first primary name that the checker reports decides the code
            int primaryCode;
            int primaryIndex = 0;
            while (true) {
                // Running past the last name means none was reported. The code is then 1, unless
                // the parity below throws ArithmeticException.
                if (primaryIndex >= primaryNames.length) {
                    int step2 = flowCounter + 93;
                    flowState = step2 % 128;
                    if (step2 % 2 != 0) {
                        throw new ArithmeticException();
                    }
                    primaryCode = 1;
                    break;
                }
                if (com.app.security.checks.EntryChecker.check(primaryNames[primaryIndex]) == 0) {
                    // The loop index becomes (index + 252) ^ 1. Index 0 gives 253, index 1 gives
                    // 252, index 2 gives 255, and index 3 gives 254. The result can never be 1.
                    primaryIndex += 252;
                    primaryCode = primaryIndex ^ 1;
                    break;
                }
                primaryIndex++;
                int step3 = flowCounter + 5;
                flowState = step3 % 128;
                int parity3 = step3 % 2;
            }
            if (primaryCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, primaryCode, null, null);
            }
            int step4 = flowCounter + 31;
            flowState = step4 % 128;
            int parity4 = step4 % 2;
            int offset3 = Drawable.resolveOpacity(0, 0) + 110;
            char key3 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int length3 = TextUtils.indexOf("", '0') + 14;
            Object[] out3 = new Object[1];
            decodeChunk(key3, offset3, length3, out3);
            // The value read for the decoded property name is searched for a decoded substring on
            // the next lines.
            String text2 = PropertyReader.read((String) out3[0]);
            int offset4 = 122 - TextUtils.indexOf("", '0', 0);
            char key4 = (char) (-1 - MotionEvent.axisFromString(""));
            int length4 = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
            Object[] out4 = new Object[1];
            decodeChunk(key4, offset4, length4, out4);
            int containsCode;
            // A missing substring passes. A present substring gives 0 or 251 depending on the
            // parity of flowState + 15.
            if (!text2.contains((String) out4[0])) {
                containsCode = 1;
            } else {
                int step5 = flowState + 15;
                flowCounter = step5 % 128;
                if (step5 % 2 == 0) {
                    containsCode = 0;
                } else {
                    containsCode = 251;
                }
            }
            // Code 0 also differs from 1, so it is returned just like 251.
            if (containsCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, containsCode, null, null);
            }
            int step6 = flowCounter + 25;
            flowState = step6 % 128;
            int parity6 = step6 % 2;
            int offset5 = MotionEvent.axisFromString("") + 133;
            char key5 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 4033);
            int length5 = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out5 = new Object[1];
            decodeChunk(key5, offset5, length5, out5);
            String text3 = (String) out5[0];
            int offset6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 149;
            char key6 = (char) (ExpandableListView.getPackedPositionChild(0L) + 12432);
            int length6 = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
            Object[] out6 = new Object[1];
            decodeChunk(key6, offset6, length6, out6);
            int pairCode;
            // Only a result of exactly 1 counts as a match. Any other return value passes.
            if (PairMatcher.matches(text3, (String) out6[0]) == 1) {
                int step7 = flowState + 73;
                flowCounter = step7 % 128;
                int parity7 = step7 % 2;
                pairCode = 250;
            } else {
                pairCode = 1;
            }
            if (pairCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, pairCode, null, null);
            }
            // A positive count returns the pass code 1 at once. All of the later checks, from the
            // property scan to the last entry check, are then skipped.
            if (com.app.security.checks.StateCounter.count() > 0) {
                return new com.app.security.checks.result.CheckResult(1, 1, null, null);
            }
            int offset7 = 256 - TextUtils.indexOf("", "");
            char key7 = (char) (MotionEvent.axisFromString("") + 1);
            int length7 = 23 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out7 = new Object[1];
            decodeChunk(key7, offset7, length7, out7);
            // The property scan below runs unless this property exists and its hash with seed 42
            // equals 1986687685. In that case the scan is skipped and control goes on to the SDK
            // scan.
            String text4 = PropertyReader.read((String) out7[0]);
            propertyScan:
            {
                if (text4 != null) {
                    int step8 = flowCounter + 65;
                    flowState = step8 % 128;
                    int parity8 = step8 % 2;
                    if (HashUtil.hash(text4, 42) == 1986687685) {
                        break propertyScan;
                    }
                }
                // list collects "name + separator + value" text for each hit. hashMap holds the
                // name and value pairs parsed from the text file.
                ArrayList<String> list = new ArrayList<>();
                HashMap<String, String> hashMap = new HashMap<>();
                try {
                    int offset8 = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key8 = (char) (5382 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
                    int length8 = 7 - View.MeasureSpec.getSize(0);
                    Object[] out8 = new Object[1];
                    decodeChunk(key8, offset8, length8, out8);
                    // The file's whole text is read and then split into lines. split treats its
                    // argument as a regular expression.
                    String text5 = com.app.security.checks.TextFileReader.read((String) out8[0]);
                    int offset9 = 7 - TextUtils.lastIndexOf("", '0');
                    char key9 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int length9 = (android.os.Process.myPid() >> 22) + 5;
                    Object[] out9 = new Object[1];
                    decodeChunk(key9, offset9, length9, out9);
                    for (String line : text5.split((String) out9[0])) {
                        int step9 = flowCounter + 119;
                        flowState = step9 % 128;
                        int parity9 = step9 % 2;
                        int offset10 = Color.red(0) + 13;
                        char key10 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47142);
                        int length10 = 1 - Color.green(0);
                        Object[] out10 = new Object[1];
                        decodeChunk(key10, offset10, length10, out10);
                        // Two decoded substrings are removed from every occurrence in the line
                        // before it is split into a key and a value.
                        String withoutFirst = line.replace((String) out10[0], "");
                        int offset11 = 14 - Color.alpha(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key11 = (char) (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
                        int length11 = 1 - KeyEvent.getDeadChar(0, 0);
                        Object[] out11 = new Object[1];
                        decodeChunk(key11, offset11, length11, out11);
                        String stripped = withoutFirst.replace((String) out11[0], "");
                        int offset12 = View.combineMeasuredStates(0, 0) + 15;
                        char key12 = (char) Color.argb(0, 0, 0, 0);
                        int length12 = 2 - View.combineMeasuredStates(0, 0);
                        Object[] out12 = new Object[1];
                        decodeChunk(key12, offset12, length12, out12);
                        // The key is the part before the first separator match and the value the
                        // part after it. A line with no separator gets the value "". If the split
                        // yields no parts, split[0] throws ArrayIndexOutOfBoundsException, which
                        // this catch does not handle.
                        String[] split = stripped.split((String) out12[0]);
                        String str = split[0];
                        String value;
                        if (split.length < 2) {
                            int step10 = flowState + 47;
                            flowCounter = step10 % 128;
                            int parity10 = step10 % 2;
                            value = "";
                        } else {
                            value = split[1];
                            int step11 = flowCounter + 39;
                            flowState = step11 % 128;
                            int parity11 = step11 % 2;
                        }
                        // A key seen on more than one line keeps the value from its last line.
                        hashMap.put(str, value);
                    }
                    int step12 = flowState + 91;
                    flowCounter = step12 % 128;
                    int parity12 = step12 % 2;
                } catch (IOException e) {
                    // An unreadable source leaves the values collected so far
                }
                int step13 = flowState + 21;
                flowCounter = step13 % 128;
                int parity13 = step13 % 2;
                int hitCode = 1;
                int hits = 0;
                // hitCode keeps the code of the last entry that hit, not the first one.
                for (int index = 0; index < propertyEntries.length; index++) {
                    CheckEntry entry = propertyEntries[index];
                    String name = entry.name;
                    String[] patterns = entry.patterns;
                    String value = PropertyReader.read(name);
                    // The system property is read by the entry's name, and the file value is
                    // looked up by the same name. Each is tested against the same patterns.
                    boolean propertyMatches = matchesAny(value, patterns);
                    String fileValue = hashMap.get(name);
                    boolean fileMatches = matchesAny(fileValue, patterns);
                    // A matching system property keeps its own value. Otherwise a matching file
                    // value is used. If neither matches, the value is cleared so the entry does
                    // not count.
                    if (!propertyMatches) {
                        if (!fileMatches) {
                            value = "";
                        } else {
                            int step14 = flowCounter + 43;
                            flowState = step14 % 128;
                            int parity14 = step14 % 2;
                            value = fileValue;
                        }
                    }
                    if (!TextUtils.isEmpty(value)) {
                        // XOR binds looser than addition, so the code is (index + 10) ^ 1. Index 0
                        // gives 11, index 1 gives 10, and index 7 gives 16.
                        hitCode = index + 10 ^ 1;
                        hits++;
                        StringBuilder sb = new StringBuilder();
                        sb.append(propertyEntries[index].name);
                        int offset13 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        char key13 = (char) Color.alpha(0);
                        int length13 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                        Object[] out13 = new Object[1];
                        decodeChunk(key13, offset13, length13, out13);
                        sb.append((String) out13[0]);
                        sb.append(value);
                        list.add(sb.toString());
                    }
                }
                com.app.security.checks.result.CheckResult propertyResult;
                // Only three or more hits fail the scan. For hits at indexes 0, 5 and 7, the code
                // is (7 + 10) ^ 1 = 16 and list holds three lines. One or two hits pass with code
                // 1.
                if (hits > 2) {
                    propertyResult = new com.app.security.checks.result.CheckResult(1, hitCode, list, null);
                    int step15 = flowState + 25;
                    flowCounter = step15 % 128;
                    int parity15 = step15 % 2;
                } else {
                    propertyResult = new com.app.security.checks.result.CheckResult(1, 1, null, null);
                }
                int propertyCode = propertyResult.getCode();
                if (propertyCode != 1) {
                    // The failing result carries the list of matched "name + separator + value"
                    // lines.
                    return new com.app.security.checks.result.CheckResult(1, propertyCode, propertyResult.getPropertyMatches(), null);
                }
            }
            ArrayList<String> sdkList = new ArrayList<>();
            int sdk = Build.VERSION.SDK_INT;
            com.app.security.checks.result.CheckResult sdkResult;
            sdkScan:
            {
                nameCheck:
                {
                    // Exactly one of the two name checks runs, picked by SDK level: levels up to
                    // 29 use the first name, and 30 and above use the second. A non-zero
                    // NameChecker result skips the entry scan and passes with code 1.
                    if (sdk <= 29) {
                        int step16 = flowState + 41;
                        flowCounter = step16 % 128;
                        int parity16 = step16 % 2;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset14 = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 17;
                        char key14 = (char) (8623 - TextUtils.indexOf("", '0', 0));
                        int length14 = KeyEvent.normalizeMetaState(0) + 35;
                        Object[] out14 = new Object[1];
                        decodeChunk(key14, offset14, length14, out14);
                        if (NameChecker.check(((String) out14[0]).intern()) != 0) {
                            break nameCheck;
                        }
                    }
                    if (sdk >= 30) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset15 = 53 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
                        char key15 = (char) TextUtils.indexOf("", "", 0);
                        int length15 = (ViewConfiguration.getEdgeSlop() >> 16) + 37;
                        Object[] out15 = new Object[1];
                        decodeChunk(key15, offset15, length15, out15);
                        if (NameChecker.check(((String) out15[0]).intern()) != 0) {
                            break nameCheck;
                        }
                    }
                    int step17 = flowState + 39;
                    flowCounter = step17 % 128;
                    int parity17 = step17 % 2;
                    int sdkCode = 1;
                    int sdkHits = 0;
                    for (int index = 0; index < sdkEntries.length; index++) {
                        CheckEntry entry = sdkEntries[index];
                        // Entries whose maxSdkVersion is below the running level are not queried
                        // and cannot hit.
                        if (sdk <= entry.maxSdkVersion) {
                            String found = ValueFinder.find(entry.name, entry.patterns);
                            if (found != null) {
                                // The code is (index + 100) ^ 1. For hits at indexes 1 and 3,
                                // sdkCode ends as 102, taken from the second hit.
                                sdkCode = index + 100 ^ 1;
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(sdkEntries[index].name);
                                int offset16 = ViewConfiguration.getFadingEdgeLength() >> 16;
                                char key16 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int length16 = -(packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
                                Object[] out16 = new Object[1];
                                decodeChunk(key16, offset16, length16, out16);
                                sb2.append((String) out16[0]);
                                sb2.append(found);
                                sdkList.add(sb2.toString());
                                // The scan stops at the second hit, so later entries are not
                                // queried. A single hit is not enough to fail.
                                if (++sdkHits > 1) {
                                    sdkResult = new com.app.security.checks.result.CheckResult(1, sdkCode, null, sdkList);
                                    int step18 = flowState + 41;
                                    flowCounter = step18 % 128;
                                    int parity18 = step18 % 2;
                                    break sdkScan;
                                }
                            }
                        }
                    }
                    if (sdkHits > 1) {
                        sdkResult = new com.app.security.checks.result.CheckResult(1, sdkCode, null, sdkList);
                        break sdkScan;
                    }
                    // Zero or one hit passes with code 1, and its recorded match text is dropped.
                    sdkResult = new com.app.security.checks.result.CheckResult(1, 1, null, null);
                    break sdkScan;
                }
                sdkResult = new com.app.security.checks.result.CheckResult(1, 1, null, null);
            }
            int sdkCode = sdkResult.getCode();
            if (sdkCode != 1) {
                // The failing result carries the two "name + separator + found value" lines in the
                // last argument.
                return new com.app.security.checks.result.CheckResult(1, sdkCode, null, sdkResult.getSdkMatches());
            }
            int offset17 = (ViewConfiguration.getLongPressTimeout() >> 16) + 279;
            char key17 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            float minVolume = AudioTrack.getMinVolume();
            int length17 = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 16;
            Object[] out17 = new Object[1];
            decodeChunk(key17, offset17, length17, out17);
            // The hash of this property decides whether the probe names are checked.
            String text6 = PropertyReader.read((String) out17[0]);
            int hash;
            // A missing property gets 0 or 1 depending on parity. Neither equals the two accepted
            // hashes, so the probe step always applies when the property is missing.
            if (text6 != null) {
                hash = HashUtil.hash(text6, 42);
            } else {
                int step19 = flowState + 35;
                flowCounter = step19 % 128;
                if (step19 % 2 != 0) {
                    hash = 0;
                } else {
                    hash = 1;
                }
            }
            // The probe names are skipped only when the hash is one of these two values.
            if (hash != 1986687685 && hash != -1514516938) {
                int step20 = flowState + 97;
                flowCounter = step20 % 128;
                if (step20 % 2 == 0) {
                    // findProbeIndex still runs in this branch, but its result is dropped and a
                    // NullPointerException follows.
                    findProbeIndex();
                    throw null;
                }
                int probeIndex = findProbeIndex();
                if (probeIndex >= 0) {
                    // The code is (index + 130) ^ 1, so index 0 gives 131 and index 1 gives 130.
                    // It is never 1, so any probe hit ends the run.
                    probeIndex += 130;
                    int probeCode = probeIndex ^ 1;
                    if (probeCode != 1) {
                        return new com.app.security.checks.result.CheckResult(1, probeCode, null, null);
                    }
                }
            }

            // Every pair entry is tried against its patterns; the first match decides the code
            int pairIndex = 0;
            // attempts counts every pattern tried across all entries and starts at -1, so the
            // first attempt is number 0.
            int attempts = -1;
            int pairEntryCode = 1;
            pairLoop:
            while (pairIndex < pairEntries.length) {
                int step21 = flowState + 123;
                flowCounter = step21 % 128;
                int patternIndex;
                // The starting pattern is chosen again for each entry. When it is 1, pattern 0 is
                // skipped, and an entry with a single pattern is not tried at all.
                if (step21 % 2 == 0) {
                    patternIndex = 1;
                } else {
                    patternIndex = 0;
                }
                while (true) {
                    CheckEntry entry = pairEntries[pairIndex];
                    String[] patterns = entry.patterns;
                    // Once an entry's patterns are used up, the outer loop moves on to the next
                    // entry.
                    if (patternIndex >= patterns.length) {
                        pairIndex++;
                        continue pairLoop;
                    }
                    int step22 = flowState + 103;
                    flowCounter = step22 % 128;
                    int parity22 = step22 % 2;
                    attempts++;
                    if (PairMatcher.matches(entry.name, patterns[patternIndex]) == 1) {
                        // The code is 1 ^ (attempts + 170). A match on attempt 0 gives 171,
                        // attempt 1 gives 170, and attempt 2 gives 173.
                        attempts += 170;
                        pairEntryCode = 1 ^ attempts;
                        break pairLoop;
                    }
                    patternIndex++;
                }
            }
            if (pairEntryCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, pairEntryCode, null, null);
            }
            int step23 = flowCounter + 51;
            flowState = step23 % 128;
            int parity23 = step23 % 2;
            // The default of 160 is what remains when decoding or matching throws. An exception
            // here therefore ends the run with code 160 instead of passing.
            int checkCode = 160;
            extraCheck:
            {
                try {
                    int offset18 = -16777127 - Color.rgb(0, 0, 0);
                    char key18 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length18 = (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)) + 13;
                    Object[] out18 = new Object[1];
                    decodeChunk(key18, offset18, length18, out18);
                    String text7 = (String) out18[0];
                    int offset19 = 102 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float length19F = PointF.length(0.0F, 0.0F);
                    char key19 = (char) ((length19F > 0.0F ? 1 : (length19F == 0.0F ? 0 : -1)) + 12612);
                    int length19 = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] out19 = new Object[1];
                    decodeChunk(key19, offset19, length19, out19);
                    // A match gives 161. Anything other than exactly 1 falls through and sets the
                    // pass code.
                    if (PairMatcher.matches(text7, (String) out19[0]) == 1) {
                        checkCode = 161;
                        break extraCheck;
                    }
                } catch (Exception e) {
                    break extraCheck;
                }
                int step24 = flowCounter + 15;
                flowState = step24 % 128;
                int parity24 = step24 % 2;
                checkCode = 1;
            }
            if (checkCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, checkCode, null, null);
            }
            int step25 = flowCounter + 5;
            flowState = step25 % 128;
            int parity25 = step25 % 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset20 = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 131;
            char key20 = (char) (View.MeasureSpec.getMode(0) + 4033);
            int length20 = 17 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] out20 = new Object[1];
            decodeChunk(key20, offset20, length20, out20);
            String text8 = (String) out20[0];
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset21 = (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 155;
            char key21 = (char) (37352 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int length21 = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
            Object[] out21 = new Object[1];
            decodeChunk(key21, offset21, length21, out21);
            int secondPairCode;
            // A match on the first pair gives 261, and the second pair is not tried.
            if (PairMatcher.matches(text8, (String) out21[0]) == 1) {
                int step26 = flowCounter + 37;
                flowState = step26 % 128;
                int parity26 = step26 % 2;
                secondPairCode = 261;
            } else {
                int offset22 = android.os.Process.getGidForName("") + 162;
                char key22 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int length22 = AndroidCharacter.getMirror('0') - 35;
                Object[] out22 = new Object[1];
                decodeChunk(key22, offset22, length22, out22);
                String text9 = (String) out22[0];
                int offset23 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 174;
                char key23 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length23 = 9 - TextUtils.getCapsMode("", 0, 0);
                Object[] out23 = new Object[1];
                decodeChunk(key23, offset23, length23, out23);
                // The second pair passes unless it matches. A match gives 260, but when flowState
                // + 43 is even a NullPointerException is thrown instead.
                if (PairMatcher.matches(text9, (String) out23[0]) != 1) {
                    int step27 = flowCounter + 7;
                    flowState = step27 % 128;
                    int parity27 = step27 % 2;
                    secondPairCode = 1;
                } else {
                    secondPairCode = 260;
                    int step28 = flowState + 43;
                    flowCounter = step28 % 128;
                    if (step28 % 2 == 0) {
                        throw null;
                    }
                }
            }
            if (secondPairCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, secondPairCode, null, null);
            }
            int step29 = flowCounter + 111;
            flowState = step29 % 128;
            int parity29 = step29 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset24 = (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 182;
            float maxVolume = AudioTrack.getMaxVolume();
            char key24 = (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int length24 = 48 - (scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1));
            Object[] out24 = new Object[1];
            decodeChunk(key24, offset24, length24, out24);
            int lastCode;
            // The decoded name is interned before the check. A result of 0 gives 262 and any other
            // result passes.
            if (com.app.security.checks.EntryChecker.check(((String) out24[0]).intern()) == 0) {
                lastCode = 262;
            } else {
                int step30 = flowState + 107;
                flowCounter = step30 % 128;
                int parity30 = step30 % 2;
                lastCode = 1;
            }
            if (lastCode != 1) {
                return new com.app.security.checks.result.CheckResult(1, lastCode, null, null);
            }
            // All checks have passed, so lastCode is 1 here.
            return new com.app.security.checks.result.CheckResult(1, lastCode, null, null);
        }
        // This is the even-step branch. The eligibility check runs, then ArithmeticException is
        // always thrown, so no result is returned.
        checkEligibilityCallback();
        throw new ArithmeticException();
    }

    /**
     * Returns the index of the first name that EntryChecker.probe reports with 0, or -1 when none
     * does. The names are checked in probeNames order, from probeFirst then probeRest.
     */
    public static int findProbeIndex() {
        for (int i = 0; i < probeNames.length; i++) {
            int step1 = flowCounter + 119;
            flowState = step1 % 128;
            int parity1 = step1 % 2;
            if (com.app.security.checks.EntryChecker.probe(probeNames[i]) == 0) {
                return i;
            }
            int step2 = flowState + 37;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        }
        return -1;
    }

    /**
     * Both steps are built from the same saved counter, so flowState ends as (counter + 97) % 128.
     * The code is returned only when the counter is odd. In that case resolveNfc always takes its
     * main branch, because an even flowState plus 117 is odd.
     */
    public static int getStatus(Context context) {
        int counter = flowCounter;
        int step1 = counter + 67;
        flowState = step1 % 128;
        int parity1 = step1 % 2;
        int step2 = counter + 97;
        flowState = step2 % 128;
        // For example, flowCounter = 1 gives step2 = 98, which is even, so the code is returned.
        // An even counter makes step2 odd and leads to the throw below.
        if (step2 % 2 == 0) {
            int code = resolveNfc().getCode();
            int step3 = flowState + 37;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
            return code;
        }
        resolveNfc().getCode();
        // resolveNfc runs fully first, then throw null raises a NullPointerException.
        throw null;
    }

    /**
     * A null value never matches. With patterns present, the outcome is whatever
     * ValueMatcher.match reports, where 0 means no match.
     */
    public static boolean matchesAny(String value, String[] patterns) {
        if (value == null) {
            return false;
        }
        // Any non-zero match result counts as a match.
        if (patterns != null) {
            if (com.app.security.checks.ValueMatcher.match(value, patterns) == 0) {
                return false;
            }
            int step1 = flowCounter + 117;
            flowState = step1 % 128;
            int parity1 = step1 % 2;
            return true;
        }
        // With no patterns, any non-empty value counts as a match when flowState + 1 is odd. When
        // it is even, a NullPointerException is thrown.
        int step2 = flowState + 1;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            return !TextUtils.isEmpty(value);
        }
        TextUtils.isEmpty(value);
        throw null;
    }

    // Decodes a slice of decodedChars, XOR-ing each char with its index-derived mask and the key
    public static void decodeChunk(char key, int offset, int length, Object[] out) {
        String result;
        // DecodeState.index is a shared static loop counter. Without this lock, concurrent calls
        // would overwrite each other's index and skip or repeat chars.
        synchronized (com.app.security.checks.DecodeState.lock) {
            char[] chars = new char[length];
            // The index is reset on every call so each slice starts at its first char. A length of
            // 0 yields an empty String.
            com.app.security.checks.DecodeState.index = 0;
            while (com.app.security.checks.DecodeState.index < length) {
                int index = com.app.security.checks.DecodeState.index;
                // Only the low 16 bits of the long XOR survive the cast to char. For index 0 the
                // long term is 0, so the first char is the table char XOR key.
                chars[index] = (char) (int) (decodedChars[offset + index] ^ (index * 7539803331549814756L) ^ key);
                com.app.security.checks.DecodeState.index = index + 1;
            }
            result = new String(chars);
        }
        // The String is published outside the lock. Callers read it from out[0] right after the
        // call.
        out[0] = result;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is, without
     * wrapping, even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
