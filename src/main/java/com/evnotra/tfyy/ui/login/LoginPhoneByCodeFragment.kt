/*
 * Runs the phone-number and SMS-code login screen on top of the LoginPhoneViewModel2 view model.
 * Taps on the get-code views go to sendVerifyCode, and taps on the help text, area code and login
 * button go to LoginPhoneClickHandler; both lead to view-model calls. The view model answers on
 * two LiveData streams: uiState is drawn by SwitchObserver, and events go through handleUiState
 * for loading, captcha, help and navigation. The login button is re-checked after every phone or
 * code edit. The saved login channel in machinePrefs decides whether the login checkbox starts
 * ticked or the area code and phone are restored.
 */
package com.evnotra.tfyy.ui.login

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.copyToClipboard
import com.evnotra.lib.utilandview.extension.logText
import com.evnotra.lib.validatedialog2.ValidateDialog
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.LoginPhoneByCodeFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.ui.main.MainActivity
import com.evnotra.tfyy.ui.other.InitDataFragment
import com.evnotra.tfyy.utils.ClickableUrlSpan
import com.evnotra.tfyy.utils.SPUtil
import app.api.UrlConfig
import util.SpanUtil
import util.StatusBarUtil
import toast.ToastUtil

class LoginPhoneByCodeFragment : BaseViewBindingFragment<LoginPhoneByCodeFragmentBinding>() {

    /**
     * Not private because the companion's handleUiState calls sendCode on it after a captcha. The
     * first access creates the view model, scoped to this fragment.
     */
    val viewModel by lazy { ViewModelProvider(this)[LoginPhoneViewModel2::class.java] }
    /**
     * One dialog instance is shared by every LoadingDialogEvent, so a hide always targets the
     * dialog that an earlier event showed.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBarColor(requireActivity(), -1, true)

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // events never touch a dead binding.
        viewModel.events.observe(viewLifecycleOwner) { handleUiState(this, it) }

        viewModel.uiState.observe(viewLifecycleOwner) {
            // The get-code, countdown and input rows are rendered by the shared observer.
            SwitchObserver(this, 3).onChanged(it)
            // Focus returns to the code field after every uiState delivery, including the current
            // value that LiveData hands over when observation starts.
            binding.etCode.requestFocus()
        }

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // 右上角客服
        binding.tbvTitleBar.binding.tvRight.apply {
            visibility = View.VISIBLE
            setTextColor(requireContext().getColor(R.color.color_7F798D))
            text = requireContext().getString(R.string.contact_us)
            // The same handler class is built with id 0 here, id 1 for the area code and id 3 for
            // the login button.
            setOnClickListener(LoginPhoneClickHandler(this@LoginPhoneByCodeFragment, 0))
        }

        // 监听手机返回键
        // Callback is enabled from the start, so the system back key always finishes the login
        // screen while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // 微信登录
        binding.ctvLoginWechat.isChecked = SPUtil.machinePrefs.getInt("loginChannel", 0) == 4
        binding.ctvLoginWechat.setOnClickListener(LoginPhoneClickListener(this, 0))

        // 用户协议
        val application = viewModel.getApplication<Application>()
        // append joins the literal pieces and two clickable spans in order; each span opens its
        // UrlConfig link in the given color.
        val agreement = SpannableStringBuilder()
        agreement.append(
            "\u6ce8\u518c\u5373\u540c\u610f",
            SpanUtil.withSpans(
                application.getString(R.string.user_agreement2),
                ClickableUrlSpan(application, UrlConfig.userAgreementUrl, Color.parseColor("#21163A"))
            ),
            "\u548c",
            SpanUtil.withSpans(
                application.getString(R.string.private_agreement2),
                ClickableUrlSpan(application, UrlConfig.privacyPolicyUrl, Color.parseColor("#21163A"))
            )
        )
        binding.cbAgreement.text = agreement
        // Without LinkMovementMethod the ClickableUrlSpan pieces are drawn but taps on them never
        // reach the spans.
        binding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()

        // 区号
        binding.tvAreaCode.setOnClickListener(LoginPhoneClickHandler(this, 1))
        binding.etPhone.addTextChangedListener(PhoneInputWatcher(this))
        binding.ivDelete.setOnClickListener {
            // setText fires the doAfterTextChanged listener below, so clearing the phone also
            // disables the login button.
            binding.etPhone.setText("")
        }

        // 获取验证码
        binding.tvGetCode.setOnClickListener {
            // The small and big get-code views share one path, so validation happens in one place.
            sendVerifyCode()
        }
        binding.tvGetCodeBig.setOnClickListener {
            sendVerifyCode()
        }


        // Sets the initial state. The phone restored further down goes through setText after the
        // listeners are attached, so it refreshes the button as well.
        updateLoginButton()
        // 手机号变化时刷新登录按钮
        binding.etPhone.doAfterTextChanged {
            updateLoginButton()
        }
        // 监听验证码变化
        binding.etCode.doAfterTextChanged {
            updateLoginButton()
        }
        binding.tvLogin.setOnClickListener(LoginPhoneClickHandler(this, 3))


        // 恢复区号和手机号
        if (SPUtil.machinePrefs.getInt("loginChannel", 0) == 4) {
            binding.ctvLoginWechat.isChecked = true
        } else if (SPUtil.machinePrefs.getInt("loginChannel", 0) == 7) {
            // 手机号
            val loginPhone = SPUtil.machinePrefs.getString("loginPhone", "")
            // A missing preference gives null, which becomes an empty list and then the fallback
            // pair.
            val splitPhones = loginPhone?.split(",") ?: emptyList()
            // The value is "areaCode,phone": "44,123456" gives +44 and 123456. No comma, extra
            // commas or an empty string all give two empty parts.
            val arr = if (splitPhones.size == 2) splitPhones.toTypedArray() else arrayOf("", "")
            // An empty area code shows +86 instead of a bare "+".
            binding.tvAreaCode.text = if (TextUtils.isEmpty(arr[0])) "+86" else "+${arr[0]}"
            binding.etPhone.setText(arr[1])
        }
    }

    /**
     * Only emptiness is checked here; code length and phone format are not.
     */
    fun updateLoginButton() {
        // 手机号和验证码都不为空时才可登录
        binding.tvLogin.isEnabled = !binding.etPhone.text.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()
    }

    fun sendVerifyCode() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            // The phone check runs before the agreement check, so an empty phone never opens the
            // agreement dialog.
            ToastUtil.show(R.string.login_pls_input_phone)
            return
        }
        if (!binding.cbAgreement.isChecked) {
            showAgreementDialog()
            return
        }
        // The plus is dropped, so "+86" is sent as "86". The captcha value is null on this first
        // try; WebCaptchaEvent later resends with a validate result.
        val areaCode = binding.tvAreaCode.text.toString().replace("+", "")
        viewModel.sendCode(areaCode, phone, null)
    }

    fun showAgreementDialog() {
        val application = viewModel.getApplication<Application>()
        val agreement = SpannableStringBuilder()
        agreement.append(
            "\u8bf7\u5148\u540c\u610f",
            SpanUtil.withSpans(
                application.getString(R.string.user_agreement),
                ClickableUrlSpan(application, UrlConfig.userAgreementUrl, Color.parseColor("#21163A"))
            ),
            "\u548c",
            SpanUtil.withSpans(
                application.getString(R.string.private_agreement),
                ClickableUrlSpan(application, UrlConfig.privacyPolicyUrl, Color.parseColor("#21163A"))
            )
        )
        // The callback gets a Boolean; false ticks the agreement box. The code is not sent from
        // here, so the user has to tap get-code again.
        CommonDialog.show(
            fm = childFragmentManager,
            message = agreement,
            rightBtnTxt = requireContext().getString(R.string.agree)
        ) {
            if (!it) {
                binding.cbAgreement.isChecked = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleUiState(fragment: LoginPhoneByCodeFragment, event: LoginPhoneEvent) {
            when (event) {
                is LoadingDialogEvent -> {
                    if (event.show) {
                        LoadingDialog.showIfNotAdded(fragment.loadingDialog, fragment.childFragmentManager)
                    } else {
                        // dismissAllowingStateLoss lets the dialog hide even after the fragment's
                        // state has been saved.
                        fragment.loadingDialog.dismissAllowingStateLoss()
                    }
                }
                is WebCaptchaEvent -> {
                    ValidateDialog.showValidateDialog(fragment.requireActivity()) { validate ->
                        fragment.viewModel.sendCode(event.areaCode, event.phone, validate)
                    }
                }
                is InitDataNavigation -> {
                    CommonActivity.start(fragment.requireContext(), InitDataFragment::class.java, null)
                    fragment.requireActivity().finish()
                }
                is MainNavigation -> {
                    MainActivity.start(fragment.requireContext())
                    fragment.requireActivity().finish()
                }
                is HelpDialogEvent -> {
                    CommonDialog.show(
                        fm = fragment.childFragmentManager,
                        message = fragment.getString(R.string.contact_us_tip),
                        leftText = fragment.getString(R.string.contact_us),
                        rightBtnTxt = fragment.getString(R.string.copy_wechat_number),
                    ) {
                        if (!it) {
                            // Copies only when the callback gets false, then shows the copied
                            // message through logText on the host activity.
                            copyToClipboard(fragment.requireContext(), event.wechatKf)
                            fragment.activity.logText(fragment.getString(R.string.copy_successfully))
                        }
                    }
                }
            }

        }
    }
}
