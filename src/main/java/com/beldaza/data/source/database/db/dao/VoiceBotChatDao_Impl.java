/*
 * Stores and reads a voice-bot chat history in SQLite through Room: plain messages in
 * chat_messages, plus rows that hang off them in the data, item, button, comment, url, icon,
 * flight, menu-node and short-profile tables. Every write runs one SharedSQLiteStatement that is
 * built once in the constructor, acquired per call, bound, executed inside its own transaction and
 * released in a finally block. Reads take a RoomSQLiteQuery from Room's pool, walk the Cursor
 * column by column, turn SQLite integers back into nullable Booleans, and close the cursor and
 * release the query in finally. Three message reads return RxJava Singles that run their query
 * only when subscribed. A full message is assembled by chained calls: message _id to its data row,
 * that row's data_id to items, buttons, comments, urls and icons, and each item's id to its own
 * buttons, urls and icons.
 */
package com.beldaza.data.source.database.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import com.beldaza.data.source.database.dto.menu.Values;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VoiceBotChatDao against a single RoomDatabase; apart from __db, every field is a
 * reusable compiled write statement, and all read SQL is built inside the read methods.
 */
public final class VoiceBotChatDao_Impl implements VoiceBotChatDao {
	/**
	 * Database that every statement and query runs against; it also supplies the beginTransaction,
	 * setTransactionSuccessful and endTransaction calls that wrap each write.
	 */
	private final RoomDatabase __db;

	/**
	 * Deletes by chat_message_data_id, so one call clears every comment of one data row, not a
	 * single comment.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteFashionComments;

	/**
	 * Insert of one comment row; its five placeholders are bound in the column order of the SQL,
	 * not by name.
	 */
	private final SharedSQLiteStatement __preparedStmtOfAddFashionComment;

	/**
	 * Overwrites comments_count on one data row chosen by data_id; it sets an absolute value and
	 * does not add to the stored one.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateFashionCommentsQtyDataMessage;

	/**
	 * Sets likes_count on chat_messages_data rows matched by their uid string, unlike the
	 * statement below it that matches chat_message_id.
	 */
	private final SharedSQLiteStatement __preparedStmtOfSetLikesQtyChatFashion;

	/**
	 * Sets the liked flag on chat_messages_data rows matched by uid; the flag is stored as an
	 * integer.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateLikedChatFashion;

	/**
	 * Sets liked on chat_messages_data rows matched by chat_message_id, so it reaches the data row
	 * through its owning message.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateLikedDataMessage;

	/**
	 * Sets likes_count on chat_messages_data rows matched by chat_message_id.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateLikesCountDataMessage;

	/**
	 * Holder for the likesCount update on chat_messages_data_item; both setLikesQtyGoodsDialog and
	 * updateLikesCountDataItem acquire and release this same holder.
	 */
	private final SharedSQLiteStatement __preparedStmtOfSetLikesQtyGoodsDialog;

	/**
	 * Sets liked on chat_messages_data_item by uid; its SQL text is the same as that of
	 * __preparedStmtOfUpdateLikedDataItem.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateLikedGoodsDialog;

	/**
	 * Sets replacementsCount on chat_messages_data_item by uid.
	 */
	private final SharedSQLiteStatement __preparedStmtOfSetReplacementsQtyGoodsDialog;

	/**
	 * Sets the needReplacement flag on chat_messages_data_item by uid, stored as an integer.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateNeedReplacementGoodsDialog;

	/**
	 * Second holder whose SQL text is the same as __preparedStmtOfUpdateLikedGoodsDialog; each
	 * holder keeps its own compiled statement.
	 */
	private final SharedSQLiteStatement __preparedStmtOfUpdateLikedDataItem;

	/**
	 * Clears chat_messages with no WHERE clause; the statement itself names no other table.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

	/**
	 * Removes one chat_messages row by its _id primary column.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

	/**
	 * Clears the whole chat_messages_data_node_v2 table used by getCustomMenuNodesV2.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomMenuNodes;

	/**
	 * Only wires each holder to the database; no SQL is compiled here, because a holder calls
	 * createQuery when a statement is first acquired from it.
	 */
	public VoiceBotChatDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__preparedStmtOfDeleteFashionComments = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// The single placeholder takes a data row id; every comment linked to that row is
				// removed in one statement.
				final String _query = "DELETE FROM chat_messages_data_comment WHERE chat_message_data_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfAddFashionComment = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// No data_comment_id is given, so the key comes from the table itself, and
				// repliesCount, read back by getDataCommentsByDataId, is not set by this insert.
				final String _query = "INSERT INTO chat_messages_data_comment ( chat_message_data_id, uid, text, created, creator_uid) VALUES (?, ?, ?, ?, ?)";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateFashionCommentsQtyDataMessage = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Placeholder 1 is the new count and placeholder 2 is the data_id, which is the
				// reverse of the Java parameter order of updateFashionCommentsQtyDataMessage.
				final String _query = "UPDATE chat_messages_data SET comments_count = ? WHERE data_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfSetLikesQtyChatFashion = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Column names in chat_messages_data are snake_case (likes_count), while
				// chat_messages_data_item uses camelCase (likesCount); mixing them up makes the
				// compile fail when the statement is first acquired.
				final String _query = "Update chat_messages_data SET likes_count = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLikedChatFashion = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Placeholder 1 receives 1, 0 or NULL from the Boolean conversion in
				// updateLikedChatFashion; placeholder 2 is the uid text.
				final String _query = "Update chat_messages_data SET liked = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLikedDataMessage = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Keyed by chat_message_id, so the value passed in must be a message _id, not a
				// data_id.
				final String _query = "Update chat_messages_data SET liked = ? WHERE chat_message_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLikesCountDataMessage = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Same column as __preparedStmtOfSetLikesQtyChatFashion but keyed by the owning
				// message instead of by uid.
				final String _query = "Update chat_messages_data SET likes_count = ? WHERE chat_message_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfSetLikesQtyGoodsDialog = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Writes the camelCase likesCount column of the item table; getLikesQtyGoodsDialog
				// reads the same column back.
				final String _query = "Update chat_messages_data_item SET likesCount = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLikedGoodsDialog = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Writes the item liked flag that checkLikesGoodsDialog reads back.
				final String _query = "Update chat_messages_data_item SET liked = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfSetReplacementsQtyGoodsDialog = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Absolute count written into replacementsCount; getReplacementsQtyGoodsDialog
				// reads it back.
				final String _query = "Update chat_messages_data_item SET replacementsCount = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateNeedReplacementGoodsDialog = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Writes the flag that checkReplacementsGoodsDialog reads back.
				final String _query = "Update chat_messages_data_item SET needReplacement = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLikedDataItem = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Identical SQL to the liked update for goods dialogs; changing one string does
				// not change the other.
				final String _query = "Update chat_messages_data_item SET liked = ? WHERE uid = ?";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// No WHERE clause: every row of chat_messages is deleted in one statement.
				final String _query = "DELETE FROM chat_messages";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// _id is the column getMessages and getLastMessageId order and aggregate on.
				final String _query = "DELETE FROM chat_messages WHERE _id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfDeleteAllCustomMenuNodes = new SharedSQLiteStatement(__db) {
			@NonNull
			@Override
			public String createQuery() {
				// Empties the menu-node table outright, so the table holds nothing until new nodes
				// are written.
				final String _query = "DELETE FROM chat_messages_data_node_v2";
				return _query;
			}
		};
	}

	/**
	 * Deletes all comments of one data row inside a transaction of its own.
	 */
	@Override
	public void deleteFashionComments(final Long fashionId) {
		// Room check that this blocking call is not being made from inside a suspending
		// transaction; it runs before the statement is taken so a failure leaves nothing acquired.
		__db.assertNotSuspendingTransaction();
		// acquire hands back the holder's cached compiled statement when it is free and builds a
		// fresh one when it is already in use; either way it must be returned by release.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFashionComments.acquire();
		int _argIndex = 1;
		// A null id binds SQL NULL, and since chat_message_data_id = NULL is never true, the
		// delete then removes nothing.
		if (fashionId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, fashionId);
		}
		// Binding happens before the transaction starts; only the execute step sits inside it.
		__db.beginTransaction();
		try {
			// If executeUpdateDelete throws, setTransactionSuccessful is skipped and
			// endTransaction rolls the delete back.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			// endTransaction must come before release so the statement is handed back only after
			// the transaction has closed; this order repeats in every write below.
			__db.endTransaction();
			__preparedStmtOfDeleteFashionComments.release(_stmt);
		}
	}

	/**
	 * Inserts one comment row linked to a data row; the new row id returned by executeInsert is
	 * not passed back to the caller.
	 */
	@Override
	public void addFashionComment(final Long id, final String uid, final String text,
			final String created, final String creatorUid) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfAddFashionComment.acquire();
		// Index 1 is chat_message_data_id; indexes 2 to 5 follow the column list of the insert:
		// uid, text, created, creator_uid.
		int _argIndex = 1;
		// A null id stores a comment with NULL chat_message_data_id, which getDataCommentsByDataId
		// can never find because it binds a primitive long.
		if (id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, id);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		_argIndex = 3;
		if (text == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, text);
		}
		_argIndex = 4;
		// created is bound as text, so any date format the caller uses is stored verbatim.
		if (created == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, created);
		}
		_argIndex = 5;
		if (creatorUid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, creatorUid);
		}
		__db.beginTransaction();
		try {
			// executeInsert runs inside the transaction so a failing insert leaves no partial row
			// behind.
			_stmt.executeInsert();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfAddFashionComment.release(_stmt);
		}
	}

	/**
	 * Overwrites comments_count of the data row whose data_id is fashionId; for example (fashionId
	 * 7, qty 3) binds 3 to placeholder 1 and 7 to placeholder 2, giving comments_count = 3 on
	 * data_id 7.
	 */
	@Override
	public void updateFashionCommentsQtyDataMessage(final Long fashionId, final Long qty) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFashionCommentsQtyDataMessage.acquire();
		int _argIndex = 1;
		// qty is bound first because it fills the SET placeholder, which comes before the WHERE
		// placeholder in the SQL.
		if (qty == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, qty);
		}
		_argIndex = 2;
		// A null fashionId matches no row, so the call then updates nothing and raises no error.
		if (fashionId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, fashionId);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateFashionCommentsQtyDataMessage.release(_stmt);
		}
	}

	/**
	 * Sets likes_count on every chat_messages_data row carrying this uid; if several rows share
	 * the uid, all get the same value.
	 */
	@Override
	public void setLikesQtyChatFashion(final String uid, final Long qty) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetLikesQtyChatFashion.acquire();
		int _argIndex = 1;
		// A null qty stores NULL, which the readers map back to a null Long rather than to zero.
		if (qty == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, qty);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfSetLikesQtyChatFashion.release(_stmt);
		}
	}

	/**
	 * Stores a nullable Boolean in liked for chat_messages_data rows matched by uid.
	 */
	@Override
	public void updateLikedChatFashion(final String uid, final Boolean isLiked) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikedChatFashion.acquire();
		int _argIndex = 1;
		// _tmp carries the three-state value: true becomes 1, false becomes 0 and null stays null
		// so that NULL is stored.
		final Integer _tmp;
		if (isLiked == null) {
			_tmp = null;
		} else {
			_tmp = isLiked ? 1 : 0;
		}
		// The null case needs bindNull because bindLong takes a primitive and cannot carry a
		// missing value.
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, _tmp);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateLikedChatFashion.release(_stmt);
		}
	}

	/**
	 * Parameter order is (isLiked, dataId), the reverse of most setters here, and dataId is
	 * matched against chat_message_id, so it must be a message _id.
	 */
	@Override
	public void updateLikedDataMessage(final Boolean isLiked, final Long dataId) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikedDataMessage.acquire();
		int _argIndex = 1;
		final Integer _tmp;
		// Same encoding as updateLikedChatFashion: true to 1, false to 0, null to NULL; the
		// readers treat any non-zero value as true.
		if (isLiked == null) {
			_tmp = null;
		} else {
			_tmp = isLiked ? 1 : 0;
		}
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, _tmp);
		}
		_argIndex = 2;
		// A null dataId binds NULL and leaves every row unchanged.
		if (dataId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, dataId);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateLikedDataMessage.release(_stmt);
		}
	}

	/**
	 * Sets likes_count on the data row of one message; count is bound first because it fills the
	 * SET placeholder.
	 */
	@Override
	public void updateLikesCountDataMessage(final Long dataId, final Long count) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikesCountDataMessage.acquire();
		int _argIndex = 1;
		if (count == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, count);
		}
		_argIndex = 2;
		// dataId is compared with chat_message_id, the same key updateLikedDataMessage uses, so
		// both calls reach the same data row for one message.
		if (dataId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, dataId);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateLikesCountDataMessage.release(_stmt);
		}
	}

	/**
	 * Sets likesCount on chat_messages_data_item rows with this uid; writes go to the item table,
	 * not to chat_messages_data.
	 */
	@Override
	public void setLikesQtyGoodsDialog(final String uid, final Long qty) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetLikesQtyGoodsDialog.acquire();
		int _argIndex = 1;
		if (qty == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, qty);
		}
		_argIndex = 2;
		// uid is text here, unlike the Long keys used for data rows.
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfSetLikesQtyGoodsDialog.release(_stmt);
		}
	}

	/**
	 * Writes liked on item rows by uid through the goods-dialog holder; checkLikesGoodsDialog
	 * returns the stored value of the first matching row.
	 */
	@Override
	public void updateLikedGoodsDialog(final String uid, final Boolean isLiked) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikedGoodsDialog.acquire();
		int _argIndex = 1;
		// Three-state conversion again: Boolean.TRUE gives 1, Boolean.FALSE gives 0, null gives
		// NULL.
		final Integer _tmp;
		if (isLiked == null) {
			_tmp = null;
		} else {
			_tmp = isLiked ? 1 : 0;
		}
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, _tmp);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateLikedGoodsDialog.release(_stmt);
		}
	}

	/**
	 * Writes an absolute replacementsCount for the item rows with this uid.
	 */
	@Override
	public void setReplacementsQtyGoodsDialog(final String uid, final Long qty) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetReplacementsQtyGoodsDialog.acquire();
		int _argIndex = 1;
		if (qty == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, qty);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfSetReplacementsQtyGoodsDialog.release(_stmt);
		}
	}

	/**
	 * Writes needReplacement, read back by checkReplacementsGoodsDialog; a null argument stores
	 * NULL, which that reader returns as null.
	 */
	@Override
	public void updateNeedReplacementGoodsDialog(final String uid, final Boolean isNeedReplacement) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNeedReplacementGoodsDialog.acquire();
		int _argIndex = 1;
		// isNeedReplacement false binds 0, not NULL, so a false flag and an unknown flag stay
		// distinct in the table.
		final Integer _tmp;
		if (isNeedReplacement == null) {
			_tmp = null;
		} else {
			_tmp = isNeedReplacement ? 1 : 0;
		}
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, _tmp);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateNeedReplacementGoodsDialog.release(_stmt);
		}
	}

	/**
	 * Same effect as updateLikedGoodsDialog, through its own holder, so a caller may use either
	 * one to set liked on item rows.
	 */
	@Override
	public void updateLikedDataItem(final String uid, final Boolean isLiked) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikedDataItem.acquire();
		int _argIndex = 1;
		final Integer _tmp;
		if (isLiked == null) {
			_tmp = null;
		} else {
			_tmp = isLiked ? 1 : 0;
		}
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, _tmp);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateLikedDataItem.release(_stmt);
		}
	}

	/**
	 * Reuses the holder of setLikesQtyGoodsDialog, so this call runs the same likesCount update on
	 * chat_messages_data_item.
	 */
	@Override
	public void updateLikesCountDataItem(final String uid, final Long qty) {
		__db.assertNotSuspendingTransaction();
		// Acquiring from the shared holder is fine while another call has its statement, because
		// acquire then builds a separate statement for this call.
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetLikesQtyGoodsDialog.acquire();
		int _argIndex = 1;
		if (qty == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, qty);
		}
		_argIndex = 2;
		if (uid == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, uid);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// Release goes back to that same shared holder; releasing to a different holder would
			// leave this one's cached statement marked as in use.
			__preparedStmtOfSetLikesQtyGoodsDialog.release(_stmt);
		}
	}

	/**
	 * Clears every message in one transaction; subsequent getLastMessageId calls return null until
	 * a message is stored again.
	 */
	@Override
	public void deleteAllMessages() {
		__db.assertNotSuspendingTransaction();
		// No arguments are bound, so the statement runs as compiled.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAllMessages.release(_stmt);
		}
	}

	/**
	 * Deletes at most one message by _id; a null or unknown id deletes nothing.
	 */
	@Override
	public void deleteMessageById(final Long messageId) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
		int _argIndex = 1;
		if (messageId == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, messageId);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteMessageById.release(_stmt);
		}
	}

	/**
	 * Empties the menu-node table inside a transaction so a failing delete leaves the old nodes
	 * intact.
	 */
	@Override
	public void deleteAllCustomMenuNodes() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomMenuNodes.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAllCustomMenuNodes.release(_stmt);
		}
	}

	/**
	 * Pages backwards through history: returns up to limit messages whose _id is below msgId,
	 * newest first.
	 */
	@Override
	public io.reactivex.Single<List<VoiceBotChatMessage>> getMessages(final long msgId, final int limit) {
		// Keyset paging: with msgId 100 and limit 20 it returns ids 99 down to 80 when all exist;
		// the last element's _id is the msgId for the next page, and a page shorter than limit
		// means the oldest message has been reached.
		final String _sql = "SELECT * FROM chat_messages WHERE _id < ? ORDER BY _id DESC LIMIT ?";
		// The query object is bound once here, at call time, and reused by every subscription of
		// the returned Single.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, msgId);
		_argIndex = 2;
		// A limit of 0 returns an empty list, and SQLite treats a negative LIMIT as no limit,
		// returning every older message.
		_statement.bindLong(_argIndex, limit);
		// fromCallable defers the query until subscription and runs it on whatever thread
		// subscribes, so each subscription reads the table afresh.
		return Single.fromCallable(new Callable<List<VoiceBotChatMessage>>() {
			@Override
			public List<VoiceBotChatMessage> call() throws Exception {
				// Unlike the blocking reads, this query is not preceded by
				// assertNotSuspendingTransaction.
				final Cursor _cursor = DBUtil.query(__db, _statement, false);
				try {
					// getColumnIndexOrThrow throws if a column of the entity is missing from
					// SELECT *, so a schema without one of these columns fails here rather than
					// yielding wrong fields.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
					final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "m_type");
					final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
					final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
					final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					final int _cursorIndexOfExpectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lang");
					final int _cursorIndexOfPossibleActions = CursorUtil.getColumnIndexOrThrow(_cursor, "possible_actions");
					final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
					final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
					final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
					final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
					final int _cursorIndexOfIat = CursorUtil.getColumnIndexOrThrow(_cursor, "iat");
					final int _cursorIndexOfWa = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
					final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
					final int _cursorIndexOfDataButtonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "data_button_uid");
					// The list is sized to the row count so it never grows while rows are added.
					final List<VoiceBotChatMessage> _result = new ArrayList<VoiceBotChatMessage>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final VoiceBotChatMessage _item;
						final Long _tmpId;
						// _id is read through isNull so a NULL key arrives as a null Long rather
						// than a number.
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getLong(_cursorIndexOfId);
						}
						final String _tmpType;
						_tmpType = _cursor.getString(_cursorIndexOfType);
						final int _tmpAuthor;
						// author is read with getInt and no null check, because the entity takes
						// it as a primitive int.
						_tmpAuthor = _cursor.getInt(_cursorIndexOfAuthor);
						final String _tmpMessage;
						_tmpMessage = _cursor.getString(_cursorIndexOfMessage);
						final String _tmpTime;
						_tmpTime = _cursor.getString(_cursorIndexOfTime);
						final String _tmpExpectedLang;
						_tmpExpectedLang = _cursor.getString(_cursorIndexOfExpectedLang);
						final List<List<String>> _tmpPossibleActions;
						final String _tmp;
						// possible_actions is stored as one string and turned into a list of
						// string lists by PossibleActionsConverter.
						_tmp = _cursor.getString(_cursorIndexOfPossibleActions);
						_tmpPossibleActions = PossibleActionsConverter.fromString(_tmp);
						final String _tmpUrl;
						_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
						final String _tmpLat;
						_tmpLat = _cursor.getString(_cursorIndexOfLat);
						final String _tmpLon;
						_tmpLon = _cursor.getString(_cursorIndexOfLon);
						final String _tmpPid;
						_tmpPid = _cursor.getString(_cursorIndexOfPid);
						final Integer _tmpIat;
						// iat is the only other nullable number in the row, read as Integer so
						// NULL stays null.
						if (_cursor.isNull(_cursorIndexOfIat)) {
							_tmpIat = null;
						} else {
							_tmpIat = _cursor.getInt(_cursorIndexOfIat);
						}
						final String _tmpWa;
						_tmpWa = _cursor.getString(_cursorIndexOfWa);
						final String _tmpParameter;
						_tmpParameter = _cursor.getString(_cursorIndexOfParameter);
						final String _tmpDataButtonUid;
						_tmpDataButtonUid = _cursor.getString(_cursorIndexOfDataButtonUid);
						// Arguments follow the VoiceBotChatMessage constructor order; reordering
						// columns here would silently swap same-typed fields such as lat and lon.
						_item = new VoiceBotChatMessage(_tmpId,_tmpType,_tmpAuthor,_tmpMessage,_tmpTime,_tmpExpectedLang,_tmpPossibleActions,_tmpUrl,_tmpLat,_tmpLon,_tmpPid,_tmpIat,_tmpWa,_tmpParameter,_tmpDataButtonUid);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Only the cursor is closed per call; the query must stay alive for later
					// subscriptions.
					_cursor.close();
				}
			}

			// The query is handed back to Room's pool only when the callable itself is collected,
			// because the Single may be subscribed again and would otherwise run a released query.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Blocking read of the data row attached to one message; returns null when the message has
	 * none.
	 */
	@Override
	public VoiceBotChatMessageData getDataByMessageId(final long messageId) {
		// Only the first matching row is mapped, so if several data rows point at one message the
		// others are ignored.
		final String _sql = "SELECT *FROM chat_messages_data WHERE chat_message_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, messageId);
		// The Room check runs after binding and before the query, on the calling thread.
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id");
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			// liked is stored as an integer and converted to a nullable Boolean below.
			final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfDescriptionVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "description_voice");
			final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
			final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
			final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
			final int _cursorIndexOfCreatorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_uid");
			final int _cursorIndexOfHideGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGoods");
			final int _cursorIndexOfCreativeViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "creative_view_type");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
			final int _cursorIndexOfViewable = CursorUtil.getColumnIndexOrThrow(_cursor, "viewable");
			final VoiceBotChatMessageData _result;
			// moveToFirst is false on an empty result, which leads to the null return below.
			if(_cursor.moveToFirst()) {
				final Long _tmpDataId;
				if (_cursor.isNull(_cursorIndexOfDataId)) {
					_tmpDataId = null;
				} else {
					_tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
				}
				final Long _tmpChatMessageId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpChatMessageId = null;
				} else {
					_tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final Boolean _tmpIsLiked;
				final Integer _tmp;
				// The isNull check keeps NULL apart from 0, so an unknown liked state is returned
				// as null rather than false.
				if (_cursor.isNull(_cursorIndexOfIsLiked)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfIsLiked);
				}
				if (_tmp == null) {
					_tmpIsLiked = null;
				} else {
					// Any non-zero value counts as true: 1 gives true, 0 gives false, and a stored
					// 2 would also give true.
					_tmpIsLiked = _tmp != 0;
				}
				final String _tmpDescription;
				_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
				final String _tmpDescriptionVoice;
				_tmpDescriptionVoice = _cursor.getString(_cursorIndexOfDescriptionVoice);
				final Long _tmpViewsCount;
				if (_cursor.isNull(_cursorIndexOfViewsCount)) {
					_tmpViewsCount = null;
				} else {
					_tmpViewsCount = _cursor.getLong(_cursorIndexOfViewsCount);
				}
				final Long _tmpLikesCount;
				if (_cursor.isNull(_cursorIndexOfLikesCount)) {
					_tmpLikesCount = null;
				} else {
					_tmpLikesCount = _cursor.getLong(_cursorIndexOfLikesCount);
				}
				final Long _tmpCommentsCount;
				if (_cursor.isNull(_cursorIndexOfCommentsCount)) {
					_tmpCommentsCount = null;
				} else {
					_tmpCommentsCount = _cursor.getLong(_cursorIndexOfCommentsCount);
				}
				final String _tmpCreatorUid;
				_tmpCreatorUid = _cursor.getString(_cursorIndexOfCreatorUid);
				final Boolean _tmpHideGoods;
				final Integer _tmp_1;
				// hideGoods, shareable and viewable follow the same NULL, zero and non-zero rule
				// as liked.
				if (_cursor.isNull(_cursorIndexOfHideGoods)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getInt(_cursorIndexOfHideGoods);
				}
				if (_tmp_1 == null) {
					_tmpHideGoods = null;
				} else {
					_tmpHideGoods = _tmp_1 != 0;
				}
				final String _tmpCreativeViewType;
				_tmpCreativeViewType = _cursor.getString(_cursorIndexOfCreativeViewType);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final Boolean _tmpShareable;
				final Integer _tmp_2;
				if (_cursor.isNull(_cursorIndexOfShareable)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = _cursor.getInt(_cursorIndexOfShareable);
				}
				if (_tmp_2 == null) {
					_tmpShareable = null;
				} else {
					_tmpShareable = _tmp_2 != 0;
				}
				final Boolean _tmpViewable;
				final Integer _tmp_3;
				if (_cursor.isNull(_cursorIndexOfViewable)) {
					_tmp_3 = null;
				} else {
					_tmp_3 = _cursor.getInt(_cursorIndexOfViewable);
				}
				if (_tmp_3 == null) {
					_tmpViewable = null;
				} else {
					_tmpViewable = _tmp_3 != 0;
				}
				// Constructor order for VoiceBotChatMessageData; getFashionByUid and getFashions
				// use the same order.
				_result = new VoiceBotChatMessageData(_tmpDataId,_tmpChatMessageId,_tmpUid,_tmpIsLiked,_tmpDescription,_tmpDescriptionVoice,_tmpViewsCount,_tmpLikesCount,_tmpCommentsCount,_tmpCreatorUid,_tmpHideGoods,_tmpCreativeViewType,_tmpLink,_tmpShareable,_tmpViewable);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			// The query is released straight after the cursor closes, since this blocking read
			// runs only once.
			_statement.release();
		}
	}

	/**
	 * Blocking read of the flight row attached to one message; returns null when there is none.
	 */
	@Override
	public VoiceBotChatMessageFlight getFlightByMessageId(final long messageId) {
		final String _sql = "SELECT * FROM chat_messages_flight WHERE chat_message_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, messageId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			// flight_id of the returned row is the key getFlightItemsByFlightId takes to load its
			// legs.
			final int _cursorIndexOfFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_id");
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
			final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "return_departure_date");
			final int _cursorIndexOfDepartureDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
			// general_time_dec, price, cashback_sum and cashback are read below as nullable
			// Floats, so values are held at float precision.
			final int _cursorIndexOfGeneralTimeDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "general_time_dec");
			final int _cursorIndexOfPriceCost = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
			final int _cursorIndexOfIata = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
			final int _cursorIndexOfPriceStr = CursorUtil.getColumnIndexOrThrow(_cursor, "price_str");
			final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
			final int _cursorIndexOfReturnLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "return_location");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfCashbackSum = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_sum");
			final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
			final int _cursorIndexOfCashbackStr = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_str");
			final int _cursorIndexOfValidFor = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_for");
			final VoiceBotChatMessageFlight _result;
			// Only the first matching flight row is mapped.
			if(_cursor.moveToFirst()) {
				final Long _tmpFlightId;
				if (_cursor.isNull(_cursorIndexOfFlightId)) {
					_tmpFlightId = null;
				} else {
					_tmpFlightId = _cursor.getLong(_cursorIndexOfFlightId);
				}
				final Long _tmpChatMessageId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpChatMessageId = null;
				} else {
					_tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final String _tmpUniqueKey;
				_tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
				final String _tmpDepartureDate;
				_tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
				final String _tmpDepartureDateStr;
				_tmpDepartureDateStr = _cursor.getString(_cursorIndexOfDepartureDateStr);
				final Float _tmpGeneralTimeDecimal;
				if (_cursor.isNull(_cursorIndexOfGeneralTimeDecimal)) {
					_tmpGeneralTimeDecimal = null;
				} else {
					// getFloat narrows the stored REAL to float.
					_tmpGeneralTimeDecimal = _cursor.getFloat(_cursorIndexOfGeneralTimeDecimal);
				}
				final Float _tmpPriceCost;
				if (_cursor.isNull(_cursorIndexOfPriceCost)) {
					_tmpPriceCost = null;
				} else {
					_tmpPriceCost = _cursor.getFloat(_cursorIndexOfPriceCost);
				}
				final String _tmpIata;
				_tmpIata = _cursor.getString(_cursorIndexOfIata);
				final String _tmpPriceStr;
				_tmpPriceStr = _cursor.getString(_cursorIndexOfPriceStr);
				final String _tmpCurrencyCode;
				_tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
				final String _tmpReturnLocation;
				_tmpReturnLocation = _cursor.getString(_cursorIndexOfReturnLocation);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final Float _tmpCashbackSum;
				if (_cursor.isNull(_cursorIndexOfCashbackSum)) {
					_tmpCashbackSum = null;
				} else {
					_tmpCashbackSum = _cursor.getFloat(_cursorIndexOfCashbackSum);
				}
				final Float _tmpCashback;
				if (_cursor.isNull(_cursorIndexOfCashback)) {
					_tmpCashback = null;
				} else {
					_tmpCashback = _cursor.getFloat(_cursorIndexOfCashback);
				}
				final String _tmpCashbackStr;
				_tmpCashbackStr = _cursor.getString(_cursorIndexOfCashbackStr);
				final String _tmpValidFor;
				_tmpValidFor = _cursor.getString(_cursorIndexOfValidFor);
				// Arguments follow the VoiceBotChatMessageFlight constructor order.
				_result = new VoiceBotChatMessageFlight(_tmpFlightId,_tmpChatMessageId,_tmpUid,_tmpUniqueKey,_tmpDepartureDate,_tmpDepartureDateStr,_tmpGeneralTimeDecimal,_tmpPriceCost,_tmpIata,_tmpPriceStr,_tmpCurrencyCode,_tmpReturnLocation,_tmpLink,_tmpCashbackSum,_tmpCashback,_tmpCashbackStr,_tmpValidFor);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Looks up the data_id of the data row carrying this uid, or null.
	 */
	@Override
	public Long getFashionId(final String uid) {
		// Single-column projection, so the value is read by index 0 without a name lookup.
		final String _sql = "SELECT data_id FROM chat_messages_data WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final Long _result;
			// null comes back both when no row matches and when data_id is NULL; the caller cannot
			// tell these apart.
			if(_cursor.moveToFirst()) {
				final Long _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(0);
				}
				_result = _tmp;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads one data row by uid, using the same field mapping as getDataByMessageId.
	 */
	@Override
	public VoiceBotChatMessageData getFashionByUid(final String uid) {
		// If several data rows share the uid, only the first row SQLite returns is mapped.
		final String _sql = "SELECT * FROM chat_messages_data WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id");
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfDescriptionVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "description_voice");
			final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
			final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
			final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
			final int _cursorIndexOfCreatorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_uid");
			final int _cursorIndexOfHideGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGoods");
			final int _cursorIndexOfCreativeViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "creative_view_type");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
			final int _cursorIndexOfViewable = CursorUtil.getColumnIndexOrThrow(_cursor, "viewable");
			final VoiceBotChatMessageData _result;
			if(_cursor.moveToFirst()) {
				final Long _tmpDataId;
				if (_cursor.isNull(_cursorIndexOfDataId)) {
					_tmpDataId = null;
				} else {
					_tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
				}
				final Long _tmpChatMessageId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpChatMessageId = null;
				} else {
					_tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final Boolean _tmpIsLiked;
				final Integer _tmp;
				// NULL liked stays null, 0 becomes false, any other value true.
				if (_cursor.isNull(_cursorIndexOfIsLiked)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfIsLiked);
				}
				if (_tmp == null) {
					_tmpIsLiked = null;
				} else {
					_tmpIsLiked = _tmp != 0;
				}
				final String _tmpDescription;
				_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
				final String _tmpDescriptionVoice;
				_tmpDescriptionVoice = _cursor.getString(_cursorIndexOfDescriptionVoice);
				final Long _tmpViewsCount;
				if (_cursor.isNull(_cursorIndexOfViewsCount)) {
					_tmpViewsCount = null;
				} else {
					_tmpViewsCount = _cursor.getLong(_cursorIndexOfViewsCount);
				}
				final Long _tmpLikesCount;
				if (_cursor.isNull(_cursorIndexOfLikesCount)) {
					_tmpLikesCount = null;
				} else {
					_tmpLikesCount = _cursor.getLong(_cursorIndexOfLikesCount);
				}
				final Long _tmpCommentsCount;
				if (_cursor.isNull(_cursorIndexOfCommentsCount)) {
					_tmpCommentsCount = null;
				} else {
					_tmpCommentsCount = _cursor.getLong(_cursorIndexOfCommentsCount);
				}
				final String _tmpCreatorUid;
				_tmpCreatorUid = _cursor.getString(_cursorIndexOfCreatorUid);
				final Boolean _tmpHideGoods;
				final Integer _tmp_1;
				if (_cursor.isNull(_cursorIndexOfHideGoods)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getInt(_cursorIndexOfHideGoods);
				}
				if (_tmp_1 == null) {
					_tmpHideGoods = null;
				} else {
					_tmpHideGoods = _tmp_1 != 0;
				}
				final String _tmpCreativeViewType;
				_tmpCreativeViewType = _cursor.getString(_cursorIndexOfCreativeViewType);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final Boolean _tmpShareable;
				final Integer _tmp_2;
				if (_cursor.isNull(_cursorIndexOfShareable)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = _cursor.getInt(_cursorIndexOfShareable);
				}
				if (_tmp_2 == null) {
					_tmpShareable = null;
				} else {
					_tmpShareable = _tmp_2 != 0;
				}
				final Boolean _tmpViewable;
				final Integer _tmp_3;
				if (_cursor.isNull(_cursorIndexOfViewable)) {
					_tmp_3 = null;
				} else {
					_tmp_3 = _cursor.getInt(_cursorIndexOfViewable);
				}
				if (_tmp_3 == null) {
					_tmpViewable = null;
				} else {
					_tmpViewable = _tmp_3 != 0;
				}
				_result = new VoiceBotChatMessageData(_tmpDataId,_tmpChatMessageId,_tmpUid,_tmpIsLiked,_tmpDescription,_tmpDescriptionVoice,_tmpViewsCount,_tmpLikesCount,_tmpCommentsCount,_tmpCreatorUid,_tmpHideGoods,_tmpCreativeViewType,_tmpLink,_tmpShareable,_tmpViewable);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads every data row of every message; an empty table gives an empty list, never null.
	 */
	@Override
	public List<VoiceBotChatMessageData> getFashions() {
		// No ORDER BY, so rows come back in whatever order SQLite reads them.
		final String _sql = "SELECT * FROM chat_messages_data";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_id");
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfDescriptionVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "description_voice");
			final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views_count");
			final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
			final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
			final int _cursorIndexOfCreatorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_uid");
			final int _cursorIndexOfHideGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "hideGoods");
			final int _cursorIndexOfCreativeViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "creative_view_type");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
			final int _cursorIndexOfViewable = CursorUtil.getColumnIndexOrThrow(_cursor, "viewable");
			// Presized to the row count, which is read once before the loop.
			final List<VoiceBotChatMessageData> _result = new ArrayList<VoiceBotChatMessageData>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageData _item;
				final Long _tmpDataId;
				if (_cursor.isNull(_cursorIndexOfDataId)) {
					_tmpDataId = null;
				} else {
					_tmpDataId = _cursor.getLong(_cursorIndexOfDataId);
				}
				final Long _tmpChatMessageId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpChatMessageId = null;
				} else {
					_tmpChatMessageId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final Boolean _tmpIsLiked;
				final Integer _tmp;
				if (_cursor.isNull(_cursorIndexOfIsLiked)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfIsLiked);
				}
				if (_tmp == null) {
					_tmpIsLiked = null;
				} else {
					_tmpIsLiked = _tmp != 0;
				}
				final String _tmpDescription;
				_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
				final String _tmpDescriptionVoice;
				_tmpDescriptionVoice = _cursor.getString(_cursorIndexOfDescriptionVoice);
				final Long _tmpViewsCount;
				if (_cursor.isNull(_cursorIndexOfViewsCount)) {
					_tmpViewsCount = null;
				} else {
					_tmpViewsCount = _cursor.getLong(_cursorIndexOfViewsCount);
				}
				final Long _tmpLikesCount;
				if (_cursor.isNull(_cursorIndexOfLikesCount)) {
					_tmpLikesCount = null;
				} else {
					_tmpLikesCount = _cursor.getLong(_cursorIndexOfLikesCount);
				}
				final Long _tmpCommentsCount;
				if (_cursor.isNull(_cursorIndexOfCommentsCount)) {
					_tmpCommentsCount = null;
				} else {
					_tmpCommentsCount = _cursor.getLong(_cursorIndexOfCommentsCount);
				}
				final String _tmpCreatorUid;
				_tmpCreatorUid = _cursor.getString(_cursorIndexOfCreatorUid);
				final Boolean _tmpHideGoods;
				final Integer _tmp_1;
				if (_cursor.isNull(_cursorIndexOfHideGoods)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getInt(_cursorIndexOfHideGoods);
				}
				if (_tmp_1 == null) {
					_tmpHideGoods = null;
				} else {
					_tmpHideGoods = _tmp_1 != 0;
				}
				final String _tmpCreativeViewType;
				_tmpCreativeViewType = _cursor.getString(_cursorIndexOfCreativeViewType);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final Boolean _tmpShareable;
				final Integer _tmp_2;
				if (_cursor.isNull(_cursorIndexOfShareable)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = _cursor.getInt(_cursorIndexOfShareable);
				}
				if (_tmp_2 == null) {
					_tmpShareable = null;
				} else {
					_tmpShareable = _tmp_2 != 0;
				}
				final Boolean _tmpViewable;
				final Integer _tmp_3;
				if (_cursor.isNull(_cursorIndexOfViewable)) {
					_tmp_3 = null;
				} else {
					_tmp_3 = _cursor.getInt(_cursorIndexOfViewable);
				}
				if (_tmp_3 == null) {
					_tmpViewable = null;
				} else {
					_tmpViewable = _tmp_3 != 0;
				}
				// Same constructor order as the single-row readers of this table.
				_item = new VoiceBotChatMessageData(_tmpDataId,_tmpChatMessageId,_tmpUid,_tmpIsLiked,_tmpDescription,_tmpDescriptionVoice,_tmpViewsCount,_tmpLikesCount,_tmpCommentsCount,_tmpCreatorUid,_tmpHideGoods,_tmpCreativeViewType,_tmpLink,_tmpShareable,_tmpViewable);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Finds the message that owns the data row with this uid, or null.
	 */
	@Override
	public Long getMessageIdByFashionUid(final String uid) {
		final String _sql = "SELECT chat_message_id FROM chat_messages_data WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final Long _result;
			// Like getFashionId, a missing row and a NULL chat_message_id both give null.
			if(_cursor.moveToFirst()) {
				final Long _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(0);
				}
				_result = _tmp;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns likes_count of every data row carrying this uid, one element per row.
	 */
	@Override
	public List<Long> getLikesQtyChatFashion(final String uid) {
		final String _sql = "SELECT likes_count FROM chat_messages_data WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			// An unknown uid gives an empty list; a NULL likes_count adds a null element, so
			// callers must check elements before unboxing.
			final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Long _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getLong(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Reads the liked flag of the first item row with this uid.
	 */
	@Override
	public Boolean checkLikesGoodsDialog(final String uid) {
		final String _sql = "SELECT liked FROM chat_messages_data_item WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final Boolean _result;
			if(_cursor.moveToFirst()) {
				final Integer _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(0);
				}
				// Three results: null when the stored value is NULL, false when it is 0, true
				// otherwise; the same null is returned when no row matches.
				_result = _tmp == null ? null : _tmp != 0;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Reads needReplacement of the first item row with this uid, as written by
	 * updateNeedReplacementGoodsDialog.
	 */
	@Override
	public Boolean checkReplacementsGoodsDialog(final String uid) {
		final String _sql = "SELECT needReplacement FROM chat_messages_data_item WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final Boolean _result;
			if(_cursor.moveToFirst()) {
				final Integer _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(0);
				}
				// A missing row and a NULL flag both give null, while a stored 0 gives false.
				_result = _tmp == null ? null : _tmp != 0;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the camelCase likesCount of every item row with this uid, one element per row.
	 */
	@Override
	public List<Long> getLikesQtyGoodsDialog(final String uid) {
		final String _sql = "SELECT likesCount FROM chat_messages_data_item WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			// Empty when no item matches; NULL counts appear as null elements.
			final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Long _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getLong(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns replacementsCount of every item row with this uid.
	 */
	@Override
	public List<Long> getReplacementsQtyGoodsDialog(final String uid) {
		final String _sql = "SELECT replacementsCount FROM chat_messages_data_item WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			// As with the likes readers, NULL values come back as null list elements, not zeros.
			final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Long _item;
				if (_cursor.isNull(0)) {
					_item = null;
				} else {
					_item = _cursor.getLong(0);
				}
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads every item under one data row, matched by chat_message_data_id.
	 */
	@Override
	public List<VoiceBotChatMessageDataItem> getDataItemsByDataId(final long dataId) {
		final String _sql = "SELECT *FROM chat_messages_data_item WHERE chat_message_data_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_item_id");
			// The index named for the message id actually points at chat_message_data_id, and its
			// value goes into _tmpDataId below.
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_data_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
			final int _cursorIndexOfDescriptionVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "description_voice");
			// Item columns are camelCase (viewsCount, likesCount, needReplacement), unlike the
			// snake_case columns of chat_messages_data.
			final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsCount");
			final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
			final int _cursorIndexOfNeedReplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "needReplacement");
			final int _cursorIndexOfReplacementsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementsCount");
			// cost and saleCost are read as nullable Floats.
			final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
			final int _cursorIndexOfSaleCost = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCost");
			final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			final int _cursorIndexOfHasSize = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSize");
			final int _cursorIndexOfCanBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "canBuy");
			final List<VoiceBotChatMessageDataItem> _result = new ArrayList<VoiceBotChatMessageDataItem>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataItem _item;
				final Long _tmpDataItemId;
				if (_cursor.isNull(_cursorIndexOfDataItemId)) {
					_tmpDataItemId = null;
				} else {
					_tmpDataItemId = _cursor.getLong(_cursorIndexOfDataItemId);
				}
				final Long _tmpDataId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpDataId = null;
				} else {
					_tmpDataId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final Boolean _tmpIsLiked;
				final Integer _tmp;
				if (_cursor.isNull(_cursorIndexOfIsLiked)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfIsLiked);
				}
				if (_tmp == null) {
					_tmpIsLiked = null;
				} else {
					_tmpIsLiked = _tmp != 0;
				}
				final String _tmpDescription;
				_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
				final String _tmpDescriptionVoice;
				_tmpDescriptionVoice = _cursor.getString(_cursorIndexOfDescriptionVoice);
				final Long _tmpViewsCount;
				if (_cursor.isNull(_cursorIndexOfViewsCount)) {
					_tmpViewsCount = null;
				} else {
					_tmpViewsCount = _cursor.getLong(_cursorIndexOfViewsCount);
				}
				final Long _tmpLikesCount;
				if (_cursor.isNull(_cursorIndexOfLikesCount)) {
					_tmpLikesCount = null;
				} else {
					_tmpLikesCount = _cursor.getLong(_cursorIndexOfLikesCount);
				}
				final Boolean _tmpNeedReplacement;
				final Integer _tmp_1;
				// needReplacement, hasSize and canBuy use the same NULL, zero and non-zero rule as
				// liked.
				if (_cursor.isNull(_cursorIndexOfNeedReplacement)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getInt(_cursorIndexOfNeedReplacement);
				}
				if (_tmp_1 == null) {
					_tmpNeedReplacement = null;
				} else {
					_tmpNeedReplacement = _tmp_1 != 0;
				}
				final Long _tmpReplacementsCount;
				if (_cursor.isNull(_cursorIndexOfReplacementsCount)) {
					_tmpReplacementsCount = null;
				} else {
					_tmpReplacementsCount = _cursor.getLong(_cursorIndexOfReplacementsCount);
				}
				final Float _tmpCost;
				if (_cursor.isNull(_cursorIndexOfCost)) {
					_tmpCost = null;
				} else {
					_tmpCost = _cursor.getFloat(_cursorIndexOfCost);
				}
				final Float _tmpSaleCost;
				if (_cursor.isNull(_cursorIndexOfSaleCost)) {
					_tmpSaleCost = null;
				} else {
					_tmpSaleCost = _cursor.getFloat(_cursorIndexOfSaleCost);
				}
				final String _tmpBrand;
				_tmpBrand = _cursor.getString(_cursorIndexOfBrand);
				final String _tmpTitle;
				_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				final Boolean _tmpHasSize;
				final Integer _tmp_2;
				if (_cursor.isNull(_cursorIndexOfHasSize)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = _cursor.getInt(_cursorIndexOfHasSize);
				}
				if (_tmp_2 == null) {
					_tmpHasSize = null;
				} else {
					_tmpHasSize = _tmp_2 != 0;
				}
				final Boolean _tmpCanBuy;
				final Integer _tmp_3;
				if (_cursor.isNull(_cursorIndexOfCanBuy)) {
					_tmp_3 = null;
				} else {
					_tmp_3 = _cursor.getInt(_cursorIndexOfCanBuy);
				}
				if (_tmp_3 == null) {
					_tmpCanBuy = null;
				} else {
					_tmpCanBuy = _tmp_3 != 0;
				}
				// data_item_id of each returned item is the key for getDataItemButtonsByItemId,
				// getDataItemUrlsByItemId and getDataItemIconsByItemId.
				_item = new VoiceBotChatMessageDataItem(_tmpDataItemId,_tmpDataId,_tmpUid,_tmpIsLiked,_tmpDescription,_tmpDescriptionVoice,_tmpViewsCount,_tmpLikesCount,_tmpNeedReplacement,_tmpReplacementsCount,_tmpCost,_tmpSaleCost,_tmpBrand,_tmpTitle,_tmpLink,_tmpCurrency,_tmpHasSize,_tmpCanBuy);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads every leg row whose parent_flight_id equals the flight_id from getFlightByMessageId.
	 */
	@Override
	public List<VoiceBotChatMessageFlightItem> getFlightItemsByFlightId(final long flightId) {
		// No ORDER BY, so legs come back in storage order, not by departure time.
		final String _sql = "SELECT *FROM chat_messages_flight_item WHERE parent_flight_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, flightId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfFlightItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_item_id");
			final int _cursorIndexOfParentFlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_flight_id");
			final int _cursorIndexOfFlightTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time_str");
			final int _cursorIndexOfTransferTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_time_str");
			final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "service_class");
			final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
			// flight_time and transfer_time are read as text like their _str counterparts; no
			// arithmetic is done on them here.
			final int _cursorIndexOfFlightTime = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_time");
			final int _cursorIndexOfTransferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_time");
			final int _cursorIndexOfPlaneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plane_code");
			final int _cursorIndexOfPlaneName = CursorUtil.getColumnIndexOrThrow(_cursor, "plane_name");
			final int _cursorIndexOfDepartureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_code");
			final int _cursorIndexOfDepartureCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_country");
			final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_city");
			final int _cursorIndexOfDepartureAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_airport");
			final int _cursorIndexOfDepartureTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_terminal");
			final int _cursorIndexOfDepartureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date_time");
			final int _cursorIndexOfDepartureDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_day_of_week");
			final int _cursorIndexOfArrivalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_code");
			final int _cursorIndexOfArrivalCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_country");
			final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_city");
			final int _cursorIndexOfArrivalAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_airport");
			final int _cursorIndexOfArrivalTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_terminal");
			final int _cursorIndexOfArrivalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date_time");
			final int _cursorIndexOfArrivalDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_day_of_week");
			final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_code");
			final int _cursorIndexOfAirlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_name");
			final int _cursorIndexOfAirlineLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_logo_url");
			final int _cursorIndexOfBaggageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "baggage_info");
			// is_return is the only column converted from an integer to a nullable Boolean in this
			// table.
			final int _cursorIndexOfIsReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_return");
			final List<VoiceBotChatMessageFlightItem> _result = new ArrayList<VoiceBotChatMessageFlightItem>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageFlightItem _item;
				final Long _tmpFlightItemId;
				if (_cursor.isNull(_cursorIndexOfFlightItemId)) {
					_tmpFlightItemId = null;
				} else {
					_tmpFlightItemId = _cursor.getLong(_cursorIndexOfFlightItemId);
				}
				final Long _tmpParentFlightId;
				if (_cursor.isNull(_cursorIndexOfParentFlightId)) {
					_tmpParentFlightId = null;
				} else {
					_tmpParentFlightId = _cursor.getLong(_cursorIndexOfParentFlightId);
				}
				final String _tmpFlightTimeStr;
				_tmpFlightTimeStr = _cursor.getString(_cursorIndexOfFlightTimeStr);
				final String _tmpTransferTimeStr;
				_tmpTransferTimeStr = _cursor.getString(_cursorIndexOfTransferTimeStr);
				final String _tmpServiceClass;
				_tmpServiceClass = _cursor.getString(_cursorIndexOfServiceClass);
				final String _tmpFlightNumber;
				_tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
				final String _tmpFlightTime;
				_tmpFlightTime = _cursor.getString(_cursorIndexOfFlightTime);
				final String _tmpTransferTime;
				_tmpTransferTime = _cursor.getString(_cursorIndexOfTransferTime);
				final String _tmpPlaneCode;
				_tmpPlaneCode = _cursor.getString(_cursorIndexOfPlaneCode);
				final String _tmpPlaneName;
				_tmpPlaneName = _cursor.getString(_cursorIndexOfPlaneName);
				final String _tmpDepartureCode;
				_tmpDepartureCode = _cursor.getString(_cursorIndexOfDepartureCode);
				final String _tmpDepartureCountry;
				_tmpDepartureCountry = _cursor.getString(_cursorIndexOfDepartureCountry);
				final String _tmpDepartureCity;
				_tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
				final String _tmpDepartureAirport;
				_tmpDepartureAirport = _cursor.getString(_cursorIndexOfDepartureAirport);
				final String _tmpDepartureTerminal;
				_tmpDepartureTerminal = _cursor.getString(_cursorIndexOfDepartureTerminal);
				final String _tmpDepartureDateTime;
				_tmpDepartureDateTime = _cursor.getString(_cursorIndexOfDepartureDateTime);
				final String _tmpDepartureDayOfWeek;
				_tmpDepartureDayOfWeek = _cursor.getString(_cursorIndexOfDepartureDayOfWeek);
				final String _tmpArrivalCode;
				_tmpArrivalCode = _cursor.getString(_cursorIndexOfArrivalCode);
				final String _tmpArrivalCountry;
				_tmpArrivalCountry = _cursor.getString(_cursorIndexOfArrivalCountry);
				final String _tmpArrivalCity;
				_tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
				final String _tmpArrivalAirport;
				_tmpArrivalAirport = _cursor.getString(_cursorIndexOfArrivalAirport);
				final String _tmpArrivalTerminal;
				_tmpArrivalTerminal = _cursor.getString(_cursorIndexOfArrivalTerminal);
				final String _tmpArrivalDateTime;
				_tmpArrivalDateTime = _cursor.getString(_cursorIndexOfArrivalDateTime);
				final String _tmpArrivalDayOfWeek;
				_tmpArrivalDayOfWeek = _cursor.getString(_cursorIndexOfArrivalDayOfWeek);
				final String _tmpAirlineCode;
				_tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
				final String _tmpAirlineName;
				_tmpAirlineName = _cursor.getString(_cursorIndexOfAirlineName);
				final String _tmpAirlineLogoUrl;
				_tmpAirlineLogoUrl = _cursor.getString(_cursorIndexOfAirlineLogoUrl);
				final String _tmpBaggageInfo;
				_tmpBaggageInfo = _cursor.getString(_cursorIndexOfBaggageInfo);
				final Boolean _tmpIsReturn;
				final Integer _tmp;
				if (_cursor.isNull(_cursorIndexOfIsReturn)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(_cursorIndexOfIsReturn);
				}
				if (_tmp == null) {
					_tmpIsReturn = null;
				} else {
					_tmpIsReturn = _tmp != 0;
				}
				// Constructor order for VoiceBotChatMessageFlightItem; every string column is
				// passed through unchanged.
				_item = new VoiceBotChatMessageFlightItem(_tmpFlightItemId,_tmpParentFlightId,_tmpFlightTimeStr,_tmpTransferTimeStr,_tmpServiceClass,_tmpFlightNumber,_tmpFlightTime,_tmpTransferTime,_tmpPlaneCode,_tmpPlaneName,_tmpDepartureCode,_tmpDepartureCountry,_tmpDepartureCity,_tmpDepartureAirport,_tmpDepartureTerminal,_tmpDepartureDateTime,_tmpDepartureDayOfWeek,_tmpArrivalCode,_tmpArrivalCountry,_tmpArrivalCity,_tmpArrivalAirport,_tmpArrivalTerminal,_tmpArrivalDateTime,_tmpArrivalDayOfWeek,_tmpAirlineCode,_tmpAirlineName,_tmpAirlineLogoUrl,_tmpBaggageInfo,_tmpIsReturn);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads the buttons attached directly to a data row, matched by chat_message_data_id.
	 */
	@Override
	public List<VoiceBotChatMessageDataButton> getDataButtonsByDataId(final long dataId) {
		final String _sql = "SELECT *FROM chat_messages_data_button WHERE chat_message_data_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_button_id");
			// This index reads chat_message_data_id despite its name; each button also carries
			// chat_message_data_item_id, which may be null.
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_data_id");
			final int _cursorIndexOfChatMessageDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_data_item_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final List<VoiceBotChatMessageDataButton> _result = new ArrayList<VoiceBotChatMessageDataButton>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataButton _item;
				final Long _tmpDataButtonId;
				if (_cursor.isNull(_cursorIndexOfDataButtonId)) {
					_tmpDataButtonId = null;
				} else {
					_tmpDataButtonId = _cursor.getLong(_cursorIndexOfDataButtonId);
				}
				final Long _tmpChatMessageDataId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpChatMessageDataId = null;
				} else {
					_tmpChatMessageDataId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final Long _tmpChatMessageDataItemId;
				if (_cursor.isNull(_cursorIndexOfChatMessageDataItemId)) {
					_tmpChatMessageDataItemId = null;
				} else {
					_tmpChatMessageDataItemId = _cursor.getLong(_cursorIndexOfChatMessageDataItemId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final String _tmpText;
				_tmpText = _cursor.getString(_cursorIndexOfText);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final String _tmpType;
				_tmpType = _cursor.getString(_cursorIndexOfType);
				// Buttons are mapped with no conversion besides nullable Longs for the three id
				// columns.
				_item = new VoiceBotChatMessageDataButton(_tmpDataButtonId,_tmpChatMessageDataId,_tmpChatMessageDataItemId,_tmpUid,_tmpText,_tmpLink,_tmpType);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads every comment of a data row, including those added through addFashionComment.
	 */
	@Override
	public List<VoiceBotChatMessageDataComment> getDataCommentsByDataId(final long dataId) {
		final String _sql = "SELECT *FROM chat_messages_data_comment WHERE chat_message_data_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_comment_id");
			final int _cursorIndexOfChatMessageDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_data_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
			// repliesCount is read as a nullable Long; addFashionComment does not set it.
			final int _cursorIndexOfRepliesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesCount");
			final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
			final int _cursorIndexOfCreatorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_uid");
			final List<VoiceBotChatMessageDataComment> _result = new ArrayList<VoiceBotChatMessageDataComment>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataComment _item;
				final Long _tmpDataCommentId;
				if (_cursor.isNull(_cursorIndexOfDataCommentId)) {
					_tmpDataCommentId = null;
				} else {
					_tmpDataCommentId = _cursor.getLong(_cursorIndexOfDataCommentId);
				}
				final Long _tmpChatMessageDataId;
				if (_cursor.isNull(_cursorIndexOfChatMessageDataId)) {
					_tmpChatMessageDataId = null;
				} else {
					_tmpChatMessageDataId = _cursor.getLong(_cursorIndexOfChatMessageDataId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final String _tmpText;
				_tmpText = _cursor.getString(_cursorIndexOfText);
				final Long _tmpRepliesCount;
				if (_cursor.isNull(_cursorIndexOfRepliesCount)) {
					_tmpRepliesCount = null;
				} else {
					_tmpRepliesCount = _cursor.getLong(_cursorIndexOfRepliesCount);
				}
				final String _tmpCreated;
				// created is returned as the text it was stored as.
				_tmpCreated = _cursor.getString(_cursorIndexOfCreated);
				final String _tmpCreatorUid;
				_tmpCreatorUid = _cursor.getString(_cursorIndexOfCreatorUid);
				_item = new VoiceBotChatMessageDataComment(_tmpDataCommentId,_tmpChatMessageDataId,_tmpUid,_tmpText,_tmpRepliesCount,_tmpCreated,_tmpCreatorUid);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads the url rows of a data row; this table's foreign key is message_data_id, not
	 * chat_message_data_id.
	 */
	@Override
	public List<VoiceBotChatMessageDataUrl> getDataUrlsByDataId(final long dataId) {
		final String _sql = "SELECT *FROM chat_messages_data_url WHERE message_data_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url_id");
			final int _cursorIndexOfMessageDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_id");
			final int _cursorIndexOfMessageDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_item_id");
			final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
			final int _cursorIndexOfDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url");
			// old_image_urls holds a whole list in one text column, decoded by ImageUrlsConverter
			// below.
			final int _cursorIndexOfOldImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "old_image_urls");
			final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
			final List<VoiceBotChatMessageDataUrl> _result = new ArrayList<VoiceBotChatMessageDataUrl>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataUrl _item;
				final Long _tmpDataUrlId;
				if (_cursor.isNull(_cursorIndexOfDataUrlId)) {
					_tmpDataUrlId = null;
				} else {
					_tmpDataUrlId = _cursor.getLong(_cursorIndexOfDataUrlId);
				}
				final Long _tmpMessageDataId;
				if (_cursor.isNull(_cursorIndexOfMessageDataId)) {
					_tmpMessageDataId = null;
				} else {
					_tmpMessageDataId = _cursor.getLong(_cursorIndexOfMessageDataId);
				}
				final Long _tmpMessageDataItemId;
				if (_cursor.isNull(_cursorIndexOfMessageDataItemId)) {
					_tmpMessageDataItemId = null;
				} else {
					_tmpMessageDataItemId = _cursor.getLong(_cursorIndexOfMessageDataItemId);
				}
				final String _tmpDataType;
				_tmpDataType = _cursor.getString(_cursorIndexOfDataType);
				final String _tmpDataUrl;
				_tmpDataUrl = _cursor.getString(_cursorIndexOfDataUrl);
				final List<String> _tmpOldImageUrls;
				final String _tmp;
				_tmp = _cursor.getString(_cursorIndexOfOldImageUrls);
				// Each row is decoded separately, so one list is built per url row.
				_tmpOldImageUrls = ImageUrlsConverter.fromString(_tmp);
				final String _tmpPreview;
				_tmpPreview = _cursor.getString(_cursorIndexOfPreview);
				_item = new VoiceBotChatMessageDataUrl(_tmpDataUrlId,_tmpMessageDataId,_tmpMessageDataItemId,_tmpDataType,_tmpDataUrl,_tmpOldImageUrls,_tmpPreview);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads icon rows of a data row by message_data_id.
	 */
	@Override
	public List<VoiceBotChatMessageDataIcon> getDataIconsByDataId(final long dataId) {
		final String _sql = "SELECT *FROM chat_messages_data_icon WHERE message_data_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_icon_id");
			final int _cursorIndexOfMessageDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_id");
			final int _cursorIndexOfMessageDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_item_id");
			// data_uid is the only payload of an icon row besides its three ids.
			final int _cursorIndexOfDataUid = CursorUtil.getColumnIndexOrThrow(_cursor, "data_uid");
			final List<VoiceBotChatMessageDataIcon> _result = new ArrayList<VoiceBotChatMessageDataIcon>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataIcon _item;
				final Long _tmpDataIconId;
				if (_cursor.isNull(_cursorIndexOfDataIconId)) {
					_tmpDataIconId = null;
				} else {
					_tmpDataIconId = _cursor.getLong(_cursorIndexOfDataIconId);
				}
				final Long _tmpMessageDataId;
				if (_cursor.isNull(_cursorIndexOfMessageDataId)) {
					_tmpMessageDataId = null;
				} else {
					_tmpMessageDataId = _cursor.getLong(_cursorIndexOfMessageDataId);
				}
				final Long _tmpMessageDataItemId;
				if (_cursor.isNull(_cursorIndexOfMessageDataItemId)) {
					_tmpMessageDataItemId = null;
				} else {
					_tmpMessageDataItemId = _cursor.getLong(_cursorIndexOfMessageDataItemId);
				}
				final String _tmpDataUid;
				_tmpDataUid = _cursor.getString(_cursorIndexOfDataUid);
				_item = new VoiceBotChatMessageDataIcon(_tmpDataIconId,_tmpMessageDataId,_tmpMessageDataItemId,_tmpDataUid);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads buttons attached to one item rather than to the data row; both kinds live in
	 * chat_messages_data_button.
	 */
	@Override
	public List<VoiceBotChatMessageDataButton> getDataItemButtonsByItemId(final long dataItemId) {
		// Same table as getDataButtonsByDataId, filtered by chat_message_data_item_id instead.
		final String _sql = "SELECT *FROM chat_messages_data_button WHERE chat_message_data_item_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataItemId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_button_id");
			final int _cursorIndexOfChatMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_data_id");
			final int _cursorIndexOfChatMessageDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_message_data_item_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
			final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final List<VoiceBotChatMessageDataButton> _result = new ArrayList<VoiceBotChatMessageDataButton>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataButton _item;
				final Long _tmpDataButtonId;
				if (_cursor.isNull(_cursorIndexOfDataButtonId)) {
					_tmpDataButtonId = null;
				} else {
					_tmpDataButtonId = _cursor.getLong(_cursorIndexOfDataButtonId);
				}
				final Long _tmpChatMessageDataId;
				if (_cursor.isNull(_cursorIndexOfChatMessageId)) {
					_tmpChatMessageDataId = null;
				} else {
					_tmpChatMessageDataId = _cursor.getLong(_cursorIndexOfChatMessageId);
				}
				final Long _tmpChatMessageDataItemId;
				if (_cursor.isNull(_cursorIndexOfChatMessageDataItemId)) {
					_tmpChatMessageDataItemId = null;
				} else {
					_tmpChatMessageDataItemId = _cursor.getLong(_cursorIndexOfChatMessageDataItemId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final String _tmpText;
				_tmpText = _cursor.getString(_cursorIndexOfText);
				final String _tmpLink;
				_tmpLink = _cursor.getString(_cursorIndexOfLink);
				final String _tmpType;
				_tmpType = _cursor.getString(_cursorIndexOfType);
				_item = new VoiceBotChatMessageDataButton(_tmpDataButtonId,_tmpChatMessageDataId,_tmpChatMessageDataItemId,_tmpUid,_tmpText,_tmpLink,_tmpType);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads url rows attached to one item, from the same table as getDataUrlsByDataId.
	 */
	@Override
	public List<VoiceBotChatMessageDataUrl> getDataItemUrlsByItemId(final long dataItemId) {
		// Filters on message_data_item_id, so url rows that only carry a message_data_id are not
		// returned here.
		final String _sql = "SELECT *FROM chat_messages_data_url WHERE message_data_item_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataItemId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataUrlId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url_id");
			final int _cursorIndexOfMessageDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_id");
			final int _cursorIndexOfMessageDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_item_id");
			final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
			final int _cursorIndexOfDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "data_url");
			final int _cursorIndexOfOldImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "old_image_urls");
			final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
			final List<VoiceBotChatMessageDataUrl> _result = new ArrayList<VoiceBotChatMessageDataUrl>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataUrl _item;
				final Long _tmpDataUrlId;
				if (_cursor.isNull(_cursorIndexOfDataUrlId)) {
					_tmpDataUrlId = null;
				} else {
					_tmpDataUrlId = _cursor.getLong(_cursorIndexOfDataUrlId);
				}
				final Long _tmpMessageDataId;
				if (_cursor.isNull(_cursorIndexOfMessageDataId)) {
					_tmpMessageDataId = null;
				} else {
					_tmpMessageDataId = _cursor.getLong(_cursorIndexOfMessageDataId);
				}
				final Long _tmpMessageDataItemId;
				if (_cursor.isNull(_cursorIndexOfMessageDataItemId)) {
					_tmpMessageDataItemId = null;
				} else {
					_tmpMessageDataItemId = _cursor.getLong(_cursorIndexOfMessageDataItemId);
				}
				final String _tmpDataType;
				_tmpDataType = _cursor.getString(_cursorIndexOfDataType);
				final String _tmpDataUrl;
				_tmpDataUrl = _cursor.getString(_cursorIndexOfDataUrl);
				final List<String> _tmpOldImageUrls;
				final String _tmp;
				_tmp = _cursor.getString(_cursorIndexOfOldImageUrls);
				// Same converter as the data-level url read, so both return the same list shape.
				_tmpOldImageUrls = ImageUrlsConverter.fromString(_tmp);
				final String _tmpPreview;
				_tmpPreview = _cursor.getString(_cursorIndexOfPreview);
				_item = new VoiceBotChatMessageDataUrl(_tmpDataUrlId,_tmpMessageDataId,_tmpMessageDataItemId,_tmpDataType,_tmpDataUrl,_tmpOldImageUrls,_tmpPreview);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads icon rows attached to one item by message_data_item_id.
	 */
	@Override
	public List<VoiceBotChatMessageDataIcon> getDataItemIconsByItemId(final long dataItemId) {
		final String _sql = "SELECT *FROM chat_messages_data_icon WHERE message_data_item_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, dataItemId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfDataIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_icon_id");
			final int _cursorIndexOfMessageDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_id");
			final int _cursorIndexOfMessageDataItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_data_item_id");
			final int _cursorIndexOfDataUid = CursorUtil.getColumnIndexOrThrow(_cursor, "data_uid");
			final List<VoiceBotChatMessageDataIcon> _result = new ArrayList<VoiceBotChatMessageDataIcon>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final VoiceBotChatMessageDataIcon _item;
				final Long _tmpDataIconId;
				if (_cursor.isNull(_cursorIndexOfDataIconId)) {
					_tmpDataIconId = null;
				} else {
					_tmpDataIconId = _cursor.getLong(_cursorIndexOfDataIconId);
				}
				final Long _tmpMessageDataId;
				if (_cursor.isNull(_cursorIndexOfMessageDataId)) {
					_tmpMessageDataId = null;
				} else {
					_tmpMessageDataId = _cursor.getLong(_cursorIndexOfMessageDataId);
				}
				final Long _tmpMessageDataItemId;
				if (_cursor.isNull(_cursorIndexOfMessageDataItemId)) {
					_tmpMessageDataItemId = null;
				} else {
					_tmpMessageDataItemId = _cursor.getLong(_cursorIndexOfMessageDataItemId);
				}
				final String _tmpDataUid;
				_tmpDataUid = _cursor.getString(_cursorIndexOfDataUid);
				_item = new VoiceBotChatMessageDataIcon(_tmpDataIconId,_tmpMessageDataId,_tmpMessageDataItemId,_tmpDataUid);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * First page of history: the newest limit messages, newest first, returned as a deferred
	 * Single.
	 */
	@Override
	public io.reactivex.Single<List<VoiceBotChatMessage>> getMessagesFirstTime(final int limit) {
		// With ids 1 to 50 and limit 20 this returns 50 down to 31; passing 31 as msgId to
		// getMessages then yields 30 down to 11.
		final String _sql = "SELECT * FROM chat_messages ORDER BY _id DESC LIMIT ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The limit is bound now, so every subscription of the Single returns the newest rows at
		// subscription time under the same limit.
		_statement.bindLong(_argIndex, limit);
		// fromCallable runs the query on the subscribing thread each time the Single is
		// subscribed.
		return Single.fromCallable(new Callable<List<VoiceBotChatMessage>>() {
			@Override
			public List<VoiceBotChatMessage> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false);
				try {
					// Same column set and mapping as getMessages, so both return identically built
					// messages.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
					final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "m_type");
					final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
					final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
					final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
					final int _cursorIndexOfExpectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lang");
					final int _cursorIndexOfPossibleActions = CursorUtil.getColumnIndexOrThrow(_cursor, "possible_actions");
					final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
					final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
					final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
					final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
					final int _cursorIndexOfIat = CursorUtil.getColumnIndexOrThrow(_cursor, "iat");
					final int _cursorIndexOfWa = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
					final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
					final int _cursorIndexOfDataButtonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "data_button_uid");
					final List<VoiceBotChatMessage> _result = new ArrayList<VoiceBotChatMessage>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final VoiceBotChatMessage _item;
						final Long _tmpId;
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getLong(_cursorIndexOfId);
						}
						final String _tmpType;
						_tmpType = _cursor.getString(_cursorIndexOfType);
						final int _tmpAuthor;
						_tmpAuthor = _cursor.getInt(_cursorIndexOfAuthor);
						final String _tmpMessage;
						_tmpMessage = _cursor.getString(_cursorIndexOfMessage);
						final String _tmpTime;
						_tmpTime = _cursor.getString(_cursorIndexOfTime);
						final String _tmpExpectedLang;
						_tmpExpectedLang = _cursor.getString(_cursorIndexOfExpectedLang);
						final List<List<String>> _tmpPossibleActions;
						final String _tmp;
						_tmp = _cursor.getString(_cursorIndexOfPossibleActions);
						// possible_actions decoded through the same converter as in getMessages.
						_tmpPossibleActions = PossibleActionsConverter.fromString(_tmp);
						final String _tmpUrl;
						_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
						final String _tmpLat;
						_tmpLat = _cursor.getString(_cursorIndexOfLat);
						final String _tmpLon;
						_tmpLon = _cursor.getString(_cursorIndexOfLon);
						final String _tmpPid;
						_tmpPid = _cursor.getString(_cursorIndexOfPid);
						final Integer _tmpIat;
						if (_cursor.isNull(_cursorIndexOfIat)) {
							_tmpIat = null;
						} else {
							_tmpIat = _cursor.getInt(_cursorIndexOfIat);
						}
						final String _tmpWa;
						_tmpWa = _cursor.getString(_cursorIndexOfWa);
						final String _tmpParameter;
						_tmpParameter = _cursor.getString(_cursorIndexOfParameter);
						final String _tmpDataButtonUid;
						_tmpDataButtonUid = _cursor.getString(_cursorIndexOfDataButtonUid);
						// Same constructor order as in getMessages.
						_item = new VoiceBotChatMessage(_tmpId,_tmpType,_tmpAuthor,_tmpMessage,_tmpTime,_tmpExpectedLang,_tmpPossibleActions,_tmpUrl,_tmpLat,_tmpLon,_tmpPid,_tmpIat,_tmpWa,_tmpParameter,_tmpDataButtonUid);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// Released only on collection, for the same reason as in getMessages: the Single may
			// be subscribed again.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Loads every menu node as a flat list; the tree is given only by each node's parent_node_id.
	 */
	@Override
	public io.reactivex.Single<List<VoiceBotChatMessageDataNodeV2>> getCustomMenuNodesV2() {
		final String _sql = "SELECT * FROM chat_messages_data_node_v2";
		// No arguments, so acquire is asked for zero bind slots.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return Single.fromCallable(new Callable<List<VoiceBotChatMessageDataNodeV2>>() {
			@Override
			public List<VoiceBotChatMessageDataNodeV2> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false);
				try {
					final int _cursorIndexOfDataNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_node_id");
					// parent_node_id is read as a nullable Long, so a node with NULL there comes
					// back with a null parent.
					final int _cursorIndexOfParentNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_node_id");
					final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
					final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
					final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
					final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
					final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
					final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
					final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "vals");
					final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uid");
					final int _cursorIndexOfSettingHide = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_hide");
					final int _cursorIndexOfSettingText = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_text");
					final int _cursorIndexOfSettingActionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_action_uid");
					final List<VoiceBotChatMessageDataNodeV2> _result = new ArrayList<VoiceBotChatMessageDataNodeV2>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final VoiceBotChatMessageDataNodeV2 _item;
						final Long _tmpDataNodeId;
						if (_cursor.isNull(_cursorIndexOfDataNodeId)) {
							_tmpDataNodeId = null;
						} else {
							_tmpDataNodeId = _cursor.getLong(_cursorIndexOfDataNodeId);
						}
						final Long _tmpParentNodeId;
						if (_cursor.isNull(_cursorIndexOfParentNodeId)) {
							_tmpParentNodeId = null;
						} else {
							_tmpParentNodeId = _cursor.getLong(_cursorIndexOfParentNodeId);
						}
						final String _tmpType;
						_tmpType = _cursor.getString(_cursorIndexOfType);
						final String _tmpText;
						_tmpText = _cursor.getString(_cursorIndexOfText);
						final String _tmpImageUrl;
						_tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
						final String _tmpCommand;
						_tmpCommand = _cursor.getString(_cursorIndexOfCommand);
						final String _tmpLink;
						_tmpLink = _cursor.getString(_cursorIndexOfLink);
						final String _tmpUid;
						_tmpUid = _cursor.getString(_cursorIndexOfUid);
						final List<Values> _tmpValues;
						final String _tmp;
						_tmp = _cursor.getString(_cursorIndexOfValues);
						_tmpValues = MenuNodeV2ValuesConverter.fromString(_tmp);
						final String _tmpGroupUid;
						_tmpGroupUid = _cursor.getString(_cursorIndexOfGroupUid);
						// The embedded settings read back as null when all three columns are NULL.
						final MenuSettings _tmpMenuSettings;
						if (! (_cursor.isNull(_cursorIndexOfSettingHide) && _cursor.isNull(_cursorIndexOfSettingText) && _cursor.isNull(_cursorIndexOfSettingActionUid))) {
							final Boolean _tmpSettingHide;
							if (_cursor.isNull(_cursorIndexOfSettingHide)) {
								_tmpSettingHide = null;
							} else {
								_tmpSettingHide = _cursor.getInt(_cursorIndexOfSettingHide) != 0;
							}
							final String _tmpSettingText;
							_tmpSettingText = _cursor.getString(_cursorIndexOfSettingText);
							final String _tmpSettingActionUid;
							_tmpSettingActionUid = _cursor.getString(_cursorIndexOfSettingActionUid);
							_tmpMenuSettings = new MenuSettings(_tmpSettingHide,_tmpSettingText,_tmpSettingActionUid);
						} else {
							_tmpMenuSettings = null;
						}
						_item = new VoiceBotChatMessageDataNodeV2(_tmpDataNodeId,_tmpParentNodeId,_tmpType,_tmpText,_tmpImageUrl,_tmpCommand,_tmpLink,_tmpUid,_tmpValues,_tmpGroupUid,_tmpMenuSettings);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				// Released on collection, as in the other Single-returning reads.
				_statement.release();
			}
		});
	}

	/**
	 * Returns the largest message _id, or null when chat_messages is empty.
	 */
	@Override
	public Long getLastMessageId() {
		// MAX always yields exactly one row, so moveToFirst succeeds and an empty table shows up
		// as a NULL value at index 0.
		final String _sql = "SELECT MAX(_id) FROM chat_messages";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final Long _result;
			if(_cursor.moveToFirst()) {
				final Long _tmp;
				// The NULL from an empty table becomes a null Long here rather than 0.
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(0);
				}
				_result = _tmp;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the largest chat_message_id among data rows with this uid, or null when none match.
	 */
	@Override
	public Long getLastMessageIdByUid(final String uid) {
		// With data rows for this uid on messages 12 and 40 the result is 40; with no match MAX
		// gives NULL and the method returns null.
		final String _sql = "SELECT MAX(chat_message_id) FROM chat_messages_data WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final Long _result;
			if(_cursor.moveToFirst()) {
				final Long _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(0);
				}
				_result = _tmp;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Loads the first short profile row with this uid, or null.
	 */
	@Override
	public ShortProfileInformation getShortProfileInformationByUid(final String uid) {
		final String _sql = "SELECT * FROM short_profile_information WHERE uid = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (uid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, uid);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_image_url");
			// subscribers_count is read as a nullable Integer, so an unknown count stays null.
			final int _cursorIndexOfSubscribersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers_count");
			final ShortProfileInformation _result;
			if(_cursor.moveToFirst()) {
				final Long _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				final String _tmpBackgroundImageUrl;
				_tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
				final Integer _tmpSubscribersCount;
				if (_cursor.isNull(_cursorIndexOfSubscribersCount)) {
					_tmpSubscribersCount = null;
				} else {
					_tmpSubscribersCount = _cursor.getInt(_cursorIndexOfSubscribersCount);
				}
				_result = new ShortProfileInformation(_tmpId,_tmpUid,_tmpName,_tmpUrl,_tmpBackgroundImageUrl,_tmpSubscribersCount);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Matches short_profile_info_id, the link to a profile row, not the row's own _id.
	 */
	@Override
	public ShortInformation getShortInformationById(final Long itemId) {
		final String _sql = "SELECT * FROM short_information WHERE short_profile_info_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null itemId binds NULL, which matches no row and returns null.
		if (itemId == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, itemId);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
			final int _cursorIndexOfShortProfileInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "short_profile_info_id");
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
			final ShortInformation _result;
			if(_cursor.moveToFirst()) {
				final Long _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				final Long _tmpShortProfileInfoId;
				if (_cursor.isNull(_cursorIndexOfShortProfileInfoId)) {
					_tmpShortProfileInfoId = null;
				} else {
					_tmpShortProfileInfoId = _cursor.getLong(_cursorIndexOfShortProfileInfoId);
				}
				final String _tmpUid;
				_tmpUid = _cursor.getString(_cursorIndexOfUid);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				// Only the first matching row is mapped, even if several rows share the profile
				// id.
				_result = new ShortInformation(_tmpId,_tmpShortProfileInfoId,_tmpUid,_tmpName);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Blocking single-message read by _id; returns null when no message has that id.
	 */
	@Override
	public VoiceBotChatMessage getSavedFBMessageById(final Integer id) {
		final String _sql = "SELECT * FROM chat_messages WHERE _id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The Integer id is widened to long for binding, so it compares equal to the Long ids used
		// by deleteMessageById.
		if (id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "m_type");
			final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
			final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
			final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
			final int _cursorIndexOfExpectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lang");
			final int _cursorIndexOfPossibleActions = CursorUtil.getColumnIndexOrThrow(_cursor, "possible_actions");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
			final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
			final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
			final int _cursorIndexOfIat = CursorUtil.getColumnIndexOrThrow(_cursor, "iat");
			final int _cursorIndexOfWa = CursorUtil.getColumnIndexOrThrow(_cursor, "wa");
			final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
			final int _cursorIndexOfDataButtonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "data_button_uid");
			final VoiceBotChatMessage _result;
			if(_cursor.moveToFirst()) {
				final Long _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				final String _tmpType;
				_tmpType = _cursor.getString(_cursorIndexOfType);
				final int _tmpAuthor;
				// author again uses getInt with no null check, as the entity takes a primitive
				// int.
				_tmpAuthor = _cursor.getInt(_cursorIndexOfAuthor);
				final String _tmpMessage;
				_tmpMessage = _cursor.getString(_cursorIndexOfMessage);
				final String _tmpTime;
				_tmpTime = _cursor.getString(_cursorIndexOfTime);
				final String _tmpExpectedLang;
				_tmpExpectedLang = _cursor.getString(_cursorIndexOfExpectedLang);
				final List<List<String>> _tmpPossibleActions;
				final String _tmp;
				_tmp = _cursor.getString(_cursorIndexOfPossibleActions);
				// possible_actions goes through the same converter as the paged message reads.
				_tmpPossibleActions = PossibleActionsConverter.fromString(_tmp);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				final String _tmpLat;
				_tmpLat = _cursor.getString(_cursorIndexOfLat);
				final String _tmpLon;
				_tmpLon = _cursor.getString(_cursorIndexOfLon);
				final String _tmpPid;
				_tmpPid = _cursor.getString(_cursorIndexOfPid);
				final Integer _tmpIat;
				if (_cursor.isNull(_cursorIndexOfIat)) {
					_tmpIat = null;
				} else {
					_tmpIat = _cursor.getInt(_cursorIndexOfIat);
				}
				final String _tmpWa;
				_tmpWa = _cursor.getString(_cursorIndexOfWa);
				final String _tmpParameter;
				_tmpParameter = _cursor.getString(_cursorIndexOfParameter);
				final String _tmpDataButtonUid;
				_tmpDataButtonUid = _cursor.getString(_cursorIndexOfDataButtonUid);
				// Same constructor order as getMessages, so a message read here matches one read
				// from a page.
				_result = new VoiceBotChatMessage(_tmpId,_tmpType,_tmpAuthor,_tmpMessage,_tmpTime,_tmpExpectedLang,_tmpPossibleActions,_tmpUrl,_tmpLat,_tmpLon,_tmpPid,_tmpIat,_tmpWa,_tmpParameter,_tmpDataButtonUid);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
