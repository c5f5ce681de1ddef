/*
 * Defines the SQLite schema behind the app's chat store and hands out the two DAOs that read and
 * write it. It covers thirteen tables: chat messages, the data rows hung off each message
 * (buttons, URLs, icons, items, comments), two menu-node tables, profile summaries, and flight
 * results with their legs. createOpenHelper wires a RoomOpenHelper whose delegate builds the
 * tables on a fresh file, checks them after a migration, and turns on foreign keys on every open,
 * so the ON DELETE CASCADE chains in the schema take effect. The table list is repeated in
 * createAllTables, dropAllTables, validateMigration, createInvalidationTracker and clearAllTables,
 * and a schema change must be made in each of them. The DAO getters cache one instance each and
 * share this object as their lock.
 */
package com.beldaza.data.source.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.beldaza.data.source.database.db.dao.FullMessageDao;
import com.beldaza.data.source.database.db.dao.FullMessageDao_Impl;
import com.beldaza.data.source.database.db.dao.VoiceBotChatDao;
import com.beldaza.data.source.database.db.dao.VoiceBotChatDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class; it fills in the abstract hooks of EqviDatabase. The inherited fields
 * mDatabase and mCallbacks are set or read by the open callbacks below. The two volatile fields
 * hold the lazily built DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EqviDatabase_Impl extends EqviDatabase {
  // Null until voiceBotChatDao() is first called, then it holds that one instance for the life of
  // this object. It is volatile so the unlocked first read in the getter never sees a half-built
  // DAO.
  private volatile VoiceBotChatDao _voiceBotChatDao;

  // Holds the cached FullMessageDao. It follows the same lazy, volatile, lock-on-this rule as
  // _voiceBotChatDao.
  private volatile FullMessageDao _fullMessageDao;

  // Builds the open helper from three parts: the callback that owns the schema, a configuration
  // that carries the context and file name from the caller's DatabaseConfiguration, and the
  // caller's factory. This method only builds the helper and does not open the file; the delegate
  // methods run when a connection is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 35. The first string passed after the delegate is the
    // same text that createAllTables writes into room_master_table, and RoomOpenHelper compares
    // the stored value with it when it opens the file. If the schema text changes, both places
    // have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // Runs only on a file that has no schema yet. chat_messages_data_button, _url and _icon name
      // chat_messages_data_item as a parent before that table is created further down. SQLite
      // accepts this because it checks foreign-key targets only when rows are written, not when
      // CREATE TABLE runs. Each table name, column and index name here must match the expectations
      // built in validateMigration exactly.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The root table. m_type and author are its only NOT NULL columns apart from primary keys;
        // validateMigration marks just these two with notNull true. Every other column in the
        // schema may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `m_type` TEXT NOT NULL, `author` INTEGER NOT NULL, `message` TEXT, `time` TEXT, `expected_lang` TEXT, `possible_actions` TEXT, `url` TEXT, `lat` TEXT, `lon` TEXT, `pid` TEXT, `iat` INTEGER, `wa` TEXT, `parameter` TEXT, `data_button_uid` TEXT)");
        // Each data row points at one message. With foreign keys on, deleting message _id 7
        // deletes every data row whose chat_message_id is 7, and that delete cascades again into
        // the button, url, icon, item and comment rows of those data rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data` (`data_id` INTEGER PRIMARY KEY AUTOINCREMENT, `chat_message_id` INTEGER, `uid` TEXT, `liked` INTEGER, `description` TEXT, `description_voice` TEXT, `views_count` INTEGER, `likes_count` INTEGER, `comments_count` INTEGER, `creator_uid` TEXT, `hideGoods` INTEGER, `creative_view_type` TEXT, `link` TEXT, `shareable` INTEGER, `viewable` INTEGER, FOREIGN KEY(`chat_message_id`) REFERENCES `chat_messages`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign-key column so a cascade from chat_messages can find child rows
        // without a full table scan. The index name must match the one checked in
        // validateMigration.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_chat_message_id` ON `chat_messages_data` (`chat_message_id`)");
        // Buttons can belong to a data row, to a data item, or to both, through two separate
        // cascading keys. SQLite does not check a foreign key whose column is NULL, so a button
        // with only one parent set is still valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_button` (`data_button_id` INTEGER PRIMARY KEY AUTOINCREMENT, `chat_message_data_id` INTEGER, `chat_message_data_item_id` INTEGER, `uid` TEXT, `text` TEXT, `link` TEXT, `type` TEXT, FOREIGN KEY(`chat_message_data_id`) REFERENCES `chat_messages_data`(`data_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chat_message_data_item_id`) REFERENCES `chat_messages_data_item`(`data_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per foreign-key column, so a delete through either parent can look up matching
        // buttons quickly.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_button_chat_message_data_id` ON `chat_messages_data_button` (`chat_message_data_id`)");
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_button_chat_message_data_item_id` ON `chat_messages_data_button` (`chat_message_data_item_id`)");
        // Same two-parent layout as the button table, with a cascade from either
        // chat_messages_data or chat_messages_data_item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_url` (`data_url_id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_data_id` INTEGER, `message_data_item_id` INTEGER, `data_type` TEXT, `data_url` TEXT, `old_image_urls` TEXT, `preview` TEXT, FOREIGN KEY(`message_data_id`) REFERENCES `chat_messages_data`(`data_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`message_data_item_id`) REFERENCES `chat_messages_data_item`(`data_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes message_data_id, the key used when a chat_messages_data row is deleted.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_url_message_data_id` ON `chat_messages_data_url` (`message_data_id`)");
        // Indexes message_data_item_id, the key used when a chat_messages_data_item row is
        // deleted.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_url_message_data_item_id` ON `chat_messages_data_url` (`message_data_item_id`)");
        // Icons use the same two optional parents as URLs, and either parent's deletion removes
        // the icon row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_icon` (`data_icon_id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_data_id` INTEGER, `message_data_item_id` INTEGER, `data_uid` TEXT, FOREIGN KEY(`message_data_id`) REFERENCES `chat_messages_data`(`data_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`message_data_item_id`) REFERENCES `chat_messages_data_item`(`data_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports cascades from chat_messages_data into icons.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_icon_message_data_id` ON `chat_messages_data_icon` (`message_data_id`)");
        // Supports cascades from chat_messages_data_item into icons.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_icon_message_data_item_id` ON `chat_messages_data_icon` (`message_data_item_id`)");
        // Items sit under a data row and are themselves a parent for buttons, URLs and icons.
        // Deleting a message can therefore reach an icon along two paths (message → data → icon
        // and message → data → item → icon); either path alone removes it. Column names here are
        // camelCase, unlike the snake_case names in chat_messages_data, and the checks below use
        // them exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_item` (`data_item_id` INTEGER PRIMARY KEY AUTOINCREMENT, `chat_message_data_id` INTEGER, `uid` TEXT, `liked` INTEGER, `description` TEXT, `description_voice` TEXT, `viewsCount` INTEGER, `likesCount` INTEGER, `needReplacement` INTEGER, `replacementsCount` INTEGER, `cost` REAL, `saleCost` REAL, `brand` TEXT, `title` TEXT, `link` TEXT, `currency` TEXT, `hasSize` INTEGER, `canBuy` INTEGER, FOREIGN KEY(`chat_message_data_id`) REFERENCES `chat_messages_data`(`data_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes chat_message_data_id so cascades from chat_messages_data into items are fast.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_item_chat_message_data_id` ON `chat_messages_data_item` (`chat_message_data_id`)");
        // No foreign key here: parent_node_id is a plain indexed integer. Deleting a node leaves
        // its child nodes in place unless the caller removes them itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_node` (`data_node_id` INTEGER PRIMARY KEY AUTOINCREMENT, `parent_node_id` INTEGER, `text` TEXT, `command` TEXT)");
        // Speeds up lookups of child nodes by parent id; it does not enforce any link between
        // nodes.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_node_parent_node_id` ON `chat_messages_data_node` (`parent_node_id`)");
        // A wider node table with the same self-referencing parent_node_id and no constraint.
        // settings_hide is INTEGER and all other added fields are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_node_v2` (`data_node_id` INTEGER PRIMARY KEY AUTOINCREMENT, `parent_node_id` INTEGER, `type` TEXT, `text` TEXT, `image_url` TEXT, `command` TEXT, `link` TEXT, `uid` TEXT, `vals` TEXT, `group_uid` TEXT, `settings_hide` INTEGER, `settings_text` TEXT, `settings_action_uid` TEXT)");
        // Same role as the parent index on the first node table.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_node_v2_parent_node_id` ON `chat_messages_data_node_v2` (`parent_node_id`)");
        // Comments hang off a data row and disappear with it through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_data_comment` (`data_comment_id` INTEGER PRIMARY KEY AUTOINCREMENT, `chat_message_data_id` INTEGER, `uid` TEXT, `text` TEXT, `repliesCount` INTEGER, `created` TEXT, `creator_uid` TEXT, FOREIGN KEY(`chat_message_data_id`) REFERENCES `chat_messages_data`(`data_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes chat_message_data_id for cascades from chat_messages_data into comments.
        _db.execSQL("CREATE  INDEX `index_chat_messages_data_comment_chat_message_data_id` ON `chat_messages_data_comment` (`chat_message_data_id`)");
        // Separate root for profile data, with no link to the chat tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `short_profile_information` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `name` TEXT, `url` TEXT, `background_image_url` TEXT, `subscribers_count` INTEGER)");
        // Child rows of a profile summary; deleting a short_profile_information row removes its
        // short_information rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `short_information` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `short_profile_info_id` INTEGER, `uid` TEXT, `name` TEXT, FOREIGN KEY(`short_profile_info_id`) REFERENCES `short_profile_information`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes short_profile_info_id for that cascade.
        _db.execSQL("CREATE  INDEX `index_short_information_short_profile_info_id` ON `short_information` (`short_profile_info_id`)");
        // Flight results attach directly to a message, not to a data row. Price and cashback
        // amounts are REAL, and their display forms are separate TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_flight` (`flight_id` INTEGER PRIMARY KEY AUTOINCREMENT, `chat_message_id` INTEGER, `uid` TEXT, `unique_key` TEXT, `return_departure_date` TEXT, `departure_date` TEXT, `general_time_dec` REAL, `price` REAL, `location` TEXT, `price_str` TEXT, `currency_code` TEXT, `return_location` TEXT, `link` TEXT, `cashback_sum` REAL, `cashback` REAL, `cashback_str` TEXT, `valid_for` TEXT, FOREIGN KEY(`chat_message_id`) REFERENCES `chat_messages`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports cascades from chat_messages into flights.
        _db.execSQL("CREATE  INDEX `index_chat_messages_flight_chat_message_id` ON `chat_messages_flight` (`chat_message_id`)");
        // Legs of a flight; is_return is INTEGER and every other column besides the keys is TEXT.
        // Deleting a message removes its flights and then their legs, a two-step cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages_flight_item` (`flight_item_id` INTEGER PRIMARY KEY AUTOINCREMENT, `parent_flight_id` INTEGER, `flight_time_str` TEXT, `transfer_time_str` TEXT, `service_class` TEXT, `flight_number` TEXT, `flight_time` TEXT, `transfer_time` TEXT, `plane_code` TEXT, `plane_name` TEXT, `departure_code` TEXT, `departure_country` TEXT, `departure_city` TEXT, `departure_airport` TEXT, `departure_terminal` TEXT, `departure_date_time` TEXT, `departure_day_of_week` TEXT, `arrival_code` TEXT, `arrival_country` TEXT, `arrival_city` TEXT, `arrival_airport` TEXT, `arrival_terminal` TEXT, `arrival_date_time` TEXT, `arrival_day_of_week` TEXT, `airline_code` TEXT, `airline_name` TEXT, `airline_logo_url` TEXT, `baggage_info` TEXT, `is_return` INTEGER, FOREIGN KEY(`parent_flight_id`) REFERENCES `chat_messages_flight`(`flight_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports cascades from chat_messages_flight into its legs.
        _db.execSQL("CREATE  INDEX `index_chat_messages_flight_item_parent_flight_id` ON `chat_messages_flight_item` (`parent_flight_id`)");
        // Bookkeeping table that holds the schema identity string read back by RoomOpenHelper on
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running this again
        // overwrites the stored value rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c49382a9229a84a9778a08cf0e169b26')");
      }

      // Drops the thirteen data tables; their indexes go with them in SQLite. room_master_table is
      // left in place, and createAllTables overwrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_button`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_url`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_icon`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_item`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_node`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_node_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_data_comment`");
        _db.execSQL("DROP TABLE IF EXISTS `short_profile_information`");
        _db.execSQL("DROP TABLE IF EXISTS `short_information`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_flight`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages_flight_item`");
      }

      // Runs after the tables exist on a new file and passes the connection to each registered
      // callback in list order. A null list means none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations run; none of the tables declared here is an
      // FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // After a migration, compares the live schema with what this class expects, one table at a
      // time in a fixed order. Each expected TableInfo lists columns (name, type, not-null flag,
      // primary-key position), foreign keys and indexes. TableInfo.read loads the real layout from
      // the file. The first table that differs throws IllegalStateException with both layouts in
      // the message, and tables later in the list are not checked. For example, a migration that
      // leaves m_type nullable fails on chat_messages before anything else is looked at.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count of 15; it is only a sizing hint and is not
        // compared.
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(15);
        // The last argument is the column's position in the primary key: 1 for the single key
        // column, 0 for every other column. notNull is false for _id because the CREATE TABLE
        // statement does not declare NOT NULL on it.
        _columnsChatMessages.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsChatMessages.put("m_type", new TableInfo.Column("m_type", "TEXT", true, 0));
        _columnsChatMessages.put("author", new TableInfo.Column("author", "INTEGER", true, 0));
        _columnsChatMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsChatMessages.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsChatMessages.put("expected_lang", new TableInfo.Column("expected_lang", "TEXT", false, 0));
        _columnsChatMessages.put("possible_actions", new TableInfo.Column("possible_actions", "TEXT", false, 0));
        _columnsChatMessages.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsChatMessages.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsChatMessages.put("lon", new TableInfo.Column("lon", "TEXT", false, 0));
        _columnsChatMessages.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsChatMessages.put("iat", new TableInfo.Column("iat", "INTEGER", false, 0));
        _columnsChatMessages.put("wa", new TableInfo.Column("wa", "TEXT", false, 0));
        _columnsChatMessages.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0));
        _columnsChatMessages.put("data_button_uid", new TableInfo.Column("data_button_uid", "TEXT", false, 0));
        // Both sets are empty because chat_messages has no foreign keys and no indexes. If a
        // migration adds either one, this check fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        // Reads the table's live columns, keys and indexes from the open file, so the comparison
        // reflects what migrations actually produced.
        final TableInfo _existingChatMessages = TableInfo.read(_db, "chat_messages");
        // An equals failure stops the migration and throws rather than letting the app run against
        // a mismatched table.
        if (! _infoChatMessages.equals(_existingChatMessages)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages(com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Fifteen expected columns, one cascading key to chat_messages, and one index.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesData = new HashMap<String, TableInfo.Column>(15);
        _columnsChatMessagesData.put("data_id", new TableInfo.Column("data_id", "INTEGER", false, 1));
        _columnsChatMessagesData.put("chat_message_id", new TableInfo.Column("chat_message_id", "INTEGER", false, 0));
        _columnsChatMessagesData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsChatMessagesData.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0));
        _columnsChatMessagesData.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsChatMessagesData.put("description_voice", new TableInfo.Column("description_voice", "TEXT", false, 0));
        _columnsChatMessagesData.put("views_count", new TableInfo.Column("views_count", "INTEGER", false, 0));
        _columnsChatMessagesData.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", false, 0));
        _columnsChatMessagesData.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", false, 0));
        _columnsChatMessagesData.put("creator_uid", new TableInfo.Column("creator_uid", "TEXT", false, 0));
        _columnsChatMessagesData.put("hideGoods", new TableInfo.Column("hideGoods", "INTEGER", false, 0));
        _columnsChatMessagesData.put("creative_view_type", new TableInfo.Column("creative_view_type", "TEXT", false, 0));
        _columnsChatMessagesData.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsChatMessagesData.put("shareable", new TableInfo.Column("shareable", "INTEGER", false, 0));
        _columnsChatMessagesData.put("viewable", new TableInfo.Column("viewable", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesData = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is parent table, on-delete action, on-update action, child columns,
        // parent columns. This matches ON DELETE CASCADE ON UPDATE NO ACTION in the CREATE
        // statement.
        _foreignKeysChatMessagesData.add(new TableInfo.ForeignKey("chat_messages", "CASCADE", "NO ACTION",Arrays.asList("chat_message_id"),Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesChatMessagesData = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique; the name and column list must equal the CREATE
        // INDEX statement.
        _indicesChatMessagesData.add(new TableInfo.Index("index_chat_messages_data_chat_message_id", false, Arrays.asList("chat_message_id")));
        final TableInfo _infoChatMessagesData = new TableInfo("chat_messages_data", _columnsChatMessagesData, _foreignKeysChatMessagesData, _indicesChatMessagesData);
        final TableInfo _existingChatMessagesData = TableInfo.read(_db, "chat_messages_data");
        if (! _infoChatMessagesData.equals(_existingChatMessagesData)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data(com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessageData).\n"
                  + " Expected:\n" + _infoChatMessagesData + "\n"
                  + " Found:\n" + _existingChatMessagesData);
        }
        // Seven columns, two foreign keys and two indexes, mirroring the button table's two
        // optional parents.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataButton = new HashMap<String, TableInfo.Column>(7);
        _columnsChatMessagesDataButton.put("data_button_id", new TableInfo.Column("data_button_id", "INTEGER", false, 1));
        _columnsChatMessagesDataButton.put("chat_message_data_id", new TableInfo.Column("chat_message_data_id", "INTEGER", false, 0));
        _columnsChatMessagesDataButton.put("chat_message_data_item_id", new TableInfo.Column("chat_message_data_item_id", "INTEGER", false, 0));
        _columnsChatMessagesDataButton.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsChatMessagesDataButton.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsChatMessagesDataButton.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsChatMessagesDataButton.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataButton = new HashSet<TableInfo.ForeignKey>(2);
        // Key to chat_messages_data through chat_message_data_id.
        _foreignKeysChatMessagesDataButton.add(new TableInfo.ForeignKey("chat_messages_data", "CASCADE", "NO ACTION",Arrays.asList("chat_message_data_id"),Arrays.asList("data_id")));
        // Key to chat_messages_data_item through chat_message_data_item_id. The live file must
        // hold both keys for the sets to compare equal.
        _foreignKeysChatMessagesDataButton.add(new TableInfo.ForeignKey("chat_messages_data_item", "CASCADE", "NO ACTION",Arrays.asList("chat_message_data_item_id"),Arrays.asList("data_item_id")));
        final HashSet<TableInfo.Index> _indicesChatMessagesDataButton = new HashSet<TableInfo.Index>(2);
        _indicesChatMessagesDataButton.add(new TableInfo.Index("index_chat_messages_data_button_chat_message_data_id", false, Arrays.asList("chat_message_data_id")));
        _indicesChatMessagesDataButton.add(new TableInfo.Index("index_chat_messages_data_button_chat_message_data_item_id", false, Arrays.asList("chat_message_data_item_id")));
        final TableInfo _infoChatMessagesDataButton = new TableInfo("chat_messages_data_button", _columnsChatMessagesDataButton, _foreignKeysChatMessagesDataButton, _indicesChatMessagesDataButton);
        final TableInfo _existingChatMessagesDataButton = TableInfo.read(_db, "chat_messages_data_button");
        if (! _infoChatMessagesDataButton.equals(_existingChatMessagesDataButton)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_button(com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataButton).\n"
                  + " Expected:\n" + _infoChatMessagesDataButton + "\n"
                  + " Found:\n" + _existingChatMessagesDataButton);
        }
        // Expected layout of the URL table: seven columns and the same pair of parents as buttons,
        // through message_data_id and message_data_item_id.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataUrl = new HashMap<String, TableInfo.Column>(7);
        _columnsChatMessagesDataUrl.put("data_url_id", new TableInfo.Column("data_url_id", "INTEGER", false, 1));
        _columnsChatMessagesDataUrl.put("message_data_id", new TableInfo.Column("message_data_id", "INTEGER", false, 0));
        _columnsChatMessagesDataUrl.put("message_data_item_id", new TableInfo.Column("message_data_item_id", "INTEGER", false, 0));
        _columnsChatMessagesDataUrl.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0));
        _columnsChatMessagesDataUrl.put("data_url", new TableInfo.Column("data_url", "TEXT", false, 0));
        _columnsChatMessagesDataUrl.put("old_image_urls", new TableInfo.Column("old_image_urls", "TEXT", false, 0));
        _columnsChatMessagesDataUrl.put("preview", new TableInfo.Column("preview", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataUrl = new HashSet<TableInfo.ForeignKey>(2);
        // Cascade from chat_messages_data.
        _foreignKeysChatMessagesDataUrl.add(new TableInfo.ForeignKey("chat_messages_data", "CASCADE", "NO ACTION",Arrays.asList("message_data_id"),Arrays.asList("data_id")));
        // Cascade from chat_messages_data_item.
        _foreignKeysChatMessagesDataUrl.add(new TableInfo.ForeignKey("chat_messages_data_item", "CASCADE", "NO ACTION",Arrays.asList("message_data_item_id"),Arrays.asList("data_item_id")));
        final HashSet<TableInfo.Index> _indicesChatMessagesDataUrl = new HashSet<TableInfo.Index>(2);
        _indicesChatMessagesDataUrl.add(new TableInfo.Index("index_chat_messages_data_url_message_data_id", false, Arrays.asList("message_data_id")));
        _indicesChatMessagesDataUrl.add(new TableInfo.Index("index_chat_messages_data_url_message_data_item_id", false, Arrays.asList("message_data_item_id")));
        final TableInfo _infoChatMessagesDataUrl = new TableInfo("chat_messages_data_url", _columnsChatMessagesDataUrl, _foreignKeysChatMessagesDataUrl, _indicesChatMessagesDataUrl);
        final TableInfo _existingChatMessagesDataUrl = TableInfo.read(_db, "chat_messages_data_url");
        if (! _infoChatMessagesDataUrl.equals(_existingChatMessagesDataUrl)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_url(com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataUrl).\n"
                  + " Expected:\n" + _infoChatMessagesDataUrl + "\n"
                  + " Found:\n" + _existingChatMessagesDataUrl);
        }
        // Four columns here. The icon table shares the URL table's key and index column names.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataIcon = new HashMap<String, TableInfo.Column>(4);
        _columnsChatMessagesDataIcon.put("data_icon_id", new TableInfo.Column("data_icon_id", "INTEGER", false, 1));
        _columnsChatMessagesDataIcon.put("message_data_id", new TableInfo.Column("message_data_id", "INTEGER", false, 0));
        _columnsChatMessagesDataIcon.put("message_data_item_id", new TableInfo.Column("message_data_item_id", "INTEGER", false, 0));
        _columnsChatMessagesDataIcon.put("data_uid", new TableInfo.Column("data_uid", "TEXT", false, 0));
        // Two keys, one per optional parent.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataIcon = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysChatMessagesDataIcon.add(new TableInfo.ForeignKey("chat_messages_data", "CASCADE", "NO ACTION",Arrays.asList("message_data_id"),Arrays.asList("data_id")));
        _foreignKeysChatMessagesDataIcon.add(new TableInfo.ForeignKey("chat_messages_data_item", "CASCADE", "NO ACTION",Arrays.asList("message_data_item_id"),Arrays.asList("data_item_id")));
        // One index per key column, named exactly as in createAllTables.
        final HashSet<TableInfo.Index> _indicesChatMessagesDataIcon = new HashSet<TableInfo.Index>(2);
        _indicesChatMessagesDataIcon.add(new TableInfo.Index("index_chat_messages_data_icon_message_data_id", false, Arrays.asList("message_data_id")));
        _indicesChatMessagesDataIcon.add(new TableInfo.Index("index_chat_messages_data_icon_message_data_item_id", false, Arrays.asList("message_data_item_id")));
        final TableInfo _infoChatMessagesDataIcon = new TableInfo("chat_messages_data_icon", _columnsChatMessagesDataIcon, _foreignKeysChatMessagesDataIcon, _indicesChatMessagesDataIcon);
        final TableInfo _existingChatMessagesDataIcon = TableInfo.read(_db, "chat_messages_data_icon");
        if (! _infoChatMessagesDataIcon.equals(_existingChatMessagesDataIcon)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_icon(com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataIcon).\n"
                  + " Expected:\n" + _infoChatMessagesDataIcon + "\n"
                  + " Found:\n" + _existingChatMessagesDataIcon);
        }
        // Eighteen columns, the widest data table after the flight tables.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataItem = new HashMap<String, TableInfo.Column>(18);
        _columnsChatMessagesDataItem.put("data_item_id", new TableInfo.Column("data_item_id", "INTEGER", false, 1));
        _columnsChatMessagesDataItem.put("chat_message_data_id", new TableInfo.Column("chat_message_data_id", "INTEGER", false, 0));
        _columnsChatMessagesDataItem.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsChatMessagesDataItem.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0));
        _columnsChatMessagesDataItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsChatMessagesDataItem.put("description_voice", new TableInfo.Column("description_voice", "TEXT", false, 0));
        // viewsCount and likesCount are camelCase here, while the sibling data table uses
        // views_count and likes_count. A rename in either place must also be made in the matching
        // CREATE statement.
        _columnsChatMessagesDataItem.put("viewsCount", new TableInfo.Column("viewsCount", "INTEGER", false, 0));
        _columnsChatMessagesDataItem.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", false, 0));
        _columnsChatMessagesDataItem.put("needReplacement", new TableInfo.Column("needReplacement", "INTEGER", false, 0));
        _columnsChatMessagesDataItem.put("replacementsCount", new TableInfo.Column("replacementsCount", "INTEGER", false, 0));
        // cost and saleCost are the only REAL columns in this table.
        _columnsChatMessagesDataItem.put("cost", new TableInfo.Column("cost", "REAL", false, 0));
        _columnsChatMessagesDataItem.put("saleCost", new TableInfo.Column("saleCost", "REAL", false, 0));
        _columnsChatMessagesDataItem.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsChatMessagesDataItem.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsChatMessagesDataItem.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsChatMessagesDataItem.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsChatMessagesDataItem.put("hasSize", new TableInfo.Column("hasSize", "INTEGER", false, 0));
        _columnsChatMessagesDataItem.put("canBuy", new TableInfo.Column("canBuy", "INTEGER", false, 0));
        // A single key: items cascade only from chat_messages_data.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatMessagesDataItem.add(new TableInfo.ForeignKey("chat_messages_data", "CASCADE", "NO ACTION",Arrays.asList("chat_message_data_id"),Arrays.asList("data_id")));
        final HashSet<TableInfo.Index> _indicesChatMessagesDataItem = new HashSet<TableInfo.Index>(1);
        _indicesChatMessagesDataItem.add(new TableInfo.Index("index_chat_messages_data_item_chat_message_data_id", false, Arrays.asList("chat_message_data_id")));
        final TableInfo _infoChatMessagesDataItem = new TableInfo("chat_messages_data_item", _columnsChatMessagesDataItem, _foreignKeysChatMessagesDataItem, _indicesChatMessagesDataItem);
        final TableInfo _existingChatMessagesDataItem = TableInfo.read(_db, "chat_messages_data_item");
        if (! _infoChatMessagesDataItem.equals(_existingChatMessagesDataItem)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_item(com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataItem).\n"
                  + " Expected:\n" + _infoChatMessagesDataItem + "\n"
                  + " Found:\n" + _existingChatMessagesDataItem);
        }
        // The first node table expects four columns.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataNode = new HashMap<String, TableInfo.Column>(4);
        _columnsChatMessagesDataNode.put("data_node_id", new TableInfo.Column("data_node_id", "INTEGER", false, 1));
        _columnsChatMessagesDataNode.put("parent_node_id", new TableInfo.Column("parent_node_id", "INTEGER", false, 0));
        _columnsChatMessagesDataNode.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsChatMessagesDataNode.put("command", new TableInfo.Column("command", "TEXT", false, 0));
        // An empty key set is part of the expectation. Adding a constraint on parent_node_id in a
        // migration would fail this check unless the set changes too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataNode = new HashSet<TableInfo.ForeignKey>(0);
        // The one expected index is on parent_node_id.
        final HashSet<TableInfo.Index> _indicesChatMessagesDataNode = new HashSet<TableInfo.Index>(1);
        _indicesChatMessagesDataNode.add(new TableInfo.Index("index_chat_messages_data_node_parent_node_id", false, Arrays.asList("parent_node_id")));
        final TableInfo _infoChatMessagesDataNode = new TableInfo("chat_messages_data_node", _columnsChatMessagesDataNode, _foreignKeysChatMessagesDataNode, _indicesChatMessagesDataNode);
        final TableInfo _existingChatMessagesDataNode = TableInfo.read(_db, "chat_messages_data_node");
        if (! _infoChatMessagesDataNode.equals(_existingChatMessagesDataNode)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_node(com.beldaza.data.source.database.db.entities.menu.VoiceBotChatMessageDataNode).\n"
                  + " Expected:\n" + _infoChatMessagesDataNode + "\n"
                  + " Found:\n" + _existingChatMessagesDataNode);
        }
        // Thirteen columns for the wider node table.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataNodeV2 = new HashMap<String, TableInfo.Column>(13);
        _columnsChatMessagesDataNodeV2.put("data_node_id", new TableInfo.Column("data_node_id", "INTEGER", false, 1));
        _columnsChatMessagesDataNodeV2.put("parent_node_id", new TableInfo.Column("parent_node_id", "INTEGER", false, 0));
        _columnsChatMessagesDataNodeV2.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("command", new TableInfo.Column("command", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("vals", new TableInfo.Column("vals", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("group_uid", new TableInfo.Column("group_uid", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("settings_hide", new TableInfo.Column("settings_hide", "INTEGER", false, 0));
        _columnsChatMessagesDataNodeV2.put("settings_text", new TableInfo.Column("settings_text", "TEXT", false, 0));
        _columnsChatMessagesDataNodeV2.put("settings_action_uid", new TableInfo.Column("settings_action_uid", "TEXT", false, 0));
        // Like the first node table, no foreign keys are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataNodeV2 = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index name includes the _v2 suffix so it differs from the first node
        // table's index.
        final HashSet<TableInfo.Index> _indicesChatMessagesDataNodeV2 = new HashSet<TableInfo.Index>(1);
        _indicesChatMessagesDataNodeV2.add(new TableInfo.Index("index_chat_messages_data_node_v2_parent_node_id", false, Arrays.asList("parent_node_id")));
        final TableInfo _infoChatMessagesDataNodeV2 = new TableInfo("chat_messages_data_node_v2", _columnsChatMessagesDataNodeV2, _foreignKeysChatMessagesDataNodeV2, _indicesChatMessagesDataNodeV2);
        final TableInfo _existingChatMessagesDataNodeV2 = TableInfo.read(_db, "chat_messages_data_node_v2");
        if (! _infoChatMessagesDataNodeV2.equals(_existingChatMessagesDataNodeV2)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_node_v2(com.beldaza.data.source.database.db.entities.menu.VoiceBotChatMessageDataNodeV2).\n"
                  + " Expected:\n" + _infoChatMessagesDataNodeV2 + "\n"
                  + " Found:\n" + _existingChatMessagesDataNodeV2);
        }
        // Seven columns, including repliesCount in camelCase.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesDataComment = new HashMap<String, TableInfo.Column>(7);
        _columnsChatMessagesDataComment.put("data_comment_id", new TableInfo.Column("data_comment_id", "INTEGER", false, 1));
        _columnsChatMessagesDataComment.put("chat_message_data_id", new TableInfo.Column("chat_message_data_id", "INTEGER", false, 0));
        _columnsChatMessagesDataComment.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsChatMessagesDataComment.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsChatMessagesDataComment.put("repliesCount", new TableInfo.Column("repliesCount", "INTEGER", false, 0));
        _columnsChatMessagesDataComment.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsChatMessagesDataComment.put("creator_uid", new TableInfo.Column("creator_uid", "TEXT", false, 0));
        // Comments cascade from chat_messages_data.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesDataComment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChatMessagesDataComment.add(new TableInfo.ForeignKey("chat_messages_data", "CASCADE", "NO ACTION",Arrays.asList("chat_message_data_id"),Arrays.asList("data_id")));
        // The single expected index is on the key column.
        final HashSet<TableInfo.Index> _indicesChatMessagesDataComment = new HashSet<TableInfo.Index>(1);
        _indicesChatMessagesDataComment.add(new TableInfo.Index("index_chat_messages_data_comment_chat_message_data_id", false, Arrays.asList("chat_message_data_id")));
        final TableInfo _infoChatMessagesDataComment = new TableInfo("chat_messages_data_comment", _columnsChatMessagesDataComment, _foreignKeysChatMessagesDataComment, _indicesChatMessagesDataComment);
        final TableInfo _existingChatMessagesDataComment = TableInfo.read(_db, "chat_messages_data_comment");
        if (! _infoChatMessagesDataComment.equals(_existingChatMessagesDataComment)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_data_comment(com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataComment).\n"
                  + " Expected:\n" + _infoChatMessagesDataComment + "\n"
                  + " Found:\n" + _existingChatMessagesDataComment);
        }
        // Six columns and neither keys nor indexes, matching the standalone profile table.
        final HashMap<String, TableInfo.Column> _columnsShortProfileInformation = new HashMap<String, TableInfo.Column>(6);
        _columnsShortProfileInformation.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsShortProfileInformation.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsShortProfileInformation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsShortProfileInformation.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsShortProfileInformation.put("background_image_url", new TableInfo.Column("background_image_url", "TEXT", false, 0));
        _columnsShortProfileInformation.put("subscribers_count", new TableInfo.Column("subscribers_count", "INTEGER", false, 0));
        // Empty sets: this table has no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortProfileInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortProfileInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortProfileInformation = new TableInfo("short_profile_information", _columnsShortProfileInformation, _foreignKeysShortProfileInformation, _indicesShortProfileInformation);
        final TableInfo _existingShortProfileInformation = TableInfo.read(_db, "short_profile_information");
        if (! _infoShortProfileInformation.equals(_existingShortProfileInformation)) {
          throw new IllegalStateException("Migration didn't properly handle short_profile_information(com.beldaza.data.source.database.db.entities.profile.ShortProfileInformation).\n"
                  + " Expected:\n" + _infoShortProfileInformation + "\n"
                  + " Found:\n" + _existingShortProfileInformation);
        }
        // Four columns for the child profile rows.
        final HashMap<String, TableInfo.Column> _columnsShortInformation = new HashMap<String, TableInfo.Column>(4);
        _columnsShortInformation.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsShortInformation.put("short_profile_info_id", new TableInfo.Column("short_profile_info_id", "INTEGER", false, 0));
        _columnsShortInformation.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsShortInformation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortInformation = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from short_profile_information through short_profile_info_id to its _id.
        _foreignKeysShortInformation.add(new TableInfo.ForeignKey("short_profile_information", "CASCADE", "NO ACTION",Arrays.asList("short_profile_info_id"),Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesShortInformation = new HashSet<TableInfo.Index>(1);
        _indicesShortInformation.add(new TableInfo.Index("index_short_information_short_profile_info_id", false, Arrays.asList("short_profile_info_id")));
        final TableInfo _infoShortInformation = new TableInfo("short_information", _columnsShortInformation, _foreignKeysShortInformation, _indicesShortInformation);
        final TableInfo _existingShortInformation = TableInfo.read(_db, "short_information");
        if (! _infoShortInformation.equals(_existingShortInformation)) {
          throw new IllegalStateException("Migration didn't properly handle short_information(com.beldaza.data.source.database.db.entities.profile.ShortInformation).\n"
                  + " Expected:\n" + _infoShortInformation + "\n"
                  + " Found:\n" + _existingShortInformation);
        }
        // Seventeen columns; general_time_dec, price, cashback_sum and cashback are REAL.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesFlight = new HashMap<String, TableInfo.Column>(17);
        _columnsChatMessagesFlight.put("flight_id", new TableInfo.Column("flight_id", "INTEGER", false, 1));
        _columnsChatMessagesFlight.put("chat_message_id", new TableInfo.Column("chat_message_id", "INTEGER", false, 0));
        _columnsChatMessagesFlight.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("unique_key", new TableInfo.Column("unique_key", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("return_departure_date", new TableInfo.Column("return_departure_date", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("departure_date", new TableInfo.Column("departure_date", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("general_time_dec", new TableInfo.Column("general_time_dec", "REAL", false, 0));
        _columnsChatMessagesFlight.put("price", new TableInfo.Column("price", "REAL", false, 0));
        _columnsChatMessagesFlight.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("price_str", new TableInfo.Column("price_str", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("return_location", new TableInfo.Column("return_location", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("cashback_sum", new TableInfo.Column("cashback_sum", "REAL", false, 0));
        _columnsChatMessagesFlight.put("cashback", new TableInfo.Column("cashback", "REAL", false, 0));
        _columnsChatMessagesFlight.put("cashback_str", new TableInfo.Column("cashback_str", "TEXT", false, 0));
        _columnsChatMessagesFlight.put("valid_for", new TableInfo.Column("valid_for", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesFlight = new HashSet<TableInfo.ForeignKey>(1);
        // Flights cascade straight from chat_messages, like chat_messages_data.
        _foreignKeysChatMessagesFlight.add(new TableInfo.ForeignKey("chat_messages", "CASCADE", "NO ACTION",Arrays.asList("chat_message_id"),Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesChatMessagesFlight = new HashSet<TableInfo.Index>(1);
        _indicesChatMessagesFlight.add(new TableInfo.Index("index_chat_messages_flight_chat_message_id", false, Arrays.asList("chat_message_id")));
        final TableInfo _infoChatMessagesFlight = new TableInfo("chat_messages_flight", _columnsChatMessagesFlight, _foreignKeysChatMessagesFlight, _indicesChatMessagesFlight);
        final TableInfo _existingChatMessagesFlight = TableInfo.read(_db, "chat_messages_flight");
        if (! _infoChatMessagesFlight.equals(_existingChatMessagesFlight)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_flight(com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlight).\n"
                  + " Expected:\n" + _infoChatMessagesFlight + "\n"
                  + " Found:\n" + _existingChatMessagesFlight);
        }
        // Twenty-nine columns, the largest table, so a single typo among them fails the whole
        // migration check.
        final HashMap<String, TableInfo.Column> _columnsChatMessagesFlightItem = new HashMap<String, TableInfo.Column>(29);
        _columnsChatMessagesFlightItem.put("flight_item_id", new TableInfo.Column("flight_item_id", "INTEGER", false, 1));
        _columnsChatMessagesFlightItem.put("parent_flight_id", new TableInfo.Column("parent_flight_id", "INTEGER", false, 0));
        _columnsChatMessagesFlightItem.put("flight_time_str", new TableInfo.Column("flight_time_str", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("transfer_time_str", new TableInfo.Column("transfer_time_str", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("service_class", new TableInfo.Column("service_class", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("flight_time", new TableInfo.Column("flight_time", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("transfer_time", new TableInfo.Column("transfer_time", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("plane_code", new TableInfo.Column("plane_code", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("plane_name", new TableInfo.Column("plane_name", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_code", new TableInfo.Column("departure_code", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_country", new TableInfo.Column("departure_country", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_city", new TableInfo.Column("departure_city", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_airport", new TableInfo.Column("departure_airport", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_terminal", new TableInfo.Column("departure_terminal", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_date_time", new TableInfo.Column("departure_date_time", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("departure_day_of_week", new TableInfo.Column("departure_day_of_week", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_code", new TableInfo.Column("arrival_code", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_country", new TableInfo.Column("arrival_country", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_city", new TableInfo.Column("arrival_city", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_airport", new TableInfo.Column("arrival_airport", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_terminal", new TableInfo.Column("arrival_terminal", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_date_time", new TableInfo.Column("arrival_date_time", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("arrival_day_of_week", new TableInfo.Column("arrival_day_of_week", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("airline_code", new TableInfo.Column("airline_code", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("airline_name", new TableInfo.Column("airline_name", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("airline_logo_url", new TableInfo.Column("airline_logo_url", "TEXT", false, 0));
        _columnsChatMessagesFlightItem.put("baggage_info", new TableInfo.Column("baggage_info", "TEXT", false, 0));
        // is_return is the only INTEGER column besides the two id columns.
        _columnsChatMessagesFlightItem.put("is_return", new TableInfo.Column("is_return", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessagesFlightItem = new HashSet<TableInfo.ForeignKey>(1);
        // Legs cascade from chat_messages_flight through parent_flight_id to flight_id.
        _foreignKeysChatMessagesFlightItem.add(new TableInfo.ForeignKey("chat_messages_flight", "CASCADE", "NO ACTION",Arrays.asList("parent_flight_id"),Arrays.asList("flight_id")));
        final HashSet<TableInfo.Index> _indicesChatMessagesFlightItem = new HashSet<TableInfo.Index>(1);
        _indicesChatMessagesFlightItem.add(new TableInfo.Index("index_chat_messages_flight_item_parent_flight_id", false, Arrays.asList("parent_flight_id")));
        final TableInfo _infoChatMessagesFlightItem = new TableInfo("chat_messages_flight_item", _columnsChatMessagesFlightItem, _foreignKeysChatMessagesFlightItem, _indicesChatMessagesFlightItem);
        // Last table checked; reaching the end without a throw means all thirteen tables matched.
        final TableInfo _existingChatMessagesFlightItem = TableInfo.read(_db, "chat_messages_flight_item");
        if (! _infoChatMessagesFlightItem.equals(_existingChatMessagesFlightItem)) {
          throw new IllegalStateException("Migration didn't properly handle chat_messages_flight_item(com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlightItem).\n"
                  + " Expected:\n" + _infoChatMessagesFlightItem + "\n"
                  + " Found:\n" + _existingChatMessagesFlightItem);
        }
      }

      // Nothing to undo after migration: onPreMigrate only drops triggers, and no table here uses
      // them.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c49382a9229a84a9778a08cf0e169b26", "29c23de75898dc7243c3c55fc21c1460");
    // The file name and callback come from the caller's configuration, so this class does not pick
    // where the database lives.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides the actual helper implementation. The returned helper opens the file,
    // and runs the callback, only when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the invalidation tracker which tables to watch. Observers and queries registered on any
  // of these thirteen names are refreshed after writes to them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of the tables has an FTS shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must name every table. A table left out would be written to without its observers
    // ever being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_messages","chat_messages_data","chat_messages_data_button","chat_messages_data_url","chat_messages_data_icon","chat_messages_data_item","chat_messages_data_node","chat_messages_data_node_v2","chat_messages_data_comment","short_profile_information","short_information","chat_messages_flight","chat_messages_flight_item");
  }

  // Deletes every row but keeps the tables and indexes. assertNotMainThread throws when called on
  // the main thread unless the database was built to allow that.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys exists only from API 21 (LOLLIPOP). On older devices the code switches
    // foreign keys off for the whole clear instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys cannot be changed inside a transaction in SQLite, so the older-device branch
      // turns it off before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferring moves every foreign-key check to commit, when all tables are empty, so the
      // delete order cannot trip a constraint part-way through.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents are deleted first, and with keys on, their cascades already remove most child
      // rows. The later DELETEs still cover rows with NULL parent keys and the two node tables,
      // which have no keys at all.
      _db.execSQL("DELETE FROM `chat_messages`");
      _db.execSQL("DELETE FROM `chat_messages_data`");
      _db.execSQL("DELETE FROM `chat_messages_data_button`");
      _db.execSQL("DELETE FROM `chat_messages_data_url`");
      _db.execSQL("DELETE FROM `chat_messages_data_icon`");
      _db.execSQL("DELETE FROM `chat_messages_data_item`");
      _db.execSQL("DELETE FROM `chat_messages_data_node`");
      _db.execSQL("DELETE FROM `chat_messages_data_node_v2`");
      _db.execSQL("DELETE FROM `chat_messages_data_comment`");
      _db.execSQL("DELETE FROM `short_profile_information`");
      _db.execSQL("DELETE FROM `short_information`");
      _db.execSQL("DELETE FROM `chat_messages_flight`");
      _db.execSQL("DELETE FROM `chat_messages_flight_item`");
      // Marks the transaction for commit. If any DELETE throws first, this line is skipped and
      // endTransaction rolls back, so no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and foreign keys are
      // always switched back on for older devices.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies write-ahead-log pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection. VACUUM then shrinks the file after the bulk delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The fast path returns the cached DAO without locking. Otherwise, the
  // lock on this ensures that two threads racing on the first call get the same instance: the
  // second one re-reads the field inside the block, finds it set, and skips construction.
  @Override
  public VoiceBotChatDao voiceBotChatDao() {
    if (_voiceBotChatDao != null) {
      return _voiceBotChatDao;
    } else {
      synchronized(this) {
        if(_voiceBotChatDao == null) {
          _voiceBotChatDao = new VoiceBotChatDao_Impl(this);
        }
        return _voiceBotChatDao;
      }
    }
  }

  // Same lazy pattern as voiceBotChatDao(). Both getters lock on this, so the first call to either
  // one briefly blocks the other.
  @Override
  public FullMessageDao fullMessageDao() {
    if (_fullMessageDao != null) {
      return _fullMessageDao;
    } else {
      synchronized(this) {
        if(_fullMessageDao == null) {
          _fullMessageDao = new FullMessageDao_Impl(this);
        }
        return _fullMessageDao;
      }
    }
  }
}
