/*
 * Observes StatusResult values for the archive editor, the action code picking the reaction: 0
 * stores a successful result's data as the new avatar URL and loads it into the avatar image with
 * Glide, and any other action closes the host activity on success. A failed result does nothing in
 * either case.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.EditAntenatalArchiveFragmentBinding;
import com.evnotra.tfyy.entity.StatusResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class EditArchiveResultObserver implements Observer {
    public final int action;
    public final EditAntenatalArchiveFragment fragment;

    public EditArchiveResultObserver(EditAntenatalArchiveFragment editAntenatalArchiveFragment, int action) {
        this.action = action;
        this.fragment = editAntenatalArchiveFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                StatusResult result = (StatusResult) obj;
                if (result.isSuccess()) {
                    // Uploaded avatar URL
                    this.fragment.avatarUrl = (String) result.getData();
                    RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(this.fragment.requireActivity())
                            .load(this.fragment.avatarUrl).placeholder(R.drawable.jpg_cjda_baby_head);
                    requestBuilder.into(((EditAntenatalArchiveFragmentBinding) this.fragment.binding).ivAvatar);
                }
                return;
            }
            default: {
                StatusResult result = (StatusResult) obj;
                if (result.isSuccess()) {
                    // Closing the host activity ends the editor once the save or delete is
                    // confirmed.
                    this.fragment.getHostActivity().finish();
                }
                return;
            }
        }
    }
}
