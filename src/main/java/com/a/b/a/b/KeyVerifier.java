/*
 * Runs a chain of device and process checks and hands the first positive result to a listener
 * through deliver. Each check returns an int code where 9999 (0x270f) means nothing was found, and
 * runChecks stops at the first other code that report accepts. That reported value becomes the
 * value of a CheckResult whose status is 9999. The strings the checks need are built at run time
 * by decodeTable, which reads encodedTable under DecoderState.lock, and by decodeText, which works
 * through CipherState under its own lock; the static initializer fills probeNames, checkedNames
 * and prefixedNames this way before any static method can run. HashMatcher compares text against
 * lists of 64-bit hashes, and matchAny, scanOutput and checkDevice feed it command output and
 * device descriptors, while most methods also step the shared branchSeed and branchState counters,
 * whose parity picks between paths.
 */
package com.a.b.a.b;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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

import com.protection.core.integrity.RootDetector;
import com.protection.core.integrity.HashUtil;
import com.protection.core.integrity.NonceSource;
import com.protection.core.integrity.ProcessState;
import com.protection.core.integrity.EmulatorCheck;
import com.protection.core.integrity.DebugCheck;
import com.protection.core.integrity.TextNormalizer;
import com.protection.core.integrity.StringHasher;
import com.protection.core.integrity.ValueChecker;
import com.protection.core.integrity.SdkCheck;
import com.protection.core.integrity.PathProbe;
import com.protection.core.integrity.PropertyMatcher;
import com.protection.core.integrity.DecoderState;
import com.protection.core.integrity.CipherState;
import com.protection.core.integrity.result.CheckResult;
import com.adyen.checkout.card.CardView$$ExternalSyntheticOutline1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the integrity checks in sequence and reports the first positive result to a listener.
 */
public final class KeyVerifier extends BaseCheck {
    // Branch counters updated throughout the checks.
    public static int branchSeed = 1;
    public static CheckResult lastResult;
    /**
     * Byte table that decodeTable reads backwards. When a length is stored in the table rather
     * than passed in, it sits at position index + 1654759666 for the index argument of that call.
     */
    public static byte[] encodedTable = {};
    /**
     * Twelve decoded names filled by the static initializer. runChecks appends a decoded suffix to
     * each one and probes the result with PathProbe.e, turning the first hit at position i into (i
     * + 110) ^ 9999.
     */
    public static final String[] probeNames;
    /**
     * Seven decoded names that runChecks passes one by one to ValueChecker.d. The first one giving
     * 0 at position i becomes the code (i + 90) ^ 9999.
     */
    public static final String[] checkedNames;
    /**
     * Twenty-eight decoded names. The second property check in runChecks needs at least 90% of
     * them to pass PathProbe.e after a decoded prefix is put in front.
     */
    public static final String[] prefixedNames;
    /**
     * The three line matchers use mode 0 and seed 0, so HashMatcher.match compares a whole-string
     * TextHash.hash. Their base codes of 40, 20 and 60 keep their results apart.
     * checkInstalledPackages hands all three to scanOutput.
     */
    public static HashMatcher lineMatcherPrimary;
    public static HashMatcher lineMatcherSecondary;
    public static HashMatcher lineMatcherTertiary;
    /**
     * The device matchers use mode 5 with a non-zero seed, which selects the rolling comparison in
     * match. checkDevice tries them in the order primary, secondary, tertiary.
     */
    public static HashMatcher deviceMatcherSecondary;
    public static HashMatcher deviceMatcherPrimary;
    public static HashMatcher deviceMatcherTertiary;
    /**
     * One session shared by every report call, by scanOutput and by checkDevice. runChecks
     * prepares it with MarkerRegistry.configuration before its first report.
     */
    public static SystemAccess.Session sharedSession;
    public static int branchState;

    static {
        // Hash lists for the matchers. Five are declared here and the tertiary device list, with
        // its single value, is declared further down; all six matchers are built from them at the
        // end of this block.
        long[] deviceHashesPrimary = {};
        long[] lineHashesSecondary = {};
        long[] deviceHashesSecondary = {};
        long[] lineHashesPrimary = {};
        long[] lineHashesTertiary = {};
        // Decodes the string tables used by the checks.
        String[] probeTable = new String[12];
        // Each decodeText call gets an encoded text and a seed built from a constant and a
        // platform call. The decoded string comes back in slot 0 of a one-element array and is
        // then copied into the table.
        int seed0 = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out0 = new Object[1];
        decodeText("",
                seed0, out0);
        probeTable[0] = (String) out0[0];
        // The expression (x > 0 ? 1 : x == 0 ? 0 : -1) used throughout is a signum: it turns a
        // float or long into -1, 0 or 1. Wherever it appears, the parameter it feeds differs from
        // its constant by at most one.
        float length = PointF.length(0.0F, 0.0F);
        short delta1 = (short) (ImageFormat.getBitsPerPixel(0) + 1);
        int start1 = 1640163271 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int index1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1654759445;
        int count1 = ExpandableListView.getPackedPositionType(0L) - 115;
        Object[] out1 = new Object[1];
        // decodeTable takes delta, start, index, count and key in that order. The length is count
        // + 114, so a count of -115 makes decodeTable read the length from encodedTable instead.
        decodeTable(delta1, start1, index1, count1, (byte) (-61 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), out1);
        probeTable[1] = (String) out1[0];
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] out2 = new Object[1];
        decodeText("",
                trimmedLength, out2);
        probeTable[2] = (String) out2[0];
        byte key3 = (byte) (88 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short delta3 = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        float minVolume = AudioTrack.getMinVolume();
        int start3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1640163271;
        int index3 = -1654759428 - KeyEvent.keyCodeFromString("");
        int count3 = -115 - KeyEvent.keyCodeFromString("");
        Object[] out3 = new Object[1];
        decodeTable(delta3, start3, index3, count3, key3, out3);
        probeTable[3] = (String) out3[0];
        byte key4 = (byte) (ImageFormat.getBitsPerPixel(0) + 41);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        short delta4 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        int start4 = 1640163271 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int index4 = -1654759479 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int count4 = -116 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out4 = new Object[1];
        decodeTable(delta4, start4, index4, count4, key4, out4);
        probeTable[4] = (String) out4[0];
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte key5 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 78);
        short delta5 = (short) TextUtils.indexOf("", "", 0);
        int start5 = 1640163271 - TextUtils.indexOf("", "", 0, 0);
        int index5 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1654759422;
        int count5 = -115 - KeyEvent.getDeadChar(0, 0);
        Object[] out5 = new Object[1];
        decodeTable(delta5, start5, index5, count5, key5, out5);
        probeTable[5] = (String) out5[0];
        int seed6 = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] out6 = new Object[1];
        decodeText("",
                seed6, out6);
        probeTable[6] = (String) out6[0];
        int seed7 = -1 - MotionEvent.axisFromString("");
        Object[] out7 = new Object[1];
        decodeText("",
                seed7, out7);
        probeTable[7] = (String) out7[0];
        int seed8 = -1 - TextUtils.indexOf("", '0', 0);
        Object[] out8 = new Object[1];
        decodeText("",
                seed8, out8);
        probeTable[8] = (String) out8[0];
        float length1 = PointF.length(0.0F, 0.0F);
        byte key9 = (byte) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) - 127);
        short delta9 = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int start9 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1640163271;
        int index9 = Gravity.getAbsoluteGravity(0, 0) - 1654759405;
        int count9 = -115 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out9 = new Object[1];
        decodeTable(delta9, start9, index9, count9, key9, out9);
        probeTable[9] = (String) out9[0];
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] out10 = new Object[1];
        decodeText("",
                capsMode, out10);
        probeTable[10] = (String) out10[0];
        int blue = Color.blue(0);
        Object[] out11 = new Object[1];
        decodeText("", blue, out11);
        probeTable[11] = (String) out11[0];
        // The final static arrays are assigned only after every slot of their local table has been
        // filled, so readers never see a partly built table.
        probeNames = probeTable;
        // Seven entries, each passed to ValueChecker.d later on in runChecks.
        String[] checkTable = new String[7];
        byte key12 = (byte) (14 - View.resolveSizeAndState(0, 0, 0));
        short delta12 = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        int start12 = (android.os.Process.myPid() >> 22) + 1640163271;
        int index12 = -1654759392 - TextUtils.getOffsetAfter("", 0);
        int count12 = View.MeasureSpec.getSize(0) - 115;
        Object[] out12 = new Object[1];
        decodeTable(delta12, start12, index12, count12, key12, out12);
        checkTable[0] = (String) out12[0];
        int seed13 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] out13 = new Object[1];
        decodeText("",
                seed13, out13);
        checkTable[1] = (String) out13[0];
        byte key14 = (byte) (-33 - KeyEvent.getDeadChar(0, 0));
        short delta14 = (short) Color.alpha(0);
        int start14 = 1640163271 - TextUtils.indexOf("", "", 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int index14 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1654759386;
        int count14 = -115 - TextUtils.indexOf("", "", 0, 0);
        Object[] out14 = new Object[1];
        decodeTable(delta14, start14, index14, count14, key14, out14);
        checkTable[2] = (String) out14[0];
        int seed15 = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] out15 = new Object[1];
        decodeText("",
                seed15, out15);
        checkTable[3] = (String) out15[0];
        int red = Color.red(0);
        Object[] out16 = new Object[1];
        decodeText("",
                red, out16);
        checkTable[4] = (String) out16[0];
        byte key17 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39);
        short delta17 = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int start17 = 1640163271 - View.resolveSizeAndState(0, 0, 0);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int index17 = -1654759374 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int count17 = View.combineMeasuredStates(0, 0) - 115;
        Object[] out17;
        Object[] result17 = out17 = new Object[1];
        decodeTable(delta17, start17, index17, count17, key17, out17);
        checkTable[5] = (String) result17[0];
        byte key18 = (byte) (-8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        short delta18 = (short) View.combineMeasuredStates(0, 0);
        int start18 = 1640163271 - TextUtils.indexOf("", "");
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int index18 = -1654759367 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        int count18 = View.combineMeasuredStates(0, 0) - 115;
        Object[] out18;
        Object[] result18 = out18 = new Object[1];
        decodeTable(delta18, start18, index18, count18, key18, out18);
        checkTable[6] = (String) result18[0];
        checkedNames = checkTable;
        // The only non-empty hash list. It holds one value for deviceMatcherTertiary.
        long[] deviceHashesTertiary = {216413717L};
        // Twenty-eight entries. runChecks joins a decoded prefix to each one before calling
        // PathProbe.e.
        String[] prefixTable = new String[28];
        int seed19 = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out19 = new Object[1];
        decodeText("", seed19, out19);
        prefixTable[0] = (String) out19[0];
        int resolveSize = View.resolveSize(0, 0);
        Object[] out20 = new Object[1];
        decodeText("", resolveSize, out20);
        prefixTable[1] = (String) out20[0];
        byte key21 = (byte) (-12 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        float length2 = PointF.length(0.0F, 0.0F);
        short delta21 = (short) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
        int start21 = 1640163324 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int index21 = -1654759364 - (ViewConfiguration.getScrollBarSize() >> 8);
        int count21 = TextUtils.getOffsetAfter("", 0) - 115;
        Object[] out21;
        Object[] result21 = out21 = new Object[1];
        decodeTable(delta21, start21, index21, count21, key21, out21);
        prefixTable[2] = (String) result21[0];
        byte key22 = (byte) ((android.os.Process.myPid() >> 22) + 48);
        short delta22 = (short) (KeyEvent.getMaxKeyCode() >> 16);
        int start22 = (KeyEvent.getMaxKeyCode() >> 16) + 1640163327;
        int index22 = AndroidCharacter.getMirror('0') - 1654759405;
        int count22 = TextUtils.lastIndexOf("", '0', 0, 0) - 114;
        Object[] out22;
        Object[] result22 = out22 = new Object[1];
        decodeTable(delta22, start22, index22, count22, key22, out22);
        prefixTable[3] = (String) result22[0];
        float minVolume1 = AudioTrack.getMinVolume();
        int seed23 = minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1;
        Object[] out23 = new Object[1];
        decodeText("", seed23, out23);
        prefixTable[4] = (String) out23[0];
        int seed24 = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] out24 = new Object[1];
        decodeText("",
                seed24, out24);
        prefixTable[5] = (String) out24[0];
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] out25 = new Object[1];
        decodeText("", resolveSizeAndState, out25);
        prefixTable[6] = (String) out25[0];
        byte key26 = (byte) (-84 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        short delta26 = (short) TextUtils.getOffsetBefore("", 0);
        int start26 = 1640163328 - android.os.Process.getGidForName("");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int index26 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1654759349;
        int count26 = -115 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out26;
        Object[] result26 = out26 = new Object[1];
        decodeTable(delta26, start26, index26, count26, key26, out26);
        prefixTable[7] = (String) result26[0];
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Object[] out27 = new Object[1];
        decodeText("", offsetAfter, out27);
        prefixTable[8] = (String) out27[0];
        int seed28 = android.os.Process.myPid() >> 22;
        Object[] out28 = new Object[1];
        decodeText("",
                seed28, out28);
        prefixTable[9] = (String) out28[0];
        int indexOf = TextUtils.indexOf("", "", 0);
        Object[] out29 = new Object[1];
        decodeText("",
                indexOf, out29);
        prefixTable[10] = (String) out29[0];
        int indexOf1 = TextUtils.indexOf("", "", 0, 0);
        Object[] out30 = new Object[1];
        decodeText("", indexOf1,
                out30);
        prefixTable[11] = (String) out30[0];
        int alpha = Color.alpha(0);
        Object[] out31 = new Object[1];
        decodeText("",
                alpha, out31);
        prefixTable[12] = (String) out31[0];
        byte key32 = (byte) (View.MeasureSpec.getMode(0) - 9);
        short delta32 = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int start32 = 1640163336 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int index32 = (android.os.Process.myTid() >> 22) - 1654759342;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count32 = -114 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] out32;
        Object[] result32 = out32 = new Object[1];
        decodeTable(delta32, start32, index32, count32, key32, out32);
        prefixTable[13] = (String) result32[0];
        byte key33 = (byte) (1 - ImageFormat.getBitsPerPixel(0));
        short delta33 = (short) (ViewConfiguration.getTouchSlop() >> 8);
        int start33 = 1640163338 - Color.argb(0, 0, 0, 0);
        int index33 = Drawable.resolveOpacity(0, 0) - 1654759328;
        int count33 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 115;
        Object[] out33 = new Object[1];
        decodeTable(delta33, start33, index33, count33, key33, out33);
        prefixTable[14] = (String) out33[0];
        byte key34 = (byte) (View.MeasureSpec.getSize(0) - 87);
        short delta34 = (short) View.getDefaultSize(0, 0);
        int start34 = 1640163339 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int index34 = -1654759322 - TextUtils.indexOf("", '0', 0);
        int count34 = -67 - AndroidCharacter.getMirror('0');
        Object[] out34;
        Object[] result34 = out34 = new Object[1];
        decodeTable(delta34, start34, index34, count34, key34, out34);
        prefixTable[15] = (String) result34[0];
        byte key35 = (byte) (Gravity.getAbsoluteGravity(0, 0) - 56);
        short delta35 = (short) (-1 - android.os.Process.getGidForName(""));
        int start35 = 1640163339 - TextUtils.getCapsMode("", 0, 0);
        int index35 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1654759314;
        int count35 = -115 - KeyEvent.keyCodeFromString("");
        Object[] out35;
        Object[] result35 = out35 = new Object[1];
        decodeTable(delta35, start35, index35, count35, key35, out35);
        prefixTable[16] = (String) result35[0];
        float complexToFloat = TypedValue.complexToFloat(0);
        byte key36 = (byte) (-79 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        short delta36 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int start36 = KeyEvent.normalizeMetaState(0) + 1640163339;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int index36 = -1654759306 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
        int count36 = -115 - Color.alpha(0);
        Object[] out36;
        Object[] result36 = out36 = new Object[1];
        decodeTable(delta36, start36, index36, count36, key36, out36);
        prefixTable[17] = (String) result36[0];
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        byte key37 = (byte) (-71 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        float maxVolume = AudioTrack.getMaxVolume();
        short delta37 = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int start37 = 1640163339 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int index37 = Gravity.getAbsoluteGravity(0, 0) - 1654759305;
        int count37 = -115 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out37;
        Object[] result37 = out37 = new Object[1];
        decodeTable(delta37, start37, index37, count37, key37, out37);
        prefixTable[18] = (String) result37[0];
        byte key38 = (byte) (TextUtils.indexOf("", '0', 0) + 107);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        short delta38 = (short) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int start38 = 1640163340 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1);
        int index38 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1654759285;
        int count38 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 115;
        Object[] out38;
        Object[] result38 = out38 = new Object[1];
        decodeTable(delta38, start38, index38, count38, key38, out38);
        prefixTable[19] = (String) result38[0];
        int seed39 = KeyEvent.getMaxKeyCode() >> 16;
        Object[] out39 = new Object[1];
        decodeText("", seed39, out39);
        prefixTable[20] = (String) out39[0];
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int seed40 = 1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
        Object[] out40 = new Object[1];
        decodeText("",
                seed40, out40);
        prefixTable[21] = (String) out40[0];
        byte key41 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 26);
        float length3 = PointF.length(0.0F, 0.0F);
        short delta41 = (short) (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1);
        int start41 = 1640163339 - ImageFormat.getBitsPerPixel(0);
        int index41 = -1654759280 - TextUtils.indexOf("", '0');
        int count41 = ImageFormat.getBitsPerPixel(0) - 114;
        Object[] out41;
        Object[] result41 = out41 = new Object[1];
        decodeTable(delta41, start41, index41, count41, key41, out41);
        prefixTable[22] = (String) result41[0];
        byte key42 = (byte) (-49 - View.resolveSize(0, 0));
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        short delta42 = (short) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
        int start42 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1640163340;
        int index42 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1654759270;
        int count42 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 115;
        Object[] out42;
        Object[] result42 = out42 = new Object[1];
        decodeTable(delta42, start42, index42, count42, key42, out42);
        prefixTable[23] = (String) result42[0];
        int green = Color.green(0);
        Object[] out43 = new Object[1];
        decodeText("",
                green, out43);
        prefixTable[24] = (String) out43[0];
        byte key44 = (byte) (94 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        short delta44 = (short) Color.blue(0);
        int start44 = View.resolveSizeAndState(0, 0, 0) + 1640163341;
        int index44 = TextUtils.indexOf("", '0', 0) - 1654759259;
        int count44 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 115;
        Object[] out44;
        Object[] result44 = out44 = new Object[1];
        decodeTable(delta44, start44, index44, count44, key44, out44);
        prefixTable[25] = (String) result44[0];
        byte key45 = (byte) (102 - (ViewConfiguration.getPressedStateDuration() >> 16));
        short delta45 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int start45 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1640163341;
        int index45 = android.os.Process.getGidForName("") - 1654759248;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int count45 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 116;
        Object[] out45;
        Object[] result45 = out45 = new Object[1];
        decodeTable(delta45, start45, index45, count45, key45, out45);
        prefixTable[26] = (String) result45[0];
        byte key46 = (byte) (View.MeasureSpec.getMode(0) - 11);
        short delta46 = (short) View.resolveSize(0, 0);
        int start46 = KeyEvent.keyCodeFromString("") + 1640163341;
        int index46 = Gravity.getAbsoluteGravity(0, 0) - 1654759234;
        int count46 = -115 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out46;
        Object[] result46 = out46 = new Object[1];
        decodeTable(delta46, start46, index46, count46, key46, out46);
        prefixTable[27] = (String) result46[0];
        prefixedNames = prefixTable;
        // The arguments are hashes, base code, mode and seed. Mode 0 with seed 0 selects the
        // whole-string comparison in HashMatcher.match.
        lineMatcherPrimary = new HashMatcher(lineHashesPrimary, 40, 0, 0L);
        lineMatcherSecondary = new HashMatcher(lineHashesSecondary, 20, 0, 0L);
        lineMatcherTertiary = new HashMatcher(lineHashesTertiary, 60, 0, 0L);
        deviceMatcherSecondary = new HashMatcher(deviceHashesSecondary, 40, 5, Long.MAX_VALUE);
        deviceMatcherPrimary = new HashMatcher(deviceHashesPrimary, 20, 5, Long.MAX_VALUE);
        // Base code 150: a match on its first hash makes match return 150, and checkDevice then
        // returns 150 ^ 9999.
        deviceMatcherTertiary = new HashMatcher(deviceHashesTertiary, 150, 5, 1073741823L);
        // Created once here and shared by scanOutput, checkDevice and every report call.
        sharedSession = new SystemAccess.Session();
        // The same counter step appears in most methods: branchState becomes (branchSeed + 101) %
        // 128, which is 102 when branchSeed is still 1.
        int step = branchSeed + 101;
        branchState = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the result from status and value, hands it to receiver when one is given, and returns
     * it either way, so a null receiver only gets the result returned. Every delivery in runChecks
     * passes 9999 as the status and the reported code as the value. VerificationThread passes its
     * own code as the status.
     */
    public static CheckResult deliver(int status, int value, ResultReceiver receiver) {
        CheckResult result = new CheckResult(status, value);
        // The 41/23 pair is only a null test: 41 appears only when the receiver is not null.
        if ((receiver != null ? 41 : 23) != 23) {
            int step = branchSeed + 95;
            branchState = step % 128;
            int parity = step % 2;
            receiver.onResult(result);
        }
        int step = branchSeed + 53;
        branchState = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Encodes RootDetector.d() as (d * 268) ^ 9999, since * binds tighter than ^. A zero from d()
     * yields exactly 9999, and the method then returns RootDetector.c() encoded as (c * 266) ^
     * 9999 instead. Otherwise the encoded value is returned when branchState + 37 is odd, because
     * the nested sum is then always even. Example: a d() of 1 gives 268 ^ 9999 = 9731.
     */
    public static int checkRoot() {
        int code = RootDetector.d() * 268 ^ 0x270f;
        if ((code != 9999 ? 1 : 0) != 1) {
            return RootDetector.c() * 266 ^ 0x270f;
        }
        int step = branchState + 37;
        int state = step % 128;
        branchSeed = state;
        if (step % 2 != 0) {
            state += 97;
            branchState = state % 128;
            if (state % 2 == 0) {
                return code;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Tries each non-null matcher in array order and returns 0x270f ^ code for the first non-zero
     * match code. It returns 9999 when no matcher hits or the array is empty, and a null array
     * fails at matchers.length. Example: a match code of 42 returns 42 ^ 9999 = 10021, and a
     * second XOR with 9999 gives back 42.
     */
    public static int matchAny(HashMatcher[] matchers, String value) {
        int step = branchState + 41;
        branchSeed = step % 128;
        int parity = step % 2;
        int length = matchers.length;
        int index = 0;
        while (index < length) {
            HashMatcher matcher = matchers[index];
            // The 32/71 pair encodes matcher != null, so null slots are stepped over.
            if ((matcher != null ? 32 : 71) != 71) {
                int innerStep = branchState + 51;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                int code = matcher.match(value);
                if ((code != 0 ? 1 : 0) == 1) {
                    return 0x270f ^ code;
                }
            }
            index++;
            int innerStep = branchState + 75;
            branchSeed = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        return 9999;
    }

    /**
     * Walks a chain of values from TextNormalizer.c, each one named by a decoded string, and
     * returns 9999 unless every step passes. The first value, when present, must not make
     * PropertyMatcher.compare return 0. The second must be non-null and equal a decoded string,
     * and the third must be non-null and parse as a non-zero int. That int n comes back as (n +
     * 170) ^ 9999; for example, 1 gives 171 ^ 9999 = 10148. Any exception, including
     * NumberFormatException from parsing, also gives 9999.
     */
    public static int checkProperties() {
        Exception error;
        l1: {
            int fallback;
            String value;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int seed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                Object[] out = new Object[1];
                decodeText("",
                        seed, out);
                fallback = 0;
                String property = TextNormalizer.c((String) out[0]);
                if ((property != null ? 1 : 0) != 0) {
                    String[] expected = new String[1];
                    byte key = (byte) (View.MeasureSpec.getSize(0) - 17);
                    float maxVolume = AudioTrack.getMaxVolume();
                    short delta = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    int start = 1640163323 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int index = Gravity.getAbsoluteGravity(0, 0) - 1654759571;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int count = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 116;
                    Object[] out1;
                    Object[] result1 = out1 = new Object[1];
                    decodeTable(delta, start, index, count, key, out1);
                    expected[0] = (String) result1[0];
                    // A zero from compare ends the check here with 9999. A null property skips the
                    // comparison and goes on.
                    if ((PropertyMatcher.compare(property, expected) == 0 ? 1 : 0) != 0) {
                        return 9999;
                    }
                }
                byte key = (byte) (-111 - (android.os.Process.myTid() >> 22));
                short delta = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int start = (ViewConfiguration.getTouchSlop() >> 8) + 1640163329;
                int index = -1654759560 - Color.alpha(0);
                int count = -67 - AndroidCharacter.getMirror('0');
                Object[] out1;
                Object[] result1 = out1 = new Object[1];
                decodeTable(delta, start, index, count, key, out1);
                value = TextNormalizer.c((String) result1[0]);
                // The 97/96 pair tests value != null. A null second value leaves block l1 and
                // falls through to the final return of 9999.
                if ((value != null ? 97 : 96) != 97) {
                    break l1;
                }
            } catch (Exception caught) {
                error = caught;
                return 9999;
            }
            int step = branchSeed + 7;
            branchState = step % 128;
            int parity = step % 2;
            String number;
            try {
                // Both parity branches compare value with a decoded string. They differ only in
                // the arguments given to combineMeasuredStates for the decode seed.
                if (parity != 0) {
                    int combineMeasuredStates = View.combineMeasuredStates(1, 1);
                    Object[] out = new Object[1];
                    decodeText("",
                            combineMeasuredStates, out);
                    if (!value.equals((String) out[0])) {
                        break l1;
                    }
                } else {
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeText("",
                            combineMeasuredStates, out);
                    if (!value.equals((String) out[0])) {
                        break l1;
                    }
                }
                byte key = (byte) (25 - (byte) KeyEvent.getModifierMetaStateMask());
                short delta = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int start = 1640163336 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int index = View.combineMeasuredStates(0, 0) - 1654759542;
                int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 115;
                Object[] out;
                Object[] result = out = new Object[1];
                decodeTable(delta, start, index, count, key, out);
                number = TextNormalizer.c((String) result[0]);
                if ((number != null ? 1 : 0) == 0) {
                    return 9999;
                }
            } catch (Exception caught) {
                error = caught;
                return 9999;
            }
            int step2 = branchState + 7;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
            try {
                // fallback is 0, so this test reduces to parity2 != 0, and only that path parses
                // the number and returns a code.
                if ((parity2 != 0 ? 1 : fallback) == 1) {
                    int parsed = Integer.parseInt(number);
                    // A number that parses to zero is treated as nothing found and gives 9999.
                    if ((parsed != 0 ? 6 : 98) != 98) {
                        parsed += 170;
                        return 0x270f ^ parsed;
                    }
                    return 9999;
                }
                Integer.parseInt(number);
            } catch (Exception caught) {
                error = caught;
                return 9999;
            }
            try {
                try {
                    throw null;
                } catch (Exception caught) {
                    error = caught;
                    return 9999;
                }
            } catch (Throwable caught) {
                throw caught;
            }
        }
        try {
            return 9999;
        } catch (Exception caught) {
            error = caught;
        }
        return 9999;
    }

    /**
     * Only on API level 23 or later, and only when branchSeed + 51 is odd, asks
     * DeviceStateProbe.e() for a state. A state of 2 yields 9732 or 14191, depending on the parity
     * of the next counter, and any other non-zero state yields 9737. A state of 0, like an older
     * API level, goes on to the final counter step.
     */
    public static int checkSdkState() {
        if (Build.VERSION.SDK_INT >= 23) {
            int step = branchSeed + 51;
            branchState = step % 128;
            if ((step % 2 != 0 ? 1 : 15) != 15) {
                int state = DeviceStateProbe.e();
                if ((state == 2 ? 65 : 61) != 61) {
                    int next = branchState + 45;
                    branchSeed = next % 128;
                    if ((next % 2 == 0 ? 55 : 4) != 55) {
                        return 9732;
                    }
                    return 14191;
                }
                if (state != 0) {
                    return 9737;
                }
            }
        }
        int step = branchSeed + 57;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return 9999;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Runs a decoded command through SystemAccess.execute with 2000L and sharedSession, then
     * splits the output into lines. Each line that starts with a decoded marker is split again on
     * a decoded delimiter. Its second field is skipped when it starts with either of two decoded
     * prefixes; otherwise matchAny tests it, and a result other than 9999 is returned. An
     * IOException, or running out of lines, gives 9999. Being static synchronized, only one thread
     * runs the command at a time.
     */
    public static synchronized int scanOutput(HashMatcher[] matchers) {
        String[] lines;
        int length;
        int index;
        IOException error;
        try {
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            Object[] out = new Object[1];
            decodeText("",
                    combineMeasuredStates, out);
            String output = SystemAccess.execute((String) out[0], 2000L, sharedSession);
            int seed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            Object[] out1 = new Object[1];
            decodeText("", seed, out1);
            // String.split treats its argument as a regular expression, so the decoded separator
            // is read as a pattern, not as literal text.
            lines = output.split((String) out1[0]);
            length = lines.length;
            index = 0;
        } catch (IOException caught) {
            error = caught;
            return 9999;
        }
        while (true) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The 30/80 pair means index < length. Once every line has been looked at, the
                // scan ends with 9999.
                if ((index < length ? 30 : 80) != 30) {
                    return 9999;
                }
            } catch (IOException caught) {
                error = caught;
                break;
            }
            int step = branchState + 91;
            branchSeed = step % 128;
            int parity = step % 2;
            l2: {
                String line;
                l3: {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Only the odd-parity path keeps the line for the checks below. A line
                        // without the decoded marker moves straight on to the next index.
                        if ((parity == 0 ? 0 : 1) == 1) {
                            line = lines[index];
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            Object[] out = new Object[1];
                            decodeText("",
                                    trimmedLength, out);
                            if ((line.startsWith((String) out[0]) ? 58 : 39) != 58) {
                                break l2;
                            }
                            break l3;
                        }
                        String candidate = lines[index];
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        Object[] out = new Object[1];
                        decodeText("",
                                trimmedLength, out);
                        candidate.startsWith((String) out[0]);
                    } catch (IOException caught) {
                        error = caught;
                        break;
                    }
                    try {
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int step2 = branchSeed + 111;
                branchState = step2 % 128;
                int parity2 = step2 % 2;
                String[] parts;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    byte key = (byte) (-128 - TextUtils.indexOf("", '0', 0, 0));
                    short delta = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                    int start = 1640163282 - KeyEvent.getDeadChar(0, 0);
                    int offset = -1654759666 + Color.argb(0, 0, 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 116;
                    Object[] out = new Object[1];
                    decodeTable(delta, start, offset, count, key, out);
                    // A line that yields only one field, for example one with no delimiter in it,
                    // is skipped, because parts[1] would not exist.
                    parts = line.split((String) out[0]);
                    if ((parts.length > 1 ? 1 : 0) != 1) {
                        break l2;
                    }
                    String field = parts[1];
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    Object[] out1 = new Object[1];
                    decodeText("",
                            indexOf, out1);
                    // A second field starting with this decoded prefix is skipped.
                    if (field.startsWith((String) out1[0])) {
                        break l2;
                    }
                } catch (IOException caught) {
                    error = caught;
                    break;
                }
                int step3 = branchState + 37;
                branchSeed = step3 % 128;
                int parity3 = step3 % 2;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String field = parts[1];
                    byte key = (byte) (TextUtils.indexOf("", "", 0) - 84);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short delta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int start = 1640163323 - TextUtils.indexOf("", "", 0, 0);
                    int offset = -1654759664 + TextUtils.lastIndexOf("", '0', 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int count = -114 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeTable(delta, start, offset, count, key, out);
                    // A second field starting with this other decoded prefix is skipped as well.
                    if (field.startsWith((String) out[0])) {
                        break l2;
                    }
                } catch (IOException caught) {
                    error = caught;
                    break;
                }
                int step4 = branchState + 119;
                branchSeed = step4 % 128;
                int parity4 = step4 % 2;
                int code;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Both branches call matchAny in the same way. A result of 9999 means no
                    // matcher hit, and the scan moves on to the next line.
                    if (parity4 == 0) {
                        code = matchAny(matchers, parts[1]);
                        if (code == 9999) {
                            break l2;
                        }
                    } else {
                        code = matchAny(matchers, parts[1]);
                        if (code == 9999) {
                            break l2;
                        }
                    }
                } catch (IOException caught) {
                    error = caught;
                    break;
                }
                int step5 = branchSeed + 97;
                branchState = step5 % 128;
                if (step5 % 2 == 0) {
                    return code;
                }
                try {
                    throw null;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Every skip case above reaches this step through break l2.
                index++;
            } catch (IOException caught) {
                error = caught;
                break;
            }
        }
        return 9999;
    }

    /**
     * Advances the counters and returns 9999 on every call, so runChecks never reports anything
     * from it.
     */
    public static int reservedCheck() {
        int step = branchSeed + 73;
        branchState = step % 128;
        int parity = step % 2;
        return 9999;
    }

    /**
     * On API level 30 or later with a context, first requires a decoded permission to be granted
     * to this process, or else returns 9999. It then tries scanOutput with the three line
     * matchers, and without a context it stops there. Next it gets a PackageManager by reflection
     * and a list from a one-int method on it, called with 0. A non-empty list is searched entry by
     * entry; an empty one is replaced by the applications answering a decoded intent action. A
     * field whose TextHash.hash equals the fixed constant returns 10217.
     */
    public static int checkInstalledPackages(Context context) {
        try {
            // The 57/3 pair tests SDK_INT >= 30, so older levels skip the permission step.
            if ((Build.VERSION.SDK_INT >= 30 ? 57 : 3) != 3) {
                int current = KeyVerifier.branchSeed;
                int step = current + 9;
                branchState = step % 128;
                int parity = step % 2;
                if (context != null) {
                    current += 17;
                    branchState = current % 128;
                    // Both parity branches check the same kind of permission; only the argb
                    // arguments that feed the decode seed differ. checkPermission gives 0 when the
                    // permission is granted, so any other result ends the check with 9999.
                    if (current % 2 != 0) {
                        int argb = Color.argb(0, 0, 1, 0);
                        Object[] out = new Object[1];
                        decodeText("",
                                argb, out);
                        if ((context.checkPermission((String) out[0], android.os.Process.myPid(),
                                android.os.Process.myUid()) != 0 ? 1 : 0) != 0) {
                            return 9999;
                        }
                    } else {
                        int argb = Color.argb(0, 0, 0, 0);
                        Object[] out = new Object[1];
                        decodeText("",
                                argb, out);
                        if (context.checkPermission((String) out[0], android.os.Process.myPid(),
                                android.os.Process.myUid()) != 0) {
                            return 9999;
                        }
                    }
                }
            }
            int found = scanOutput(new HashMatcher[]{lineMatcherPrimary, lineMatcherSecondary,
                    lineMatcherTertiary});
            // A match from the command output is returned before any package lookup happens.
            if (found != 9999) {
                int step = KeyVerifier.branchSeed + 85;
                branchState = step % 128;
                if (step % 2 == 0) {
                    return found;
                }
                try {
                    throw null;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            // The 98/24 pair tests context != null. The reflective steps below call into the
            // context, so a null context stops here with 9999.
            if ((context != null ? 98 : 24) != 98) {
                return 9999;
            }
            PackageManager manager;
            RuntimeException error;
            try {
                byte key = (byte) (-87 - (android.os.Process.myTid() >> 22));
                short delta = (short) Drawable.resolveOpacity(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1640163322;
                int index = android.os.Process.getGidForName("") - 1654759652;
                int count = View.resolveSizeAndState(0, 0, 0) - 115;
                Object[] out;
                Object[] result = out = new Object[1];
                decodeTable(delta, start, index, count, key, out);
                // Both the class name and the method name are decoded. The method takes no
                // arguments, and its result is cast to PackageManager.
                Class<?> type = Class.forName((String) result[0]);
                int seed = android.os.Process.getThreadPriority(0) + 20 >> 6;
                Object[] out2 = new Object[1];
                decodeText("",
                        seed, out2);
                manager = (PackageManager) type.getMethod((String) out2[0], null).invoke(context, null);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (RuntimeException inner) {
                    error = inner;
                    return 9999;
                }
            }
            int step = branchState + 31;
            KeyVerifier.branchSeed = step % 128;
            int parity = step % 2;
            List entries;
            try {
                // The one-element array supplies the int argument 0 to the reflected method.
                Object[] flags = {0};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int seed = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeText("",
                        seed, out);
                Class<?> type = Class.forName((String) out[0]);
                byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) - 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short delta = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int start = 1640163327 - TextUtils.getTrimmedLength("");
                int index = -1654759630 - TextUtils.getOffsetAfter("", 0);
                int count = -115 - TextUtils.indexOf("", "", 0);
                Object[] out2 = new Object[1];
                decodeTable(delta, start, index, count, key, out2);
                entries = (List) type.getMethod((String) out2[0], int.class).invoke(manager, flags);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (RuntimeException inner) {
                    error = inner;
                    return 9999;
                }
            }
            l1: {
                Iterator<ResolveInfo> iterator;
                try {
                    // A non-empty list goes to the loop after block l1. Only an empty list falls
                    // back to queryIntentActivities with flags 0.
                    if (entries.size() > 0) {
                        break l1;
                    }
                    byte key = (byte) (-26 - Color.blue(0));
                    short delta = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int start = View.combineMeasuredStates(0, 0) + 1640163321;
                    int index = -1654759597 - Color.green(0);
                    int count = (byte) KeyEvent.getModifierMetaStateMask() - 114;
                    Object[] out = new Object[1];
                    decodeTable(delta, start, index, count, key, out);
                    String action = (String) out[0];
                    iterator = manager.queryIntentActivities(new Intent(action), 0).iterator();
                } catch (RuntimeException caught) {
                    error = caught;
                    return 9999;
                }
                while (true) {
                    try {
                        if (!iterator.hasNext()) {
                            return 9999;
                        }
                        // For each resolved activity, the owning ApplicationInfo is taken, and a
                        // field whose name is decoded is read from it by reflection.
                        ApplicationInfo applicationInfo = iterator.next().activityInfo.applicationInfo;
                        int seed = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] out = new Object[1];
                        decodeText("",
                                seed, out);
                        Class<?> type = Class.forName((String) out[0]);
                        byte key = (byte) (ExpandableListView.getPackedPositionChild(0L) - 31);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        short delta = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int start = 1640163323 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int index = Color.argb(0, 0, 0, 0) - 1654759606;
                        int count = TextUtils.getTrimmedLength("") - 115;
                        Object[] out1 = new Object[1];
                        decodeTable(delta, start, index, count, key, out1);
                        String fieldValue = (String) type.getField((String) out1[0]).get(applicationInfo);
                        // A null field is passed over. A match of the 64-bit hash ends the whole
                        // check with 10217.
                        if (fieldValue != null && (TextHash.hash(fieldValue)
                                == -7031551473171390769L ? 1 : 0) != 0) {
                            return 10217;
                        }
                    } catch (RuntimeException caught) {
                        error = caught;
                        return 9999;
                    }
                    int loopStep = KeyVerifier.branchSeed + 29;
                    branchState = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
            }
            int step2 = KeyVerifier.branchSeed + 125;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
            Iterator iterator;
            try {
                iterator = entries.iterator();
            } catch (RuntimeException caught) {
                error = caught;
                return 9999;
            }
            while (true) {
                String fieldValue;
                try {
                    // The do-while skips entries whose reflected field is null. An exhausted
                    // iterator returns 9999.
                    do {
                        if (!iterator.hasNext()) {
                            return 9999;
                        }
                        Object entry = iterator.next();
                        int seed = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] out = new Object[1];
                        decodeText("",
                                seed, out);
                        Class<?> type = Class.forName((String) out[0]);
                        byte key = (byte) (-32 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        short delta = (short) (KeyEvent.getMaxKeyCode() >> 16);
                        int start = 1640163323 - Color.green(0);
                        int index = -1654759606 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int count = -114 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] out1 = new Object[1];
                        decodeTable(delta, start, index, count, key, out1);
                        fieldValue = (String) type.getField((String) out1[0]).get(entry);
                    } while (fieldValue == null);
                } catch (RuntimeException caught) {
                    error = caught;
                    return 9999;
                }
                int loopStep = KeyVerifier.branchSeed + 3;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                l3: {
                    try {
                        // On the even-parity path, a hash mismatch continues with the next entry.
                        // A match leaves block l3, and the method returns 10217 after one last
                        // counter step.
                        if (loopParity == 0) {
                            if ((TextHash.hash(fieldValue) == -7031551473171390769L ? 45
                                    : 62) != 45) {
                                continue;
                            }
                            break l3;
                        }
                        TextHash.hash(fieldValue);
                    } catch (RuntimeException caught) {
                        error = caught;
                        return 9999;
                    }
                    try {
                        try {
                            throw new ArithmeticException();
                        } catch (RuntimeException caught) {
                            error = caught;
                            return 9999;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int lastStep = branchState + 9;
                KeyVerifier.branchSeed = lastStep % 128;
                int lastParity = lastStep % 2;
                break;
            }
            return 10217;
        } catch (Throwable undeclared) {
            // Checked exceptions that got past the inner handlers leave the method as they are,
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns 9999 when DebugCheck.d() is zero. Otherwise it returns 9759 when branchSeed + 107 is
     * even.
     */
    public static int checkDebug() {
        int step = branchState + 45;
        branchSeed = step % 128;
        int parity = step % 2;
        if ((DebugCheck.d() != 0 ? 6 : 27) != 6) {
            return 9999;
        }
        int step2 = branchSeed + 107;
        branchState = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) == 1) {
            return 9759;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Decodes a string from the encoded byte table.
    public static void decodeTable(short delta, int start, int index, int count, byte key, Object[] out) {
        // Holds DecoderState.lock for the whole decode because the cursor, the counter and the
        // previous character all live in shared static fields; two threads decoding at once would
        // mix their positions. The finished string is written to out only after the lock is
        // released.
        String decoded;
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            // The length is count + 114, so a count of -112 asks for 2 characters. A count of -115
            // gives -1, the flag value that makes the length come from the table instead.
            int length = count + 114;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // The table byte plus 114 is cut down to a byte, so a stored length can be at most
                // 127. A result of zero or less leaves the builder empty, because the block below
                // is skipped.
                length = (byte) (encodedTable[index + 1654759666] + 114);
            }
            if (length > 0) {
                int position;
                try {
                    // The helper's result, plus one when the length came from the table, is the
                    // first table position to read. Any failure in the helper is turned into an
                    // IllegalMonitorStateException.
                    position = CardView$$ExternalSyntheticOutline1.m(index, length, -2, 1654759666) + (lengthFromTable != 0 ? 1 : 0);
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }
                DecoderState.cursor = position;
                // The first character comes from start alone, with code start - 1640163224, so no
                // table byte is read for it.
                builder.append(DecoderState.current = (char) (start - 1640163224));
                DecoderState.previous = DecoderState.current;
                DecoderState.counter = 1;
                while (DecoderState.counter < length) {
                    // Reads the table backwards. Each later character is the previous character
                    // plus ((byte)(value + delta) ^ key), so every byte holds a difference from
                    // the character before. For a length of n, exactly n - 1 bytes are read.
                    byte value = encodedTable[DecoderState.cursor--];
                    builder.append(DecoderState.current = (char) (DecoderState.previous
                            + ((byte) (value + delta) ^ key)));
                    DecoderState.previous = DecoderState.current;
                    DecoderState.counter++;
                }
            }
            decoded = builder.toString();
        }
        out[0] = decoded;
    }

    /**
     * Runs the full chain on the calling thread. Every result runChecks delivers itself has been
     * delivered when this returns, except for what the VerificationThread it may start delivers
     * later.
     */
    public static void start(Context context, Listener listener) {
        int step = branchSeed + 15;
        branchState = step % 128;
        int parity = step % 2;
        runChecks(context, listener);
        int step2 = branchSeed + 115;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Passes code to session.submit and returns whatever comes back. Callers treat -1 as not
     * reported and go on to the next check; they deliver any other value. A null session fails
     * here.
     */
    public static int report(int code, SystemAccess.Session session) {
        int step = branchState + 111;
        branchSeed = step % 128;
        int parity = step % 2;
        return session.submit(code);
    }

    /**
     * Joins MarkerRegistry.describePrimary and describeSecondary for sharedSession into one
     * descriptor, then runs it past the primary, secondary and tertiary device matchers in that
     * order. The first non-zero match code c returns c ^ 9999. An exception while building the
     * descriptor or matching gives 9999, and so does getting past all three matchers.
     */
    public static int checkDevice() {
        String descriptor;
        HashMatcher[] matchers;
        int index;
        Exception error;
        try {
            descriptor = new StringBuilder().append(MarkerRegistry.describePrimary(sharedSession))
                    .append(MarkerRegistry.describeSecondary(sharedSession)).toString();
            matchers = new HashMatcher[]{deviceMatcherPrimary, deviceMatcherSecondary,
                    deviceMatcherTertiary};
            index = 0;
        } catch (Exception caught) {
            error = caught;
            int step = branchState + 113;
            branchSeed = step % 128;
            int parity = step % 2;
            return 9999;
        }
        while (true) {
            if (index < 3) {
                int step = branchState + 97;
                branchSeed = step % 128;
                int parity = step % 2;
                try {
                    // Only the odd-parity path uses the match result, and a zero code moves on to
                    // the next matcher.
                    if ((parity == 0 ? 22 : 72) != 22) {
                        int code = matchers[index].match(descriptor);
                        if ((code != 0 ? 0 : 1) != 0) {
                            index++;
                            continue;
                        }
                        return 0x270f ^ code;
                    }
                    matchers[index].match(descriptor);
                } catch (Exception caught) {
                    error = caught;
                    break;
                }
                try {
                    try {
                        throw new ArithmeticException();
                    } catch (Exception caught) {
                        error = caught;
                        break;
                    }
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            int step = branchState + 89;
            branchSeed = step % 128;
            int parity = step % 2;
            break;
        }
        int step = branchState + 113;
        branchSeed = step % 128;
        int parity = step % 2;
        return 9999;
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that yields a code other than
     * 9999 which report accepts, delivering the reported value. Before the checks, it builds
     * MarkerRegistry.markers once and prepares the shared session. The order is: SdkCheck, a
     * native challenge, two property checks, a bounds check on StringHasher values, checkedNames,
     * checkProperties when its marker is kept, and probeNames. After those come checkDevice,
     * SupplementaryCheck, checkSdkState, EmulatorCheck, checkRoot, checkDebug, then
     * VerificationThread and checkInstalledPackages. A code that report refuses with -1 lets the
     * chain go on.
     */
    public static void runChecks(Context context, Listener listener) {
        try {
            ListenerAdapter receiver = new ListenerAdapter(listener);
            SystemAccess.Session session = sharedSession;
            BigInteger propertyMarker = MarkerRegistry.propertyMarker;
            int trueFlag;
            int falseFlag;
            // Locking MarkerRegistry.class makes the lazy build run once. The set is assigned
            // before loading starts, so later callers see a non-null set and skip loading, even
            // when the file could not be read.
            synchronized (MarkerRegistry.class) {
                HashSet existing = MarkerRegistry.markers;
                trueFlag = 1;
                falseFlag = 0;
                if (existing == null) {
                    MarkerRegistry.markers = new HashSet<>();
                    l1: {
                        l2: {
                            Exception error;
                            try {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int seed = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Object[] out = new Object[1];
                                MarkerRegistry.decode("",
                                        seed, out);
                                // Each line of the located file goes through
                                // MarkerRegistry.parseBytes and is stored as a non-negative
                                // BigInteger. The loop ends when parseBytes returns null.
                                File file = SystemAccess.locateFile((String) out[0], MarkerRegistry.configuration);
                                BufferedReader reader = null;
                                Throwable failure;
                                l3: {
                                    try {
                                        FileReader fileReader = new FileReader(file);
                                        reader = new BufferedReader(fileReader);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l3;
                                    }
                                    try {
                                        while (true) {
                                            byte[] bytes = MarkerRegistry.parseBytes(reader.readLine());
                                            if (bytes == null) {
                                                break;
                                            }
                                            MarkerRegistry.markers.add(new BigInteger(1, bytes));
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l3;
                                    }
                                    try {
                                        reader.close();
                                        break l1;
                                    } catch (IOException caught) {
                                        error = caught;
                                        break l2;
                                    }
                                }
                                // On a failure while opening or reading, the reader is closed if
                                // it was opened, and the failure is thrown on. An Exception is
                                // caught just below, and the markers added so far are kept.
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException ignored) {}
                                }
                                throw failure;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                    }
                    // Only when the file gave no markers, each name in entryNames is read with
                    // SystemAccess.readEntry. A non-empty value is joined to its name with a
                    // decoded separator, parsed and added.
                    if (MarkerRegistry.markers.isEmpty()) {
                        int entryIndex = 0;
                        while (true) {
                            String[] entryNames = MarkerRegistry.entryNames;
                            if (entryIndex >= entryNames.length) {
                                break;
                            }
                            String entryValue = SystemAccess.readEntry(context, entryNames[entryIndex],
                                    MarkerRegistry.configuration);
                            if (!TextUtils.isEmpty(entryValue)) {
                                StringBuilder builder = new StringBuilder().append(entryNames[entryIndex]);
                                int blue = Color.blue(0);
                                Object[] out = new Object[1];
                                MarkerRegistry.decode("", blue, out);
                                byte[] bytes = MarkerRegistry.parseBytes(builder.append((String) out[0])
                                        .append(entryValue).toString());
                                MarkerRegistry.markers.add(new BigInteger(1, bytes));
                            }
                            entryIndex++;
                        }
                    }
                    // Whatever was loaded is cut down to the twelve known markers, so lines or
                    // entries outside that list never switch on a check.
                    MarkerRegistry.markers.retainAll(Arrays.asList(new BigInteger[]{MarkerRegistry.propertyMarker,
                            MarkerRegistry.secondMarker, MarkerRegistry.thirdMarker,
                            MarkerRegistry.fourthMarker, MarkerRegistry.fifthMarker,
                            MarkerRegistry.sixthMarker, MarkerRegistry.seventhMarker,
                            MarkerRegistry.eighthMarker, MarkerRegistry.ninthMarker, MarkerRegistry.tenthMarker,
                            MarkerRegistry.eleventhMarker, MarkerRegistry.twelfthMarker}));
                }
            }
            // Prepared before the first report below, with the same configuration that was used to
            // locate the marker file.
            if (session != null) {
                session.prepare(MarkerRegistry.configuration);
            }
            // markers is read after the lock is released; the set was fully built inside the
            // synchronized block.
            HashSet markers = MarkerRegistry.markers;
            int code;
            // The 36/26 pair means SdkCheck.c() != 0, and that case sets code to 9736.
            if ((SdkCheck.c() == 0 ? 36 : 26) != 36) {
                int current = KeyVerifier.branchSeed;
                int step = current + 125;
                branchState = step % 128;
                int parity = step % 2;
                code = 9736;
                int step2 = current + 25;
                branchState = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                code = 9999;
            }
            if (code != 9999) {
                int reported = report(code, sharedSession);
                // A report result other than -1 is delivered and ends the run. A result of -1 lets
                // the chain go on.
                if ((reported == -1 ? 1 : 0) == 0) {
                    deliver(9999, reported, receiver);
                    int step = branchState + 43;
                    KeyVerifier.branchSeed = step % 128;
                    int parity = step % 2;
                    return;
                }
            }
            // Challenge for the native e: the low 32 bits of the current time XOR 0x1476e95c form
            // the nonce, and e receives nonce ^ 9999.
            int nonce = (int) System.currentTimeMillis() ^ 0x1476e95c;
            long encoded = e(0x270f ^ nonce);
            String[] entries = KeyMaterial.entries;
            BigInteger base;
            // For a negative result, the even-parity path clears the sign bit and then adds 2^63
            // by subtracting Long.MIN_VALUE, which gives the unsigned reading of the 64 bits.
            // Non-negative results are used as they are, so modPow always gets a non-negative
            // base.
            if ((encoded < 0L ? 90 : 43) != 43) {
                int step = KeyMaterial.branchSeed + 99;
                KeyMaterial.branchState = step % 128;
                base = BigInteger.valueOf((step % 2 != 0 ? 1 : 0) != 1 ? encoded & 0x7fffffffffffffffL : encoded - Long.MAX_VALUE)
                        .subtract(BigInteger.valueOf(Long.MIN_VALUE));
                int step2 = KeyMaterial.branchSeed + 13;
                KeyMaterial.branchState = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                base = BigInteger.valueOf(encoded);
            }
            int length = 10 - KeyEvent.normalizeMetaState(0);
            byte key = (byte) (23 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            Object[] out = new Object[1];
            KeyMaterial.decode(key, length, "", out);
            String exponentHex = ((String) out[0]).intern();
            // Exponent and modulus are hexadecimal strings from KeyMaterial.decode. A malformed
            // one makes the BigInteger constructor throw NumberFormatException, which leaves the
            // method through the outer rethrow.
            BigInteger exponent = new BigInteger(exponentHex, 16);
            int length2 = 18 - Color.alpha(0);
            byte key2 = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 33);
            Object[] out1 = new Object[1];
            KeyMaterial.decode(key2, length2, "", out1);
            String modulusHex = ((String) out1[0]).intern();
            // Computes base to the power exponent, modulo the modulus, and keeps only the low 64
            // bits through longValue.
            long decoded = base.modPow(exponent, new BigInteger(modulusHex, 16)).longValue();
            int seedState = KeyMaterial.branchSeed;
            int step = seedState + 121;
            KeyMaterial.branchState = step % 128;
            int parity = step % 2;
            int step2 = seedState + 97;
            KeyMaterial.branchState = step2 % 128;
            int parity2 = step2 % 2;
            // Folds the 64-bit value into 32 bits, taking the high word's bits under 0x55aa55aa
            // and the low word's bits under 0xaa55aa55, then XORs the result with the nonce. The
            // chain goes on only when the fold equals nonce ^ 9999, since nonceCode is then 9999.
            // Any other fold is a code that gets reported.
            int nonceCode = nonce ^ ((int) (decoded >> 32) & 0x55aa55aa | 0xaa55aa55 & (int) decoded);
            int reported;
            // nonceCode is reported only when it differs from 9999. A refused report, like a
            // passed challenge, drops through to the property checks.
            if (nonceCode != 9999
                    && (reported = report(nonceCode, sharedSession)) != -1) {
                deliver(9999, reported, receiver);
            } else {
                byte propertyKey = (byte) (-96 - View.resolveSize(0, 0));
                short propertyDelta = (short) View.resolveSizeAndState(0, 0, 0);
                int propertyStart = 1640163338 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int propertyIndex = KeyEvent.keyCodeFromString("") - 1654759519;
                int propertyCount = -115 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] propertyOut = new Object[1];
                decodeTable(propertyDelta, propertyStart, propertyIndex, propertyCount, propertyKey, propertyOut);
                // First property check. Each step that fails sets firstCode to 9999 and leaves
                // block l6.
                String firstProperty = TextNormalizer.c((String) propertyOut[0]);
                int firstCode;
                l6: {
                    if ((firstProperty != null ? 0 : 1) == 0) {
                        int step3 = KeyVerifier.branchSeed + 111;
                        branchState = step3 % 128;
                        int parity3 = step3 % 2;
                        String[] expected = new String[2];
                        byte expectedKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19);
                        short expectedDelta = (short) TextUtils.indexOf("", "", 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int expectedStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1640163337;
                        int expectedIndex = -1654759508 - TextUtils.indexOf("", "");
                        int expectedCount = -115 - Color.green(0);
                        Object[] expectedOut = new Object[1];
                        decodeTable(expectedDelta, expectedStart, expectedIndex, expectedCount, expectedKey, expectedOut);
                        expected[0] = (String) expectedOut[0];
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        Object[] expectedOut2 = new Object[1];
                        decodeText("",
                                absoluteGravity, expectedOut2);
                        expected[1] = (String) expectedOut2[0];
                        // Only a non-zero compare result against the two expected strings goes on
                        // to the hash tests.
                        if (PropertyMatcher.compare(firstProperty, expected) != 0) {
                            byte hashKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 108);
                            short hashDelta = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int hashStart = 1640163338
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int hashIndex = TextUtils.indexOf("", "", 0, 0) - 1654759502;
                            int hashCount = -115 - TextUtils.getCapsMode("", 0, 0);
                            Object[] hashOut = new Object[1];
                            decodeTable(hashDelta, hashStart, hashIndex, hashCount, hashKey, hashOut);
                            String primaryValue = TextNormalizer.c((String) hashOut[0]);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int secondarySeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                            Object[] secondaryOut = new Object[1];
                            decodeText("",
                                    secondarySeed, secondaryOut);
                            String secondaryValue = TextNormalizer.c((String) secondaryOut[0]);
                            // The flag test below is reached when the primary value hashes to
                            // 477111747 or -1032769152, or the secondary value hashes to 477111747
                            // or 542074309, each hash taken with HashUtil.a and 42. Otherwise
                            // firstCode is 9999.
                            l7: {
                                if ((primaryValue != null ? 87 : 68) != 68) {
                                    int step4 = KeyVerifier.branchSeed + 79;
                                    branchState = step4 % 128;
                                    int parity4 = step4 % 2;
                                    if (HashUtil.a(primaryValue, 42) == 477111747) {
                                        break l7;
                                    }
                                }
                                if (((secondaryValue != null ? 1 : 0) == 0 || HashUtil.a(secondaryValue, 42) != 477111747)
                                        && ((primaryValue != null ? 1 : 0) == 0 || (HashUtil.a(primaryValue, 42) != -1032769152 ? 1 : 0) == 1)) {
                                    if (secondaryValue == null) {
                                        firstCode = 9999;
                                        break l6;
                                    }
                                    int step4 = branchState + 111;
                                    KeyVerifier.branchSeed = step4 % 128;
                                    int parity4 = step4 % 2;
                                    if (HashUtil.a(secondaryValue, 42) != 542074309) {
                                        firstCode = 9999;
                                        break l6;
                                    }
                                }
                            }
                            long elapsedRealtime1 = SystemClock.elapsedRealtime();
                            int flagSeed = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1;
                            Object[] flagOut = new Object[1];
                            decodeText("",
                                    flagSeed, flagOut);
                            String flag = TextNormalizer.c((String) flagOut[0]);
                            int argb = Color.argb(0, 0, 0, 0);
                            Object[] flagExpectedOut = new Object[1];
                            decodeText("", argb, flagExpectedOut);
                            // A flag equal to the decoded string gives 9739.
                            if (flag.equals((String) flagExpectedOut[0])) {
                                firstCode = 9739;
                            } else {
                                firstCode = 9999;
                            }
                        } else {
                            firstCode = 9999;
                        }
                    } else {
                        firstCode = 9999;
                    }
                }
                // The 21/57 pair means firstCode == 9999. A firstCode other than 9999 skips report
                // and goes straight to deliver in the else branch at the end.
                if ((firstCode == 9999 ? 21 : 57) != 57) {
                    byte secondKey = (byte) (-97 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short secondDelta = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int secondStart = 1640163337 - ImageFormat.getBitsPerPixel(0);
                    int secondIndex = -1654759519 - View.resolveSizeAndState(0, 0, 0);
                    int secondCount = -115 - Color.green(0);
                    Object[] secondOut = new Object[1];
                    decodeTable(secondDelta, secondStart, secondIndex, secondCount, secondKey, secondOut);
                    String secondProperty = TextNormalizer.c((String) secondOut[0]);
                    int secondCode;
                    l8: {
                        if (secondProperty != null) {
                            int step3 = branchState + 115;
                            KeyVerifier.branchSeed = step3 % 128;
                            int parity3 = step3 % 2;
                            String[] expected = new String[2];
                            byte expectedKey = (byte) (19 - Gravity.getAbsoluteGravity(0, 0));
                            short expectedDelta = (short) Color.green(0);
                            int expectedStart = ExpandableListView.getPackedPositionType(0L) + 1640163338;
                            int expectedIndex = MotionEvent.axisFromString("") - 1654759507;
                            int expectedCount = -115 - TextUtils.indexOf("", "", 0);
                            Object[] expectedOut = new Object[1];
                            decodeTable(expectedDelta, expectedStart, expectedIndex, expectedCount, expectedKey, expectedOut);
                            expected[0] = (String) expectedOut[0];
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int expectedSeed = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] expectedOut2 = new Object[1];
                            decodeText("",
                                    expectedSeed, expectedOut2);
                            expected[1] = (String) expectedOut2[0];
                            // As in the first check, a non-zero compare result moves on. Then
                            // either the primary or the secondary value must hash to 477111747
                            // with HashUtil.a and 42, or secondCode is 9999.
                            if (PropertyMatcher.compare(secondProperty, expected) != 0) {
                                int step4 = branchState + 25;
                                KeyVerifier.branchSeed = step4 % 128;
                                int parity4 = step4 % 2;
                                byte hashKey = (byte) (-109 - TextUtils.indexOf("", ""));
                                short hashDelta = (short) TextUtils.indexOf("", "", 0);
                                int hashStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 1640163338;
                                int hashIndex = (android.os.Process.myTid() >> 22) - 1654759502;
                                int hashCount = -115 - TextUtils.indexOf("", "");
                                Object[] hashOut = new Object[1];
                                decodeTable(hashDelta, hashStart, hashIndex, hashCount, hashKey, hashOut);
                                String primaryValue = TextNormalizer.c((String) hashOut[0]);
                                int secondarySeed = KeyEvent.getMaxKeyCode() >> 16;
                                Object[] secondaryOut = new Object[1];
                                decodeText("",
                                        secondarySeed, secondaryOut);
                                String secondaryValue = TextNormalizer.c((String) secondaryOut[0]);
                                l9: {
                                    if (primaryValue != null) {
                                        int step5 = branchState + 63;
                                        KeyVerifier.branchSeed = step5 % 128;
                                        int parity5 = step5 % 2;
                                        if (HashUtil.a(primaryValue, 42) == 477111747) {
                                            break l9;
                                        }
                                    }
                                    if ((secondaryValue != null ? 84 : 83) != 84 || (HashUtil.a(secondaryValue, 42) == 477111747 ? 1 : 0) == 0) {
                                        secondCode = 9999;
                                        break l8;
                                    }
                                }
                                String[] prefixes = prefixedNames;
                                int hits = 0;
                                // Counts the prefixed names for which PathProbe.e returns 0,
                                // building each path as a decoded prefix followed by the name.
                                for (String name : prefixes) {
                                    StringBuilder builder = new StringBuilder();
                                    byte prefixKey = (byte) (40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    short prefixDelta = (short) View.MeasureSpec.getMode(0);
                                    int prefixStart = View.MeasureSpec.getMode(0) + 1640163271;
                                    int prefixIndex = AndroidCharacter.getMirror('0') - 1654759527;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int prefixCount = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 116;
                                    Object[] prefixOut = new Object[1];
                                    decodeTable(prefixDelta, prefixStart, prefixIndex, prefixCount, prefixKey, prefixOut);
                                    hits += PathProbe.e(builder.append((String) prefixOut[0]).append(name).toString()) == 0
                                            ? 1 : 0;
                                }
                                // Needs at least 90% hits. With 28 names, 28 * 0.9 = 25.2, so 26
                                // or more hits give 9738 and 25 do not.
                                if ((hits >= prefixedNames.length * 0.9 ? 1 : 0) == 1) {
                                    secondCode = 9738;
                                } else {
                                    secondCode = 9999;
                                }
                            } else {
                                secondCode = 9999;
                            }
                        } else {
                            secondCode = 9999;
                        }
                    }
                    int reported2;
                    // A reported second code is delivered and ends the run; otherwise the bounds
                    // check follows.
                    if (secondCode != 9999 && (reported2 = report(secondCode,
                            sharedSession)) != -1) {
                        int step3 = branchState + 71;
                        KeyVerifier.branchSeed = step3 % 128;
                        if (step3 % 2 == 0) {
                            deliver(9999, reported2, receiver);
                            try {
                                throw null;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        deliver(9999, reported2, receiver);
                    } else {
                        byte numberKey = (byte) (51 - TextUtils.getTrimmedLength(""));
                        short numberDelta = (short) (-1 - TextUtils.indexOf("", '0'));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int numberStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1640163270;
                        int numberIndex = View.MeasureSpec.makeMeasureSpec(0, 0) - 1654759467;
                        int numberCount = (ViewConfiguration.getLongPressTimeout() >> 16) - 115;
                        Object[] numberOut = new Object[1];
                        decodeTable(numberDelta, numberStart, numberIndex, numberCount, numberKey, numberOut);
                        // Three values from StringHasher.d, each for a decoded string: the
                        // measured value and two bounds.
                        long measured = StringHasher.d((String) numberOut[0]);
                        int indexOf = TextUtils.indexOf("", "", 0);
                        Object[] firstBoundOut = new Object[1];
                        decodeText("",
                                indexOf, firstBoundOut);
                        long firstBound = StringHasher.d((String) firstBoundOut[0]);
                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                        Object[] secondBoundOut = new Object[1];
                        decodeText("", keyCodeFromString,
                                secondBoundOut);
                        long secondBound = StringHasher.d((String) secondBoundOut[0]);
                        int thirdCode;
                        // With a positive measured value: a positive first bound where firstBound
                        // - 3 < measured gives 19484 or 10232, depending on parity. Otherwise, a
                        // positive second bound where secondBound + 100 < measured gives 10231.
                        // Example: a firstBound of 10 and a measured value of 8 give 7 < 8, which
                        // is a hit.
                        if ((measured > 0L ? 49 : 15) == 49) {
                            if ((firstBound > 0L ? 1 : 0) == 1 && firstBound - 3L < measured) {
                                int step3 = KeyVerifier.branchSeed + 37;
                                branchState = step3 % 128;
                                if (step3 % 2 != 0) {
                                    thirdCode = 19484;
                                } else {
                                    thirdCode = 10232;
                                }
                            } else if (secondBound > 0L && secondBound + 100L < measured) {
                                int step3 = branchState + 77;
                                KeyVerifier.branchSeed = step3 % 128;
                                int parity3 = step3 % 2;
                                thirdCode = 10231;
                            } else {
                                thirdCode = 9999;
                            }
                        } else {
                            thirdCode = 9999;
                        }
                        int reported3;
                        if (thirdCode != 9999 && (reported3 = report(thirdCode,
                                sharedSession)) != -1) {
                            int step3 = branchState + 75;
                            KeyVerifier.branchSeed = step3 % 128;
                            int parity3 = step3 % 2;
                            deliver(9999, reported3, receiver);
                        } else {
                            // The while (true) runs its body once: every path that completes ends
                            // in break, and the continue only steps nameIndex forward. It works as
                            // a block that each later check can leave early after a delivery.
                            int nameIndex = 0;
                            while (true) {
                                String[] names = KeyVerifier.checkedNames;
                                int checkedCode;
                                if ((nameIndex >= names.length ? 8 : 9) != 9) {
                                    int step3 = KeyVerifier.branchSeed + 29;
                                    branchState = step3 % 128;
                                    int parity3 = step3 % 2;
                                    checkedCode = 9999;
                                } else {
                                    // The first name for which ValueChecker.d returns 0 gives
                                    // (index + 90) ^ 9999; index 0, for example, gives 90 ^ 9999 =
                                    // 10069. A run with no such name gives 9999.
                                    if (ValueChecker.d(names[nameIndex]) != 0) {
                                        nameIndex++;
                                        continue;
                                    }
                                    int step3 = branchState + 77;
                                    KeyVerifier.branchSeed = step3 % 128;
                                    int parity3 = step3 % 2;
                                    checkedCode = nameIndex + 90 ^ 0x270f;
                                }
                                if (checkedCode != 9999) {
                                    int reported4 = report(checkedCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                // checkProperties runs only when the twelve-marker filter kept
                                // propertyMarker.
                                if (markers.contains(MarkerRegistry.propertyMarker)) {
                                    int propertyCode = checkProperties();
                                    if ((propertyCode == 9999 ? 1 : 0) == 0) {
                                        int reported4 = report(propertyCode,
                                                sharedSession);
                                        if (reported4 != -1) {
                                            deliver(9999, reported4, receiver);
                                            break;
                                        }
                                    }
                                }
                                // suffix is decoded once and appended to every probe name below.
                                int suffixSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                                Object[] suffixOut = new Object[1];
                                decodeText("", suffixSeed, suffixOut);
                                String suffix = (String) suffixOut[0];
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                Object[] probeOut = new Object[1];
                                decodeText("",
                                        capsMode, probeOut);
                                String probeProperty = TextNormalizer.c((String) probeOut[0]);
                                int probeCode;
                                l11: {
                                    if (probeProperty != null) {
                                        int step3 = KeyVerifier.branchSeed + 79;
                                        branchState = step3 % 128;
                                        int parity3 = step3 % 2;
                                        String[] expected = new String[1];
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        byte expectedKey = (byte) (-16
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        short expectedDelta = (short) Color.red(0);
                                        int expectedStart = TextUtils.indexOf("", "", 0) + 1640163323;
                                        int expectedIndex = -1654759572 - android.os.Process.getGidForName("");
                                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                        int expectedCount = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 116;
                                        Object[] expectedOut;
                                        Object[] expectedResult = expectedOut = new Object[1];
                                        decodeTable(expectedDelta, expectedStart, expectedIndex, expectedCount, expectedKey, expectedOut);
                                        expected[0] = (String) expectedResult[0];
                                        // Probing happens only when compare returns 0, the
                                        // opposite of the two property checks above. The first
                                        // probe path for which PathProbe.e returns 0 gives (index
                                        // + 110) ^ 9999; index 0, for example, gives 10081.
                                        if ((PropertyMatcher.compare(probeProperty, expected) == 0 ? 0 : 1) == 0) {
                                            int step4 = branchState + 87;
                                            KeyVerifier.branchSeed = step4 % 128;
                                            int parity4 = step4 % 2;
                                            int probeIndex = 0;
                                            while (true) {
                                                String[] probes = KeyVerifier.probeNames;
                                                if (probeIndex >= probes.length) {
                                                    break;
                                                }
                                                if (PathProbe.e(new StringBuilder().append(probes[probeIndex])
                                                        .append(suffix).toString()) == 0) {
                                                    probeIndex += 110;
                                                    probeCode = probeIndex ^ 0x270f;
                                                    break l11;
                                                }
                                                probeIndex++;
                                            }
                                        }
                                    }
                                    probeCode = 9999;
                                }
                                // A probe hit that report accepts is delivered and ends the run.
                                if ((probeCode == 9999 ? 0 : 1) != 0) {
                                    int step3 = KeyVerifier.branchSeed + 53;
                                    branchState = step3 % 128;
                                    if (step3 % 2 != 0) {
                                        report(probeCode, sharedSession);
                                        try {
                                            throw null;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    int reported4 = report(probeCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                // Device descriptor matching. A code that report accepts ends the
                                // run.
                                int deviceCode = checkDevice();
                                if ((deviceCode == 9999 ? 0 : 1) == 1) {
                                    int step3 = branchState + 43;
                                    KeyVerifier.branchSeed = step3 % 128;
                                    if (step3 % 2 == 0) {
                                        report(deviceCode, sharedSession);
                                        try {
                                            throw new ArithmeticException();
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    int reported4 = report(deviceCode,
                                            sharedSession);
                                    if ((reported4 == -1 ? 47 : 16) != 47) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                // SupplementaryCheck.evaluate is called with 9999, and any other
                                // result it gives is reported.
                                new SupplementaryCheck();
                                int supplementaryCode = SupplementaryCheck.evaluate(9999);
                                if (supplementaryCode != 9999) {
                                    int reported4 = report(supplementaryCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                // checkSdkState runs after SupplementaryCheck, and a code other
                                // than 9999 goes through report like the rest.
                                int sdkCode = checkSdkState();
                                if (sdkCode != 9999) {
                                    int reported4 = report(sdkCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                int emulatorStep = branchState + 61;
                                KeyVerifier.branchSeed = emulatorStep % 128;
                                int emulatorParity = emulatorStep % 2;
                                int emulatorCode;
                                // An EmulatorCheck.d() of 0 means 9999. Otherwise the code is 9735
                                // when branchSeed + 103 is even and 16319 when it is odd.
                                if ((EmulatorCheck.d() == 0 ? 1 : 0) != 0) {
                                    int step3 = branchState + 5;
                                    KeyVerifier.branchSeed = step3 % 128;
                                    int parity3 = step3 % 2;
                                    emulatorCode = 9999;
                                } else {
                                    int step3 = KeyVerifier.branchSeed + 103;
                                    branchState = step3 % 128;
                                    if ((step3 % 2 == 0 ? 0 : 1) != 1) {
                                        emulatorCode = 9735;
                                    } else {
                                        emulatorCode = 16319;
                                    }
                                }
                                if (emulatorCode != 9999) {
                                    int reported4 = report(emulatorCode,
                                            sharedSession);
                                    if ((reported4 == -1 ? 12 : 67) != 12) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                // Called only for its counter step, since its result is always
                                // 9999.
                                reservedCheck();
                                int rootCode = checkRoot();
                                if (rootCode != 9999) {
                                    int reported4 = report(rootCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        deliver(9999, reported4, receiver);
                                        break;
                                    }
                                }
                                // checkDebug is the last check before the thread starts.
                                int debugCode = checkDebug();
                                if (debugCode != 9999) {
                                    int reported4 = report(debugCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        deliver(9999, reported4, receiver);
                                        int step3 = branchState + 73;
                                        KeyVerifier.branchSeed = step3 % 128;
                                        if ((step3 % 2 != 0 ? 1 : falseFlag) == 1) {
                                            break;
                                        }
                                        try {
                                            throw null;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                }
                                // VerificationThread is started before checkInstalledPackages and
                                // is never joined here. Its delivery, through the
                                // ThreadListenerAdapter wrapping receiver, comes from another
                                // thread and may arrive before or after this method returns.
                                ThreadListenerAdapter threadReceiver = new ThreadListenerAdapter(receiver);
                                new VerificationThread(threadReceiver).start();
                                // The last check in the chain. A 10217 or a scanOutput code is
                                // reported like the others.
                                int packageCode = checkInstalledPackages(context);
                                // trueFlag is 1, so this test reads packageCode != 9999.
                                if ((packageCode != 9999 ? 0 : trueFlag) == 0) {
                                    int reported4 = report(packageCode,
                                            sharedSession);
                                    if (reported4 != -1) {
                                        int step3 = KeyVerifier.branchSeed + 89;
                                        branchState = step3 % 128;
                                        if (step3 % 2 == 0) {
                                            deliver(9999, reported4, receiver);
                                            break;
                                        }
                                        deliver(9999, reported4, receiver);
                                        try {
                                            throw null;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                }
                                new CheckResult(9999, 9999);
                                break;
                            }
                        }
                    }
                } else {
                    int step3 = branchState + 73;
                    KeyVerifier.branchSeed = step3 % 128;
                    if (step3 % 2 == 0) {
                        deliver(9999, firstCode, receiver);
                        try {
                            throw null;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    deliver(9999, firstCode, receiver);
                }
            }
            int finalStep = branchState + 43;
            KeyVerifier.branchSeed = finalStep % 128;
            int finalParity = finalStep % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an encoded string with the shared cipher state.
    public static void decodeText(String encoded, int seed, Object[] out) {
        // CipherState.expand returns an array whose first four chars act as a key block. From
        // index 4 on, each char is XORed with the key char at index % 4 and with (index - 4) times
        // the 64-bit constant, cut down to 16 bits by the casts. Example: index 5 uses key char 1
        // and offset 1. The first four chars are left out of the result, and CipherState.lock
        // guards the shared position and offset fields.
        char[] chars = encoded.toCharArray();
        String decoded;
        synchronized (CipherState.lock) {
            char[] expanded = CipherState.expand(6517825730099542028L, chars, seed);
            CipherState.position = 4;
            while (true) {
                int position = CipherState.position;
                if (position >= expanded.length) {
                    break;
                }
                position -= 4;
                CipherState.offset = position;
                int current = CipherState.position;
                expanded[current] = (char) (int) (expanded[current] ^ expanded[current % 4] ^ CipherState.offset * 6517825730099542028L);
                CipherState.position++;
            }
            decoded = new String(expanded, 4, expanded.length - 4);
        }
        out[0] = decoded;
    }

    // Implemented in native code.
    private static native long e(int seed);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable, checked or not,
        // is thrown as it is. The declared RuntimeException return type only lets callers write
        // throw rethrow(x); no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Thread that starts a ProbeThread, waits for it and delivers one final result to receiver,
     * with status code (9999). The value is 9999 ^ 0x10d = 9730 when ProcessState.e() is positive,
     * and 9999 ^ 0xf9 = 10230 when the probe's callback stored a positive value. In all other
     * cases the value is 9999.
     */
    public static final class VerificationThread extends Thread {
        public static int branchSeed = 1;
        public static int branchState;
        /**
         * Written by the ProbeThread callback and read in run after join, which makes those writes
         * visible to this thread.
         */
        public boolean resultReceived = false;
        public int resultValue = 0;
        public final ResultReceiver receiver;
        /**
         * Always 9999. It is passed to ProbeThread and used as both the status and the base value
         * in every delivery.
         */
        public final int code;

        public VerificationThread(ThreadListenerAdapter receiver) {
            this.receiver = receiver;
            code = 9999;
        }

        @Override
        public final void run() {
            VerificationThread owner = this;
            // The callback runs on the ProbeThread. It sets resultReceived and, when seed + 35 is
            // even, copies the result value into resultValue.
            Thread thread = new ProbeThread(new ResultReceiver() {
                @Override
                public final void onResult(CheckResult result) {
                    VerificationThread target = owner;
                    int seed = VerificationThread.branchSeed;
                    int step = seed + 62 - 1;
                    VerificationThread.branchState = step % 128;
                    int parity = step % 2;
                    target.resultReceived = true;
                    // (seed ^ 0x23) + ((seed & 0x23) << 1) equals seed + 0x23: XOR adds without
                    // carries and the shifted AND puts them back. A seed of 1 gives 34 + 2 = 36.
                    int step2 = (seed ^ 0x23) + ((seed & 0x23) << 1);
                    VerificationThread.branchState = step2 % 128;
                    if ((step2 % 2 != 0 ? 52 : 2) == 2) {
                        int value = result.getValue();
                        int state = VerificationThread.branchState;
                        // ((state | 0x25) << 1) - (state ^ 0x25) equals state + 0x25. A state of 0
                        // gives 74 - 37 = 37.
                        int step3 = ((state | 0x25) << 1) - (state ^ 0x25);
                        int nextSeed = step3 % 128;
                        VerificationThread.branchSeed = nextSeed;
                        int parity3 = step3 % 2;
                        target.resultValue = value;
                        int step4 = ((nextSeed | 0x29) << 1) - (nextSeed ^ 0x29);
                        VerificationThread.branchState = step4 % 128;
                        if ((step4 % 2 != 0 ? 0 : 1) == 1) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
            }, code);
            thread.start();
            // A positive ProcessState.e() still waits for the probe, but then delivers ~(value &
            // 0x10d) & (value | 0x10d), which is 9999 ^ 0x10d = 9730, whatever the probe returned.
            int state = ProcessState.e();
            int zero = 0;
            if ((state > 0 ? 1 : 0) != 0) {
                int step = branchSeed + 94 - 1;
                branchState = step % 128;
                int evenStep = step % 2 == 0 ? 1 : zero;
                l1: {
                    try {
                        if (evenStep == 1) {
                            thread.join();
                            break l1;
                        }
                        thread.join();
                    } catch (InterruptedException interrupted) {
                        // An interrupt while waiting goes on to the delivery without the probe's
                        // result.
                        break l1;
                    }
                    try {
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int value = code;
                KeyVerifier.deliver(value,
                        ~(value & 0x10d) & (value | 0x10d), receiver);
                int step2 = branchState + 122 - 1;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                return;
            }
            l2: {
                try {
                    thread.join();
                } catch (InterruptedException interrupted) {
                    break l2;
                }
                int current = branchState;
                // (current & 0x67) + (current | 0x67) equals current + 0x67.
                int step = (current & 0x67) + (current | 0x67);
                branchSeed = step % 128;
                int parity = step % 2;
            }
            // Only a received positive value leads to value & ~0xf9 | ~value & 0xf9, which is 9999
            // ^ 0xf9 = 10230.
            if ((this.resultReceived ? 51 : 21) == 51) {
                int step = branchSeed + 60 - 1;
                branchState = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 1) {
                    try {
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                if ((resultValue > 0 ? 91 : 23) == 91) {
                    int value = code;
                    KeyVerifier.deliver(value,
                            value & ~0xf9 | ~value & 0xf9, receiver);
                    return;
                }
            }
            int value = code;
            // No usable probe value was received, so the status and the value are both 9999.
            KeyVerifier.deliver(value, value, receiver);
            int current = branchState;
            int step = ((current | 0x79) << 1) - (current ^ 0x79);
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 1 : zero) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable caught) {
                throw caught;
            }
        }
    }

    /**
     * Thread that fetches NonceSource.c() and hands it to receiver as the value of a CheckResult
     * whose status is code. The receiver is called on this thread.
     */
    public static final class ProbeThread extends Thread {
        public final ResultReceiver receiver;
        public final int code;

        public ProbeThread(ResultReceiver receiver, int code) {
            this.receiver = receiver;
            this.code = code;
        }

        @Override
        public final void run() {
            int nonce = NonceSource.c();
            CheckResult result = new CheckResult(code,
                    nonce);
            receiver.onResult(result);
        }
    }

    /**
     * Callback for a single CheckResult. deliver and ProbeThread call it on the thread that
     * produced the result.
     */
    public interface ResultReceiver {
        void onResult(CheckResult result);
    }

    /**
     * Listener given to start. runChecks wraps it in a ListenerAdapter before any result is
     * delivered.
     */
    public interface Listener {
        void onComplete(int status, int value);
    }

    // Matches string hashes against a list of known values.
    public static final class HashMatcher {
        /**
         * Counters for this class, stepped on every match call.
         */
        public static int branchSeed = 1;
        public static int branchState;
        /**
         * Added to the match position to form the returned code, so a hit at position 0 returns
         * baseCode itself.
         */
        public int baseCode;
        public long[] hashes;
        /**
         * Mode 0 with seed 0 selects the whole-string comparison. Any other pair hashes character
         * by character through TextHash.update, with this mode and seed.
         */
        public int mode;
        public long seed;

        /**
         * Keeps the array reference as given, so later changes to that array change what match
         * compares against.
         */
        public HashMatcher(long[] hashes, int baseCode, int mode, long seed) {
            this.baseCode = baseCode;
            this.hashes = hashes;
            this.mode = mode;
            this.seed = seed;
        }

        /**
         * Returns baseCode plus the position of the matching hash; 0 is the no-match result that
         * matchAny and checkDevice pass over. The whole-string path compares TextHash.hash(value)
         * with each hash in order. The rolling path updates the hash after each character and
         * tests every target each time, so a hit on any prefix of value ends the search. A null
         * value skips that loop and matches nothing.
         */
        public final int match(String value) {
            int state = branchState;
            // (state ^ 0x61) + ((state & 0x61) << 1) is state + 0x61.
            int step = (state ^ 0x61) + ((state & 0x61) << 1);
            int next = step % 128;
            branchSeed = next;
            int parity = step % 2;
            int mode = this.mode;
            int fallback = 23;
            l1: {
                // The 81/83 pair tests mode == 0. Mode 0 with a non-zero seed still goes to the
                // rolling path below.
                if ((mode == 0 ? 81 : 83) != 83) {
                    int step2 = (next & 0x29) + (next | 0x29);
                    branchState = step2 % 128;
                    int parity2 = step2 % 2;
                    if ((seed == 0L ? 1 : 0) == 1) {
                        int index = 0;
                        while ((index < hashes.length ? 84 : 63) != 63) {
                            if ((TextHash.hash(value) == hashes[index]
                                    ? 0 : 1) != 1) {
                                int code = baseCode;
                                int step3 = branchState + 28 - 1;
                                branchSeed = step3 % 128;
                                int parity3 = step3 % 2;
                                // ((code | index) << 1) - (code ^ index) equals code + index, so a
                                // baseCode of 40 with index 2 returns 42.
                                return ((code | index) << 1) - (code ^ index);
                            }
                            index++;
                            int step3 = branchState + 83;
                            branchSeed = step3 % 128;
                            int parity3 = step3 % 2;
                        }
                        // No whole-string hit, so the method leaves l1 for the final no-match
                        // step.
                        break l1;
                    }
                }
                long rollingSeed = seed;
                long[] targets = hashes;
                int hashSeed = TextHash.branchSeed;
                int step2 = hashSeed + 69;
                TextHash.branchState = step2 % 128;
                if ((step2 % 2 != 0 ? 44 : 18) != 18) {
                    try {
                        throw null;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                int matchIndex;
                l2: {
                    if (value != null) {
                        int step3 = hashSeed + 83;
                        TextHash.branchState = step3 % 128;
                        int parity3 = step3 % 2;
                        long hash = 0L;
                        int position = 0;
                        while (position < value.length()) {
                            int hashState = TextHash.branchState;
                            int step4 = ((hashState | 0x65) << 1) - (hashState ^ 0x65);
                            TextHash.branchSeed = step4 % 128;
                            char charAt;
                            if ((step4 % 2 == 0 ? 0 : 1) != 1) {
                                charAt = value.charAt(position);
                                position += 31;
                            } else {
                                charAt = value.charAt(position);
                                position++;
                            }
                            // The hash carries over from one character to the next, and mode and
                            // rollingSeed are passed to every update.
                            hash = TextHash.update(hash, mode, rollingSeed, charAt);
                            int target = 0;
                            while (target < targets.length) {
                                int innerSeed = TextHash.branchSeed;
                                int step5 = ((innerSeed | 0x47) << 1)
                                        - (innerSeed ^ 0x47);
                                int innerState = step5 % 128;
                                TextHash.branchState = innerState;
                                if (step5 % 2 == 0) {
                                    if ((hash == targets[target] ? 1 : 0) != 1) {
                                        // These two lines add 10 and then 0xfffffff7 (-9), so
                                        // target moves on by exactly 1: a target of 3 becomes 13
                                        // and then 4.
                                        int advanced = (target ^ 0xa) + ((target & 0xa) << 1);
                                        target = ((advanced | 0xfffffff7) << 1) - (advanced ^ 0xfffffff7);
                                        continue;
                                    }
                                    // matchIndex is the target position plus one, which keeps 0
                                    // free to mean no match.
                                    matchIndex = target + 1;
                                    int step6 = (innerState & 0x17) + (innerState | 0x17);
                                    TextHash.branchSeed = step6 % 128;
                                    if ((step6 % 2 == 0 ? 0 : 1) != 0) {
                                        break l2;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                long expected = targets[target];
                                try {
                                    throw null;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                        }
                    }
                    matchIndex = 0;
                }
                if (matchIndex != 0) {
                    int step3 = branchSeed + 84 - 1;
                    int state3 = branchState = step3 % 128;
                    int parity3 = step3 % 2;
                    int code = baseCode;
                    // sum is baseCode + matchIndex, and the return adds sum | 0xffffffff, which is
                    // -1, so the result is baseCode + target. A baseCode of 150 with target 0
                    // gives 150.
                    int offset = -(-matchIndex);
                    int sum = ((code | offset) << 1) - (code ^ offset);
                    int step4 = state3 + 11;
                    branchSeed = step4 % 128;
                    int parity4 = step4 % 2;
                    return (sum & ~0) + (sum | 0xffffffff);
                }
            }
            int seedValue = branchSeed;
            int step2 = ((seedValue | 0x6f) << 1) - (seedValue ^ 0x6f);
            branchState = step2 % 128;
            if ((step2 % 2 == 0 ? 81 : fallback) == 81) {
                return 0;
            }
            try {
                throw new ArithmeticException();
            } catch (Throwable caught) {
                throw caught;
            }
        }
    }
}
