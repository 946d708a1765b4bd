/*
 * Shows one teacher's consulting details and lets the user buy one consulting type. initData reads
 * the intent extras, builds the adapters in setRecyinfo and posts the detail request. A successful
 * reply is kept in newConsultDetail and drawn by refreshUi, which fills the type and comment lists
 * and preselects the first type. Tapping a type moves the highlight and updates the briefing, the
 * button label and type. Confirming the dialog posts the purchase with teacherConsultId and type,
 * and the reply opens a next screen chosen by type.
 */
package com.valvitor.yingquxue.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valvitor.yingquxue.OkBean.ConsultTInfoDetailBean
import com.valvitor.yingquxue.OkBean.ConsultTeacherType
import com.valvitor.yingquxue.OkBean.UpdatePassBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.ChooseConsultAdapter
import com.valvitor.yingquxue.adapter.CommentAdapter
import com.valvitor.yingquxue.adapter.ConsultTypeListAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.StarView
import com.valvitor.yingquxue.units.StatusBarUtil
import com.valvitor.yingquxue.units.ToastUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

class ConsultTeacherActivity : SimpleActivity() {
    /**
     * Both ids come from intent extras and stay 0 when the extra is missing.
     */
    private var teacherId = 0
    private var modelId = 0
    lateinit var chooseConsultAdapter: ChooseConsultAdapter
    lateinit var commentAdapter: CommentAdapter
    private lateinit var consultTypeListAdapter: ConsultTypeListAdapter
    /**
     * Assigned only by a detail reply with status 200; the type tap handler and
     * startMultipleActivity dereference it, while dialogRightBtn checks isInitialized first.
     */
    lateinit var newConsultDetail: ConsultTInfoDetailBean
    private val areaList = ArrayList<ConsultTeacherType>()
    /**
     * The type the purchase sends. The detail reply sets it to the first consulting type, the one
     * the initial button label names, and a tap on a type replaces it.
     */
    private var type = "chat"//默认类型是文字咨询

    /**
     * Shared with commentAdapter; refreshUi clears and refills it, then notifies the adapter.
     */
    private val newConmmentList= ArrayList<ConsultTInfoDetailBean.ResultBean.EvaluateListBean>()
    /**
     * Shared with consultTypeListAdapter and filled only by refreshUi, which appends the reply's
     * types.
     */
    private val consulttypeList= ArrayList<ConsultTInfoDetailBean.ResultBean.ConsultingTypeBean>()

    private var otherParamId = ""

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_consult_teacher
    }

    override fun initData() {
        teacherId = intent.getIntExtra("id", 0)
        modelId = intent.getIntExtra("modelId", 0)
        // The int extra becomes text: extra 12 gives "12", and a missing extra gives "0".
        otherParamId = intent.getIntExtra("otherParamId", 0).toString()
        StatusBarUtil.setColor(this, this.getColor(R.color.white), 0)
        // Must run before the request so both adapters exist when refreshUi notifies them.
        setRecyinfo()
        // A value of "0" is treated as absent, so the request carries an empty otherParamId rather
        // than "0".
        if (otherParamId.trim().toString() != "0") {
            getTeacherInfo(teacherId, modelId, otherParamId)
        } else {
            getTeacherInfo(teacherId, modelId, "")
        }

        findViewById<ImageView>(R.id.im_actconsultteacher_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<TextView>(R.id.btn_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is bought here; the purchase is posted from dialogRightBtn.
                dialogPrompt("确定支付", "确认购买该资源吗", "确定", "取消").show()
            }
        })
    }

    private fun setRecyinfo() {
        // The consulting types are laid out three per row.
        val layoutManager = GridLayoutManager(this, 3)
        chooseConsultAdapter = ChooseConsultAdapter(areaList)
        consultTypeListAdapter= ConsultTypeListAdapter(consulttypeList)
        findViewById<RecyclerView>(R.id.recy_choose_type).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recy_choose_type).adapter = consultTypeListAdapter
        consultTypeListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The whole list is redrawn so the highlight moves to the tapped position.
                consultTypeListAdapter.setClickPosition(position)
                consultTypeListAdapter.notifyDataSetChanged()
                settypeinfo(position)
                // The label joins title and price; for example, title "Chat" and price 30 give
                // "Chat（￥30元/次)".
                findViewById<TextView>(R.id.btn_ok).text = newConsultDetail.result!!.consultingType[position]!!.title +"（￥"+ newConsultDetail.result!!.consultingType[position]!!.price+"元/次)"
                // BuyConsult later sends this value, so the tapped type is the one purchased.
                type = newConsultDetail.result!!.consultingType[position]!!.type!!
            }
        })

        var linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recy_comment).layoutManager =  linearLayoutManager
        commentAdapter= CommentAdapter(newConmmentList)
        findViewById<RecyclerView>(R.id.recy_comment).adapter =commentAdapter
    }

    /**
     * Walks the chosen type's briefing. Entries with contentType "title" set type_title, so the
     * last such entry wins. All other entries are joined, each followed by a newline: [title A,
     * text B, text C] gives title "A" and info "B\nC\n".
     */
    private fun settypeinfo(int: Int)
    {
        val senf=StringBuilder()
        newConsultDetail.result!!.consultingType[int]!!.typeBriefing!!.forEach {
            if("title".equals(it.contentType))
            {
                var senft=findViewById<TextView>(R.id.type_title)
                senft.text=it.content
            }else
            {
                senf.append(it.content).append("\n")
            }
        }
        findViewById<TextView>(R.id.type_info).text=senf.toString()
    }

    /**
     * Posts a JSON body made of the base fields from getBaseJson plus teacherId, modelId and
     * otherParamId.
     */
    private fun getTeacherInfo(id: Int, modelId: Int, otherParamId: String) {
        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        val jsonObject = getBaseJson()
        jsonObject.put("teacherId", id)
        jsonObject.put("modelId", modelId)
        jsonObject.put("otherParamId", otherParamId)
        OkHttpUtils
            .postString()
            .url("https://api.consult-service.example/yzy/app/consultingDetail")
            .mediaType(MEDIA_TYPE_MARKDOWN)
            .content(jsonObject.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<ConsultTInfoDetailBean>() {

                override fun onResponse(response: ConsultTInfoDetailBean) {
                    // Any other status leaves the page empty and newConsultDetail unassigned, so
                    // the purchase stays blocked.
                    if (response.status == 200) {
                        newConsultDetail=response
                        refreshUi(response.result!!)
                    }
                }

                override fun onError(message: String?) {
                    // Only the "account logged in elsewhere" message closes this page and opens
                    // password login; other errors are ignored here.
                    when (message) {
                        "您的账号在别处登录，请重新登录" -> {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }
                }
            }))
    }

    /**
     * Keeps only entries whose contentType is "text", each followed by a newline. For [text X,
     * image Y, text Z] it returns "X\nZ\n".
     */
    private fun briefingListToString(result: List<ConsultTInfoDetailBean.ResultBean.TeacherBriefingBean>): String {
        val senf=StringBuilder()
        result.forEach {
            if(it.contentType.equals("text")) {
                senf.append(it.content).append("\n")
            }
        }
        return senf.toString()
    }

    private fun refreshUi(result: ConsultTInfoDetailBean.ResultBean) {
        // Corners are rounded by the dp_5 dimension converted to whole pixels, and the default
        // head icon replaces a failed load.
        Glide.with(this)
            .load(result.teacherHead)
            .error(R.drawable.icon_default_headr)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(resources.getDimension(R.dimen.dp_5).toInt())))
            .into(findViewById<ImageView>(R.id.img_heard))
        findViewById<TextView>(R.id.teacher_name).text=result.teacherName
        findViewById<TextView>(R.id.teacher_type).text=result.subject+"老师"
        findViewById<TextView>(R.id.teacher_school).text=result.teacherLabel

        // The label list scrolls horizontally and does not take part in nested scrolling; no
        // adapter is attached here.
        findViewById<RecyclerView>(R.id.item_recy_label).setNestedScrollingEnabled(false)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation=RecyclerView.HORIZONTAL
        findViewById<RecyclerView >(R.id.item_recy_label).layoutManager=linearLayoutManager

        findViewById<TextView >(R.id.zixun_size).text=result.numCount.toString()+"人"
        // The stars are made visible only for a score above zero. A null score throws at the !!
        // before this check.
        if (result.teacherScore!! >0)
        {
            findViewById<StarView>(R.id.recy_xing).visibility=View.VISIBLE
        findViewById<StarView>(R.id.recy_xing).setStar(result.teacherScore!!.toFloat())
        }
        // Returning true consumes every touch, so the rating is display-only.
        findViewById<StarView>(R.id.recy_xing).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true;
            }
        })

        consulttypeList.addAll(result.consultingType!!)
        consultTypeListAdapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.teacher_info).text=briefingListToString(result.teacherBriefing)

        // Preselects the first type, so the reply needs at least one consulting type or get(0)
        // throws.
        findViewById<TextView>(R.id.btn_ok).text=result.consultingType!!.get(0).title+"（￥"+ result.consultingType!!.get(0).price+"元/次)"
        type = result.consultingType!!.get(0).type!!
        settypeinfo(0)
        // Shows the first briefing entry as the title only when it exists and is a title entry.
        result.consultingType!!.get(0).typeBriefing.firstOrNull()?.takeIf { "title".equals(it.contentType) }?.let {
            findViewById<TextView>(R.id.type_title).text = it.content.toString()
        }

        // Clearing first means a later reply replaces the comments instead of adding to them.
        newConmmentList.clear()
        newConmmentList.addAll(result.evaluateList!!)
        commentAdapter.notifyDataSetChanged()
    }


    override fun dialogRightBtn() {
        super.dialogRightBtn()
        // type starts as "chat", so the emptiness check matters only if a reply supplies an empty
        // type.
        if (!TextUtils.isEmpty(type) && ::newConsultDetail.isInitialized) {
            // Only runs once the detail response has arrived and assigned newConsultDetail.
            BuyConsult(newConsultDetail.result!!.teacherConsultId!!,type)
        }
    }

    /**
     * Posts the base fields plus teacherConsultId and type to the purchase endpoint.
     */
    private fun BuyConsult(teacherConsultId: Int, type: String) {
        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        val jsonObject = getBaseJson()
        jsonObject.put("teacherConsultId", teacherConsultId)
        jsonObject.put("type", type)

        OkHttpUtils
            .postString()
            .url("https://api.consult-service.example/yzy/app/buyConsultService")
            .mediaType(MEDIA_TYPE_MARKDOWN)
            .content(jsonObject.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<UpdatePassBean>() {

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: UpdatePassBean) {
                    // A parsed reply shows its hint and opens the next screen; no status field is
                    // read here.
                    ToastUtil.makeLongText(this@ConsultTeacherActivity, response.hint)
                    startMultipleActivity(type)
                }


                override fun onError(message: String?) {
                    when (message) {
                        "您的账号在别处登录，请重新登录" -> {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }
                }
            }))
    }

    /**
     * "telephone" opens the student-info form with teacherConsultId as "id". "chat" and "video"
     * open the consult list with the type as an extra. Any other type opens nothing.
     */
    private fun startMultipleActivity(type: String) {
        when(type){
            "telephone" -> {
                //跳转到待填写资料页面
                val intent = Intent(this@ConsultTeacherActivity, InputStudentinfoActivity::class.java)
                intent.putExtra("id", newConsultDetail.result!!.teacherConsultId)//咨询资源id
                startActivity(intent)
            }
            "chat" ->{
                startActivity(Intent(this, MyConsultListActivity::class.java).putExtra("type",type))
            }
            "video" -> {
                startActivity(Intent(this, MyConsultListActivity::class.java).putExtra("type",type))
            }
        }

    }

    /**
     * true gives the science-teacher label and false the liberal-arts-teacher label.
     */
    fun getType(isChoose: Boolean): String {
        return if (isChoose) "理科老师" else "文科老师"
    }

}
