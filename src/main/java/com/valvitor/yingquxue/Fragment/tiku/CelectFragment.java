/*
 * Shows a choice question's options. QuestionPage supplies stem, index and host, and show builds
 * the option list.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.ChooseAdapter;

/**
 * A choice question: one option for RadioSelect, several for MultiSelect.
 */
public class CelectFragment extends QuestionPage {
    @BindView(R.id.recy_select)
    RecyclerView recySelect;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_celect;
    }

    @Override
    void show() {
        ChooseAdapter adapter = new ChooseAdapter(getContext(), stem.getOptionsList(), stem.getType());
        // For RadioSelect, the tap marks only the tapped option, compared by reference, and
        // replaces values with that option's value. Other types pass values on as the adapter gave
        // them. Either way, the answer goes to the host with this page's index.
        adapter.setOnItemListener((view, position, data, values) -> {
            if ("RadioSelect".equals(stem.getType())) {
                for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean o : stem.getOptionsList()) {
                    o.setChoose(o == data);
                }
                adapter.setDefSelect(position);
                values = data.getValue();
            }
            host().sendMathMessage(stem, values, index, null);
        });
        recySelect.setLayoutManager(new LinearLayoutManager(getContext()));
        recySelect.setAdapter(adapter);
    }
}
