/*
 * Writes whole chat messages into the saved chat tables, each parent row before its children. A
 * single-row insert returns the new row id, and a list insert returns the ids in list order; the
 * transaction methods copy those ids into the children's link fields before inserting them.
 * Data-level and item-level urls, icons and buttons share tables and differ only in which link is
 * set. Because of @Transaction, a failure at any step undoes every row already written by that
 * call.
 */
package com.beldaza.data.source.database.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Transaction;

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

/**
 * Inserts of the saved chat. The transaction methods insert a parent row first and hand its new id
 * to the children's link columns; FullMessageDao_Impl runs each of them in one transaction.
 */
@Dao
public abstract class FullMessageDao {

    /**
     * Returns the new row id, which the transaction methods write into the data or flight row's
     * message link.
     */
    @Insert
    public abstract long insertMessage(VoiceBotChatMessage message);

    @Insert
    public abstract long insertData(VoiceBotChatMessageData data);

    @Insert
    public abstract void insertButtons(List<VoiceBotChatMessageDataButton> buttons);

    @Insert
    public abstract void insertComments(List<VoiceBotChatMessageDataComment> comments);

    @Insert
    public abstract void insertDataUrls(List<VoiceBotChatMessageDataUrl> dataUrls);

    @Insert
    public abstract void insertIcons(List<VoiceBotChatMessageDataIcon> icons);

    @Insert
    public abstract void insertNodesV2(List<VoiceBotChatMessageDataNodeV2> nodes);

    @Insert
    public abstract long insertNodeV2(VoiceBotChatMessageDataNodeV2 node);

    /**
     * Ids come back in the order of the list, which is what lets insertFullMessage pair
     * itemIds.get(i) with the i-th lists of item buttons, urls and icons.
     */
    @Insert
    public abstract List<Long> insertItems(List<VoiceBotChatMessageDataItem> items);

    @Insert
    public abstract long insertFlight(VoiceBotChatMessageFlight flight);

    @Insert
    public abstract List<Long> insertFlightItems(List<VoiceBotChatMessageFlightItem> items);

    @Insert
    public abstract long insertShortProfileInformation(ShortProfileInformation shortProfileInformation);

    @Insert
    public abstract long insertShortInformation(ShortInformation shortInformation);

    /**
     * Saves a data message with its urls, icons, buttons, comments and items. itemButtons,
     * itemDataUrls and itemIcons hold one list per item, in the order of items. Returns the
     * message id.
     */
    @Transaction
    public long insertFullMessage(VoiceBotChatMessage message, VoiceBotChatMessageData data,
                                  List<VoiceBotChatMessageDataUrl> dataUrls,
                                  List<VoiceBotChatMessageDataIcon> icons,
                                  List<VoiceBotChatMessageDataButton> dataButtons,
                                  List<VoiceBotChatMessageDataComment> comments,
                                  List<VoiceBotChatMessageDataItem> items,
                                  List<? extends List<VoiceBotChatMessageDataButton>> itemButtons,
                                  List<? extends List<VoiceBotChatMessageDataUrl>> itemDataUrls,
                                  List<? extends List<VoiceBotChatMessageDataIcon>> itemIcons) {
        // The message row goes in first so its id exists before the data row is written with it;
        // reversing the order would leave the data pointing at no message.
        long messageId = insertMessage(message);
        data.setChatMessageId(messageId);
        long dataId = insertData(data);
        // The link fields are set on the caller's own objects, so after the call they carry the
        // ids from this save.
        for (VoiceBotChatMessageDataUrl dataUrl : dataUrls) dataUrl.setChatMessageDataId(dataId);
        insertDataUrls(dataUrls);
        for (VoiceBotChatMessageDataIcon icon : icons) icon.setChatMessageDataId(dataId);
        insertIcons(icons);
        for (VoiceBotChatMessageDataButton button : dataButtons) button.setChatMessageDataId(dataId);
        insertButtons(dataButtons);
        for (VoiceBotChatMessageDataComment comment : comments) comment.setChatMessageDataId(dataId);
        insertComments(comments);
        for (VoiceBotChatMessageDataItem item : items) item.setChatMessageDataId(dataId);
        List<Long> itemIds = insertItems(items);
        // Loops over the inserted ids, so itemButtons, itemDataUrls and itemIcons must each hold
        // at least items.size() lists. Fewer lists throw IndexOutOfBoundsException, and a null
        // inner list throws as well; either way the transaction rolls back. Example: two items
        // saved as ids 41 and 42 give the buttons in itemButtons.get(0) the item link 41 and those
        // in itemButtons.get(1) the link 42. With no items the loop does nothing.
        for (int i = 0; i < itemIds.size(); i++) {
            long itemId = itemIds.get(i);
            // Item-level rows get the item link rather than the data link, which is how the reads
            // by item id and by data id keep the two levels apart.
            for (VoiceBotChatMessageDataButton button : itemButtons.get(i)) button.setChatMessageDataItemId(itemId);
            insertButtons(itemButtons.get(i));
            for (VoiceBotChatMessageDataUrl dataUrl : itemDataUrls.get(i)) dataUrl.setChatMessageDataItemId(itemId);
            insertDataUrls(itemDataUrls.get(i));
            for (VoiceBotChatMessageDataIcon icon : itemIcons.get(i)) icon.setChatMessageDataItemId(itemId);
            insertIcons(itemIcons.get(i));
        }
        return messageId;
    }

    /**
     * Saves a flight message with its legs. Returns the message id.
     */
    @Transaction
    public long insertFlightMessage(VoiceBotChatMessage message, VoiceBotChatMessageFlight flight,
                                    List<VoiceBotChatMessageFlightItem> items) {
        long messageId = insertMessage(message);
        flight.setChatMessageId(messageId);
        long flightId = insertFlight(flight);
        // Each leg gets the flight's new id, not the message's, and getFlightItemsByFlightId reads
        // legs back by that flight id.
        for (VoiceBotChatMessageFlightItem item : items) item.setFlightId(flightId);
        insertFlightItems(items);
        return messageId;
    }

    /**
     * Saves a profile with its short info. Returns the profile id.
     */
    @Transaction
    public long insertProfileInformation(ShortProfileInformation shortProfileInformation,
                                         ShortInformation shortInformation) {
        long profileId = insertShortProfileInformation(shortProfileInformation);
        // The short info points to the profile row by the profile's new id, which
        // getShortInformationById reads back by.
        shortInformation.setShortProfileInfoId(profileId);
        insertShortInformation(shortInformation);
        return profileId;
    }
}
