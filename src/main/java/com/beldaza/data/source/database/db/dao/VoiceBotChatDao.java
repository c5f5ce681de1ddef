/*
 * Queries over the saved chat tables, keyed in three ways: by the uid of a look or goods item, by
 * a row id, or by the owning message's id. Queries with plain return types run when called, and
 * the Single queries run when subscribed. Rows linked to a data row or to an item are fetched
 * table by table by that link id, so rebuilding a full message takes several calls.
 */
package com.beldaza.data.source.database.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessage;
import com.beldaza.data.source.database.db.entities.chat.VoiceBotChatMessageData;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataButton;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataComment;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataIcon;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataItem;
import com.beldaza.data.source.database.db.entities.chat.data.VoiceBotChatMessageDataUrl;
import com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlight;
import com.beldaza.data.source.database.db.entities.chat.flight.VoiceBotChatMessageFlightItem;
import com.beldaza.data.source.database.db.entities.menu.VoiceBotChatMessageDataNodeV2;
import com.beldaza.data.source.database.db.entities.profile.ShortInformation;
import com.beldaza.data.source.database.db.entities.profile.ShortProfileInformation;

import java.util.List;

import io.reactivex.Single;

/**
 * Reads and updates of the saved chat. VoiceBotChatDao_Impl runs these queries.
 */
@Dao
public interface VoiceBotChatDao {

    /**
     * Clears comments by data_id (the value getFashionId returns), not by uid; together with
     * addFashionComment it lets a look's comments be replaced.
     */
    @Query("DELETE FROM chat_messages_data_comment WHERE chat_message_data_id = :fashionId")
    void deleteFashionComments(Long fashionId);

    /**
     * The id parameter is the data row's data_id, written to the comment's data link so that
     * getDataCommentsByDataId finds it.
     */
    @Query("INSERT INTO chat_messages_data_comment ( chat_message_data_id, uid, text, created, creator_uid) VALUES (:id, :uid, :text, :created, :creatorUid)")
    void addFashionComment(Long id, String uid, String text, String created, String creatorUid);

    @Query("UPDATE chat_messages_data SET comments_count = :qty WHERE data_id = :fashionId")
    void updateFashionCommentsQtyDataMessage(Long fashionId, Long qty);

    /**
     * Matches by uid, so every data row sharing that uid gets the same count.
     */
    @Query("Update chat_messages_data SET likes_count = :qty WHERE uid = :uid")
    void setLikesQtyChatFashion(String uid, Long qty);

    @Query("Update chat_messages_data SET liked = :isLiked WHERE uid = :uid")
    void updateLikedChatFashion(String uid, Boolean isLiked);

    /**
     * Whatever the parameter name says, the key is chat_message_id, the owning message's id. The
     * flag comes first in the argument order, unlike updateLikesCountDataMessage, where the id
     * comes first.
     */
    @Query("Update chat_messages_data SET liked = :isLiked WHERE chat_message_id = :dataId")
    void updateLikedDataMessage(Boolean isLiked, Long dataId);

    @Query("Update chat_messages_data SET likes_count = :count WHERE chat_message_id = :dataId")
    void updateLikesCountDataMessage(Long dataId, Long count);

    /**
     * Goods item columns are camelCase (likesCount, replacementsCount, needReplacement), unlike
     * the snake_case columns of chat_messages_data.
     */
    @Query("Update chat_messages_data_item SET likesCount = :qty WHERE uid = :uid")
    void setLikesQtyGoodsDialog(String uid, Long qty);

    @Query("Update chat_messages_data_item SET liked = :isLiked WHERE uid = :uid")
    void updateLikedGoodsDialog(String uid, Boolean isLiked);

    @Query("Update chat_messages_data_item SET replacementsCount = :qty WHERE uid = :uid")
    void setReplacementsQtyGoodsDialog(String uid, Long qty);

    @Query("Update chat_messages_data_item SET needReplacement = :isNeedReplacement WHERE uid = :uid")
    void updateNeedReplacementGoodsDialog(String uid, Boolean isNeedReplacement);

    /**
     * Writes the same column under the same key as updateLikedGoodsDialog, just as
     * updateLikesCountDataItem matches setLikesQtyGoodsDialog.
     */
    @Query("Update chat_messages_data_item SET liked = :isLiked WHERE uid = :uid")
    void updateLikedDataItem(String uid, Boolean isLiked);

    @Query("Update chat_messages_data_item SET likesCount = :qty WHERE uid = :uid")
    void updateLikesCountDataItem(String uid, Long qty);

    @Query("DELETE FROM chat_messages")
    void deleteAllMessages();

    @Query("DELETE FROM chat_messages WHERE _id = :messageId")
    void deleteMessageById(Long messageId);

    @Query("DELETE FROM chat_messages_data_node_v2")
    void deleteAllCustomMenuNodes();

    /**
     * Pages older messages, newest first. With msgId 50, limit 20 and no gaps in the ids it
     * returns ids 49 down to 30, and the next page passes 30. An empty page comes back as an empty
     * list.
     */
    @Query("SELECT * FROM chat_messages WHERE _id < :msgId ORDER BY _id DESC LIMIT :limit")
    Single<List<VoiceBotChatMessage>> getMessages(long msgId, int limit);

    /**
     * The first page, before any id is known: the newest limit messages.
     */
    @Query("SELECT * FROM chat_messages ORDER BY _id DESC LIMIT :limit")
    Single<List<VoiceBotChatMessage>> getMessagesFirstTime(int limit);

    @Query("SELECT * FROM chat_messages_data_node_v2")
    Single<List<VoiceBotChatMessageDataNodeV2>> getCustomMenuNodesV2();

    /**
     * Returns null when the message has no data row, such as one saved by insertFlightMessage.
     */
    @Query("SELECT *FROM chat_messages_data WHERE chat_message_id = :messageId")
    VoiceBotChatMessageData getDataByMessageId(long messageId);

    @Query("SELECT * FROM chat_messages_flight WHERE chat_message_id = :messageId")
    VoiceBotChatMessageFlight getFlightByMessageId(long messageId);

    @Query("SELECT data_id FROM chat_messages_data WHERE uid = :uid")
    Long getFashionId(String uid);

    @Query("SELECT * FROM chat_messages_data WHERE uid = :uid")
    VoiceBotChatMessageData getFashionByUid(String uid);

    @Query("SELECT * FROM chat_messages_data")
    List<VoiceBotChatMessageData> getFashions();

    @Query("SELECT chat_message_id FROM chat_messages_data WHERE uid = :uid")
    Long getMessageIdByFashionUid(String uid);

    /**
     * Returns a list because several data rows can share a uid; the list is empty when none match.
     */
    @Query("SELECT likes_count FROM chat_messages_data WHERE uid = :uid")
    List<Long> getLikesQtyChatFashion(String uid);

    /**
     * Boxed, so a uid with no row yields null rather than false; with several matches, the first
     * row's value is returned.
     */
    @Query("SELECT liked FROM chat_messages_data_item WHERE uid = :uid")
    Boolean checkLikesGoodsDialog(String uid);

    @Query("SELECT needReplacement FROM chat_messages_data_item WHERE uid = :uid")
    Boolean checkReplacementsGoodsDialog(String uid);

    @Query("SELECT likesCount FROM chat_messages_data_item WHERE uid = :uid")
    List<Long> getLikesQtyGoodsDialog(String uid);

    @Query("SELECT replacementsCount FROM chat_messages_data_item WHERE uid = :uid")
    List<Long> getReplacementsQtyGoodsDialog(String uid);

    @Query("SELECT *FROM chat_messages_data_item WHERE chat_message_data_id = :dataId")
    List<VoiceBotChatMessageDataItem> getDataItemsByDataId(long dataId);

    @Query("SELECT *FROM chat_messages_flight_item WHERE parent_flight_id = :flightId")
    List<VoiceBotChatMessageFlightItem> getFlightItemsByFlightId(long flightId);

    @Query("SELECT *FROM chat_messages_data_button WHERE chat_message_data_id = :dataId")
    List<VoiceBotChatMessageDataButton> getDataButtonsByDataId(long dataId);

    @Query("SELECT *FROM chat_messages_data_comment WHERE chat_message_data_id = :dataId")
    List<VoiceBotChatMessageDataComment> getDataCommentsByDataId(long dataId);

    /**
     * Urls and icons link through message_data_id and message_data_item_id, while buttons and
     * comments use chat_message_data_id and chat_message_data_item_id.
     */
    @Query("SELECT *FROM chat_messages_data_url WHERE message_data_id = :dataId")
    List<VoiceBotChatMessageDataUrl> getDataUrlsByDataId(long dataId);

    @Query("SELECT *FROM chat_messages_data_icon WHERE message_data_id = :dataId")
    List<VoiceBotChatMessageDataIcon> getDataIconsByDataId(long dataId);

    /**
     * Item-level buttons, read by the id insertFullMessage assigned to each item.
     */
    @Query("SELECT *FROM chat_messages_data_button WHERE chat_message_data_item_id = :dataItemId")
    List<VoiceBotChatMessageDataButton> getDataItemButtonsByItemId(long dataItemId);

    @Query("SELECT *FROM chat_messages_data_url WHERE message_data_item_id = :dataItemId")
    List<VoiceBotChatMessageDataUrl> getDataItemUrlsByItemId(long dataItemId);

    @Query("SELECT *FROM chat_messages_data_icon WHERE message_data_item_id = :dataItemId")
    List<VoiceBotChatMessageDataIcon> getDataItemIconsByItemId(long dataItemId);

    /**
     * Null on an empty table, since MAX over no rows is NULL.
     */
    @Query("SELECT MAX(_id) FROM chat_messages")
    Long getLastMessageId();

    /**
     * The newest message whose data row has this uid, or null if there is none.
     */
    @Query("SELECT MAX(chat_message_id) FROM chat_messages_data WHERE uid = :uid")
    Long getLastMessageIdByUid(String uid);

    @Query("SELECT * FROM short_profile_information WHERE uid = :uid")
    ShortProfileInformation getShortProfileInformationByUid(String uid);

    @Query("SELECT * FROM short_information WHERE short_profile_info_id = :itemId")
    ShortInformation getShortInformationById(Long itemId);

    /**
     * Null when no message has this id.
     */
    @Query("SELECT * FROM chat_messages WHERE _id = :id")
    VoiceBotChatMessage getSavedFBMessageById(Integer id);
}
