/*
 * Builds the app's Room database and supplies it through Dagger. It also holds the chain of schema
 * migrations that carry an existing on-disk database from version 2 up to version 35. Each
 * Migration object covers one step from n to n+1, and Room runs them in ascending order, so a
 * database stored at version 10 passes through 10→11, 11→12 and so on. Most steps add nullable
 * columns or new tables. A few rebuild a table by creating a replacement, copying rows, dropping
 * the old one and renaming, because SQLite's ALTER TABLE cannot add NOT NULL to an existing
 * column.
 */
package com.beldaza.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.beldaza.data.source.database.db.EqviDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module with a single provider; the migrations are private static constants, initialised
 * when the class loads, so they are set before the provider can run.
 */
@Module
public class DatabaseModule {

    @Provides
    @Singleton
    EqviDatabase provideEqviDatabase(Context context){
        // The application context is passed so the long-lived database does not keep whatever
        // context was injected, such as an Activity, alive. addMigrations registers every step
        // from 2→3 to 34→35. When the stored version is lower than the one declared for
        // EqviDatabase, Room runs the steps on the path between them before the first query. The
        // chain starts at version 2, so only databases already at 2 or later have an upgrade path
        // here. allowMainThreadQueries turns off Room's check that otherwise throws when a query
        // runs on the main thread.
        return Room.databaseBuilder(
                context.getApplicationContext(),
                EqviDatabase.class,
                "app.db"
        ).addMigrations(MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21,
                MIGRATION_21_22,
                MIGRATION_22_23,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26,
                MIGRATION_26_27,
                MIGRATION_27_28,
                MIGRATION_28_29,
                MIGRATION_29_30,
                MIGRATION_30_31,
                MIGRATION_31_32,
                MIGRATION_32_33,
                MIGRATION_33_34,
                MIGRATION_34_35).allowMainThreadQueries().build();
    }

    /**
     * ADD COLUMN with no default leaves every existing chat_messages row with time set to NULL.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages ADD COLUMN time TEXT");
        }
    };

    /**
     * Same pattern: existing messages get NULL in the new wa column.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages ADD COLUMN wa TEXT");
        }
    };

    /**
     * Rebuilds chat_messages so that m_type and author become NOT NULL. The order of work is: fill
     * the nulls, move the old table aside, create the new definition, copy the rows and drop the
     * old table.
     */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nulls are replaced first because the copy into the NOT NULL columns below would
            // otherwise fail with a constraint error. Example: a row with m_type NULL and author
            // NULL reaches the new table as 'unknown' and -1.
            database.execSQL("UPDATE chat_messages SET m_type='unknown' WHERE m_type IS NULL");
            database.execSQL("UPDATE chat_messages SET author=-1 WHERE author IS NULL");

            // Renaming frees the name chat_messages for the new definition while the old rows stay
            // readable for the copy.
            database.execSQL("ALTER TABLE chat_messages RENAME TO chat_messages_tmp_data_item");

            // The INSERT below gives no target column list, so its values fill these columns by
            // position. Adding or reordering a column here needs the same change in that SELECT.
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages(" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`m_type` TEXT NOT NULL, " +
                    "`author` INTEGER NOT NULL, " +
                    "`message` TEXT, " +
                    "`time` TEXT, " +
                    "`expected_lang` TEXT, " +
                    "`possible_actions` TEXT, " +
                    "`url` TEXT, " +
                    "`lat` TEXT, " +
                    "`lon` TEXT, " +
                    "`pid` TEXT, " +
                    "`iat` INTEGER, " +
                    "`wa` TEXT)");

            // The SELECT names its source columns, so the old table's physical order does not
            // matter. _id values are copied unchanged, so existing message ids stay the same.
            database.execSQL("INSERT INTO chat_messages " +
                    "SELECT _id, m_type, author, message, time, expected_lang, possible_actions, url, lat, lon, pid, iat, wa " +
                    "FROM chat_messages_tmp_data_item");

            // Dropped only after the copy, so at every step the rows exist in at least one of the
            // two tables.
            database.execSQL("DROP TABLE chat_messages_tmp_data_item");
        }
    };

    /**
     * Adds a parameter column to chat_messages and three child tables under it. Data rows belong
     * to a message, items belong to a data row, and buttons belong to a data row, an item or both.
     * Every foreign key is declared with ON DELETE CASCADE, so while foreign keys are enforced,
     * deleting a parent also deletes its descendants.
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // chat messages
            database.execSQL("ALTER TABLE chat_messages " +
                    "ADD COLUMN parameter TEXT");


            // chat_messages_data
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data (" +
                    "data_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_id INTEGER, " +
                    "uid TEXT, " +
                    "description TEXT, " +
                    "image_url TEXT, " +
                    "FOREIGN KEY(chat_message_id) REFERENCES chat_messages(_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // One index per foreign-key column, in the index_<table>_<column> form. The 14→15
            // rebuild creates this same name again, so the two must stay in step.
            database.execSQL("CREATE INDEX index_chat_messages_data_chat_message_id ON " +
                    " chat_messages_data(chat_message_id)");


            // chat_messages_data_button
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_button (" +
                    "data_button_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_data_id INTEGER, " +
                    "chat_message_data_item_id INTEGER, " +
                    "uid TEXT, " +
                    "text TEXT, " +
                    "link TEXT, " +
                    "type TEXT, " +
                    "FOREIGN KEY(chat_message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(chat_message_data_item_id) REFERENCES chat_messages_data_item(data_item_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // The button table gets one index for each parent column. Its second foreign key names
            // chat_messages_data_item, which is only created later in this step. SQLite accepts
            // this order because it looks up the parent table when rows are written, not when the
            // child table is created.
            database.execSQL("CREATE INDEX index_chat_messages_data_button_chat_message_data_item_id ON " +
                    " chat_messages_data_button(chat_message_data_item_id)");
            database.execSQL("CREATE INDEX index_chat_messages_data_button_chat_message_data_id ON " +
                    " chat_messages_data_button(chat_message_data_id)");


            // chat_messages_data_item
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_item (" +
                    "data_item_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_data_id INTEGER, " +
                    "uid TEXT, " +
                    "description TEXT, " +
                    "image_url TEXT, " +
                    "FOREIGN KEY(chat_message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // The 14→15 and 17→18 rebuilds recreate this index under the same name.
            database.execSQL("CREATE INDEX index_chat_messages_data_item_chat_message_data_id ON " +
                    " chat_messages_data_item(chat_message_data_id)");
        }
    };

    /**
     * Existing messages get NULL in data_button_uid.
     */
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages " +
                    "ADD COLUMN data_button_uid TEXT");
        }
    };

    /**
     * Creates a node table that links to itself through parent_node_id. No foreign key is declared
     * on that column, so SQLite neither checks the link nor cascades deletes along it.
     */
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_node(" +
                    "data_node_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "parent_node_id INTEGER," +
                    "text TEXT," +
                    "command TEXT)");

            // Indexes parent_node_id so that looking up a node's children by parent does not scan
            // the whole table.
            database.execSQL("CREATE INDEX index_chat_messages_data_node_parent_node_id ON " +
                    " chat_messages_data_node(parent_node_id)");
        }
    };

    /**
     * Adds the same nullable INTEGER column, liked, to both the data table and the item table,
     * keeping the two in parallel.
     */
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN liked INTEGER");
            database.execSQL("ALTER TABLE chat_messages_data_item " +
                    "ADD COLUMN liked INTEGER");
        }
    };

    /**
     * Adds description_voice to both tables in one step; all existing rows start with NULL.
     */
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN description_voice TEXT");
            database.execSQL("ALTER TABLE chat_messages_data_item " +
                    "ADD COLUMN description_voice TEXT");
        }
    };

    /**
     * show_buy and show_sell exist only from here until the 17→18 rebuild, which leaves them out.
     */
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages_data_item " +
                    "ADD COLUMN `show_buy` INTEGER");
            database.execSQL("ALTER TABLE chat_messages_data_item " +
                    "ADD COLUMN `show_sell` INTEGER");
        }
    };

    /**
     * Creates a second node table rather than altering the 7→8 one. No rows are copied, and the
     * older table stays in the schema.
     */
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_node_v2(" +
                    "data_node_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "parent_node_id INTEGER," +
                    "type TEXT," +
                    "text TEXT," +
                    "image_url TEXT," +
                    "command TEXT," +
                    "link TEXT," +
                    "uid TEXT," +
                    "vals TEXT," +
                    "settings_hide INTEGER," +
                    "settings_text TEXT," +
                    "settings_action_uid TEXT)");

            // The name gets a _v2 suffix because SQLite index names share one namespace for the
            // whole database. Reusing the 7→8 index name would fail because that index already
            // exists.
            database.execSQL("CREATE INDEX index_chat_messages_data_node_parent_node_id_v2 ON " +
                    " chat_messages_data_node_v2(parent_node_id)");
        }
    };

    /**
     * menu_filter is dropped again in 16→17, so a database that passes through both steps ends up
     * without it.
     */
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `menu_filter`" +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "`FilterUid` TEXT," +
                    "`FilterValueUids` TEXT)");
        }
    };

    /**
     * The two tables spell the same pair of counters differently: views_count and likes_count on
     * data rows, viewsCount and likesCount on items. The later rebuilds copy them by these exact
     * names, so renaming one here alone would break those copies.
     */
    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN views_count INTEGER");
            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN likes_count INTEGER");


            database.execSQL("ALTER TABLE chat_messages_data_item " +
                    "ADD COLUMN viewsCount INTEGER");
            database.execSQL("ALTER TABLE chat_messages_data_item " +
                    "ADD COLUMN likesCount INTEGER");
        }
    };

    /**
     * Moves image URLs out of chat_messages_data and chat_messages_data_item into the new
     * chat_messages_data_url table, then rebuilds both source tables without image_url. The two
     * copies into the URL table must run before the rebuilds, because afterwards image_url no
     * longer exists.
     */
    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_url(" +
                    "data_url_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "message_data_id INTEGER, " +
                    "message_data_item_id INTEGER, " +
                    "data_type TEXT, " +
                    "data_url TEXT, " +
                    "old_image_urls TEXT, " +
                    "FOREIGN KEY(message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(message_data_item_id) REFERENCES chat_messages_data_item(data_item_id) ON UPDATE NO ACTION ON DELETE CASCADE )");


            database.execSQL("CREATE INDEX index_chat_messages_data_url_message_data_item_id ON " +
                    " chat_messages_data_url(message_data_item_id)");
            database.execSQL("CREATE INDEX index_chat_messages_data_url_message_data_id ON " +
                    " chat_messages_data_url(message_data_id)");

            // Creates one URL row per item. message_data_id is the item's parent data id,
            // message_data_item_id is the item's own id, and the old image_url lands in
            // old_image_urls. Example: item 7 under data row 3 with image_url 'a' gives (3, 7,
            // NULL, NULL, 'a').
            database.execSQL("INSERT INTO chat_messages_data_url " +
                    "(message_data_id, message_data_item_id, data_type, data_url, old_image_urls) " +
                    "SELECT chat_message_data_id, data_item_id, null, null, image_url " +
                    "FROM chat_messages_data_item");

            // Creates one URL row per data row, with message_data_item_id NULL, which tells these
            // rows apart from the item rows above. A row whose image_url was NULL still gets a URL
            // row.
            database.execSQL("INSERT INTO chat_messages_data_url " +
                    "(message_data_id, message_data_item_id, data_type, data_url, old_image_urls) " +
                    "SELECT data_id, null, null, null, image_url " +
                    "FROM chat_messages_data");


            // Same item columns as before minus image_url. data_item_id values are copied below,
            // so the ids that button, URL and icon rows point at keep matching.
            database.execSQL("CREATE TABLE IF NOT EXISTS tmp_data_item (" +
                    "data_item_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_data_id INTEGER, " +
                    "uid TEXT," +
                    "description TEXT, " +
                    "liked INTEGER, " +
                    "description_voice TEXT, " +
                    "show_buy INTEGER, " +
                    "show_sell INTEGER, " +
                    "viewsCount INTEGER, " +
                    "likesCount INTEGER, " +
                    "FOREIGN KEY(chat_message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("INSERT INTO tmp_data_item " +
                    "(data_item_id, chat_message_data_id, uid, description, liked, description_voice, show_buy, show_sell, viewsCount, likesCount) " +
                    "SELECT data_item_id, chat_message_data_id, uid, description, liked, description_voice, show_buy, show_sell, viewsCount, likesCount " +
                    "FROM chat_messages_data_item");

            // Dropping the old table also drops its index, so the same index name can be created
            // again once the new table has been renamed.
            database.execSQL("DROP TABLE chat_messages_data_item");

            // The new table takes the old name, and the key column keeps the name data_item_id
            // that other tables' foreign keys refer to.
            database.execSQL("ALTER TABLE tmp_data_item RENAME TO chat_messages_data_item");

            database.execSQL("CREATE INDEX index_chat_messages_data_item_chat_message_data_id ON " +
                    " chat_messages_data_item(chat_message_data_id)");

            // Same rebuild for chat_messages_data: image_url is left out, and each data_id is
            // kept.
            database.execSQL("CREATE TABLE IF NOT EXISTS tmp_data (" +
                    "data_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_id INTEGER, " +
                    "uid TEXT, " +
                    "description TEXT, " +
                    "liked INTEGER, " +
                    "description_voice TEXT, " +
                    "views_count INTEGER, " +
                    "likes_count INTEGER, " +
                    "FOREIGN KEY(chat_message_id) REFERENCES chat_messages(_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // The target and source column lists pair up by position, so both must list the same
            // columns in the same order.
            database.execSQL("INSERT INTO tmp_data (data_id, chat_message_id, uid, description, liked, description_voice, views_count, likes_count) " +
                    "SELECT data_id, chat_message_id, uid, description, liked, description_voice, views_count, likes_count " +
                    "FROM chat_messages_data");

            database.execSQL("DROP TABLE chat_messages_data");

            database.execSQL("ALTER TABLE tmp_data RENAME TO chat_messages_data");

            // Recreates the index that went away with the dropped table.
            database.execSQL("CREATE INDEX index_chat_messages_data_chat_message_id ON " +
                    " chat_messages_data(chat_message_id)");

        }
    };

    /**
     * Adds chat_messages_data_icon, which like the URL table can hang off a data row, an item or
     * both. It also adds group_uid to the v2 node table.
     */
    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_icon(" +
                    "data_icon_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "message_data_id INTEGER, " +
                    "message_data_item_id INTEGER, " +
                    "data_uid TEXT, " +
                    "FOREIGN KEY(message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE , " +
                    "FOREIGN KEY(message_data_item_id) REFERENCES chat_messages_data_item(data_item_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX index_chat_messages_data_icon_message_data_item_id ON " +
                    " chat_messages_data_icon(message_data_item_id)");
            database.execSQL("CREATE INDEX index_chat_messages_data_icon_message_data_id ON " +
                    " chat_messages_data_icon(message_data_id)");

            database.execSQL("ALTER TABLE chat_messages_data_node_v2 " +
                    "ADD COLUMN group_uid TEXT");
        }
    };

    private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DROP TABLE without IF EXISTS throws when the table is absent, so this step relies on
            // the 12→13 table still being there. Its rows are discarded.
            database.execSQL("DROP TABLE `menu_filter`");
        }
    };

    /**
     * Rebuilds chat_messages_data_item again, leaving out show_buy and show_sell. Their values are
     * lost, while every other column and each data_item_id is carried over.
     */
    private static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS tmp_data_item (" +
                    "data_item_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_data_id INTEGER, " +
                    "uid TEXT,"+
                    "description TEXT, " +
                    "liked INTEGER, " +
                    "description_voice TEXT, " +
                    "viewsCount INTEGER, " +
                    "likesCount INTEGER, " +
                    "FOREIGN KEY(chat_message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Columns on both sides pair by position; viewsCount and likesCount keep the spelling
            // from 13→14.
            database.execSQL("INSERT INTO tmp_data_item (data_item_id, chat_message_data_id, uid, description, liked, description_voice, viewsCount, likesCount) " +
                    "SELECT data_item_id, chat_message_data_id, uid, description, liked, description_voice, viewsCount, likesCount " +
                    "FROM chat_messages_data_item");

            // Removes the old table and its index, so the index can be created again under the
            // same name.
            database.execSQL("DROP TABLE chat_messages_data_item");

            database.execSQL("ALTER TABLE tmp_data_item RENAME TO chat_messages_data_item");

            // Recreates the index lost with the drop, under the name the earlier steps used.
            database.execSQL("CREATE INDEX index_chat_messages_data_item_chat_message_data_id ON " +
                    " chat_messages_data_item(chat_message_data_id)");
        }
    };

    /**
     * comments_count starts as NULL on existing data rows.
     */
    private static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN comments_count INTEGER");
        }
    };

    /**
     * Comment rows belong to a data row and are removed with it through the cascade.
     */
    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_data_comment(" +
                    "data_comment_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "chat_message_data_id INTEGER, " +
                    "uid TEXT, " +
                    "text TEXT, " +
                    "repliesCount INTEGER, " +
                    "FOREIGN KEY(chat_message_data_id) REFERENCES chat_messages_data(data_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Indexes the comment's parent column so comments can be fetched by data row.
            database.execSQL("CREATE INDEX index_chat_messages_data_comment_chat_message_data_id ON " +
                    " chat_messages_data_comment(chat_message_data_id)");
        }
    };

    /**
     * creator_uid starts as NULL on existing data rows.
     */
    private static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN creator_uid TEXT");
        }
    };

    /**
     * Adds two profile tables. short_information rows belong to a short_profile_information row
     * through short_profile_info_id and are deleted with it through the cascade.
     */
    private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // short_profile_information
            database.execSQL("CREATE TABLE IF NOT EXISTS short_profile_information(" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`uid` TEXT, " +
                    "`name` TEXT, " +
                    "`url` TEXT, " +
                    "`subscribers_count` INTEGER)");

            // short_information
            database.execSQL("CREATE TABLE IF NOT EXISTS short_information(" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`short_profile_info_id` INTEGER, " +
                    "`uid` TEXT, " +
                    "`name` TEXT, " +
                    "FOREIGN KEY(short_profile_info_id) REFERENCES short_profile_information(_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Indexes the child's parent column, named in the same index_<table>_<column> form as
            // the other indexes.
            database.execSQL("CREATE INDEX index_short_information_short_profile_info_id ON " +
                    " short_information(short_profile_info_id)");
        }
    };

    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing profiles get NULL for background_image_url.
            database.execSQL("ALTER TABLE short_profile_information " +
                    "ADD COLUMN background_image_url TEXT");
        }
    };

    /**
     * Adds six item columns in one step. cost and saleCost are REAL, so these amounts are stored
     * as floating point.
     */
    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN needReplacement INTEGER");
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN replacementsCount INTEGER");
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN cost REAL");
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN saleCost REAL");
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN brand TEXT");
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN title TEXT");
        }
    };

    /**
     * link starts as NULL on existing items.
     */
    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN link TEXT");
        }
    };

    /**
     * currency starts as NULL on existing items.
     */
    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN currency TEXT");
        }
    };

    /**
     * Adds preview to the URL table; existing URL rows get NULL.
     */
    private static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  chat_messages_data_url " +
                    "ADD COLUMN preview TEXT");
        }
    };

    /**
     * hasSize and canBuy start as NULL on existing items.
     */
    private static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN hasSize INTEGER");
            database.execSQL("ALTER TABLE  chat_messages_data_item " +
                    "ADD COLUMN canBuy INTEGER");
        }
    };

    /**
     * Both ALTERs share one try block, so if the first throws an SQLiteException the second is
     * skipped. The exception is only logged under the "MyLogs" tag, so the step still counts as
     * done and the upgrade goes on to 29→30. Any column left missing is then reported by Room's
     * schema check against the entities.
     */
    private static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE  chat_messages_data_comment " +
                        "ADD COLUMN created TEXT");
                database.execSQL("ALTER TABLE  chat_messages_data_comment " +
                        "ADD COLUMN creator_uid TEXT");
            } catch (SQLiteException e) {
                Log.i("MyLogs", "MIGRATION_28_29 : Error = " + e.getMessage());
            }
        }
    };

    /**
     * A failure of this single ALTER is logged and swallowed, and the upgrade continues to 30→31.
     */
    private static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE  chat_messages_data " +
                        "ADD COLUMN hideGoods INTEGER");
            } catch (SQLiteException e) {
                Log.i("MyLogs", "MIGRATION_29_30 : Error = " + e.getMessage());
            }
        }
    };

    /**
     * Unlike the neighbouring steps there is no try block, so an SQLiteException from either ALTER
     * propagates and the upgrade fails instead of skipping the column.
     */
    private static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.i("MyLogs", "Migration MIGRATION_30_31");

            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN creative_view_type TEXT");
            database.execSQL("ALTER TABLE chat_messages_data " +
                    "ADD COLUMN link TEXT");
        }
    };

    /**
     * Adds flight tables. chat_messages_flight rows belong to a chat message, and
     * chat_messages_flight_item rows belong to a flight through parent_flight_id. Each link
     * cascades on delete.
     */
    private static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.i("MyLogs", "Migration MIGRATION_31_32");

            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_flight(" +
                    "`flight_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`chat_message_id` INTEGER, " +
                    "`unique_key` TEXT, " +
                    "`return_departure_date` TEXT, " +
                    "`departure_date` TEXT, " +
                    "`general_time_dec` REAL, " +
                    "`price` REAL, " +
                    "`location` TEXT, " +
                    "`price_str` TEXT, " +
                    "`currency_code` TEXT, " +
                    "`return_location` TEXT, " +
                    "`link` TEXT, " +
                    "FOREIGN KEY(chat_message_id) REFERENCES chat_messages(_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Indexes the flight's message id, in the same index_<table>_<column> form as the
            // other indexes.
            database.execSQL("CREATE INDEX index_chat_messages_flight_chat_message_id ON " +
                    " chat_messages_flight(chat_message_id)");


            database.execSQL("CREATE TABLE IF NOT EXISTS chat_messages_flight_item(" +
                    "`flight_item_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`parent_flight_id` INTEGER, " +
                    "`flight_time_str` TEXT, " +
                    "`transfer_time_str` TEXT, " +
                    "`service_class` TEXT, " +
                    "`flight_number` TEXT, " +
                    "`flight_time` TEXT, " +
                    "`transfer_time` TEXT, " +
                    "`plane_code` TEXT, " +
                    "`plane_name` TEXT, " +
                    "`departure_code` TEXT, " +
                    "`departure_country` TEXT, " +
                    "`departure_city` TEXT, " +
                    "`departure_airport` TEXT, " +
                    "`departure_terminal` TEXT, " +
                    "`departure_date_time` TEXT, " +
                    "`departure_day_of_week` TEXT, " +
                    "`arrival_code` TEXT, " +
                    "`arrival_country` TEXT, " +
                    "`arrival_city` TEXT, " +
                    "`arrival_airport` TEXT, " +
                    "`arrival_terminal` TEXT, " +
                    "`arrival_date_time` TEXT, " +
                    "`arrival_day_of_week` TEXT, " +
                    "`airline_code` TEXT, " +
                    "`airline_name` TEXT, " +
                    "`airline_logo_url` TEXT, " +
                    "`baggage_info` TEXT, " +
                    "`is_return` INTEGER, " +
                    "FOREIGN KEY(parent_flight_id) REFERENCES chat_messages_flight(flight_id) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // Indexes parent_flight_id so a flight's items can be looked up without scanning the
            // table.
            database.execSQL("CREATE INDEX index_chat_messages_flight_item_parent_flight_id ON " +
                    " chat_messages_flight_item(parent_flight_id)");
        }
    };

    /**
     * Existing flight rows get NULL for uid.
     */
    private static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.i("MyLogs", "Migration MIGRATION_32_33");

            database.execSQL("ALTER TABLE chat_messages_flight " +
                    "ADD COLUMN uid TEXT");
        }
    };

    /**
     * Adds four columns to chat_messages_flight without a try block, so a failure in any of them
     * stops the upgrade.
     */
    private static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.i("MyLogs", "Migration MIGRATION_33_34");

            database.execSQL("ALTER TABLE chat_messages_flight " +
                    "ADD COLUMN cashback_sum REAL");
            database.execSQL("ALTER TABLE chat_messages_flight " +
                    "ADD COLUMN cashback REAL");
            database.execSQL("ALTER TABLE chat_messages_flight " +
                    "ADD COLUMN cashback_str TEXT");
            database.execSQL("ALTER TABLE chat_messages_flight " +
                    "ADD COLUMN valid_for TEXT");
        }
    };

    /**
     * Same pattern as 28→29: if shareable fails, viewable is not attempted, and the exception is
     * logged rather than rethrown.
     */
    private static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE chat_messages_data " +
                        "ADD COLUMN shareable INTEGER");
                database.execSQL("ALTER TABLE chat_messages_data " +
                        "ADD COLUMN viewable INTEGER");
            } catch (SQLiteException e) {
                Log.i("MyLogs", "MIGRATION_34_35 : Error = " + e.getMessage());
            }
        }
    };
}
