package com.valvitor.yingquxue.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The area / subject picker of ConsultListActivity; the screen declares one but never makes it. */
public abstract class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
