/*
 * Shows the worked solution for one question. newInstance stores the question bean, its position,
 * the title, the question count and the question kind as arguments. initData reads them back and
 * fills the bound views. The stem, the fill-in answer and the analysis are each turned into one
 * markup string for FlexibleRichTextView: text pieces are copied, latex pieces are wrapped in $$,
 * and any other piece becomes an img tag with doubled height and width. "RadioSelect" and
 * "MultiSelect" show the right/wrong verdict and the answer message, while every other kind shows
 * the fill-in answer block. A host activity that implements the listener interface is kept from
 * attach until detach.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.daquexian.flexiblerichtextview.Tokenizer;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.AnalysisCeAdapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

import org.json.JSONException;

/**
 * 解析的Fragment
 */
public class AnalysisFragment extends SimpleFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.now_position)
    TextView nowPosition;
    @BindView(R.id.cloose_content)
    FlexibleRichTextView clooseContent;
    @BindView(R.id.recy_select)
    RecyclerView recySelect;
    @BindView(R.id.huida)
    TextView huida;
    @BindView(R.id.right_key)
    FlexibleRichTextView rightKey;
    @BindView(R.id.re_Choose)
    RelativeLayout reChoose;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.analysis)
    FlexibleRichTextView analysis;
    @BindView(R.id.re_tiankong)
    RelativeLayout reTiankong;
    /**
     * Read from the arguments in initData. It must be non-null there, because its lists are walked
     * without any null checks.
     */
    private TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stemBeanListBean;
    private static final String BEAN = "bean";
    /**
     * The SCORE key carries allsize, the question count, not a score. CELECT carries the question
     * kind that chooses between the choice block and the fill-in block.
     */
    private static final String POSITION = "position";
    private static final String TITLE = "title";
    private static final String SCORE = "score";
    private static final String CELECT = "celect";
    private int nowposition;
    private String titleText;
    private int allsize;
    /**
     * Stays null when the host context does not implement the interface.
     */
    private onFragmentReturnIdListener myReturnListener;
    private AnalysisCeAdapter analysisCeAdapter;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.tv_answer)
    FlexibleRichTextView tvAnswer;
    private String type;

    /**
     * The values go into the argument Bundle so that they are there again when the system
     * recreates the fragment. The bean must be Serializable for putSerializable, and celect must
     * be non-null because initData calls equals on it.
     */
    public static AnalysisFragment newInstance(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean typeList, int nowposition, String title, int allsize, String celect) {
        AnalysisFragment fragment = new AnalysisFragment();
        Bundle args = new Bundle();
        args.putSerializable(BEAN, typeList);
        args.putInt(POSITION, nowposition);
        args.putString(TITLE, title);
        args.putInt(SCORE, allsize);
        args.putString(CELECT, celect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof onFragmentReturnIdListener) {
            myReturnListener = (onFragmentReturnIdListener) context;
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override public void initData() throws JSONException {
        if (getArguments() != null) {
            stemBeanListBean = (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean) getArguments().getSerializable(BEAN);
            nowposition = getArguments().getInt(POSITION);
            titleText = getArguments().getString(TITLE);
            allsize = getArguments().getInt(SCORE);
            type = getArguments().getString(CELECT);
        }
        title.setText(titleText);
        nowPosition.setText(nowposition + "");
        size.setText("/" + allsize);
        //题干
        Tokenizer.setImageLabels("[img]\\u[/img]", "<img height=\\h width=\\w>\\u</img>");
        StringBuilder stringBuilder = new StringBuilder();
        // Example: pieces text "Solve ", latex "x^2=4" and an image of height "50" and width "80"
        // give "Solve $$x^2=4$$<img height=100 width=160>" followed by the image content and
        // "</img>". A non-numeric height or width makes Integer.valueOf throw
        // NumberFormatException.
        for (int i = 0; i < stemBeanListBean.getStemContents().size(); i++) {
            if (stemBeanListBean.getStemContents().get(i).getContentType().equals("text")) {
                stringBuilder.append(stemBeanListBean.getStemContents().get(i).getContent());
            } else if (stemBeanListBean.getStemContents().get(i).getContentType().equals("latex")) {
                stringBuilder.append("$$").append(stemBeanListBean.getStemContents().get(i).getContent()).append("$$");
            } else {
                stringBuilder.append("<img height=");
                // The value is added to itself, so the rendered size is twice the stored size: 50
                // becomes 100.
                int height = Integer.valueOf(stemBeanListBean.getStemContents().get(i).getHeight()) + Integer.valueOf(stemBeanListBean.getStemContents().get(i).getHeight());
                int width= Integer.valueOf(stemBeanListBean.getStemContents().get(i).getWidth()) + Integer.valueOf(stemBeanListBean.getStemContents().get(i).getWidth());
                stringBuilder.append(height);
                Integer.parseInt(stemBeanListBean.getStemContents().get(i).getWidth() + stemBeanListBean.getStemContents().get(i).getWidth());
                stringBuilder.append(" width=" + width + ">");
                stringBuilder.append(stemBeanListBean.getStemContents().get(i).getContent());
                stringBuilder.append("</img>");
            }
        }
        String s2 = stringBuilder.toString();
        Log.e("TAG", "initData: "+s2 );
        clooseContent.setText(s2);

        // Only these two exact strings count as choice questions. Any other kind, including an
        // empty string, falls through to the fill-in block.
        if (type.equals("RadioSelect")||type.equals("MultiSelect")){
            reChoose.setVisibility(View.VISIBLE);
            reTiankong.setVisibility(View.GONE);
            //回答正确错误的判断，
            if (stemBeanListBean.getStatus() != null && stemBeanListBean.getStatus().length() > 0) {
                if ("true".equals(stemBeanListBean.getStatus())) {
                    huida.setText("回答正确");
                    huida.setTextColor(Color.parseColor("#666666"));
                    relayout.setBackgroundColor(getResources().getColor(R.color.ColorRight));
                } else {
                    huida.setText("回答错误");
                    huida.setTextColor(Color.parseColor("#DB253B"));
                    relayout.setBackgroundColor(getResources().getColor(R.color.ColorWrong));
                }
            } else {
                huida.setVisibility(View.GONE);
            }
            //正确的答案的处理
            if (!TextUtils.isEmpty(stemBeanListBean.getMsg())) {
                rightKey.setText(stemBeanListBean.getMsg());
            }
        }else{
            reChoose.setVisibility(View.GONE);
            reTiankong.setVisibility(View.VISIBLE);
            /**
             * 处理填空正确的答案
             */
            StringBuilder stringBuilder1 = new StringBuilder();
            for (int i = 0; i <stemBeanListBean.getRightKey().size(); i++) {
                if (stemBeanListBean.getRightKey().get(i).getContentType().equals("text")) {
                    stringBuilder1.append(stemBeanListBean.getRightKey().get(i).getContent());
                } else if (stemBeanListBean.getRightKey().get(i).getContentType().equals("latex")) {
                    stringBuilder1.append("$$").append(stemBeanListBean.getRightKey().get(i).getContent()).append("$$");
                } else {
                    stringBuilder1.append("<img height=");
                    int height = Integer.valueOf(stemBeanListBean.getRightKey().get(i).getHeight()) + Integer.valueOf(stemBeanListBean.getRightKey().get(i).getHeight());
                    int width= Integer.valueOf(stemBeanListBean.getRightKey().get(i).getWidth()) + Integer.valueOf(stemBeanListBean.getRightKey().get(i).getWidth());
                    stringBuilder1.append(height);
                    Integer.parseInt(stemBeanListBean.getRightKey().get(i).getWidth() + stemBeanListBean.getRightKey().get(i).getWidth());
                    stringBuilder1.append(" width=" + width + ">");
                    stringBuilder1.append(stemBeanListBean.getRightKey().get(i).getContent());
                    stringBuilder1.append("</img>");
                }
            }
            String s5 = stringBuilder1.toString();
            tvAnswer.setText(s5);
        }
        //解析
        StringBuilder stringBuilder1=new StringBuilder();
        for (int i = 0; i < stemBeanListBean.getAnalysis().size(); i++) {
            if (stemBeanListBean.getAnalysis().get(i).getContentType().equals("text")) {
                stringBuilder1.append(stemBeanListBean.getAnalysis().get(i).getContent());
            } else if (stemBeanListBean.getAnalysis().get(i).getContentType().equals("latex")) {
                stringBuilder1.append("$$").append(stemBeanListBean.getAnalysis().get(i).getContent()).append("$$");
            } else {
                stringBuilder1.append("<img height=");
                int height = Integer.valueOf(stemBeanListBean.getAnalysis().get(i).getHeight()) + Integer.valueOf(stemBeanListBean.getAnalysis().get(i).getHeight());
                int width= Integer.valueOf(stemBeanListBean.getAnalysis().get(i).getWidth()) + Integer.valueOf(stemBeanListBean.getAnalysis().get(i).getWidth());
                stringBuilder1.append(height);
                stringBuilder1.append(" width=" + width + ">");
                stringBuilder1.append(stemBeanListBean.getAnalysis().get(i).getContent());
                stringBuilder1.append("</img>");
            }
        }
        String analysisstring = stringBuilder1.toString();
        analysis.setText(analysisstring);
        /**
         * 选择题选项处理
         */
        if (stemBeanListBean.getOptionsList().size() > 0) {
            analysisCeAdapter=new AnalysisCeAdapter(getContext(), stemBeanListBean.getOptionsList());
            recySelect.setLayoutManager(new LinearLayoutManager(getContext()));

            recySelect.setAdapter(analysisCeAdapter);
        }
    }

    @Override
    public void onDetach() {
        // Dropping the listener means the fragment no longer refers to the host after it detaches.
        super.onDetach();
        myReturnListener = null;
    }

    @Override
    public int createLayoutId() {
        // This layout holds every id that the @BindView fields name, so each lookup in the binder
        // finds its view.
        return R.layout.fragment_analysis;
    }

    /**
     * The host activity implements this so that onAttach stores it as myReturnListener.
     */
    public interface onFragmentReturnIdListener {
        void onFragmentResultId(int id);

        void onFragmentResultisCollection(boolean isCollection);
    }
}
