/*
 * Shows a fixed list of ten tutorial question and answer entries in a vertical RecyclerView, under
 * a toolbar with a title and a back button. Each entry is a map with "title", "subTitle" and
 * "isShow" keys. initView wires the toolbar, then hands the whole list to ItemAdapter for display.
 * The layout comes from getLayoutId, and statusBarView supplies the toolbar's status bar view.
 */
package com.telravio.privacy.ui.main.beginnertutorial

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.databinding.ActivityBeginnerTutorialBinding
import com.telravio.privacy.ui.main.beginnertutorial.adapter.ItemAdapter

class BeginnerTutorialActivity : AdBaseActivity<BaseViewModel<*>, ActivityBeginnerTutorialBinding>() {


    /**
     * Values are typed Any, so whoever reads "isShow" must cast it to Boolean. Every entry starts
     * with "isShow" false. The adapter receives this same list object, not a copy, so any change
     * it makes to a map is also seen here for the life of the activity.
     */
    private val items: java.util.ArrayList<HashMap<String, Any>> = arrayListOf(
        hashMapOf(
            "title" to "1、如何实现应用的双开或隐藏?",
            "subTitle" to "应用的双开或隐藏通过以下几个步骤来完成:第一步: 通过添加应用，导入想双开或隐藏的应用APP第二步:等待应用导入完成后，继续保留手机桌面上的原应用，实现应用双开功能:第三步:等待应用导入完成后，从手机桌面卸载原应用，实现应用隐藏功能;",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "2、导入后的应用需要微信/QQ登录，却拉取不到信息",
            "subTitle" to "对于需要登录授权的应用，请优先导入微信、QQ，以防应用内登录时拉取不到对应的信息。",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "3、应用能完美运行吗?会封号闪退卡顿不?",
            "subTitle" to "支持所有应用，体验跟官方一模一样。不会闪退，不会卡顿，正常更新升级，体验与您手机体验的官方版本一模一样。可以理解为是在另外一台手机打开这款应用。PS:建议您先导入微信/QQ并登录账号，以方便在其它应用内正常使用微信/QQ授权登录。",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "4、应用里如何使用微信、QQ授权登录?",
            "subTitle" to "本软件是与外界APP隔绝的，无法读取手机桌面上已登录的微信、QQ授权信息。如一定要通过微信、QQ客户端授权登录的话-需要先导入微信/Q0客户端并登录，这样就可以正常的授权登录了。",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "5、什么是【应用隐藏计算器】?",
            "subTitle" to "【应用隐藏计算器】是在您手机创建一个独立虚拟空间并完美运行所有应用的产品，外人无法进入却又能完美运行，在这里，你可以导入需要隐藏的应用，外加增强计算器伪装功能，从而实现真正的隐藏隐身效果。",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "6、应用隐藏计算器版本兼容情况",
            "subTitle" to "兼容安卓11、安卓10、安卓9、安卓8",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "7、隐藏应用后台经常性被关闭?",
            "subTitle" to "某些系统内置了省电管理，性能优化清理等。需要将应用设置成白名单保护状态，否则，应用过一段时间就会被自动关闭，导致消息不能及时接收，启动加载慢等现象出现",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "8、OPPO手机启动应用隐藏失败的处理方案",
            "subTitle" to "OPPO手机需要开启应用隐藏计算器的自启动权限，开启方式如下:手机管理--权限隐私--自启动管理--应用隐藏计算器--打开自启动",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "9、小米MIUI手机启动隐藏应用失败的处理方案",
            "subTitle" to "小米手机需要开启应用隐藏计算器的自启动权限，开启方式如下:设置--应用设置--授权管理--自启动管理--打开自启动",
            "isShow" to false
        ),
        hashMapOf(
            "title" to "10、应用隐藏计算器卸载后的影响",
            "subTitle" to "在已经隐藏应用的情况下，卸载应用隐藏计算器，所有隐藏应用也会被卸载，隐藏应用将无法正常使用",
            "isShow" to false
        ),
    )
    override fun initView() {
        // The title is a literal string, not a string resource, so it is not localised.
        mDataBinding.toolbar.tvTitle.setText("教程说明")
        // Routes the toolbar back icon through onBackPressed, so it behaves like the system back
        // action.
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        val listView = mDataBinding.recyclerView
        // A RecyclerView draws nothing without a layout manager, so this must be set for the list
        // to appear.
        listView.layoutManager = LinearLayoutManager(this)
        // Passes the activity as the context along with the shared items list.
        listView.adapter = ItemAdapter(this@BeginnerTutorialActivity, items)
    }

    /**
     * Left empty because the content is a static in-memory list with no data to observe.
     */
    override fun initDataObserver() {

    }

    /**
     * Returns the status bar view that sits inside the toolbar layout.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_beginner_tutorial
    }

}
