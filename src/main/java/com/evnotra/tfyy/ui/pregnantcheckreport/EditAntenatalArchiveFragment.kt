/*
 * Adds or edits an antenatal archive. The launch intent carries a type flag and an optional bean,
 * which choose the title, button labels, delete visibility and pre-filled fields. Clicks go to
 * small listener and callback classes that reach back into this fragment's public state (binding,
 * viewModel, dueDate, avatarUrl), and view model results return through observers tied to the view
 * lifecycle. updateCommitButton must run whenever the nickname or due date text changes, because
 * the commit button's enabled state also decides whether back press offers to save first.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.databinding.EditAntenatalArchiveFragmentBinding
import com.evnotra.tfyy.entity.AntenatalArchiveBean
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendCallback
import com.bumptech.glide.Glide
import util.DateUtil
import hirondelle.date4j.DateTime
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import util.StatusBarUtil
import widget.SimpleTextWatcher

class EditAntenatalArchiveFragment : BaseViewBindingFragment<EditAntenatalArchiveFragmentBinding>() {

    companion object {
        @JvmField val companion = this
        fun start(context: Context, editArchiveBean: AntenatalArchiveBean?) {
            val extras = Intent().apply {
                // Type 1 means edit and 0 means add. The same bean is also put as an extra, so it
                // is null in add mode.
                putExtra("type", if (editArchiveBean != null) 1 else 0)
                putExtra("editArchiveBean", editArchiveBean)
            }
            CommonActivity.start(context, EditAntenatalArchiveFragment::class.java, extras)
        }
    }

    val hostActivity by lazy { requireActivity() }
    /**
     * Read from the host activity's intent. Any value other than 1 is treated as add mode below.
     */
    val type by lazy { requireActivity().intent.getIntExtra("type", 0) }
    val editArchiveBean by lazy {
        hostActivity.intent.getSerializableExtra("editArchiveBean") as AntenatalArchiveBean?
    }
    val viewModel by lazy { ViewModelProvider(this).get(AntenatalArchiveViewModel::class.java) }

    /**
     * Set both from echoed data and from SelectedDueDateCallback. The commit button checks the
     * date label text, not this field.
     */
    @JvmField var dueDate: DateTime? = null
    var babyAvatar: String? = null
    @JvmField var avatarUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setStatusBarStyle(requireActivity(), true)
        // Runs before any data is echoed, so in add mode the button starts disabled at alpha 0.8.
        updateCommitButton()

        // #region 初始化 View
        binding.tvDelete.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.tbvTitleBar.setTitle(if (type == 1) "修改档案" else "添加档案")
        binding.tvCommit.text = if (type == 1) "确认保存" else "确认添加"
        // #endregion

        // #region 初始化数据监听
        viewModel.uploadUrl.observe(viewLifecycleOwner, EditArchiveResultObserver(this, 0))
        // The integer argument selects which handling the shared observer class applies. uploadUrl
        // and resultCodes both use EditArchiveResultObserver, with 0 and 1.
        viewModel.save.observe(viewLifecycleOwner, StateObserver(this, 14))
        viewModel.resultCodes.observe(viewLifecycleOwner, EditArchiveResultObserver(this, 1))
        // #endregion

        binding.etNickName.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) = updateCommitButton()
        })

        // Click handling is split by code: avatar and commit share EditArchiveSaveListener, and
        // due date and delete share EditArchiveOptionListener.
        binding.ivAvatar.setOnClickListener(EditArchiveSaveListener(this, 0))
        binding.tvDueDate.setOnClickListener(EditArchiveOptionListener(this, 0))
        binding.tvCommit.setOnClickListener(EditArchiveSaveListener(this, 1))
        binding.tvDelete.setOnClickListener(EditArchiveOptionListener(this, 1))

        // #region 回显数据
        if (editArchiveBean != null) {
            val bean = editArchiveBean!!
            // Both avatar fields start from the stored URL, so saving without a new image keeps
            // the old one.
            babyAvatar = bean.baby_avatar
            avatarUrl = bean.baby_avatar

            Glide.with(hostActivity)
                .load(bean.baby_avatar)
                .placeholder(R.drawable.jpg_cjda_baby_head)
                .into(binding.ivAvatar)
            binding.etNickName.setText(bean.baby_name)
            dueDate = DateUtil.toDateTime(bean.due_date, false)
            // due_date is multiplied by 1000, so it is treated as seconds; for example, 1700000000
            // becomes 1700000000000 ms before formatting.
            binding.tvDueDate.text = DateUtil.format(bean.due_date * 1000L, "yyyy-MM-dd")
            binding.etHospital.setText(bean.hospital)

            // Needed because setting the nickname above fires the watcher while the due date label
            // is still empty.
            updateCommitButton()
        }
        // #endregion

        hostActivity.onBackPressedDispatcher.addCallback(hostActivity, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // An enabled button means the nickname and due date are both filled, which is
                // taken as content worth saving.
                if (binding.tvCommit.isEnabled) {
                    CommonDialog.show(
                        childFragmentManager,
                        "退出将会丢失内容，是否先保存？",
                        leftText = "取消",
                        rightBtnTxt = "保存",
                        onResult = {
                            if (it) {
                                hostActivity.finish()
                            } else {
                                binding.tvCommit.performClick()
                            }
                        }
                    )
                } else {
                    hostActivity.finish()
                }
            }
        })
    }

    fun updateCommitButton() {
        val nickName = binding.etNickName.text.toString().trim()
        // This local shadows the dueDate field. Only the visible label text counts here.
        val dueDate = binding.tvDueDate.text.toString().trim()
        binding.tvCommit.isEnabled = !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(dueDate)
        binding.tvCommit.alpha = if (binding.tvCommit.isEnabled) 1F else 0.8F
    }

    fun uploadAvatar(imgPath: String?) {
        // A null or empty path, which UploadAvatarCallback passes when it has no first result,
        // starts no upload.
        if (!imgPath.isNullOrEmpty()) {
            val cacheDir = requireContext().cacheDir.absolutePath
            // The source is created from the image path and the cache directory and runs on the IO
            // scheduler. Its output is flatMapped through UserDataActionHandler.transformer before
            // UploadAvatarObserver hands the result to the view model.
            Observable.create<String>(HcgTrendCallback(imgPath, cacheDir, 1) as ObservableOnSubscribe<String>)
                .subscribeOn(Schedulers.io())
                .flatMap(UserDataActionHandler.transformer)
                .subscribe(UploadAvatarObserver(viewModel))
        }
    }

}
