/*
 * Room database that owns every table of the saved chat: messages, their data with its buttons,
 * urls, icons, comments and items, flights with their legs, custom menu nodes and short profile
 * information. The type converters named on the class let Room store list fields as text in every
 * entity and DAO of this database. Room checks the stored schema against version 35 when it opens
 * the file, so any change to a listed entity must come with a higher version.
 */
package com.beldaza.data.source.database.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.beldaza.data.source.database.db.converters.ImageUrlsConverter;
import com.beldaza.data.source.database.db.converters.MenuNodeV2ValuesConverter;
import com.beldaza.data.source.database.db.converters.PossibleActionsConverter;
import com.beldaza.data.source.database.db.dao.FullMessageDao;
import com.beldaza.data.source.database.db.dao.VoiceBotChatDao;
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

/**
 * The app's database of the saved chat. EqviDatabase_Impl creates the schema.
 */
@Database(entities = {VoiceBotChatMessage.class, VoiceBotChatMessageData.class,
        VoiceBotChatMessageDataButton.class, VoiceBotChatMessageDataUrl.class,
        VoiceBotChatMessageDataIcon.class, VoiceBotChatMessageDataItem.class,
        VoiceBotChatMessageDataNodeV2.class, VoiceBotChatMessageDataComment.class,
        ShortProfileInformation.class, ShortInformation.class, VoiceBotChatMessageFlight.class,
        VoiceBotChatMessageFlightItem.class}, version = 35)
@TypeConverters({PossibleActionsConverter.class, ImageUrlsConverter.class, MenuNodeV2ValuesConverter.class})
public abstract class EqviDatabase extends RoomDatabase {

    // Reads, updates and deletes, including the paged message queries.
    public abstract VoiceBotChatDao voiceBotChatDao();

    // Inserts, including the transactional whole-message saves that link children to freshly
    // assigned parent ids.
    public abstract FullMessageDao fullMessageDao();
}
