/*
 * Creates the SQLite database android-browser.db at version 1. On first creation it makes three
 * tables: BOOKMARKS and HISTORY with title, URL and time columns, and GRID with title, URL, file
 * name and ordinal.
 */
package free.tube.premium.videoder.browser.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "android-browser.db";


    public RecordHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String CREATE_BOOKMARKS_TABLE = "CREATE TABLE BOOKMARKS ( TITLE text, URL text, TIME integer)";
        database.execSQL(CREATE_BOOKMARKS_TABLE);


        String CREATE_HISTORY_TABLE = "CREATE TABLE HISTORY ( TITLE text, URL text, TIME integer)";
        database.execSQL(CREATE_HISTORY_TABLE);


        String CREATE_GRID_TABLE = "CREATE TABLE GRID ( TITLE text, URL text, FILENAME text, ORDINAL integer)";
        database.execSQL(CREATE_GRID_TABLE);

    }

    private boolean isTableExist(String table) {
        return false;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
