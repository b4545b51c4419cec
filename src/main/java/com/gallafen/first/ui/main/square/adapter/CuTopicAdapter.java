/*
 * Lists topics as numbered cards, each holding a nested three-column grid of the topic's works.
 * The constructor builds, once, a shared item decoration that spaces the grid columns, plus four
 * rounded tinted backgrounds for the rank number; convert reuses them on every row. A new inner
 * adapter is built on each bind from the topic's works list. A tap on any work opens the topic's
 * page and logs an analytics event for the first three positions.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCuTopicBinding;
import com.gallafen.first.model.CuTopic;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.main.square.TopicOpusActivity;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;

import java.util.Locale;

public class CuTopicAdapter extends BaseQuickAdapter<CuTopic, BaseDataBindingHolder<ItemCuTopicBinding>> {

    private final int mineId;
    /**
     * One decoration instance shared by every row's nested grid.
     */
    private final RecyclerView.ItemDecoration itemDecoration;

    /**
     * Rank number backgrounds, picked in turn by row index.
     */
    private final ShapeDrawable[] shapeDrawables = new ShapeDrawable[4];

    public CuTopicAdapter(int layoutResId, int mineId) {
        super(layoutResId);
        this.mineId = mineId;

        // Pixel sizes read through the application context: corner radius dp_2, dp_5 on each side
        // of the middle column, and dp_15 on the outer side of the edge columns.
        int r = MyApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        final int half_spacing_middle = MyApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.dp_5);
        final int half_spacing_side = MyApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.dp_15);
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The column is position % 3 because the grid has three spans. Position 4 gives 1,
                // the middle column, with dp_5 on both sides; position 3 gives 0 and gets only a
                // dp_15 left offset.
                switch (parent.getChildAdapterPosition(view) % 3) {
                    case 0:
                        outRect.left = half_spacing_side;
                        break;
                    case 1:
                        outRect.left = half_spacing_middle;
                        outRect.right = half_spacing_middle;
                        break;
                    case 2:
                        outRect.right = half_spacing_side;
                        break;
                }
            }
        };

        // Eight radii, one x and one y for each corner, give all four corners radius r. The four
        // drawables share this one shape and differ only in tint.
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null);

        shapeDrawables[0] = new ShapeDrawable(roundRectShape);
        shapeDrawables[0].setTint(0xffff3d1d);

        shapeDrawables[1] = new ShapeDrawable(roundRectShape);
        shapeDrawables[1].setTint(0xffff9633);

        shapeDrawables[2] = new ShapeDrawable(roundRectShape);
        shapeDrawables[2].setTint(0xff38c0ff);

        shapeDrawables[3] = new ShapeDrawable(roundRectShape);
        shapeDrawables[3].setTint(0xff794cff);

        // Registers more_btn for the library's child-click listener, which is handled outside this
        // class.
        addChildClickViewIds(R.id.more_btn);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCuTopicBinding> helper, CuTopic item) {
        ItemCuTopicBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.name.setText(item.getTopicName());
            // The adapter and layout manager are replaced on every bind, so a recycled row shows
            // only the current topic's works.
            binding.opusList.setAdapter(createOpusAdapter(item));
            binding.opusList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The decoration is added only while the list has none, so rebinding a recycled row
            // does not stack offsets.
            if (binding.opusList.getItemDecorationCount() == 0) {
                binding.opusList.addItemDecoration(itemDecoration);
            }

            // pos is the topic's index in the data list. Index 5, for example, shows NO.6 and uses
            // background 5 % 4 = 1.
            int pos = getItemPosition(item);
            binding.number.setText(String.format(Locale.getDefault(), "NO.%d", pos + 1));
            binding.number.setBackground(shapeDrawables[pos % shapeDrawables.length]);
        }
    }

    private CuTopicOpusAdapter createOpusAdapter(CuTopic item) {
        CuTopicOpusAdapter adapter = new CuTopicOpusAdapter(R.layout.item_cu_topic_opus);
        // setNewInstance hands the topic's works list to the inner adapter as its data.
        adapter.setNewInstance(item.getWorksList());
        adapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // An offline tap shows the network toast and returns before any page opens or
                // event is logged.
                if (!NetworkUtils.isOnline()) {
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every work in the grid leads to the same topic page, with the topic id and name
                // as extras. A topicId of 0 opens nothing but still reaches the event logging
                // below.
                if (item.getTopicId() != 0) {
                    Intent intent = new Intent(getContext(), TopicOpusActivity.class);
                    intent.putExtra("topic_id", item.getTopicId());
                    intent.putExtra("topic_name", item.getTopicName());
                    getContext().startActivity(intent);
                }
                // Only the first three positions log an event, each under its own name; later
                // positions log nothing.
                switch (position) {
                    case 0:
                        UMUtil.onEvent(getContext(), "huatituijianshipin1");
                        break;
                    case 1:
                        UMUtil.onEvent(getContext(), "huatituijianshipin2");
                        break;
                    case 2:
                        UMUtil.onEvent(getContext(), "huatituijianshipin3");
                        break;
                }
            }
        });
        return adapter;
    }
}
