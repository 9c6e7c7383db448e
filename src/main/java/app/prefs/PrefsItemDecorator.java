/*
 * Combines two unrelated jobs: static helpers that keep encrypted strings in the "vkeyid_settings"
 * SharedPreferences file, and a layout decoration whose behaviour is set by kind. readSetting
 * decrypts with CryptoUtils what writeSetting encrypted under the same key. Both lock on the
 * class, so their reads and writes do not interleave, and any failure yields null or skips the
 * write. distribute shifts item rects by a growing step, isEnabled always reports false, start
 * calls onStart at once and stop does nothing.
 */
package app.prefs;

import android.content.Context;
import android.graphics.Rect;


import java.util.HashMap;
import java.util.List;

import placement.SpacingDistributor;
import placement.StrategyFactory;

import placement.Item;
import placement.ItemGroup;

import placement.Decoration;
import placement.DecorationSpec;


public class PrefsItemDecorator implements SpacingDistributor, Decoration, OffsetApplier, LifecycleListener {
    /**
     * This sets distribute's direction: 1 moves items down, 2 leaves them in place, and any other
     * value moves them left.
     */
    public final int kind;

    // Reads a value from the settings preferences and decrypts it; null when missing or unreadable.
    public static synchronized String readSetting(Context context, String str) {
        String str2;
        synchronized (PrefsItemDecorator.class) {
            str2 = null;
            if (context != null) {
                if (!CryptoUtils.isEmpty("vkeyid_settings")) {
                    if (!CryptoUtils.isEmpty(str)) {
                        try {
                            // A missing key returns "", which the isEmpty check turns into a null
                            // result. A decrypt error is swallowed and also leaves null.
                            String string = context.getSharedPreferences("vkeyid_settings", 0).getString(str, "");
                            if (!CryptoUtils.isEmpty(string)) {
                                str2 = CryptoUtils.decrypt(CryptoUtils.getKey(), string);
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
        return str2;
    }

    // Moves each item by a step that grows with its position in the list.
    @Override
    public final void distribute(ItemGroup itemGroup, List list) {
        int i = 0;
        switch (this.kind) {
            default:
                // Integer division splits the free space into itemCount + 1 steps, and the offset
                // accumulates. With 100 free and 4 items the step is 20, so the items move 20, 40,
                // 60 and 80.
                int horizontalStep = itemGroup.horizontalFreeSpace() / (itemGroup.itemCount + 1);
                for (Item item : (List<Item>) list) {
                    Rect rect = item.rect;
                    i += horizontalStep;
                    rect.right -= i;
                    rect.left -= i;
                }
                return;
            case 1:
                int verticalStep = itemGroup.verticalFreeSpace() / (itemGroup.itemCount + 1);
                for (Item item : (List<Item>) list) {
                    Rect rect = item.rect;
                    i += verticalStep;
                    // Here the offset is added, so each rect moves down rather than left.
                    rect.top += i;
                    rect.bottom += i;
                }
                return;
            case 2:
                return;
        }
    }

    public PrefsItemDecorator(int i) {
        this.kind = i;
    }

    // Encrypts a value and stores it in the settings preferences.
    public static synchronized void writeSetting(Context context, String str, String str2) {
        synchronized (PrefsItemDecorator.class) {
            if (!CryptoUtils.isEmpty("vkeyid_settings")) {
                if (!CryptoUtils.isEmpty(str)) {
                    if (context != null) {
                        try {
                            HashMap hashMap = new HashMap();
                            hashMap.put(str, CryptoUtils.encrypt(CryptoUtils.getKey(), str2));
                            // Encryption or write failures are swallowed, so the caller gets no
                            // sign that nothing was saved.
                            PrefsWriter.writeMap(context, "vkeyid_settings", hashMap);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public final DecorationSpec newSpec() {
        return new StrategyFactory(9);
    }

    @Override
    public final DecorationSpec createSpacing() {
        return new StrategyFactory(8);
    }

    @Override
    public final boolean isEnabled(ItemGroup itemGroup) {
        return false;
    }

    @Override
    public final void start(StartListener startListener) {
        startListener.onStart();
    }

    @Override
    public final void stop(StartListener startListener) {
    }
}
