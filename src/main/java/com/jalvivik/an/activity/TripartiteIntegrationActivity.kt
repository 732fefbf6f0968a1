/*
 * Lists, creates and deletes access tokens tied to a fixed IP address, all scoped to the id passed
 * in the launching intent's "id" extra. initView reads that id, starts the first list fetch, and
 * wires up the title bar, the table adapter, the IP field and the per-row delete action. Each
 * network call follows the same RxJava shape: the request runs on the io scheduler, results arrive
 * on the main thread, and the stored user token is the first argument. After creating or deleting,
 * getCheckKey runs again so the table shows the server's current list. deleteDialog asks for
 * confirmation and keeps its delete button locked behind a countdown held in countDownTimer.
 */
package com.jalvivik.an.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvivik.an.R
import com.jalvivik.an.adapter.TokenAdapter
import com.jalvivik.an.base.BaseBindingActivity
import com.jalvivik.an.bean.FactoryTokenBean
import com.jalvivik.an.bean.TokenBean
import com.jalvivik.an.bean.TokenListResponse
import com.jalvivik.an.bean.TokenParam
import com.jalvivik.an.databinding.ActivityTripartiteIntegrationBinding
import com.jalvivik.an.utils.IPAddressValidator
import com.jalvivik.an.utils.ToastUtils
import com.jalvivik.an.utils.network.BaseResponse
import com.jalvivik.an.utils.network.RestClientFactory
import com.jalvivik.an.utils.sharepreference.SettingSP
import com.jalvivik.an.view.CommonDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TripartiteIntegrationActivity : BaseBindingActivity<ActivityTripartiteIntegrationBinding>() {
    /**
     * Set in initView; later code reaches it only through !! or ?.
     */
    var tokenAdapter: TokenAdapter? = null
    /**
     * Null when the intent has no extras, in which case the !! in initView throws; with extras but
     * no "id" key, getInt yields 0.
     */
    var wFId: Int? = null
    /**
     * Assigned only in deleteDialog, so the cancel branch there is the only reader that can rely
     * on it being initialised.
     */
    lateinit var countDownTimer: CountDownTimer

    override fun initData() {

    }

    override fun initView() {
        val bundle = intent?.extras
        wFId = bundle?.getInt("id")
        // Results are posted to the main thread, so onNext runs after initView returns and after
        // tokenAdapter and rvStock are set up.
        getCheckKey(wFId!!)
        binding.titleBar.setTitle("第三方集成")
        binding.titleBar.setTvRight("接口文档")
        binding.titleBar.setTvRightVisible(View.VISIBLE)
        binding.titleBar.setLeftBtnListener {
            finish()
        }
        binding.titleBar.setTvRightListener {
            BaseBindingActivity.startActivity(this, Pdf1Activity::class.java, false)
        }
        // Each cell gets half the width left after a margin on each side; for example, a 1080 px
        // screen with dp_20 at 60 px gives (1080 - 120) / 2 = 480 px.
        val margin = resources.getDimension(R.dimen.dp_20).toInt()
        tokenAdapter = TokenAdapter()
        tokenAdapter!!.setScreen((getScreenWidth() - margin * 2) / 2)
        binding.rvStock.adapter = tokenAdapter
        binding.btnCreateToken.setOnClickListener {
            // The trimmed text is validated here, and the same trimmed text is what gets sent.
            if (!IPAddressValidator.isValidIPAddress(binding.etIp.text.toString().trim())) {
                ToastUtils.showErrorImageToast(this, "IP地址输入格式错误")
                return@setOnClickListener
            }
            postCreateToken(binding.etIp.text.toString().trim())
        }
        binding.etIp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty text dims the button to half opacity and stops it taking clicks; any text
            // restores it, even before the IP is valid.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.btnCreateToken.alpha = 1f
                    binding.btnCreateToken.isClickable = true
                } else {
                    binding.btnCreateToken.alpha = 0.5f
                    binding.btnCreateToken.isClickable = false
                }
            }

        })
        tokenAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View, position: Int
            ) {
                // The position is the adapter position, and it counts the header row that setTable
                // puts at index 0.
                deleteDialog(position)
            }
        })
    }

    private fun getCheckKey(id: Int) {
        // The loading dialog is dismissed in onError, onNext and onComplete alike, so no path
        // leaves it showing.
        this@TripartiteIntegrationActivity.showDialog(this)
        RestClientFactory.getInstance().createRestClient().apiService
            .getTokenList(
                SettingSP.getUserInfo().data.token,
                id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TokenListResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    this@TripartiteIntegrationActivity.dismissDialog(this@TripartiteIntegrationActivity)
                    ToastUtils.showErrorImageToast(this@TripartiteIntegrationActivity, "网络异常，请稍后重试")
                }

                override fun onNext(tokenListResponse: TokenListResponse) {
                    this@TripartiteIntegrationActivity.dismissDialog(this@TripartiteIntegrationActivity)
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves the table as it was.
                    if (tokenListResponse.code == 200) {
                        if (tokenListResponse.data.list.size > 0) {
                            val list = tokenListResponse.data.list
                            setTable(list)
                            binding.tvHistoryTitle.visibility = View.VISIBLE
                        } else {
                            // An empty server list clears the table completely, header row
                            // included, and hides the history title.
                            tokenAdapter?.setList(null)
                            binding.tvHistoryTitle.visibility = View.GONE
                        }
                    } else {
                        ToastUtils.showErrorImageToast(
                            this@TripartiteIntegrationActivity,
                            tokenListResponse.message
                        )
                    }

                }

                override fun onComplete() {
                    this@TripartiteIntegrationActivity.dismissDialog(this@TripartiteIntegrationActivity)
                }
            })
    }

    /**
     * Builds a header row (id 0) followed by one row per server item, so two tokens produce three
     * rows and adapter position 1 maps to list[0].
     */
    private fun setTable(list: List<TokenListResponse.DataData.ListData>) {
        val tableData: MutableList<FactoryTokenBean> = ArrayList<FactoryTokenBean>()
        tableData.add(FactoryTokenBean("固定IP", "Token", "操作", 0))
        for (i in list.indices) {
            val bean = list[i]
            tableData.add(FactoryTokenBean(bean.ip, bean.tokenKey, "删除", bean.id))
        }
        tokenAdapter?.setList(tableData)
    }

    private fun postCreateToken(ip: String) {
        // If wFId is null, the request is sent with a null body, and no loading dialog is shown
        // for this call.
        val paramies = wFId?.let { TokenParam(it, ip) }
        RestClientFactory.getInstance().createRestClient().apiService
            .postApplyExternalKey(
                SettingSP.getUserInfo().data.token,
                paramies
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TokenBean> {
                override fun onSubscribe(d: Disposable) {

                }

                // RxJava calls either onError or onComplete, never both, so the list is refreshed
                // exactly once per create attempt.
                override fun onError(e: Throwable) {
                    ToastUtils.showErrorImageToast(this@TripartiteIntegrationActivity, "网络异常，请稍后重试")
                    getCheckKey(wFId!!)
                }

                override fun onNext(tokenBean: TokenBean) {
                    if (tokenBean.code == 200) {
                        ToastUtils.showImageToast(this@TripartiteIntegrationActivity, "生成成功")
                        // Clearing the field also fires afterTextChanged, which applies the same
                        // dimmed, unclickable state.
                        binding.etIp.setText("")
                        binding.btnCreateToken.alpha = 0.5f
                        binding.btnCreateToken.isClickable = false
                    } else {
                        ToastUtils.showErrorImageToast(
                            this@TripartiteIntegrationActivity,
                            tokenBean.message
                        )
                    }
                }

                // The refresh runs whether the response code was success or failure, so the table
                // always matches the server afterwards.
                override fun onComplete() {
                    getCheckKey(wFId!!)
                }
            })
    }

    /**
     * Deletes by the server id of the row; the response body is ignored, and the list refresh in
     * onComplete or onError decides what the user sees.
     */
    private fun deleteToken(id: Int) {
        this@TripartiteIntegrationActivity.showDialog(this)
        RestClientFactory.getInstance().createRestClient().apiService
            .delToken(
                SettingSP.getUserInfo().data.token, id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    this@TripartiteIntegrationActivity.dismissDialog(this@TripartiteIntegrationActivity)
                    ToastUtils.showErrorImageToast(this@TripartiteIntegrationActivity, "网络异常，请稍后重试")
                    getCheckKey(wFId!!)
                }

                override fun onNext(baseResponse: BaseResponse) {

                }

                override fun onComplete() {
                    getCheckKey(wFId!!)
                }
            })
    }

    /**
     * Builds a confirmation dialog from the shared layout, relabels its views for deletion, and
     * starts a countdown that keeps the delete button inactive and grey.
     */
    private fun deleteDialog(position: Int) {
        val dialog = CommonDialog(
            this, R.layout.dialog_sign_in_tips,
            intArrayOf(R.id.tv_cancel, R.id.tv_ok), Gravity.CENTER, false
        )
        dialog.setOnCenterItemClickListener(object : CommonDialog.OnCenterItemClickListener {
            override fun OnCenterItemClick(dialog1: CommonDialog, view: View) {
                when (view.id) {
                    R.id.tv_cancel -> {
                        dialog.dismiss()
                        // Cancelling stops the countdown so it does not keep updating views of a
                        // dismissed dialog.
                        countDownTimer.cancel()
                    }
                    R.id.tv_ok -> {
                        dialog.dismiss()
                        // The id comes from the fourth FactoryTokenBean argument, which setTable
                        // filled from the server item.
                        deleteToken(tokenAdapter?.getItem(position)?.id!!)
                    }
                }
            }
        })
        dialog.show()
        // These lookups work only after show(), once the dialog's layout has been inflated.
        val tvTitle: TextView = dialog.findViewById<View>(R.id.tv_title) as TextView
        val tvTips: TextView = dialog.findViewById<View>(R.id.tv_tips) as TextView
        val tvOk: TextView = dialog.findViewById<View>(R.id.tv_ok) as TextView
        val tvCanCel: TextView = dialog.findViewById<View>(R.id.tv_cancel) as TextView
        tvTitle.setText("删除")
        tvTips.setText("请谨慎操作（红），确认是否删除?!请注意删除后该token将无法访问蚁巢系统")
        tvOk.setText("删除")
        tvCanCel.setText("取消")
        // The button stays grey during the countdown and turns red in onFinish.
        tvOk.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        // The delete button stays disabled for five seconds
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds; for example, 4990 ms left gives 4990 / 1000 + 1 = 5.
                val f = (millisUntilFinished / 1000 + 1).toInt()
                tvOk.text = """${f}秒后可操作"""
                // f is always at least 1 here, so every tick leaves the button disabled; only
                // onFinish enables it.
                tvOk.isEnabled = f == 0
            }

            override fun onFinish() {
                tvOk.isEnabled = true
                tvOk.text = "删除"
                tvOk.setTextColor(ContextCompat.getColor(this@TripartiteIntegrationActivity, R.color.color_FF3D48))
                // The timer has already finished at this point, so this cancel has no further
                // ticks to stop.
                countDownTimer.cancel()

            }
        }
        countDownTimer.start()

    }

    /**
     * Returns the default display's width in pixels, which initView uses to size the table cells.
     */
    private fun getScreenWidth(): Int {
        val dm = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
