/*
 * Persists voice-bot chat messages and the records attached to them into SQLite through Room:
 * message rows, data blocks, buttons, comments, URLs, icons, menu nodes, items, flights, flight
 * legs and two profile summary tables. The constructor builds one EntityInsertionAdapter per
 * table, each pairing a fixed INSERT OR ABORT statement with a bind method that copies the
 * entity's getters into numbered parameters in column order. Each single-table method wraps one
 * adapter call in its own transaction and returns nothing, one rowid, or a list of rowids. The
 * three composite methods open one transaction around the superclass body, so everything that body
 * writes commits or rolls back together. Parent-id columns on child rows are bound from the entity
 * exactly as given and are never filled in here, so callers must set them, for example from a
 * returned rowid, before inserting the children.
 */
package com.beldaza.data.source.database.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beldaza.data.source.database.db.converters.ImageUrlsConverter;
import com.beldaza.data.source.database.db.converters.MenuNodeV2ValuesConverter;
import com.beldaza.data.source.database.db.converters.PossibleActionsConverter;
import com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessage;
import com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessageData;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataButton;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataComment;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataIcon;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataItem;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataUrl;
import com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlight;
import com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlightItem;
import com.beldaza.data.source.database.db.entities.menu.MenuSettings;
import com.beldaza.data.source.database.db.entities.menu.VoiceBotChatMessageDataNodeV2;
import com.beldaza.data.source.database.db.entities.profile.ShortInformation;
import com.beldaza.data.source.database.db.entities.profile.ShortProfileInformation;

import java.util.List;

/**
 * The adapter fields below are declared with the raw EntityInsertionAdapter type while the
 * instances are parameterized per entity, so calling insert on them gives unchecked warnings,
 * which this annotation hides.
 */
@SuppressWarnings("unchecked")
public final class FullMessageDao_Impl extends FullMessageDao {
  /**
   * Shared by every adapter and every method: adapters compile their statements against it, and
   * each public method opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * One adapter per table, created once in the constructor and reused for every insert into that
   * table; each is tied to the same database as the field above.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessage;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageData;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageDataButton;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageDataComment;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageDataUrl;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageDataIcon;

  /**
   * Shared by the list form insertNodesV2 and the single form insertNodeV2, so both write through
   * the same statement and binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageDataNodeV2;

  /**
   * Used only by insertItems, which needs one rowid back per item.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageDataItem;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageFlight;

  private final EntityInsertionAdapter __insertionAdapterOfVoiceBotChatMessageFlightItem;

  private final EntityInsertionAdapter __insertionAdapterOfShortProfileInformation;

  private final EntityInsertionAdapter __insertionAdapterOfShortInformation;

  /**
   * Only stores the database and builds the adapters; nothing is written until an insert method is
   * called.
   */
  public FullMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceBotChatMessage = new EntityInsertionAdapter<VoiceBotChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns in a fixed order; bind fills parameters 1 to 15 in that same order, so
        // adding or reordering a column means changing both together. OR ABORT makes a constraint
        // conflict throw instead of silently skipping or replacing the row.
        return "INSERT OR ABORT INTO `chat_messages`(`_id`,`m_type`,`author`,`message`,`time`,`expected_lang`,`possible_actions`,`url`,`lat`,`lon`,`pid`,`iat`,`wa`,`parameter`,`data_button_uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessage value) {
        // A null id is written as SQL NULL, which leaves the choice of key to the table's schema;
        // a set id is written as given.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageType());
        }
        // The only column in this statement bound with no null branch, so author type always goes
        // in as an integer.
        stmt.bindLong(3, value.getAuthorType());
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getExpectedLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpectedLanguage());
        }
        // The possible-actions value is stored as the string PossibleActionsConverter returns;
        // whatever that converter does with its input, a null result is stored as NULL.
        final String _tmp;
        _tmp = PossibleActionsConverter.toString(value.getPossibleActions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        // Latitude and longitude go in as text, not numbers, so they keep exactly the string form
        // the entity holds.
        if (value.getLat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLon());
        }
        if (value.getPaymentItemId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentItemId());
        }
        // Stored as an integer, unlike its text neighbours, so ordering or comparing it in SQL is
        // numeric.
        if (value.getInAppProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getInAppProductType());
        }
        if (value.getWizardActions() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWizardActions());
        }
        if (value.getParameter() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParameter());
        }
        if (value.getDataButtonUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDataButtonUid());
        }
      }
    };
    // Data-block rows carry the owning message's key in chat_message_id, taken from
    // getChatMessageId as it stands.
    this.__insertionAdapterOfVoiceBotChatMessageData = new EntityInsertionAdapter<VoiceBotChatMessageData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `chat_messages_data`(`data_id`,`chat_message_id`,`uid`,`liked`,`description`,`description_voice`,`views_count`,`likes_count`,`comments_count`,`creator_uid`,`hideGoods`,`creative_view_type`,`link`,`shareable`,`viewable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        // Nullable Boolean kept three-state in an integer column: true becomes 1, false becomes 0
        // and null becomes NULL, so an unknown value is not turned into false.
        final Integer _tmp;
        if (value.getLiked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLiked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDescriptionVoice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionVoice());
        }
        // The three counters below are written as integers and may each be NULL on their own.
        if (value.getViewsCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getViewsCount());
        }
        if (value.getLikesCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLikesCount());
        }
        if (value.getCommentsCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCommentsCount());
        }
        if (value.getCreatorUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatorUid());
        }
        // Same three-way encoding for hideGoods, then again for shareable and viewable in the last
        // two parameters.
        final Integer _tmp_1;
        if (value.getHideGoods() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHideGoods() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getCreativeViewType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreativeViewType());
        }
        if (value.getLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLink());
        }
        final Integer _tmp_2;
        if (value.getShareable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getShareable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getViewable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getViewable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
      }
    };
    // A button row has two optional parent keys, one for a data block and one for a data item;
    // each is bound on its own, so either or both may be NULL.
    this.__insertionAdapterOfVoiceBotChatMessageDataButton = new EntityInsertionAdapter<VoiceBotChatMessageDataButton>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `chat_messages_data_button`(`data_button_id`,`chat_message_data_id`,`chat_message_data_item_id`,`uid`,`text`,`link`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageDataButton value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageDataId());
        }
        if (value.getChatMessageDataItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChatMessageDataItemId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLink());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__insertionAdapterOfVoiceBotChatMessageDataComment = new EntityInsertionAdapter<VoiceBotChatMessageDataComment>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; repliesCount goes in as an integer while created is stored as text
        // exactly as the entity holds it.
        return "INSERT OR ABORT INTO `chat_messages_data_comment`(`data_comment_id`,`chat_message_data_id`,`uid`,`text`,`repliesCount`,`created`,`creator_uid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageDataComment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageDataId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getRepliesCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRepliesCount());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated());
        }
        if (value.getCreatorUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorUid());
        }
      }
    };
    this.__insertionAdapterOfVoiceBotChatMessageDataUrl = new EntityInsertionAdapter<VoiceBotChatMessageDataUrl>(__db) {
      @Override
      public String createQuery() {
        // Columns are matched by position, not name: getChatMessageDataId feeds message_data_id
        // and getChatMessageDataItemId feeds message_data_item_id.
        return "INSERT OR ABORT INTO `chat_messages_data_url`(`data_url_id`,`message_data_id`,`message_data_item_id`,`data_type`,`data_url`,`old_image_urls`,`preview`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageDataUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageDataId());
        }
        if (value.getChatMessageDataItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChatMessageDataItemId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        final String _tmp;
        // The old image URLs are stored as the single string ImageUrlsConverter returns; a null
        // result becomes NULL in the column.
        _tmp = ImageUrlsConverter.toString(value.getOldImageUrls());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreview());
        }
      }
    };
    this.__insertionAdapterOfVoiceBotChatMessageDataIcon = new EntityInsertionAdapter<VoiceBotChatMessageDataIcon>(__db) {
      @Override
      public String createQuery() {
        // Icons use the same two optional parent keys as URLs, and the entity's uid is written
        // into the column named data_uid.
        return "INSERT OR ABORT INTO `chat_messages_data_icon`(`data_icon_id`,`message_data_id`,`message_data_item_id`,`data_uid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageDataIcon value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageDataId());
        }
        if (value.getChatMessageDataItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChatMessageDataItemId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
      }
    };
    // Menu nodes can point to another node through parent_node_id, filled from getParentId, so a
    // parent's rowid must be known and set before its children are bound.
    this.__insertionAdapterOfVoiceBotChatMessageDataNodeV2 = new EntityInsertionAdapter<VoiceBotChatMessageDataNodeV2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `chat_messages_data_node_v2`(`data_node_id`,`parent_node_id`,`type`,`text`,`image_url`,`command`,`link`,`uid`,`vals`,`group_uid`,`settings_hide`,`settings_text`,`settings_action_uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageDataNodeV2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParentId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getCommand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommand());
        }
        if (value.getLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLink());
        }
        if (value.getUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUid());
        }
        final String _tmp;
        // Node values are stored as the single string MenuNodeV2ValuesConverter returns, with NULL
        // when it returns null.
        _tmp = MenuNodeV2ValuesConverter.toString(value.getValues());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getGroupUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupUid());
        }
        // The menu settings object is spread over three columns rather than its own table; its
        // hide flag uses the same 1, 0 or NULL encoding as other booleans.
        final MenuSettings _tmpMenuSettings = value.getMenuSettings();
        if (_tmpMenuSettings != null) {
          final Integer _tmp_1;
          if (_tmpMenuSettings.getSettingHide() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpMenuSettings.getSettingHide() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_1);
          }
          if (_tmpMenuSettings.getSettingText() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMenuSettings.getSettingText());
          }
          if (_tmpMenuSettings.getSettingActionUid() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpMenuSettings.getSettingActionUid());
          }
        } else {
          // With no settings object, all three settings columns get NULL, so every one of the
          // thirteen parameters has a value for this row either way.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.__insertionAdapterOfVoiceBotChatMessageDataItem = new EntityInsertionAdapter<VoiceBotChatMessageDataItem>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns; an item belongs to a data block through chat_message_data_id and
        // carries its own like, replacement and purchase fields.
        return "INSERT OR ABORT INTO `chat_messages_data_item`(`data_item_id`,`chat_message_data_id`,`uid`,`liked`,`description`,`description_voice`,`viewsCount`,`likesCount`,`needReplacement`,`replacementsCount`,`cost`,`saleCost`,`brand`,`title`,`link`,`currency`,`hasSize`,`canBuy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageDataItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageDataId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        final Integer _tmp;
        if (value.getLiked() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLiked() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDescriptionVoice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionVoice());
        }
        if (value.getViewsCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getViewsCount());
        }
        if (value.getLikesCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLikesCount());
        }
        // needReplacement is encoded three-way: a false value stores 0 while a missing value
        // stores NULL.
        final Integer _tmp_1;
        if (value.getNeedReplacement() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNeedReplacement() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getReplacementsCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReplacementsCount());
        }
        // Cost and sale cost are bound as doubles and stored as REAL, so a price such as 19.99 is
        // kept as the nearest floating-point value, not as an exact decimal.
        if (value.getCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCost());
        }
        if (value.getSaleCost() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getSaleCost());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrand());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getLink() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLink());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrency());
        }
        // hasSize and canBuy follow the same three-way encoding in the last two parameters.
        final Integer _tmp_2;
        if (value.getHasSize() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasSize() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCanBuy() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCanBuy() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfVoiceBotChatMessageFlight = new EntityInsertionAdapter<VoiceBotChatMessageFlight>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns for a flight offer tied to a message through chat_message_id;
        // departure dates stay text, while time, price and cashback amounts are doubles.
        return "INSERT OR ABORT INTO `chat_messages_flight`(`flight_id`,`chat_message_id`,`uid`,`unique_key`,`return_departure_date`,`departure_date`,`general_time_dec`,`price`,`location`,`price_str`,`currency_code`,`return_location`,`link`,`cashback_sum`,`cashback`,`cashback_str`,`valid_for`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageFlight value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChatMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChatMessageId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getUniqueKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUniqueKey());
        }
        if (value.getReturnDepartureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReturnDepartureDate());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureDate());
        }
        // generalTimeDec, price, cashbackSum and cashback are the four REAL columns of this table;
        // their string twins such as priceStr are stored separately as text.
        if (value.getGeneralTimeDec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getGeneralTimeDec());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPrice());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        if (value.getPriceStr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceStr());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCurrencyCode());
        }
        if (value.getReturnLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReturnLocation());
        }
        if (value.getLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLink());
        }
        if (value.getCashbackSum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCashbackSum());
        }
        if (value.getCashback() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCashback());
        }
        if (value.getCashbackStr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCashbackStr());
        }
        if (value.getValidFor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidFor());
        }
      }
    };
    this.__insertionAdapterOfVoiceBotChatMessageFlightItem = new EntityInsertionAdapter<VoiceBotChatMessageFlightItem>(__db) {
      @Override
      public String createQuery() {
        // Twenty-nine columns for one flight leg; its link to the flight is parent_flight_id,
        // filled from getFlightId.
        return "INSERT OR ABORT INTO `chat_messages_flight_item`(`flight_item_id`,`parent_flight_id`,`flight_time_str`,`transfer_time_str`,`service_class`,`flight_number`,`flight_time`,`transfer_time`,`plane_code`,`plane_name`,`departure_code`,`departure_country`,`departure_city`,`departure_airport`,`departure_terminal`,`departure_date_time`,`departure_day_of_week`,`arrival_code`,`arrival_country`,`arrival_city`,`arrival_airport`,`arrival_terminal`,`arrival_date_time`,`arrival_day_of_week`,`airline_code`,`airline_name`,`airline_logo_url`,`baggage_info`,`is_return`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceBotChatMessageFlightItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFlightId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFlightId());
        }
        if (value.getFlightTimeStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlightTimeStr());
        }
        if (value.getTransferTimeStr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransferTimeStr());
        }
        if (value.getServiceClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceClass());
        }
        if (value.getFlightNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlightNumber());
        }
        // Flight and transfer times are stored here as text, next to the separate flight-time and
        // transfer-time string columns above.
        if (value.getFlightTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlightTime());
        }
        if (value.getTransferTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTransferTime());
        }
        if (value.getPlaneCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlaneCode());
        }
        if (value.getPlaneName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlaneName());
        }
        if (value.getDepartureCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDepartureCode());
        }
        if (value.getDepartureCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartureCountry());
        }
        if (value.getDepartureCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDepartureCity());
        }
        if (value.getDepartureAirport() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDepartureAirport());
        }
        if (value.getDepartureTerminal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepartureTerminal());
        }
        if (value.getDepartureDateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDepartureDateTime());
        }
        if (value.getDepartureDayOfWeek() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDepartureDayOfWeek());
        }
        if (value.getArrivalCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArrivalCode());
        }
        if (value.getArrivalCountry() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getArrivalCountry());
        }
        if (value.getArrivalCity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getArrivalCity());
        }
        if (value.getArrivalAirport() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getArrivalAirport());
        }
        if (value.getArrivalTerminal() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getArrivalTerminal());
        }
        if (value.getArrivalDateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getArrivalDateTime());
        }
        if (value.getArrivalDayOfWeek() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getArrivalDayOfWeek());
        }
        if (value.getAirlineCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAirlineCode());
        }
        if (value.getAirlineName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAirlineName());
        }
        if (value.getAirlineLogoUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAirlineLogoUrl());
        }
        if (value.getBaggageInfo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBaggageInfo());
        }
        // isReturn is the only boolean here and goes last, as 1, 0 or NULL, so a leg with no
        // return flag is not stored as outbound.
        final Integer _tmp;
        if (value.isReturn() == null) {
          _tmp = null;
        } else {
          _tmp = value.isReturn() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp);
        }
      }
    };
    this.__insertionAdapterOfShortProfileInformation = new EntityInsertionAdapter<ShortProfileInformation>(__db) {
      @Override
      public String createQuery() {
        // Six columns for a profile summary; only subscribers_count besides the id is numeric.
        return "INSERT OR ABORT INTO `short_profile_information`(`_id`,`uid`,`name`,`url`,`background_image_url`,`subscribers_count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortProfileInformation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getBackgroundImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundImageUrl());
        }
        if (value.getSubscribersCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSubscribersCount());
        }
      }
    };
    this.__insertionAdapterOfShortInformation = new EntityInsertionAdapter<ShortInformation>(__db) {
      @Override
      public String createQuery() {
        // A short-information row points at its profile summary through short_profile_info_id,
        // taken from getShortProfileInfoId as given.
        return "INSERT OR ABORT INTO `short_information`(`_id`,`short_profile_info_id`,`uid`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortInformation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getShortProfileInfoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getShortProfileInfoId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
  }

  /**
   * Inserts one message row and returns the rowid reported for it.
   */
  @Override
  public long insertMessage(final VoiceBotChatMessage message) {
    // Room's check that this blocking call is not made from inside a suspending coroutine
    // transaction; in that case it throws before any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an ABORT conflict, the success flag below is never
      // set and endTransaction rolls the write back.
      long _result = __insertionAdapterOfVoiceBotChatMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike, so the transaction begun above is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one data block and returns its rowid, which child rows such as buttons, comments and
   * items can store in their data-id field.
   */
  @Override
  public long insertData(final VoiceBotChatMessageData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVoiceBotChatMessageData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every button in the list inside one transaction, so a conflict on any of them rolls
   * back all of them; an empty list commits with no rows written.
   */
  @Override
  public void insertButtons(final List<VoiceBotChatMessageDataButton> buttons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceBotChatMessageDataButton.insert(buttons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All comments go in as one unit, all or none; no rowids are returned, so the list form suits
   * rows that nothing else points to.
   */
  @Override
  public void insertComments(final List<VoiceBotChatMessageDataComment> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceBotChatMessageDataComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-none list insert for data URLs, with no ids returned.
   */
  @Override
  public void insertDataUrls(final List<VoiceBotChatMessageDataUrl> dataUrls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceBotChatMessageDataUrl.insert(dataUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-none list insert for icons, with no ids returned.
   */
  @Override
  public void insertIcons(final List<VoiceBotChatMessageDataIcon> icons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceBotChatMessageDataIcon.insert(icons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form for menu nodes; it returns no ids, so nodes inserted this way must already carry any
   * parent id they need.
   */
  @Override
  public void insertNodesV2(final List<VoiceBotChatMessageDataNodeV2> nodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceBotChatMessageDataNodeV2.insert(nodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-node form that returns the new rowid, which the list form above cannot do.
   */
  @Override
  public long insertNodeV2(final VoiceBotChatMessageDataNodeV2 node) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVoiceBotChatMessageDataNodeV2.insertAndReturnId(node);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one rowid per item in list order: for three items the result has three entries, and
   * entry i belongs to items.get(i). All rows commit together or none do.
   */
  @Override
  public List<Long> insertItems(final List<VoiceBotChatMessageDataItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVoiceBotChatMessageDataItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one flight and returns its rowid, the value its legs keep as their flight id.
   */
  @Override
  public long insertFlight(final VoiceBotChatMessageFlight flight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVoiceBotChatMessageFlight.insertAndReturnId(flight);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all flight legs together and returns their rowids in the same order as the input list.
   */
  @Override
  public List<Long> insertFlightItems(final List<VoiceBotChatMessageFlightItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVoiceBotChatMessageFlightItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one profile summary and returns its rowid, the value a short-information row stores as
   * its profile-info id.
   */
  @Override
  public long insertShortProfileInformation(final ShortProfileInformation shortProfileInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShortProfileInformation.insertAndReturnId(shortProfileInformation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one short-information row and returns its rowid.
   */
  @Override
  public long insertShortInformation(final ShortInformation shortInformation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfShortInformation.insertAndReturnId(shortInformation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass implementation inside one transaction; unlike the single-table methods, no
   * suspending-transaction check runs first.
   */
  @Override
  public long insertFullMessage(final VoiceBotChatMessage message, final VoiceBotChatMessageData data,
      final List<VoiceBotChatMessageDataUrl> dataUrls,
      final List<VoiceBotChatMessageDataIcon> icons,
      final List<VoiceBotChatMessageDataButton> dataButtons,
      final List<VoiceBotChatMessageDataComment> comments,
      final List<VoiceBotChatMessageDataItem> items,
      final List<? extends List<VoiceBotChatMessageDataButton>> itemButtons,
      final List<? extends List<VoiceBotChatMessageDataUrl>> itemDataUrls,
      final List<? extends List<VoiceBotChatMessageDataIcon>> itemIcons) {
    __db.beginTransaction();
    try {
      // If the body calls the single-table methods, their transactions nest inside this one, so an
      // exception in any step leaves this transaction unmarked and endTransaction undoes every
      // write made so far.
      long _result = super.insertFullMessage(message,data,dataUrls,icons,dataButtons,comments,items,itemButtons,itemDataUrls,itemIcons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping for a message with its flight and flight legs: the superclass body runs in one
   * transaction, and its return value is passed through only after the transaction is marked
   * successful.
   */
  @Override
  public long insertFlightMessage(final VoiceBotChatMessage message,
      final VoiceBotChatMessageFlight flight, final List<VoiceBotChatMessageFlightItem> items) {
    __db.beginTransaction();
    try {
      long _result = super.insertFlightMessage(message,flight,items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping for a profile summary and its short-information row, so the pair is stored
   * together or not at all.
   */
  @Override
  public long insertProfileInformation(final ShortProfileInformation shortProfileInformation,
      final ShortInformation shortInformation) {
    __db.beginTransaction();
    try {
      long _result = super.insertProfileInformation(shortProfileInformation,shortInformation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
