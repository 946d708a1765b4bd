/*
 * Shows a list of book entries from the server and records one of them as the selection before
 * moving on. initData gives the shared books helper a listener that stores the tapped entry and
 * marks it as the selected row. The bottom button forwards every extra of this screen, plus the
 * chosen entry's id as bookId, to ChooseBookActivity. The static helper is also used by
 * ChooseBookActivity, and each caller passes its own list and parent id.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.BooklistBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.BookinfoAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;

/**
 * Composing a test, step one: the textbook editions of the subject (extra "id"); the chosen one's
 * books come next.
 */
public class CelectBookActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.recy_book)
    RecyclerView recyBook;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    /**
     * The adapter is given this same list, and only the helper's reply fills it.
     */
    private final ArrayList<BooklistBean.ResultBean> books = new ArrayList<>();
    /**
     * Null until a row is tapped; the button checks it before going on.
     */
    private BooklistBean.ResultBean chosen;

    @Override
    public int createLayoutID() {
        return R.layout.activity_celect_book;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Passes parentId 0 here, where ChooseBookActivity passes the bookId it received.
        books(this, recyBook, books, 0, (view, position, book) -> {
            chosen = book;
            // Every other attached child is deselected, so at most one visible row shows as
            // selected.
            for (int i = 0; i < recyBook.getChildCount(); i++) {
                recyBook.getChildAt(i).setSelected(recyBook.getChildAt(i) == view);
            }
        });
    }

    /** Lists the books under parentId of the subject of the screen's "id" extra. */
    static void books(SimpleActivity activity, RecyclerView list, ArrayList<BooklistBean.ResultBean> books, int parentId, BookinfoAdapter.OnItemListener listener) {
        BookinfoAdapter adapter = new BookinfoAdapter(books);
        adapter.setOnItemListener(listener);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The request carries the screen's "id" extra (0 if absent) together with parentId.
        new TikuCall<BooklistBean>(activity) {
            @Override
            public void onResponse(BooklistBean response) {
                // Appends without clearing, so callers pass a list that is empty at call time.
                books.addAll(response.getResult());
                adapter.notifyDataSetChanged();
            }
        }.post("getBookList", "id", activity.getIntent().getIntExtra("id", 0), "parentId", parentId);
    }

    @OnClick({R.id.finish, R.id.btn_login})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.finish) {
            finish();
        } else if (chosen == null) {
            ToastUtil.makeShortText(this, "请选择教材");
        } else {
            // putExtras copies the subject id forward, and bookId is put afterwards so it holds
            // the chosen entry's id.
            startActivity(new Intent(this, ChooseBookActivity.class).putExtras(getIntent()).putExtra("bookId", chosen.getId()));
        }
    }
}
