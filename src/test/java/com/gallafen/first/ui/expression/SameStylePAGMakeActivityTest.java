package com.gallafen.first.ui.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.UnityAppTest;
import com.gallafen.first.adapter.PAGAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SameStylePAGMakeActivityTest extends UnityAppTest {

    @Test
    public void templateIsDownloadedAndPlayedWithThePhoto() throws IOException {
        logIn(2);
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent DraftShowActivity builds for a saved picture (its toPagList).
        SameStylePAGMakeActivity make = Robolectric.buildActivity(SameStylePAGMakeActivity.class,
                new Intent(app, SameStylePAGMakeActivity.class).putExtra("photoPath", Uri.fromFile(photo))).setup().get();
        RecyclerView list = make.findViewById(R.id.template_list);
        PAGAdapter adapter = (PAGAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("heart.pag", adapter.getItem(0).getSourceName());
        assertEquals("spin.pag", adapter.getItem(1).getSourceName());
        // Nothing to keep before a template plays.
        assertFalse(make.findViewById(R.id.right).isEnabled());
        int offColour = make.<TextView>findViewById(R.id.right).getCurrentTextColor();

        pause();
        // the two templates stand side by side in the strip
        assertTrue(list.getChildCount() == 2 && list.getChildAt(1).getLeft() >= list.getChildAt(0).getRight()
                && list.getChildAt(1).getRight() <= list.getWidth());
        View row = list.getChildAt(0);
        adapter.getOnItemClickListener().onItemClick(adapter, row, 0);
        File pag = new File(app.getExternalFilesDir("BundleAssets/pag/"), "heart.pag");
        // The PAG stand-in plays the downloaded template (the photo goes into its image slot 0).
        waitFor(() -> ShadowLog.getLogsForTag("PAGView").stream().anyMatch(l -> l.msg.contains(pag.getPath())));
        assertTrue(pag.isFile());
        assertTrue(make.findViewById(R.id.right).isEnabled());
        // 生成 enabled looks different from disabled
        assertTrue(make.<TextView>findViewById(R.id.right).getCurrentTextColor() != offColour);
        assertEquals(View.VISIBLE, make.findViewById(R.id.pag_view).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.cl_progress).getVisibility());
    }
}
