/*
 * Decides what to show before a Fragment gets permissions. If every listed permission is already
 * granted, the callback runs at once. Otherwise, a permission recorded in common prefs as denied
 * with never-ask opens a guide dialog pointing to settings, and any other case opens a
 * CommonDialog with the description text. The texts come from a tips Bundle keyed by
 * permission_desc, permission_never_ask, img and Denied_tip. storageTips is the prepared storage
 * set.
 */
package com.evnotra.tfyy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.other.NeverAskPermissionGuideDialog;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import kotlin.Pair;
import kotlin.collections.EmptySet;

import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限申请流程帮助类：
 * 1.缺少权限时根据参数显示不同提示内容的弹窗提示用户
 * 2.对不再提醒的授权请求提供弹窗提示，引导用户到设置页开启权限
 */
public final class PermissionFlowHelper {

    public static final PermissionFlowHelper instance = new PermissionFlowHelper();
    /**
     * Both fields refer to the same single object.
     */
    public static final PermissionFlowHelper INSTANCE = instance;

    public static final Bundle storageTips;

    static {
        // The same image value is used in every tips bundle and is read back with getInt("img")
        // for the guide dialog.
        Integer img = 0;
        Bundle storageBundle = BundleKt.bundleOf(
                new Pair<>("permission_desc", "如需上传/导出图片，她抚需要获取你手机的“储存”权限哦~"),
                new Pair<>("permission_never_ask", "如需上传/导出图片，她抚需要获取你手机的“储存”权限哦，你可以前往手机设置-应用管理-她抚-权限管理，打开存储权限哦"),
                new Pair<>("img", img),
                new Pair<>("Denied_tip", "没有存储权限，请授权后进行才能下一步操作"));
        // Copies the base storage tips and replaces only the description, so the never-ask text,
        // image and denied tip are reused unchanged.
        Bundle exportTips = new Bundle(storageBundle);
        exportTips.putString("permission_desc", "如需导出图片，她抚需要获取你手机的“储存”权限哦~");
        storageTips = exportTips;
        // 摄像头权限提示
        BundleKt.bundleOf(
                new Pair<>("permission_desc", "如需拍摄或扫一扫，她抚需要获取你手机的“摄像头”权限哦~"),
                new Pair<>("permission_never_ask", "如需拍摄或扫一扫，她抚需要获取你手机的“摄像头”权限哦，你可以前往手机设置-应用管理-她抚-权限管理，打开摄像头权限哦"),
                new Pair<>("img", img),
                new Pair<>("Denied_tip", "没有摄像头权限，请授权后进行才能下一步操作"));
        // 摄像头与存储权限提示
        BundleKt.bundleOf(
                new Pair<>("permission_desc", "如需拍摄或上传图片，她抚需要获取你手机的“摄像头”，“存储”权限哦~"),
                new Pair<>("permission_never_ask", "如需拍摄或上传图片，她抚需要获取你手机的“摄像头”，“存储”权限哦，你可以前往手机设置-应用管理-她抚-权限管理，打开“摄像头”，“存储”权限哦"),
                new Pair<>("img", img),
                new Pair<>("Denied_tip", "没有“摄像头”，“存储”权限，请授权后进行才能下一步操作"));
    }

    /**
     * The Fragment must be attached, because requireContext throws otherwise; dialogs are hosted
     * by its child fragment manager.
     */
    @SuppressLint("CheckResult")
    public static void requestPermission(final Fragment fragment, final Bundle tips, final Function0 onResult) {
        String[] permissions = {""};
        Context context = fragment.requireContext();
        FragmentManager fm = fragment.getChildFragmentManager();
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // 若有任一权限未获取则显示授权请求弹窗
        if (Stream.of(permissions)
                .anyMatch(p -> ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_DENIED)) {
            // 获取永久拒绝过的授权，有则提示引导到设置页
            Optional<String> maybePermDenied = Stream.of(permissions)
                    .filter(p -> {
                        // Read again for each permission checked; a missing set counts as empty,
                        // so nothing is treated as never-ask.
                        Set deniedNeverAsk = SPUtil.getCommonPrefs().getStringSet("PermissionDeniedNeverAsk", null);
                        if (deniedNeverAsk == null) {
                            deniedNeverAsk = EmptySet.INSTANCE;
                        }
                        return deniedNeverAsk.contains(p);
                    })
                    .findFirst();
            // Only whether one never-ask permission exists matters here; the dialog's listener
            // still receives the whole permission array.
            if (maybePermDenied.isPresent()) {
                NeverAskPermissionGuideDialog dialog = new NeverAskPermissionGuideDialog();
                dialog.message = tips.getString("permission_never_ask");
                dialog.imageRes = tips.getInt("img");
                dialog.callback = new PermissionResultListener(permissions, onResult, tips, context);
                dialog.show(fm, "NeverAskGuideDialog");
            } else {
                // A missing description becomes an empty string instead of null;
                // PermissionDescCallback receives the RxPermissions instance, permissions,
                // callback and tips.
                String desc = tips.getString("permission_desc");
                CommonDialog.Companion.show(
                        fm,
                        desc == null ? "" : desc,
                        "",
                        null,
                        null,
                        "",
                        null,
                        new PermissionDescCallback(rxPermissions, permissions, onResult, tips),
                        984);
            }
        } else {
            // Nothing is missing, so no dialog is shown and the callback runs synchronously within
            // this call.
            onResult.invoke();
        }
    }
}
