/*
 * Lets the user rate with stars and write a comment of at most 100 characters. A nonzero "id"
 * extra means an existing service comment: getHistoryComment prefills the form, and the submit
 * button sends through Comment. Without it, the submit button sends a new evaluation through
 * NewSubmitCommenty, built from other intent extras. The star count lives in xing, which the
 * RatingBar listener updates and the submit button reads. Every request posts JSON from
 * getBaseJson through OkHttpUtils, and the response comes back through a ResultModelCallback.
 */
package com.valvitor.yingquxue.activity.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import com.valvitor.yingquxue.OkBean.HistoryCommentBean
import com.valvitor.yingquxue.OkBean.ResultStringBean
import com.valvitor.yingquxue.OkBean.UpdatePassBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.StringUtils
import com.valvitor.yingquxue.units.ToastUtil
import com.valvitor.yingquxue.units.showToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class CommentActivity : SimpleActivity() {
    override fun choseeClor(): Int = R.color.white

    override  fun createLayoutID ()=R.layout.activity_comment
    override fun initData() {
        val finish = findViewById<ImageButton>(R.id.finish)
        finish.setOnClickListener{
            finish()
        }

        var ratingbar = findViewById<RatingBar>(R.id.ratingbar)
        // toInt truncates, so a rating of 3.5 becomes 3 and 0.5 becomes 0, which the submit check
        // treats as no rating.
        ratingbar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, v, b -> xing = v.toInt() }
        var tool_title = findViewById<TextView>(R.id.tool_title)
        tool_title.text = "添加评论"
        // 0 is the default when the extra is absent, so both a missing id and an id of 0 choose
        // the new-comment path.
        val id = intent.getIntExtra("id", 0)
        if (id != 0) getHistoryComment(id)
        val editP = findViewById<EditText>(R.id.edit_pingl)
        editP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text past 100 characters is cut to the first 100 and the cursor moves to the
                // end. setText fires this watcher again with length 100, so the else branch then
                // updates the counter.
                if (s!!.length > 100) {
                    val editText=findViewById<EditText>(R.id.edit_pingl)
                    editText.setText(s.subSequence(0, 100))
                    editText.setSelection(100)
                    ToastUtil.makeLongText(this@CommentActivity, "最多只能输入100个字哦")
                } else {
                    val now_size=findViewById<TextView>(R.id.now_size)
                        now_size.text = s.length.toString()


                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        val btn_login = findViewById<TextView>(R.id.btn_login)
        btn_login.setOnClickListener {
            // A zero xing means no star is chosen yet, so the user is asked for a score and
            // nothing is sent.
            if (StringUtils.isEmpty(xing.toString())||xing.toString().equals("0")){
                ToastUtil.makeLongText(this@CommentActivity, "请给老师打分")

            }else {
                val editText=findViewById<EditText>(R.id.edit_pingl)
                if(StringUtils.isEmpty(editText.getText().toString())){
                    ToastUtil.makeLongText(this@CommentActivity,"请输入内容")

                }else{
                    val getText=findViewById<EditText>(R.id.edit_pingl)
                    // With a nonzero id the score goes out as an Int through Comment; otherwise it
                    // goes out as a String through NewSubmitCommenty.
                    if (id != 0) Comment(xing, getText.getText().toString(), id) else NewSubmitCommenty(getText.getText().toString(),xing.toString())
                }

            }




        }
    }

    companion object{
        /**
         * Only "id" is set here, so NewSubmitCommenty's other extras fall back to 0 or null when
         * the screen starts this way.
         */
        fun open(context: Context,id:Int){
            val intent = Intent(context,CommentActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }

    /**
     * Star count from the RatingBar, 0 until the user picks one or getHistoryComment sets the
     * rating.
     */
    var xing:Int=0

    var isni:Int=0


    /**
     * Reads teacherConsultId, typeId and userConsultServiceId from the launching intent, while
     * anonymous is always sent as 0.
     */
    fun NewSubmitCommenty(content: String,score:String){
        val JSON = "application/json".toMediaTypeOrNull()
        val jsonObject = getBaseJson()
        jsonObject.put("teacherConsultId",intent.getIntExtra("teacherConsultId",0))
        jsonObject.put("typeId",intent.getStringExtra("typeId"))
        jsonObject.put("userConsultServiceId",intent.getIntExtra("userConsultServiceId",0))
        jsonObject.put("score",score)
        jsonObject.put("content",content)
        jsonObject.put("anonymous", 0)
        OkHttpUtils.postString()
                .url("http://www.api-host.example/yzy/app/consultEvaluateSubmit")
                .mediaType(JSON)
                .content(jsonObject.toString())
                .build()
                .execute(ResultModelCallback(this, object : ResponseCallBack<ResultStringBean>() {

                    override fun onResponse(response: ResultStringBean) {
                        // Only status 200 shows the hint and closes the screen; any other status
                        // leaves the form open.
                        if (response.status==200){
                            response.hint.showToast()
                            // The "position" extra becomes the result code, so the caller learns
                            // which item was evaluated.
                            setResult(intent.getIntExtra("position",0))
                            finish()
                        }

                    }
                    // When the error text equals that exact message, the screen closes and
                    // PwdLoginActivity opens; this callback does nothing for any other error.
                    override fun onError(e: String?) {
                        if (e.equals("您的账号在别处登录，请重新登录")){
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }
                }))
    }


    /**
     * Sends the score, the text and consultingServiceId for an existing service.
     */
    fun Comment(score: Int,comment:String,id:Int) {

        val JSON = "application/json".toMediaTypeOrNull()
        val jsonObject = getBaseJson()
        jsonObject.put("score", score)
        jsonObject.put("content", comment)
        jsonObject.put("consultingServiceId", id)
        OkHttpUtils.postString()
                .url("http://www.api-host.example/yzy/app/consultingServiceEvaluateSubmit")
                .mediaType(JSON)
                .content(jsonObject.toString())
                .build()
                .execute(ResultModelCallback(this, object : ResponseCallBack<UpdatePassBean>() {
                    override fun onError(e: String?) {
                        if (e.equals("您的账号在别处登录，请重新登录")){
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: UpdatePassBean) {
                        response.hint.showToast()
                        finish()
                    }
                }))

    }


    /**
     * Fetches the saved score and text for this consultingServiceId so the form opens prefilled.
     */
    fun getHistoryComment(id: Int) {

        val JSON = "application/json".toMediaTypeOrNull()
        val jsonObject = getBaseJson()
        jsonObject.put("consultingServiceId", id)
        OkHttpUtils.postString()
                .url("http://www.api-host.example/yzy/app/consultingServiceEvaluate")
                .mediaType(JSON)
                .content(jsonObject.toString())
                .build()
                .execute(ResultModelCallback(this, object : ResponseCallBack<HistoryCommentBean>() {
                    override fun onError(e: String?) {
                        if (e.equals("您的账号在别处登录，请重新登录")){
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: HistoryCommentBean) {
                        // Setting the rating also calls the RatingBar listener, so xing picks up
                        // the stored score; 4.0 gives xing 4.
                        findViewById<RatingBar>(R.id.ratingbar).rating = response.result.score.toFloat()
                        // setText runs the TextWatcher, which updates the character counter, or
                        // trims the text when it is longer than 100.
                        findViewById<EditText>(R.id.edit_pingl).setText(response.result.content)
                    }
                }))

    }


}
