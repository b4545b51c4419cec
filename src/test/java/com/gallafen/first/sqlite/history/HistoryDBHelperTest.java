/*
 * Checks the conflict rule of the history table against a real SQLite database that
 * HistoryDBHelper creates, running under a plain Application so the app's own startup is skipped.
 */
package com.gallafen.first.sqlite.history;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryDBHelperTest {

    @Test
    public void revisitReplacesTheRowAndMovesItFirst() {
        SQLiteDatabase db = new HistoryDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Rows are (id, user, current): (1,7,10), (2,7,20), (2,8,5), (1,7,30). User 7 keeps two
        // rows only if the uniqueness rule covers id together with user_id, and video 1 comes
        // first under _id DESC only if its replaced row gets a new _id.
        db.insertWithOnConflict("video", null, video(1, 7, 10), SQLiteDatabase.CONFLICT_REPLACE);
        db.insertWithOnConflict("video", null, video(2, 7, 20), SQLiteDatabase.CONFLICT_REPLACE);
        db.insertWithOnConflict("video", null, video(2, 8, 5), SQLiteDatabase.CONFLICT_REPLACE);
        db.insertWithOnConflict("video", null, video(1, 7, 30), SQLiteDatabase.CONFLICT_REPLACE);

        try (Cursor c = db.rawQuery("SELECT id, current FROM video WHERE user_id = ? ORDER BY _id DESC", new String[]{"7"})) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
            assertEquals(30, c.getInt(1));
        }
    }

    /**
     * Builds a row from the helper's column constants and leaves _id out for the table to assign.
     */
    private static ContentValues video(int id, int user, int current) {
        ContentValues v = new ContentValues();
        v.put(HistoryDBHelper.COLUMN_ID, id);
        v.put(HistoryDBHelper.COLUMN_USER_ID, user);
        v.put(HistoryDBHelper.COLUMN_CURRENT, current);
        return v;
    }
}
