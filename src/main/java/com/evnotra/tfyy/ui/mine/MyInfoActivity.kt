/*
 * Shows and edits the signed-in user's profile: avatar, nickname and birthday. onCreate wires the
 * clicks: the avatar goes through a camera-or-gallery picker with cropping and compression, and
 * the companion's uploadAvatar then sends the file, while a birthday pick is saved through
 * ApiService2. Both save paths set the view model's loading state to Loading before their request.
 * Observers of the loading state and user info, bound to this activity's lifecycle, refresh the
 * screen.
 */
package com.evnotra.tfyy.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.api.ApiService2
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.data.UserDataCallbacks
import com.evnotra.tfyy.databinding.MyInfoActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.ui.other.DatePickerDialog
import com.evnotra.tfyy.utils.PictureSelectorHelper
import com.evnotra.tfyy.utils.PregnancyDateUtils
import java.io.File
import viewmodel.AvatarUploadConsumer
import viewmodel.SaveObserver
import viewmodel.MineViewModel

/**
 * description:我的信息
 */
class MyInfoActivity : BaseViewBindingActivity<MyInfoActivityBinding>() {

    /**
     * Created lazily on first use and scoped to this activity; uploadAvatar in the companion reads
     * this same instance.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewModel::class.java)
    }
    val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            ivBack.setOnClick { onBackPressed() }
            ivCamera.setOnClick {
                // isShow chooses the camera when true and the gallery when false; the helper is
                // set up the same way for both.
                PregnancyDateUtils.showPhotoPickerDialog(supportFragmentManager) { isShow ->
                    val pictureSelectorHelper = PictureSelectorHelper(this@MyInfoActivity)
                    pictureSelectorHelper.singleSelect = true
                    pictureSelectorHelper.cropEnabled = true
                    pictureSelectorHelper.compressEnabled = true
                    if (isShow) {
                        pictureSelectorHelper.openCamera2 {
                            // Only the first picked item's path is used; a null result gives a
                            // null path, which uploadAvatar ignores.
                            val uri = it?.firstOrNull()?.availablePath
                            uploadAvatar(this@MyInfoActivity, uri)
                        }
                    } else {
                        pictureSelectorHelper.openGallery2 {
                            val uri = it?.firstOrNull()?.availablePath
                            uploadAvatar(this@MyInfoActivity, uri)
                        }
                    }
                }
            }
            msvNickname.setOnClick { startActivity(Intent(this@MyInfoActivity, MineEditNameActivity::class.java)) }
            msvBirthday.setOnClick {
                // The stored birthday is scaled by 1000 before it seeds the dialog, so 86400
                // becomes 86400000; it stays null until user info has loaded.
                val birthday = viewModel.userInfo().value?.let { it.birthday * 1000 }
                DatePickerDialog.show(
                    supportFragmentManager,
                    getString(R.string.my_birthday),
                    birthday
                ) { year, month, day, time ->
                    msvBirthday.setInfo("$year-$month-$day")
                    // The label is updated before the server answers, and Loading is set first so
                    // observers see it before any result.
                    viewModel.loadingStateData.value = MineViewModel.Loading
                    // birthdaySaved runs on each emission before SaveObserver gets it.
                    ApiService2.queryWithDefaults("set_birthday", time)
                        .doOnNext(UserDataCallbacks.birthdaySaved)
                        .subscribe(SaveObserver(viewModel))
                }
            }
        }
        viewModel.loadingState().observeExclusively(this, SwitchObserver(this, 5))
        viewModel.userInfo().observeExclusively(this, StateObserver(this, 11))
    }

    companion object {
        @JvmField val companion = this

        fun uploadAvatar(activity: MyInfoActivity, location: String?) {
            // An empty or cancelled pick returns here, before the loading state is touched.
            if (location.isNullOrEmpty()) return
            val viewModel = activity.viewModel
            viewModel.loadingStateData.value = MineViewModel.Loading
            // The upload result is passed through avatarUploadHandler, and the outcome goes to a
            // consumer bound to this activity's view model.
            ApiService2.uploadFile(File(location), "tfyy/avatar")
                .flatMap(UserDataActionHandler.avatarUploadHandler)
                .subscribe(AvatarUploadConsumer(viewModel))
        }
    }
}
