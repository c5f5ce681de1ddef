package com.beldaza.data.source.database.dto.profile

/**
 * A profile that is kept with a chat message; messageId is that message's row id.
 */
abstract class DatabaseProfileInfo {
    abstract var messageId: Long?
}
