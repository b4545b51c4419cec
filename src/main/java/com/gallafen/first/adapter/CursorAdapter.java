/*
 * Adapts a database Cursor to a RecyclerView. Each position-based call first moves the cursor to
 * that row, then hands the positioned cursor to the subclass's abstract bind and view-type
 * methods. Item ids come from the "_id" column and are declared stable. The adapter owns the
 * cursor it is given and closes it when a different cursor or null replaces it.
 */
package com.gallafen.first.adapter;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor mCursor;
    private int idIndex;

    public CursorAdapter() {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged by their "_id" value.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        moveIndex(position);
        onBindViewHolder(holder, mCursor);
    }

    @Override
    public int getItemViewType(int position) {
        moveIndex(position);
        return getItemViewType(mCursor);
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor reports zero rows, so after closeData getItemCount returns 0.
        if (isCursorValid(mCursor)) {
            return mCursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        moveIndex(position);
        return mCursor.getLong(idIndex);
    }

    public void setData(Cursor newCursor) {
        // Passing the current cursor again does nothing and does not close it.
        if (newCursor == mCursor) {
            return;
        }
        int oldCount = getItemCount();
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
        if (newCursor != null) {
            mCursor = newCursor;
            idIndex = mCursor.getColumnIndex("_id");
            notifyDataSetChanged();
        } else {
            // For null, the removal of all old rows is announced before the cursor reference is
            // dropped.
            notifyItemRangeRemoved(0, oldCount);
            mCursor = null;
            idIndex = -1;
        }
    }

    public Cursor getData() {
        return mCursor;
    }

    public void closeData() {
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }
    }

    private void moveIndex(int position) {
        if (!isCursorValid(mCursor)) {
            throw new IllegalStateException("cursor is in invalid state.");
        }

        // moveToPosition fails for a position outside 0 to count − 1, and that surfaces as an
        // IllegalStateException.
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("cursor data exception");
        }
    }

    private boolean isCursorValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    abstract protected void onBindViewHolder(VH holder, Cursor cursor);

    abstract protected int getItemViewType(Cursor cursor);
}
