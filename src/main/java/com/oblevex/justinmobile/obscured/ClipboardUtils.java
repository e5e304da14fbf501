package com.oblevex.justinmobile.obscured;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;

/**
 * Helpers for accessing the clipboard.
 */
public class ClipboardUtils {

    /**
     * Read (but not write) the clip text.
     * @param context a context
     */
    public static void readClipboard(Context context) {
        // The text is read and discarded; nothing is returned.
        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.getText();
    }

    /**
     * Copy a must-not-be-null string to the clipboard, using the legacy text clipboard manager.
     * @param context  a context
     * @param text  must not be null
     */
    public static void setClipboardText(Context context, String text) {
        // Uses the legacy android.text.ClipboardManager, which handles text only.
        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }

    /**
     * Copy a must-not-be-null string to the clipboard as a plain text clip.
     * @param text  must not be null
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void copyPlainText(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label; only the text is stored.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }


    /**
     * Return the number of clip items
     * @param context  a context
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int getClipItemCount(Context context) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        return clip == null ? 0 : clip.getItemCount();
    }

    /**
     * Return the text of the nth clip item
     * @param context  a context
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String getClipTextAt(Context context, int index) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();

        // Returns null when there is no primary clip or index is at or past the item count, e.g.
        // index 1 with one item.
        if (clip != null && clip.getItemCount() > index) {
            ClipData.Item item = clip.getItemAt(index);
            // coerceToText also turns URI and intent items into text.
            CharSequence text = item.coerceToText(context);
            return String.valueOf(text);
        }
        return null;
    }

    /**
     * Return the text of the first clip item, or null if there is none.
     * @param context  a context
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static String getClipText(Context context) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();

        // Null when the clipboard has no primary clip or the clip has no items.
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clip.getItemAt(0);
            CharSequence text = item.coerceToText(context);
            return String.valueOf(text);
        }
        return null;
    }
}
