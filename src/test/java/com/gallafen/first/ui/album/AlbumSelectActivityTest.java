package com.gallafen.first.ui.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.gallafen.first.MineJobTest;
import com.gallafen.first.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumSelectActivityTest extends MineJobTest {

    /** The album as the report page opens it: several pictures, at most five. */
    private static AlbumSelectActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumSelectActivity.class);
        intent.putExtra("single", false);
        intent.putExtra("type", 0);
        intent.putExtra("rang", 5);
        return Robolectric.buildActivity(AlbumSelectActivity.class, intent).setup().get();
    }

    @Test
    public void albumAsksForStorageAndReturnsNothingOnBack() {
        AlbumSelectActivity album = open();
        // without the storage permission the album asks for it first
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(album).getLastRequestedPermission().requestedPermissions);
        // nothing chosen: done is off and counts 0 of 5
        assertEquals("完成(0/5)", ((TextView) album.findViewById(R.id.ok_btn)).getText().toString());
        assertFalse(album.findViewById(R.id.ok_btn).isEnabled());

        // a ticked box looks ticked, in the album's and in the face picker's grid
        for (int layout : new int[]{R.layout.item_album_select, R.layout.item_face_picture_select}) {
            android.widget.ImageView check = android.view.LayoutInflater.from(album).inflate(layout, null).findViewById(R.id.check);
            android.graphics.drawable.Drawable unticked = check.getDrawable().getCurrent();
            check.setSelected(true);
            assertNotSame(unticked, check.getDrawable().getCurrent());
        }

        album.findViewById(R.id.back_btn).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
        assertEquals(true, album.isFinishing());
    }
}
