/*
 * Shows the textbooks in a three-column grid. load wires the adapter over books, then posts
 * folderList with kind "book" and hands the results to show with that list. Tapping a book opens
 * BashiinfoActivity.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvitor.yingquxue.OkBean.BooklistBean;
import com.valvitor.yingquxue.adapter.BookinfoAdapter;

import java.util.ArrayList;
import java.util.List;

/** 教材库: the textbooks; a book opens its files. */
public class TeachingActivity extends HomeListActivity {
    private final List<BooklistBean.ResultBean> books = new ArrayList<>();

    @Override
    protected String title() {
        return "教材库";
    }

    @Override
    protected void load() {
        BookinfoAdapter adapter = new BookinfoAdapter(books);
        // Passes the tapped book's id and title with "is" false, the same extras
        // QuestionListActivity sends for a folder.
        adapter.setOnItemListener((view, position, book) -> startActivity(new Intent(this, BashiinfoActivity.class)
                .putExtra("id", book.getId()).putExtra("title", book.getTitle()).putExtra("is", false)));
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        HomeRequest.post(this, "folderList", HomeRequest.json("kind", "book"), new HomeRequest.Reply<BooklistBean>(this) {
            @Override
            public void onResponse(BooklistBean response) {
                show(books, response.getResult());
            }
        });
    }
}
