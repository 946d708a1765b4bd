/*
 * The second listing step reuses CelectBookActivity.books, with the incoming bookId as parentId
 * and a fresh list. Each tapped entry opens Chooseknowledge with all current extras plus that
 * entry's id as bookId.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.BooklistBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;

/**
 * Composing a test, step two: the books of the chosen edition (extra "bookId"); a book opens its
 * knowledge points.
 */
public class ChooseBookActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.recy_book)
    RecyclerView recyBook;

    @Override
    public int createLayoutID() {
        return R.layout.activity_choose_book;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Overwrites the incoming bookId with the tapped entry's id, so the next screen gets the
        // deeper id while "id" and the other extras pass through unchanged.
        CelectBookActivity.books(this, recyBook, new ArrayList<>(), getIntent().getIntExtra("bookId", 0), (view, position, book) ->
                startActivity(new Intent(this, Chooseknowledge.class).putExtras(getIntent()).putExtra("bookId", book.getId())));
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
