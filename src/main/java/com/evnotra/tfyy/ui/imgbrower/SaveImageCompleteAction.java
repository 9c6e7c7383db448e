/*
 * A stateless Action shared through INSTANCE; it shows one fixed toast and holds no activity
 * reference.
 */
package com.evnotra.tfyy.ui.imgbrower;

import io.reactivex.functions.Action;

import toast.ToastUtil;

/**
 * Toast after the browser saved an image.
 */
public final class SaveImageCompleteAction implements Action {
    public static final SaveImageCompleteAction INSTANCE = new SaveImageCompleteAction();

    @Override
    public void run() {
        ToastUtil.show("已保存到系统相册");
    }
}
