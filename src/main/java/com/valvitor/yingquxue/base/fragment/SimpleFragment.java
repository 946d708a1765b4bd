/*
 * Base for fragments. It keeps the attached context and activity, inflates createLayoutId() and
 * binds ButterKnife fields to that view. It runs initData() once the view exists and unbinds the
 * fields when the view is destroyed. It also offers shortcuts for starting activities and for the
 * shared base JSON.
 */
package com.valvitor.yingquxue.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every tab and page: inflates createLayoutId(), binds the views and runs initData() once
 * the view exists.
 */
public abstract class SimpleFragment extends Fragment {
    protected Context context;
    protected Activity mActivity;
    private Unbinder unbinder;

    public abstract int createLayoutId();

    protected abstract void initData() throws JSONException;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach and never cleared, so the field still refers to the last context after
        // the fragment detaches.
        this.context = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(createLayoutId(), container, false);
        // Binding happens before onViewCreated, so every @BindView field is set by the time
        // initData runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // A JSONException thrown while building request JSON is rethrown unchecked, which
            // crashes the screen instead of leaving it half filled.
            initData();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never completed, so the guard avoids an NPE there.
        if (unbinder != null) {
            // Unbinding clears the bound view fields, so a fragment kept on the back stack does
            // not hold its old view tree.
            unbinder.unbind();
        }
    }

    public JSONObject getBaseJson() {
        // Delegates to SimpleActivity so fragments and activities start requests from the same
        // base JSON.
        return SimpleActivity.baseJson();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        // A null bundle simply starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
